package com.quanerex.notificationcenter.service

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.quanerex.android.restclient.RestClient
import com.quanerex.notificationcenter.mvp.NotificationCenterApi
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A swiped notification is deleted in the background by [SwipeToRefreshService]: it asks the
 * newsgroups API to delete it and, when the backend fails, schedules a delayed retry job. The rest
 * client answers from [answer] in place of the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeToRefreshServiceTest {

    private var answer: Pair<Int, String> = 200 to "{}"
    private val requests = mutableListOf<String>()
    private lateinit var service: SwipeToRefreshService
    private lateinit var jobScheduler: JobScheduler

    @Before
    fun setUp() {
        val fakeBackend = Interceptor { chain ->
            val request = chain.request()
            requests += request.method + " " + request.url.encodedPath
            val (code, json) = answer
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(if (code < 300) "OK" else "Error")
                .body(json.toResponseBody("application/json".toMediaType()))
                .build()
        }
        service = Robolectric.setupService(SwipeToRefreshService::class.java)
        service.newsApi = RestClient.createBuilder("https://frontend.test/")
            .addInterceptor(fakeBackend)
            .createService(NotificationCenterApi::class.java)
        jobScheduler = service.applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancelAll()
    }

    /** Runs the work as the job worker does (off the main thread), delivering main-looper callbacks meanwhile. */
    private fun handle(newsId: String, retry: Int) {
        val intent = Intent()
            .putExtra(SwipeToRefreshService.NEWS_ID, newsId)
            .putExtra(SwipeToRefreshService.NEWS_RETRY, retry)
        var failure: Throwable? = null
        val worker = Thread { try { service.onHandleWork(intent) } catch (t: Throwable) { failure = t } }
        worker.start()
        val deadline = System.currentTimeMillis() + 10_000
        while (worker.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        assertTrue("the delete never finished", !worker.isAlive)
        failure?.let { throw it }
    }

    @Test
    fun `a failed delete schedules a delayed retry with the next attempt number`() {
        answer = 500 to """{"error":"internal_error"}"""

        handle("news-42", 1)

        assertEquals(listOf("DELETE /users/me/newsgroups/news-42"), requests)
        // scheduleRetry releases the worker before it schedules, so the job may land just after.
        val deadline = System.currentTimeMillis() + 5_000
        while (jobScheduler.allPendingJobs.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val job = jobScheduler.allPendingJobs.single()
        assertEquals(SwipeToRefreshScheduler::class.java.name, job.service.className)
        assertEquals("news-42", job.extras.getString(SwipeToRefreshService.NEWS_ID))
        assertEquals(2, job.extras.getInt(SwipeToRefreshService.NEWS_RETRY))
        // 1000 ms * 2^(retry + 2) for retry 1
        assertEquals(8000L, job.minLatencyMillis)
    }

    @Test
    fun `a confirmed delete schedules nothing`() {
        answer = 200 to "{}"

        handle("news-7", 0)

        assertEquals(listOf("DELETE /users/me/newsgroups/news-7"), requests)
        assertTrue(jobScheduler.allPendingJobs.isEmpty())
    }
}
