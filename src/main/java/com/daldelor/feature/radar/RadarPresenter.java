/*
 * Drives the radar screen: a Google map with radar layers on top, a camera and pin that follow the
 * settings location, and lifecycle events forwarded to the AerisMapView taken from the binding.
 * Layers are added only after two independent events have both happened, onMapReady and the
 * permissions callback, tracked by mapReady and layersPermitted. Whichever of the two arrives
 * second calls addRadarLayers. Layer choice, legend visibility, map style and zoom are read from
 * the settings view model each time they are needed, so a refresh picks up changed settings.
 * Location updates arrive through a LiveData observer registered in onShow.
 */
package com.daldelor.feature.radar;

import databinding.RadarBinding;

import E1.d_2;
import E1.l_2;

import app.AppActivity;

import animation.ViewAnimations;

import autocomplete.AutocompleteViewModel;

import settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lannebex.aeris.maps.AerisMapView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.daldelor.R;
import com.daldelor.base.BasePresenter;
import com.daldelor.models.Location;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RadarPresenter extends BasePresenter<RadarBinding> implements OnMapReadyCallback {

  /**
   * Set in onMapReady; LayerPermissionsCallback reads it to decide whether layers can be added
   * right away.
   */
  private boolean mapReady;

  /**
   * Set by LayerPermissionsCallback, and onMapReady adds layers only if it is already true. It
   * stays false if the permissions task fails to start.
   */
  private boolean layersPermitted;

  private final float zoomLevelBase = 7f;

  /**
   * getZoomLevel picks this when show-more-area is on: 5 is lower than the base 7, so the camera
   * shows a wider area.
   */
  private final float zoomLevelLocal = 5f;

  /**
   * Built with LazyThreadSafetyMode.NONE in the constructor, so it is not synchronized and is
   * meant to be read from a single thread.
   */
  private final Lazy viewModel;

  private final Lazy locationViewModel;

  /**
   * Set by addLocationMarker. It is null until the first location arrives, and also if no map
   * existed at that moment.
   */
  private Marker radarMarker;

  /**
   * Default synchronized lazy. The same config object goes to the options, the map view and the
   * permissions task, and clearLayers empties its f() collection.
   */
  private final Lazy aerisConfig = LazyKt.lazy(AerisConfigProvider.INSTANCE);

  private final Lazy aerisMapView;

  /**
   * Null until onMapReady. Every use checks for null, so map calls made before then are skipped.
   */
  private GoogleMap googleMap;

  /**
   * Returned by getPreferenceKeys: the layer, map style, legend and show-more-area settings this
   * screen reads.
   */
  private final String[] keys = new String[]{"radarLayer", "radarMapStyle", "radarShowLegend", "radarShowMoreArea"};

  public RadarPresenter(AppActivity activity, RadarBinding binding) {
    super(activity, binding);
    this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsProvider(activity, null, null));
    this.locationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocationProvider(activity, null, null));
    // Uses the default synchronized lazy mode, unlike the two view model providers above.
    this.aerisMapView = LazyKt.lazy(new MapViewProvider(binding));
  }

  /**
   * Configures the Aeris map options (refresh/history/forecast intervals,
   * opacity) from the current settings and adds the radar layers to the map.
   *
   * <p>Called once the GoogleMap is ready and layer permissions have been
   * received.</p>
   */
  private void addRadarLayers() {
    getAerisMapView().setUseMapOptions(true);
    // A new options object is built on each call, while the config given to it is the shared lazy
    // one.
    com.lannebex.aeris.maps.c_2 options = new com.lannebex.aeris.maps.c_2();
    options.p(getAerisConfig());
    options.A(E1.j_2.NONE);
    options.B(l_2.NONE);
    // Worked values: with "fradar-gfs" selected, the three calls below get 60, 86400 and 3600; for
    // any other layer they get 7200, 60 and 900.
    boolean isForecast = isGfsLayerSelected();
    options.u(isForecast ? 60 : 7200);
    options.v(isForecast ? 86400 : 60);
    options.s(isForecast ? 3600 : 900);
    options.t(100.0F);
    options.o(this.getContext().getBaseContext());
    // Layers are passed in list order, so in lightning mode the global radar entry goes in before
    // the selected layer.
    for (d_2 layer : buildRadarLayers()) {
      Timber.Forest.a("*** Adding layer: " + layer.a());
      options.q(layer);
    }
    getAerisMapView().w(getAerisConfig());
  }

  private void updateMapStyle() {
    // Any theme name other than exactly "day" gets the dark style.
    int styleRes = Intrinsics.areEqual(this.getThemeName(), "day") ? R.raw.map_style_day : R.raw.map_style_dark;
    // Skipped if the map is not set yet; onMapReady calls this right after storing the map.
    if (this.googleMap != null) {
      this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getContext(), styleRes));
    }
  }

  private boolean isGfsLayerSelected() {
    return Intrinsics.areEqual(getSettingsViewModel().getSettingsRadarLayer(), "fradar-gfs");
  }

  private boolean isLightningLayerSelected() {
    return Intrinsics.areEqual(getSettingsViewModel().getSettingsRadarLayer(), "lightning-strikes");
  }

  private boolean isWindLayerSelected() {
    return Intrinsics.areEqual(getSettingsViewModel().getSettingsRadarLayer(), "wind-speeds");
  }

  /**
   * Returns the id to use for the selected layer, substituting the ids of the
   * GFS forecast and wind layers.
   */
  private static String resolveLayerId(RadarPresenter p, String layerId) {
    // Examples: "fradar-gfs" gives "fradar" and "wind-speeds" gives "winds"; any other setting
    // returns layerId unchanged. The checks read the setting, not the layerId argument.
    if (p.isGfsLayerSelected()) {
      layerId = "fradar";
    } else if (p.isWindLayerSelected()) {
      layerId = "winds";
    }
    return layerId;
  }

  private final void clearMapOverlays() {
    getAerisMapView().f();
  }

  private E1.a_2 getAerisConfig() {
    return (E1.a_2) this.aerisConfig.getValue();
  }

  public final AerisMapView getAerisMapView() {
    Object value = this.aerisMapView.getValue();
    // Throws a NullPointerException naming the getter if the binding's map view is null.
    Intrinsics.checkNotNullExpressionValue(value, "<get-aerisMapView>(...)");
    return (AerisMapView) value;
  }

  /**
   * Builds the list of Aeris layers to display.
   *
   * <p>Always includes the user's selected layer. When lightning strikes are
   * selected, a global radar layer is added before it.</p>
   *
   * @return a non-null {@code List} containing configured layer entries
   */
  private List<d_2> buildRadarLayers() {
    Timber.Forest.a("*** viewModel.settingsRadarLayer: " + getSettingsViewModel().getSettingsRadarLayer());
    List<d_2> layers = new ArrayList<>();
    // Lightning mode yields two entries, global radar with 60 and the selected layer with 80;
    // every other setting yields only the selected layer.
    if (isLightningLayerSelected()) {
      d_2 globalRadar = new d_2();
      globalRadar.e("radar-global");
      globalRadar.i(60);
      layers.add(globalRadar);
    }
    d_2 layer = new d_2();
    layer.e(getSettingsViewModel().getSettingsRadarLayer());
    String layerId = layer.a();
    // The raw setting went to e and the resolved id goes to f, so for "wind-speeds" f receives
    // "winds".
    layer.f(resolveLayerId(this, layerId));
    layer.i(80);
    layers.add(layer);
    return layers;
  }

  private int getLegendVisibility() {
    return getSettingsViewModel().getSettingsRadarShowLegend() ? View.VISIBLE : View.GONE;
  }

  private AutocompleteViewModel getLocationViewModel() {
    return (AutocompleteViewModel) this.locationViewModel.getValue();
  }

  private float getZoomLevel() {
    // Example: show-more-area on gives 5, off gives 7.
    return getSettingsViewModel().getSettingsRadarShowMoreArea() ? this.zoomLevelLocal : this.zoomLevelBase;
  }

  private static void centerOnLocation(RadarPresenter presenter, View view) {
    // Reads the autocomplete view model's location, not the settings location observed in
    // observeLocation. With no location or a null coordinate, the click throws
    // IllegalArgumentException.
    Location location = (Location) presenter.getLocationViewModel().getLocationLiveData().getValue();
    Number latitude = location != null ? location.getLatitude() : null;
    if (latitude == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    Location currentLocation = (Location) presenter.getLocationViewModel().getLocationLiveData().getValue();
    Number longitude = currentLocation != null ? currentLocation.getLongitude() : null;
    if (longitude == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    LatLng latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
    CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(presenter.getZoomLevel()).build();
    if (presenter.googleMap != null) {
      presenter.googleMap.e(CameraUpdateFactory.newCameraPosition(position));
    }
  }

  private static void animateRefreshAndReload(RadarPresenter presenter, View view) {
    ImageButton refreshButton = presenter.getBinding().radarRefreshButton;
    // The animation is started and refreshRadar runs at once; the reload does not wait for the
    // animation to finish.
    ViewAnimations.rotate(refreshButton, 360.0F, 0.0F, 1500L, 200L).start();
    presenter.refreshRadar();
  }

  private static void openSettings(RadarPresenter presenter, View view) {
    presenter.getRouter().navigate(presenter.getContext(), "/radar/settings");
  }

  /**
   * Zooms to the level chosen by the show-more-area setting. Since observeLocation
   * calls this after moveCamera, this zoom is the one sent last.
   */
  private void addLocationMarker(LatLng latLng) {
    MarkerOptions markerOptions = new MarkerOptions().position(latLng)
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.radar_pin));
    // Without a map this field becomes null, so the next location update finds no marker to act
    // on.
    this.radarMarker = this.googleMap != null ? this.googleMap.addMarker(markerOptions) : null;
    CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(getZoomLevel()).build();
    if (this.googleMap != null) {
      this.googleMap.i(CameraUpdateFactory.newCameraPosition(position));
    }
  }

  private void observeLocation() {
    // Observes with the presenter's context as lifecycle owner.
    getSettingsViewModel().getLocation().observe(this.getContext(), new Observer<Location>() {
      @Override
      public void onChanged(Location location) {
        if (location == null) {
          return;
        }
        LiveData locationLiveData = getLocationViewModel().getLocationLiveData();
        // Stops early when isSameLocation reports a match against the autocomplete location
        // LiveData; then neither the camera nor the pin changes.
        if (isSameLocation(locationLiveData, location)) {
          return;
        }
        if (radarMarker != null) {
          radarMarker.a();
        }
        Number latitude = location.getLatitude();
        // A null coordinate throws out of onChanged instead of being skipped the way a null
        // location is.
        if (latitude == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        Number longitude = location.getLongitude();
        if (longitude == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        // moveCamera also reapplies the map-style setting and legend visibility on each new
        // location.
        moveCamera(latitude.doubleValue(), longitude.doubleValue());
        addLocationMarker(new LatLng(latitude.doubleValue(), longitude.doubleValue()));
      }
    });
  }

  private void moveCamera(double latitude, double longitude) {
    LatLng latLng = new LatLng(latitude, longitude);
    CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(getZoomLevel()).build();
    if (this.googleMap != null) {
      this.googleMap.e(CameraUpdateFactory.newCameraPosition(position));
    }
    if (this.googleMap != null) {
      this.googleMap.l(getSettingsViewModel().getSettingsRadarMapStyle());
    }
    // The show-legend setting maps to VISIBLE when on and GONE when off.
    getAerisMapView().setMapLegendsVisibility(getLegendVisibility());
  }

  private void fetchPermissibleLayers() {
    E1.h_2.b().d("https://maps.radar-tiles.example/");
    Timber.Forest.a("*** Base URL: " + getAerisConfig().n());
    // Passes this presenter, which implements OnMapReadyCallback, to the map view.
    getAerisMapView().m(this);
    try {
      // The task runs without blocking the calling thread, and layers are added only if the
      // callback runs.
      new E1.c_2(new LayerPermissionsCallback(), getAerisConfig()).execute(new Void[0]);
    } catch (Exception e) {
      // A failure to start the task is only logged, so layersPermitted stays false and layers come
      // only from a later refresh.
      Timber.Forest.c(e);
    }
  }

  private void refreshRadar() {
    // Runs stopRadarAnimation, clearMapOverlays and clearLayers before addRadarLayers, so the
    // rebuild uses current settings. Unlike the permission path, it does not check mapReady or
    // layersPermitted.
    stopRadarAnimation();
    clearMapOverlays();
    clearLayers();
    addRadarLayers();
  }

  private void clearLayers() {
    getAerisConfig().f().clear();
    // Right after clear this logs 0.
    Timber.Forest.a("*** Layers remaining after clear: " + getAerisConfig().f().size());
  }

  @Override
  public SettingsViewModel getSettingsViewModel() {
    // The first call creates the view model through SettingsProvider; later calls return the same
    // one.
    return (SettingsViewModel) this.viewModel.getValue();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    Intrinsics.checkNotNullParameter(googleMap, "googleMap");
    // Set before the permission check, so a callback arriving afterwards sees the map as ready.
    this.mapReady = true;
    this.googleMap = googleMap;
    updateMapStyle();
    getBinding().radarMapView.getAerisMapView().H(googleMap);
    // Adds layers now only if permissions already arrived; otherwise LayerPermissionsCallback does
    // it.
    if (this.layersPermitted) {
      addRadarLayers();
    }
    getAerisMapView().r();
  }

  public final void stopRadarAnimation() {
    getAerisMapView().a();
  }

  @Override
  public void onShow() {
    observeLocation();
  }

  @Override
  public void onLoad() {
    fetchPermissibleLayers();
  }

  @Override
  public void onMapRestored() {
    // Same source and null checks as centerOnLocation: with no stored location, restoring throws
    // IllegalArgumentException.
    Location location = (Location) getLocationViewModel().getLocationLiveData().getValue();
    Number latitude = location != null ? location.getLatitude() : null;
    if (latitude == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    Location currentLocation = (Location) getLocationViewModel().getLocationLiveData().getValue();
    Number longitude = currentLocation != null ? currentLocation.getLongitude() : null;
    if (longitude == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    moveCamera(latitude.doubleValue(), longitude.doubleValue());
    // The refresh follows the camera move and rebuilds layers from current settings.
    refreshRadar();
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    // Each lifecycle override lets the base class handle the event first, then makes the matching
    // call on the map view.
    super.onDestroy(owner);
    getAerisMapView().o();
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    super.onPause(owner);
    getAerisMapView().q();
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    super.onResume(owner);
    getAerisMapView().r();
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    super.onStart(owner);
    getAerisMapView().t();
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    super.onStop(owner);
    getAerisMapView().u();
  }

  @Override
  public void onDetach() {
  }

  @Override
  public void bindClickListeners() {
    final RadarPresenter presenter = this;
    // The static handlers receive the clicked view but do not use it.
    getBinding().radarCenterButton.setOnClickListener(v -> centerOnLocation(presenter, v));
    getBinding().radarRefreshButton.setOnClickListener(v -> animateRefreshAndReload(presenter, v));
    getBinding().radarSettingsButton.setOnClickListener(v -> openSettings(presenter, v));
  }

  @Override
  public String[] getPreferenceKeys() {
    return this.keys;
  }

  /**
   * Adds the radar layers once permissions arrive, if the map is already ready.
   */
  public final class LayerPermissionsCallback implements E1.f_2 {
    @Override
    public void a(ArrayList permissibleLayers, C1.d_2 permissions) {
      // Both arguments are ignored; only the fact that the callback ran matters.
      layersPermitted = true;
      if (mapReady) {
        addRadarLayers();
      }
    }
  }

}
