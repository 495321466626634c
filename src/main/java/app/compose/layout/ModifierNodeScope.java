package app.compose.layout;

import androidx.compose.ui.platform.b5_2;

import kotlin.jvm.functions.Function1;

/**
 * Modifier element that passes inspectorInfo to its parent and keeps measureScope.
 */
class ModifierNodeScope extends b5_2 implements Modifier.Element {
  private final oc.q_2 measureScope;

  public ModifierNodeScope(Function1 inspectorInfo, oc.q_2 measureScope) {
    super(inspectorInfo);
    this.measureScope = measureScope;
  }

  public final oc.q_2 getMeasureScope() {
    return this.measureScope;
  }
}
