package com.quanerex.android.mobileactions.di.module

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card_form/registration link starts the card form with the link's flow, product and callback. */
@RunWith(RobolectricTestRunner::class)
class CardFormMobileActionHandlerTest {

    @Test
    fun `the registration link starts the card form with its settings`() = runBlocking {
        TestActionHandlers.register()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()

        val result = ActionExecutor.execute(
            ActionClient(host, true),
            "walletapp://card_form/registration?callback_success=walletapp%3A%2F%2Fdone" +
                "&checkout_session_id=cs-1&flow_id=/wallet&product_id=p-9",
        )

        assertTrue(result.isSuccess)
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals("com.quanerex.android.cardform.presentation.ui.CardFormActivity", started.component!!.className)
        val cardForm = started.getParcelableExtra<CardForm>(CardForm.CARD_FORM_KEY)!!
        assertEquals("/wallet", cardForm.flowId)
        assertEquals("p-9", cardForm.productId)
        assertEquals("cs-1", cardForm.checkoutSessionId)
        assertEquals("walletapp://done", cardForm.callbackSuccess)
    }
}
