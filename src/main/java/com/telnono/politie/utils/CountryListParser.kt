/*
 * Reads the raw resource named country_list as UTF-8 XML with a pull parser and turns each country
 * element into a Country, taking the display name from an attribute chosen by language. The result
 * is sorted by name. Any failure is printed, parsing stops, and whatever was collected so far is
 * still returned.
 */
package com.telnono.politie.utils

import android.content.Context
import com.telnono.politie.model.Country
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

object CountryListParser {

	/**
	 * Only "english" selects english_name; any other value, such as "dutch", falls back to name.
	 */
	private fun resolveNameAttribute(language: String): String {
		return when(language) {
			"english" -> "english_name"
			else -> "name"
		}
	}

	fun loadCountryList(context: Context, language: String): List<Country> {
		val countryList: MutableList<Country> = mutableListOf()
		var inputStream: InputStream? = null
		try {
			val xmlPullParserFactory = XmlPullParserFactory.newInstance()
			val xmlPullParser = xmlPullParserFactory.newPullParser().apply {
				// The stream is also kept in inputStream so the finally block can close it.
				setInput(context.resources.openRawResource(context.resources.getIdentifier("country_list", "raw", context.packageName)).also { inputStream = it }, "UTF-8")
			}
			var eventType = xmlPullParser.eventType
			var currentElementName: String?
			while (eventType != XmlPullParser.END_DOCUMENT) {
				currentElementName = xmlPullParser.name
				// A Country is added when the parser reaches the closing tag of a country element.
				if (eventType == XmlPullParser.END_TAG && currentElementName == "country") {
					val country = Country(
						nameCode = xmlPullParser.getAttributeValue(null, "name_code"),
						phoneCode = xmlPullParser.getAttributeValue(null, "phone_code"),
						name = xmlPullParser.getAttributeValue(null, resolveNameAttribute(language)),
					)
					countryList.add(country)
				}
				eventType = xmlPullParser.next()
			}
		} catch (e: XmlPullParserException) {
			e.printStackTrace()
		} catch (e: IOException) {
			e.printStackTrace()
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			// Errors from close are swallowed so they never replace the returned list.
			runCatching { inputStream?.close() }
		}
		return countryList.sortedBy { it.name }
	}
}
