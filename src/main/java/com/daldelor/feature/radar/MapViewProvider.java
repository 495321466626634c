package com.daldelor.feature.radar;

import databinding.RadarBinding;

import com.lannebex.aeris.maps.AerisMapView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy provider for the Aeris map view.
 *
 * <p>Returns the [AerisMapView] instance from the layout binding
 * so that call sites can obtain the map view through a
 * Lazy delegate rather than a direct property.</p>
 */
final class MapViewProvider extends Lambda implements Function0 {
  /**
   * Held until first access, when the lazy delegate reads the map view from it.
   */
  final RadarBinding binding;

  MapViewProvider(RadarBinding binding) {
    super(0);
    this.binding = binding;
  }

  public final AerisMapView invoke() {
    // The lazy delegate caches this result after the first access.
    return this.binding.radarMapView.getAerisMapView();
  }
}
