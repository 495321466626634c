/*
 * Stand-in for Play services' fused location provider (a device service that Robolectric and this
 * machine lack): the calls the app makes, answered from the platform LocationManager, so the
 * location a run or a test sets there reaches the app's own code. Other calls throw. See the README.
 */
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

private val unsupported = Proxy.newProxyInstance(
    FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java),
    { _, method, _ -> throw UnsupportedOperationException(method.name) },
) as FusedLocationProviderClient

@SuppressLint("MissingPermission")
class FusedLocationStandIn(context: Context) : FusedLocationProviderClient by unsupported {
    private val manager = context.getSystemService(LocationManager::class.java)!!
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    private fun lastKnown() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }

    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<android.location.Location> =
        Tasks.forResult(lastKnown())

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners.put(callback, listener)?.let { manager.removeUpdates(it) }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
