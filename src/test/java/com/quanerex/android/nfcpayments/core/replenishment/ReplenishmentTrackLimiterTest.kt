package com.quanerex.android.nfcpayments.core.replenishment

import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegisterStorage
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackFrequency
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackLimiterImpl
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The replenishment's authentication-status track goes through the track limiter the replenishment
 * service is built with (TrackLimiterImpl on a TrackRegisterStorage): a status is sent once a week,
 * and again at once when it changes.
 */
@RunWith(RobolectricTestRunner::class)
class ReplenishmentTrackLimiterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val register = TrackRegisterStorage(context)
    private val sent = mutableListOf<String>()

    private fun limiterAt(date: Date) = TrackLimiterImpl(
        trackRegister = register,
        actualDate = date,
        scope = CoroutineScope(Dispatchers.Unconfined)
    )

    private fun track(limiter: TrackLimiterImpl, status: String) {
        val data: Map<Any?, Any?> = mapOf("status" to status)
        limiter.track("auth_needed", data, TrackFrequency.WEEKLY) { sent.add(status) }
    }

    @After
    fun tearDown() {
        register.preferences.edit().clear().commit()
    }

    @Test
    fun `status is tracked once a week unless it changes`() {
        val today = Calendar.getInstance().time
        val limiter = limiterAt(today)

        track(limiter, "needed")
        track(limiter, "needed")
        assertEquals(listOf("needed"), sent)

        // a changed status is sent at once
        track(limiter, "not_needed")
        assertEquals(listOf("needed", "not_needed"), sent)

        // the same status three days later is still limited, eight days later it goes again
        track(limiterAt(Date(today.time + TimeUnit.DAYS.toMillis(3))), "not_needed")
        assertEquals(2, sent.size)
        track(limiterAt(Date(today.time + TimeUnit.DAYS.toMillis(8))), "not_needed")
        assertEquals(listOf("needed", "not_needed", "not_needed"), sent)
        assertEquals("{status=not_needed}", register.getLastTrackedValue("auth_needed"))
    }
}
