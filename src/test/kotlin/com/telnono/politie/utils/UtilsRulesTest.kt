/*
 * Checks three helpers under a plain Application, so the app's own startup does not run: the error
 * code built from an HTTP status, a spoken time text, and the country lists read by name.
 */
package com.telnono.politie.utils

import org.robolectric.RuntimeEnvironment
import com.telnono.politie.model.Country
import com.telnono.politie.remote.mapper.DataProcessingResponse
import com.telnono.politie.utils.ResponseErrorCode.toErrorResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilsRulesTest {

    @Test
    fun errorCodeHexEncodesEachDigitOfTheStatus() {
        // The status is 404 with an empty body, and the expected code has two hex digits for each
        // of the status's three digits.
        val response = Response.error<DataProcessingResponse>(404, "".toResponseBody())
        assertEquals("0x343034", response.toErrorResponse().errorCode)
    }

    @Test
    fun contentDescriptionTakesThePluralOnlyAboveOne() {
        // Only the time of day, 1:05, matters here: one hour stays singular, while five minutes
        // take the plural.
        val time = Calendar.getInstance().apply { set(2026, 0, 1, 1, 5) }.timeInMillis
        val text = TextUtil(RuntimeEnvironment.getApplication()).timeStampToContentDescription(time)
        assertEquals("1 hour and 5 minutes", text)
    }

    @Test
    fun countryListReadsDutchNamesUnlessEnglishIsAskedSortedByName() {
        val app = RuntimeEnvironment.getApplication()
        // The same parser reads both lists by name, and the Dutch list must already come sorted by
        // name.
        val dutch = CountryListParser.loadCountryList(app, "country_list")
        val english = CountryListParser.loadCountryList(app, "english")
        assertEquals(Country("nl", "31", "Nederland"), dutch.first { it.nameCode == "nl" })
        assertEquals("Netherlands", english.first { it.nameCode == "nl" }.name)
        assertEquals(dutch.map { it.name }.sorted(), dutch.map { it.name })
    }
}
