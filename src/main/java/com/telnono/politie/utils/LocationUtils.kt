package com.telnono.politie.utils

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

/**
 * Utility class for all location utilities
 */
object LocationUtils {

	/**
	 * Format Latitude and Longitude in a human-readable string format
	 *
	 * @param locationDMS Latitude or Longitude in neat degrees.
	 * @return formatted string in degrees
	 */
	fun formatDMS(locationDMS: String): String {
		var formatted = locationDMS
		// The unescaped "." matches any character, including a comma decimal separator. The
		// fraction keeps at most four digits. A leading minus is not captured, so the hemisphere
		// comes only from the direction letter.
		val latitudePattern = Pattern.compile("((\\d{1,3}):(\\d{1,2}).(\\d{1,4}))")
		val latMatcher = latitudePattern.matcher(locationDMS)
		if (latMatcher.find()) {
			val result = latMatcher.group(1)!!
			// Only the first colon, between degrees and minutes, becomes "° ", e.g. "52:22,1234"
			// gives "52° 22,1234'" and then "52° 22.1234'".
			formatted = result.replaceFirst(":".toRegex(), "° ") + "'"
		}
		formatted = formatted.replace(',', '.')
		return formatted
	}

	/**
	 * Format the Latitude/Longitude to a readable human format (degrees)
	 *
	 * @param latOrLong the Latitude/Longitude value to format to degrees
	 * @param windDirection To which direction of the wind will this location point
	 * @return the formatted Latitude/Longitude value in a String format
	 */
	fun formatLocation(latOrLong: Double, windDirection: String): String {
		// FORMAT_MINUTES gives degrees and decimal minutes separated by a colon, which formatDMS
		// expects.
		val coordinatesDMS = Location.convert(latOrLong, Location.FORMAT_MINUTES)
		return formatDMS(coordinatesDMS) + " " + windDirection
	}

	/**
	 * Get the LocationManager for localization based methods
	 *
	 * @param context from which context will we fetch our LocationManager instance
	 * @return LocationManager instance from the location service
	 */
	fun getLocationManager(context: Context): LocationManager {
		return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
	}

	/**
	 * Determine the wind direction of a latitude
	 *
	 * @param latitude the location of latitude
	 * @return "N", "S" or "" based on where we are on the map
	 */
	fun determineWindDirectionLat(latitude: Double): String {
		// Exactly zero, on the equator, gets no letter.
		return when {
			latitude < 0f -> "S"
			latitude > 0f -> "N"
			else -> ""
		}
	}

	/**
	 * Determine the wind direction of a longitude
	 *
	 * @param longitude the location of longitude
	 * @return "W", "E" or "" based on where we are on the map
	 */
	fun determineWindDirectionLong(longitude: Double): String {
		// Exactly zero, on the prime meridian, gets no letter.
		return when {
			longitude < 0f -> "W"
			longitude > 0f -> "E"
			else -> ""
		}
	}

	/**
	 * Check whether we have given location permission to retrieve our location
	 *
	 * @param context from which context can we check location permission
	 * @return true if permission was granted
	 */
	fun hasLocationPermission(context: Context): Boolean =
		ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
		|| ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

	/**
	 * Checks on the system if the location Gps provider has been enabled
	 *
	 * @param context from which context are we going to request location manager
	 * @return true if the location gps provider is enabled
	 */
	fun isGpsProviderEnabled(context: Context): Boolean =
		getLocationManager(context).isProviderEnabled(LocationManager.GPS_PROVIDER)

	/**
	 * Checks on the system if we have enabled location at all. This means that either gps or network
	 * provider was enabled. Without conditions for location permissions.
	 *
	 * @param context from which context are we going to request location manager
	 * @return true if the location provider was enabled
	 */
	fun isLocationEnabled(context: Context): Boolean {
		// isLocationModeOn can throw SettingNotFoundException. Any exception here counts as
		// location disabled.
		return try {
			isNetworkProviderEnabled(context) || isGpsProviderEnabled(context) || isLocationModeOn(context)
		} catch (e: Exception) {
			Log.e("112-app", "[isLocationEnabled] error:", e)
			false
		}
	}

	/**
	 * Check on the system if the location mode was enabled or not.
	 *
	 * @param context from which context are we going to request location manager
	 * @return true if the global location mode is enabled
	 */
	@Throws(Settings.SettingNotFoundException::class)
	fun isLocationModeOn(context: Context): Boolean {
		return Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
	}

	/**
	 * Checks on the system if the location Network provider has been enabled
	 *
	 * @param context from which context are we going to request location manager
	 * @return true if the location network provider is enabled
	 */
	fun isNetworkProviderEnabled(context: Context): Boolean =
		getLocationManager(context).isProviderEnabled(LocationManager.NETWORK_PROVIDER)

	/**
	 * Determine if a service is running at the moment or has died(removed)
	 *
	 * @param serviceClass the service class instance
	 * @param context from which context is the service running
	 * @return true if the service is currently running
	 */
	fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
		val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		// Int.MAX_VALUE keeps the list uncapped. Services are matched by class name only.
		return manager.getRunningServices(Int.MAX_VALUE).any {
			serviceClass.name == it.service.className
		}
	}

	/**
	 * Implementation using the spherical law of cosines
	 *
	 * Inaccurate for very small distances because of floating point rounding errors and acos.
	 *
	 * @param location1 the first location
	 * @param location2 the other location
	 * @return distance in meters
	 */
	fun distanceBetweenTwoLatLngPointsInMeters(location1: Location, location2: Location): Int {
		val lat1 = location1.latitude
		val lon1 = location1.longitude
		val lat2 = location2.latitude
		val lon2 = location2.longitude
		// Converts degrees to radians.
		val rad1 = Math.PI / 180
		val pLat1 = lat1 * rad1
		val pLat2 = lat2 * rad1
		val diffLng = (lon1 - lon2) * rad1
		// alpha is the cosine of the central angle. Rounding can push it just past 1, where acos
		// returns NaN and toInt gives 0.
		val alpha = sin(pLat1) * sin(pLat2) + cos(pLat1) * cos(pLat2) * cos(diffLng)
		// Metres per radian of arc, e.g. one degree is 0.01745 rad, which gives about 111189 m.
		return (6370693.485653059 * acos(alpha)).toInt()
	}
}
