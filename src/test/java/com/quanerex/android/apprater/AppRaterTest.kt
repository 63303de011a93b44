/*
 * Runs AppRater under Robolectric with a Configuration parsed by Gson and a real EventTracker. The
 * tests check the weight threshold, the disabler veto and the remind-me-later window.
 */
package com.quanerex.android.apprater

import com.google.gson.Gson
import com.quanerex.android.apprater.domains.Configuration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rating prompt's rules: weighted events reach the threshold, a disabler event vetoes, "remind me later" waits. */
@RunWith(RobolectricTestRunner::class)
class AppRaterTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun configuration(json: String): Configuration = Gson().fromJson(json, Configuration::class.java)

    @Test
    fun `weighted events reach the threshold and a disabler event vetoes`() {
        // Threshold 7, with payment weighing 2 and transfer weighing 3; payment_failed is the only
        // disabler.
        val configuration = configuration(
            """{"weightSumThreshold": 7, "daysBeforeReminding": 2, "eventMaxDays": 30,
               "disablerEvents": ["payment_failed"],
               "events": [{"identifier": "payment", "weight": 2}, {"identifier": "transfer", "weight": 3}]}""",
        )
        // The same tracker goes to AppRater, so the events added below are the ones it weighs.
        val events = EventTracker(context)
        val appRater = AppRater(context, configuration, events)

        // Two payments weigh 2 + 2 = 4, and "unknown" is not in the events list, so it adds
        // nothing; 4 is below 7.
        events.addEvent("payment", false)
        events.addEvent("payment", false)
        events.addEvent("unknown", false)
        assertFalse(appRater.isWeightSumThresholdReached())
        // A transfer brings the sum to 4 + 3 = 7, and a sum equal to the threshold counts as
        // reached.
        events.addEvent("transfer", false)
        assertTrue(appRater.isWeightSumThresholdReached())

        assertFalse(appRater.hasDisablerEvents())
        // A single occurrence of a disabler event is enough to veto.
        events.addEvent("payment_failed", false)
        assertTrue(appRater.hasDisablerEvents())
    }

    @Test
    fun `remind me later keeps the prompt back for the configured days`() {
        val appRater = AppRater(context, configuration("""{"daysBeforeReminding": 2, "events": []}"""), EventTracker(context))

        // Before remindMeLater the window is closed.
        assertFalse(appRater.isWithinRemindMeLaterTimeFrame())
        // Right after the call, the 2-day window is open, so the prompt is held back.
        appRater.remindMeLater()
        assertTrue(appRater.isWithinRemindMeLaterTimeFrame())
    }
}
