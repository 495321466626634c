package com.daldelor.feature.radar;

import autocomplete.AutocompleteViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy provider for the location view model.
 *
 * <p>Exposes the [AutocompleteViewModel] instance for use in the presenter.</p>
 */
public final class LocationProvider extends Lambda implements Function0 {
  /**
   * The owner whose ViewModel store the view model is resolved against. The presenter passes the
   * activity.
   */
  final ViewModelStoreOwner owner;

  final Function0 parameters;

  final b5.a_2 qualifier;

  /**
   * The presenter passes null for both qualifier and parameters.
   */
  public LocationProvider(ViewModelStoreOwner owner, b5.a_2 qualifier,
                          Function0 parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  /**
   * Resolves and returns the [AutocompleteViewModel] instance used by the presenter.
   *
   * @return resolved location view model
   */
  public final ViewModel invoke() {
    // Called only on the first read of the presenter's NONE-mode lazy, so that read must come from
    // a single thread.
    return Q4.a_2.b(
        this.owner,
        Reflection.getOrCreateKotlinClass(AutocompleteViewModel.class),
        this.qualifier,
        this.parameters
    );
  }
}
