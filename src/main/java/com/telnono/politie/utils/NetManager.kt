/*
 * Tracks internet connectivity for the whole application. It answers on demand whether the active
 * network uses cellular or Wi-Fi, and pushes true or false to registered listeners when the system
 * reports a network gained or lost. The network callback is registered once, during construction.
 */
package com.telnono.politie.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.telnono.politie.di.scopes.PerApplication
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@PerApplication
class NetManager @Inject constructor(
	applicationContext: Context
) {

	private val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

	fun isConnectedToInternet() = connectivityManager.isConnectedToInternet()

	/**
	 * A copy-on-write list lets listeners be added or removed while the callback is iterating over
	 * it.
	 */
	private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

	private val networkCallback = object : ConnectivityManager.NetworkCallback() {
		override fun onAvailable(network: Network) {
			super.onAvailable(network)
			listeners.forEach { it.invoke(true) }
		}

		override fun onLost(network: Network) {
			super.onLost(network)
			listeners.forEach { it.invoke(false) }
		}
	}

	fun addOnNetworkConnectivityChangeListener(listener: (Boolean) -> Unit) {
		listeners.add(listener)
	}

	fun removeOnNetworkConnectivityChangeListener(listener: (Boolean) -> Unit) {
		listeners.remove(listener)
	}

	/**
	 * This block must stay below listeners and networkCallback, because properties are initialized
	 * in declaration order.
	 */
	init {
		when {
			// From Android N on, the default network is followed; older versions watch any network
			// with internet capability.
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
				connectivityManager.registerDefaultNetworkCallback(networkCallback)
			}
			else -> {
				connectivityManager.registerNetworkCallback(
					NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback
				)
			}
		}
	}
}

fun ConnectivityManager.isConnectedToInternet() = isConnected(getNetworkCapabilities(activeNetwork))

/**
 * Only cellular or Wi-Fi transport counts, so null capabilities or Ethernet alone give false.
 */
fun isConnected(networkCapabilities: NetworkCapabilities?): Boolean {
	return networkCapabilities != null &&
		(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
			networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
}
