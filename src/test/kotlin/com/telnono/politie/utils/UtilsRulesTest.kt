package com.telnono.politie.utils

import org.robolectric.RuntimeEnvironment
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
        val response = Response.error<DataProcessingResponse>(404, "".toResponseBody())
        assertEquals("0x343034", response.toErrorResponse().errorCode)
    }

    @Test
    fun contentDescriptionTakesThePluralOnlyAboveOne() {
        val time = Calendar.getInstance().apply { set(2026, 0, 1, 1, 5) }.timeInMillis
        val text = TextUtil(RuntimeEnvironment.getApplication()).timeStampToContentDescription(time)
        assertEquals("1 hour and 5 minutes", text)
    }
}
