package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.ReviewAndConfirmV2Activity
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ErrorStateUI
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The mplayer/dollar_mep_review_and_confirm link asks the backend for the review-and-confirm
 * screen; with no backend reachable here, it opens the review-and-confirm screen in its error mode
 * and still ends successfully.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewAndConfirmActionHandlerTest {

    @Test
    fun `the review and confirm link opens the screen in error mode when the fetch fails`() {
        TestActionHandlers.register()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()

        val pending = MainScope().async {
            ActionExecutor.execute(
                ActionClient(host, true),
                "walletapp://mplayer/dollar_mep_review_and_confirm?amount=12.50&reason_id=7&session_id=c-9",
                null
            )
        }
        val deadline = System.currentTimeMillis() + 30_000
        while (!pending.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        @Suppress("OPT_IN_USAGE")
        val result = pending.getCompleted()
        assertTrue(result.toString(), result.isSuccess)
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(ReviewAndConfirmV2Activity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val error = started.getParcelableExtra<ErrorStateUI>("review_and_confirm_error")
        assertNotNull(error)
        assertEquals("44", error!!.codeError)
    }
}
