package com.quanerex.android.congrats.data

import com.quanerex.android.congrats.domain.feedbackscreen.exception.FeedbackScreenException
import com.quanerex.android.congrats.domain.feedbackscreen.exception.toApiError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/**
 * A failed feedback-screen load becomes the API error the error screen and the fallback rule read:
 * an error body without its own context is marked as an unexpected error (number 99), which is the
 * case the use case answers with a fallback screen.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackResponseMapperTest {

    @Test
    fun `an error response without error context is an unexpected error that allows the fallback`() {
        val response = Response.error<Any>(
            503,
            """{"message": "service unavailable", "status": 503}""".toResponseBody("application/json".toMediaType())
        )

        val failure = runCatching { FeedbackResponseMapper.mapResponse(response) }.exceptionOrNull()

        assertTrue(failure is FeedbackScreenException)
        val apiError = failure!!.toApiError()
        assertEquals("service unavailable", apiError.message)
        assertEquals(99, apiError.errorContext?.number)
        assertEquals("CFS", apiError.errorContext?.source)
    }
}
