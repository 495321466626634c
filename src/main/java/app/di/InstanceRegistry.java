/*
 * Holds a Koin container, checked for null on construction, and a new HashMap for each instance to
 * use as a cache.
 */
package app.di;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceRegistry {
  private final org.koin.core.Koin koin;
  private final HashMap cache;

  public InstanceRegistry(org.koin.core.Koin _koin) {
    Intrinsics.checkNotNullParameter(_koin, "_koin");
    this.koin = _koin;
    this.cache = new HashMap();
  }
}
