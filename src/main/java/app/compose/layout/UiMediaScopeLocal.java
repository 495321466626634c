package app.compose.layout;

import g0.d0_2;
import g0.o3_2;

public abstract class UiMediaScopeLocal {
  /**
   * A scope must be provided higher in the composition before any read, or missingUiMediaScope
   * throws.
   */
  private static final o3_2 LocalUiMediaScope;

  static {
    LocalUiMediaScope = d0_2.h(UiMediaScopeLocal::missingUiMediaScope);
  }

  // Default value of the local: reading it without a provided scope fails.
  public static UiMediaScope missingUiMediaScope() {
    throw new IllegalStateException("CompositionLocal LocalUiMediaScope not present");
  }

  public static final o3_2 getLocal() {
    return LocalUiMediaScope;
  }
}
