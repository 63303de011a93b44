package com.mercadopago.android.px.configuration

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An integrator's review and confirm configuration (custom main fragment + footer colour, as the
 * automatic-pix checkout builds it) goes into the AdvancedConfiguration, travels to the PX screen in
 * a Parcel and is read back there: the screen finds the fragment class, its arguments and the footer.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewAndConfirmConfigurationTest {

    class RycMainFragment : Fragment(), ReviewAndConfirmEventHandler {
        var started = false
        override fun onProcessStart() { started = true }
        override fun onProcessCompleted() {}
        override fun onProcessCanceled() {}
        override fun onProcessError(recoverable: Boolean) {}
    }

    @Test
    fun `custom main fragment and footer survive the trip to the review and confirm screen`() {
        val args = Bundle().apply { putString("faq_url", "https://help.example/faq") }
        val advanced = AdvancedConfiguration.Builder()
            .setProductId("automatic_pix")
            .setReviewAndConfirmConfiguration(
                ReviewAndConfirmConfiguration.Builder()
                    .setFooterConfiguration(ReviewAndConfirmFooterConfiguration.Builder().setBackgroundColor("#F5F5F5").build())
                    .setMainFragment(RycMainFragment::class.java, args)
                    .build()
            )
            .build()

        val parcel = Parcel.obtain()
        parcel.writeParcelable(advanced.reviewAndConfirmConfiguration, 0)
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<ReviewAndConfirmConfiguration>(javaClass.classLoader)!!
        parcel.recycle()

        assertTrue(read.hasMainFragment())
        assertFalse(read.hasBottomSheet())
        assertNull(read.navBarConfiguration)
        assertEquals(ReviewAndConfirmConfiguration.RemediesBehaviour.PAY, read.remediesBehaviour)
        assertEquals("#F5F5F5", read.footerConfiguration?.backgroundColor)

        val external = read.mainFragment!!
        val fragment = Class.forName(external.zClassName).asSubclass(Fragment::class.java)
            .getDeclaredConstructor().newInstance().apply { arguments = external.args }
        assertEquals("https://help.example/faq", fragment.requireArguments().getString("faq_url"))
        val handler = fragment as ReviewAndConfirmEventHandler
        handler.onProcessStart()
        handler.onRightNavBarIconTapped()
        assertTrue((fragment as RycMainFragment).started)
    }

    @Test
    fun `without a review and confirm configuration the default screen is used`() {
        val advanced = AdvancedConfiguration.Builder().setProductId("automatic_pix").build()

        assertFalse(advanced.reviewAndConfirmConfiguration.hasMainFragment())
        assertNull(advanced.reviewAndConfirmConfiguration.footerConfiguration)
        assertEquals("automatic_pix", advanced.productId)
    }
}
