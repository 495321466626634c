/*
 * Binder interface type for device-orientation listeners; it declares no methods itself.
 */
package orientation;

import android.os.IInterface;

public interface DeviceOrientationListener extends IInterface {
}
