/*
 * Client-side wrapper that talks to a remote listener binder under the orientation-listener
 * descriptor.
 */
package orientation;

import android.os.IBinder;

import locationapi.BaseProxy;

public final class DeviceOrientationListenerProxy extends BaseProxy implements DeviceOrientationListener {
    DeviceOrientationListenerProxy(IBinder binder) {

        // The descriptor must match the one the stub registers.
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
