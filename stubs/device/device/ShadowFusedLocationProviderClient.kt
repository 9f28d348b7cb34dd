// Stand-in for Google Play services' fused location provider, which Robolectric lacks (the app's
// FusedLocationProviderClient reaches it through the Play services app): the updates a client
// requests come from the device's own location (LocationManager, as Robolectric's
// ShadowLocationManager simulates it), each fix handed to the callback on the requested looper.
// Listed in src/test/resources/robolectric.properties.
package device

import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(FusedLocationProviderClient::class, isInAndroidSdk = false)
class ShadowFusedLocationProviderClient {
    @RealObject
    private lateinit var client: FusedLocationProviderClient
    private val listeners = HashMap<LocationCallback, LocationListener>()

    private val locationManager get() = client.applicationContext.getSystemService(LocationManager::class.java)

    @Implementation
    protected fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        removeLocationUpdates(callback)
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners[callback] = listener
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper ?: Looper.myLooper()!!)
        return Tasks.forResult(null)
    }

    @Implementation
    protected fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let(locationManager::removeUpdates)
        return Tasks.forResult(null)
    }
}
