/*
 * Gives the radar screen typed access to its map container, legend, playback and zoom controls,
 * opacity slider and status views, all found under a RelativeLayout root. inflate creates the tree
 * from LayoutIds.radar, optionally attaches it, and passes it to bind. bind runs fourteen id
 * lookups in a fixed order and leaves the block at the first null. Otherwise it builds the
 * instance with the root supplied twice, as rootView and as container. A missing child surfaces as
 * a NullPointerException carrying that child's resource name, so a layout that lacks an id fails
 * at bind time rather than at first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.aeris.maps.AerisMapContainerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.daldelor.feature.radar.RadarLegendView;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class RadarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the map container class, so the view declared under ViewIds.radarMapView must be of
     * that class for the checked assignment in bind to succeed.
     */
    @NonNull
    public final AerisMapContainerView mapView;

    @NonNull
    public final LinearLayout controlsLayout;

    /**
     * zoomInButton, playButton, layerButton and locateButton are all ImageButtons; only the ids
     * each one is looked up by in bind keep them apart.
     */
    @NonNull
    public final ImageButton zoomInButton;

    @NonNull
    public final RadarLegendView legendView;

    @NonNull
    public final LinearLayout timelineLayout;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final TextView timeText;

    /**
     * A LinearLayout, not a text view; it is bound from ViewIds.radarLegendTitle and is a separate
     * view from legendView.
     */
    @NonNull
    public final LinearLayout radarLegendTitle;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageButton layerButton;

    @NonNull
    public final ImageButton locateButton;

    /**
     * Bound from ViewIds.radarProgressIndicator; the field name and the id name differ, so trace
     * it in the layout by the id.
     */
    @NonNull
    public final CircularProgressIndicator radarPlayLoading;

    @NonNull
    public final Slider opacitySlider;

    @NonNull
    public final TextView statusText;

    /**
     * Public alias of the private rootView, so the root is also reachable as a field, not only
     * through getRoot.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Private; only bind calls it, passing the same root object as both the first and the last
     * argument.
     */
    private RadarBinding(
        @NonNull RelativeLayout rootView,
        @NonNull AerisMapContainerView mapView,
        @NonNull LinearLayout controlsLayout,
        @NonNull ImageButton zoomInButton,
        @NonNull RadarLegendView legendView,
        @NonNull LinearLayout timelineLayout,
        @NonNull ImageButton playButton,
        @NonNull TextView timeText,
        @NonNull LinearLayout radarLegendTitle,
        @NonNull LinearLayout bottomLayout,
        @NonNull ImageButton layerButton,
        @NonNull ImageButton locateButton,
        @NonNull CircularProgressIndicator radarPlayLoading,
        @NonNull Slider opacitySlider,
        @NonNull TextView statusText,
        @NonNull RelativeLayout container
    ) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.controlsLayout = controlsLayout;
        this.zoomInButton = zoomInButton;
        this.legendView = legendView;
        this.timelineLayout = timelineLayout;
        this.playButton = playButton;
        this.timeText = timeText;
        this.radarLegendTitle = radarLegendTitle;
        this.bottomLayout = bottomLayout;
        this.layerButton = layerButton;
        this.locateButton = locateButton;
        this.radarPlayLoading = radarPlayLoading;
        this.opacitySlider = opacitySlider;
        this.statusText = statusText;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the root's XML layout_ attributes then yield no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        int root = LayoutIds.radar;
        // Inflated without attaching so that the returned view is the layout root; the optional
        // parent only supplies layout params.
        View view = inflater.inflate(root, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a failure in bind comes after
            // this add.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RadarBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so a break leaves id naming the lookup that returned
        // null.
        missingId: {
            id = ViewIds.radarMapView;
            // The variable's declared type decides the cast in the generic lookup; a view of
            // another class under this id throws ClassCastException rather than returning null.
            AerisMapContainerView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = ViewIds.radarControlsLayout;
            LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = ViewIds.radarZoomInButton;
            ImageButton zoomInButton = ViewBindings.findChildViewById(rootView, id);
            if (zoomInButton == null) {
                break missingId;
            }

            id = ViewIds.radarLegendView;
            RadarLegendView legendView = ViewBindings.findChildViewById(rootView, id);
            if (legendView == null) {
                break missingId;
            }

            id = ViewIds.radarTimelineLayout;
            LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
            if (timelineLayout == null) {
                break missingId;
            }

            id = ViewIds.radarPlayButton;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = ViewIds.radarTimeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ViewIds.radarLegendTitle;
            LinearLayout radarLegendTitle = ViewBindings.findChildViewById(rootView, id);
            if (radarLegendTitle == null) {
                break missingId;
            }

            id = ViewIds.radarBottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ViewIds.radarLayerButton;
            ImageButton layerButton = ViewBindings.findChildViewById(rootView, id);
            if (layerButton == null) {
                break missingId;
            }

            id = ViewIds.radarLocateButton;
            ImageButton locateButton = ViewBindings.findChildViewById(rootView, id);
            if (locateButton == null) {
                break missingId;
            }

            id = ViewIds.radarProgressIndicator;
            CircularProgressIndicator radarPlayLoading = ViewBindings.findChildViewById(rootView, id);
            if (radarPlayLoading == null) {
                break missingId;
            }

            id = ViewIds.radarOpacitySlider;
            Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
            if (opacitySlider == null) {
                break missingId;
            }

            id = ViewIds.radarStatusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The container is the root view itself.
            RelativeLayout container = (RelativeLayout) rootView;

            // The root was already cast once above for container, so a root that is not a
            // RelativeLayout fails there, before this line is reached.
            return new RadarBinding((RelativeLayout) rootView, mapView, controlsLayout, zoomInButton,
                legendView, timelineLayout, playButton, timeText, radarLegendTitle, bottomLayout, layerButton,
                locateButton, radarPlayLoading, opacitySlider, statusText, container);
        }
        // Example: if all lookups up to the opacity slider succeed but ViewIds.radarStatusText is
        // absent, the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
