/* Stand-in for the Aeris map SDK's container view (see AerisMapView): a frame around the map view. */
package com.lannebex.aeris.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AerisMapContainerView extends FrameLayout {
    private final AerisMapView aerisMapView;

    public AerisMapContainerView(Context context) {
        this(context, null);
    }

    public AerisMapContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        aerisMapView = new AerisMapView(context);
        addView(aerisMapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AerisMapView getAerisMapView() {
        return aerisMapView;
    }
}
