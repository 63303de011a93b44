package com.mercadopago.android.moneyin.v2.calculator.commons

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The identity check onboarding shows what it is sent; continue opens its link, close leaves. */
@RunWith(RobolectricTestRunner::class)
class KycOnboardingActivityTest {

    private fun onboarding(): KycOnboardingActivity =
        Robolectric.buildActivity(
            KycOnboardingActivity::class.java,
            Intent().putExtra("dto", KycOnboardingDto("Confirm who you are", "Start", "mercadopago://kyc/start"))
        ).setup().get()

    @Test
    fun `continue opens the onboarding's link`() {
        val activity = onboarding()
        assertEquals("Confirm who you are", activity.binding.onboardingTitle.text.toString())
        assertEquals("Start", activity.binding.continueButton.text.toString())

        activity.binding.continueButton.performClick()

        assertEquals(Uri.parse("mercadopago://kyc/start"), shadowOf(activity).nextStartedActivity.data)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `close leaves the screen`() {
        val activity = onboarding()

        activity.binding.closeButton.performClick()

        assertTrue(activity.isFinishing)
    }
}
