/*
 * Forwards Material slider value changes to RadarMapFragment.onSpeedChanged, together with the
 * owning fragment, the slider, the new value and the from-user flag.
 */
package app.radar;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public final class RadarSliderListener implements BaseOnChangeListener {

    public final RadarMapFragment owner;

    public RadarSliderListener(RadarMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onValueChange(Object obj, float f, boolean z) {
        // A source that is not a Slider throws ClassCastException here.
        onSliderChanged((Slider) obj, f, z);
    }

    public final void onSliderChanged(Slider slider, float f, boolean z) {
        RadarMapFragment.onSpeedChanged(this.owner, slider, f, z);
    }
}
