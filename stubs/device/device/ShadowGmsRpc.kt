// Stand-in for the Google Play services app, which registers the app with Firebase Cloud Messaging
// and hands FirebaseMessaging its registration token (GmsRpc asks it over Play services' Rpc, after
// registering the installation with Firebase's servers); Robolectric has neither. Each request
// registers the app anew and answers a new token; FirebaseMessaging keeps it and tells the app's
// messaging service, as it does with a token from Play services. Listed in
// src/test/resources/robolectric.properties.
package device

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.google.firebase.messaging.GmsRpc", isInAndroidSdk = false)
class ShadowGmsRpc {
    @Implementation
    protected fun getToken(): Task<String> = Tasks.forResult("${UUID.randomUUID()}:${UUID.randomUUID()}")
}
