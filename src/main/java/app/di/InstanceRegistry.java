package app.di;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the Koin instance and a cache map; a null Koin is rejected.
 */
public final class InstanceRegistry {
  private final rd.Koin koin;
  private final HashMap cache;

  public InstanceRegistry(rd.Koin _koin) {
    Intrinsics.checkNotNullParameter(_koin, "_koin");
    this.koin = _koin;
    this.cache = new HashMap();
  }
}
