/*
 * A modifier element that passes its inspector info to the InspectorValueInfo base and keeps a
 * three-argument function for others to fetch; it never calls that function itself.
 */
package app.compose.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorValueInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

class ModifierNodeScope extends InspectorValueInfo implements Modifier.Element {
  private final Function3 measureScope;

  public ModifierNodeScope(Function1 inspectorInfo, Function3 measureScope) {
    super(inspectorInfo);
    this.measureScope = measureScope;
  }

  public final Function3 getMeasureScope() {
    return this.measureScope;
  }
}
