package com.mercadopago.android.isp.point.commons.presentation.cardtype

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.activities.CardTypeActivity

open class CommonCardTypeActivity : CardTypeActivity() {

    open fun onBackPressedAction() {
        // To override on children
    }

    open fun onHelpClicked() {
        // To override on children
    }

    /**
     * The callback is enabled from construction, so the dispatcher always routes back presses to
     * onBackPressedAction. Because the base hook is empty, back does nothing unless a subclass
     * overrides it.
     */
    final override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedAction()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is tied to the activity's lifecycle, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Only the help button is consumed here, and all other items fall through to the superclass.
     * The method is final, so subclasses react only through onHelpClicked.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            FcuViewIds.help_button -> {
                onHelpClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
