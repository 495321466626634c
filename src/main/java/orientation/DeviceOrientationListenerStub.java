/*
 * Service-side base for orientation listeners, registered under the same descriptor the proxy
 * uses. It also converts a raw binder into a listener.
 */
package orientation;

import android.os.IBinder;
import android.os.IInterface;

import locationapi.BaseStub;

public abstract class DeviceOrientationListenerStub extends BaseStub implements DeviceOrientationListener {

    protected DeviceOrientationListenerStub() {
        // The descriptor is attached here.
        super("com.google.android.gms.location.IDeviceOrientationListener");
    }

    /**
     * If the binder belongs to this process and reports a matching local interface, that object is
     * returned directly. Otherwise the binder is wrapped in a new proxy. Calling this with a null
     * binder throws a NullPointerException.
     */
    public static DeviceOrientationListener asInterface(IBinder binder) {
        DeviceOrientationListener deviceOrientationListener;

        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");

         deviceOrientationListener = iInterface instanceof DeviceOrientationListener ? (DeviceOrientationListener) iInterface : new DeviceOrientationListenerProxy(binder);

        return deviceOrientationListener;

    }
}
