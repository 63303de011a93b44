package com.quanerex.android.creditcard.paymentflow.actions

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.creditcard.paymentflow.actions.error.ErrorHandlerModel
import com.quanerex.android.creditcard.paymentflow.actions.error.ErrorViewActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The credit card payment flow link fetches its flow; when the service can't be reached, the
 * action opens the error screen with the flow's error team and default error.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CreditsPaymentActionHandlerTest {

    @Test
    fun `an unreachable payment flow service opens the error screen`() {
        TestActionHandlers.register()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()

        // the error screen is pushed from the main thread, so the looper runs until the action is done
        val action = MainScope().async {
            ActionExecutor.execute(ActionClient(host, true), "walletapp://credit-card-payment-flow/?statement_id=77")
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (!action.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        action.getCompleted().getOrThrow()

        val pushed: Intent = shadowOf(host).nextStartedActivity
        assertEquals(ErrorViewActivity::class.java.name, pushed.component!!.className)
        val model = pushed.getSerializableExtra(AbstractCreditsInitAction.ERROR_HANDLER_MODEL_KEY) as ErrorHandlerModel
        assertEquals("CCC", model.errorTeam)
        assertEquals("01", model.defaultError)
        assertEquals("CreditCardPaymentFlow", model.moduleName)
        // no HTTP status: the request never reached the service
        assertNull(model.statusCode)
        assertNotNull(model.throwable)
        // the error screen shows the error for the model instead of closing
        val errorScreen = Robolectric.buildActivity(ErrorViewActivity::class.java, pushed).setup().get()
        assertFalse(errorScreen.isFinishing)
    }
}
