/*
 * Produces the E1.a_2 value that RadarPresenter reads through a lazy delegate. Each of its two
 * strings goes through StringCipher.transform with the same second argument; INSTANCE is the one
 * shared function object.
 */
package com.daldelor.feature.radar;

import crypto.StringCipher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds the Aeris configuration used by the radar map view.
 */
final class AerisConfigProvider extends Lambda implements Function0 {
  public static final AerisConfigProvider INSTANCE = new AerisConfigProvider();

  AerisConfigProvider() {
    super(0);
  }

  public final E1.a_2 invoke() {
    StringCipher sc = StringCipher.INSTANCE;

    return new E1.a_2(
        sc.transform("AAEJXTV2bAAHH1IwcioTLjlZGide", "8RAixBX2CM"),

        sc.transform(
            "UDBxX0olPHM7AGJjAiosLR1VNRRAZ3MlMzMLRg8uQmdxMytzHkgOCA==",
            "8RAixBX2CM"
        )
    );
  }
}
