/*
 * Hosts the card form screen. A caller builds the launching Intent with newIntent, which carries
 * the CardForm and an optional exit animation. onCreate then inflates the container layout and
 * adds a CardFormFragment built from those extras under the "card_form" tag. finish applies a
 * slide transition, and onDestroy replaces the shared CommunicationEventBus flow so that later
 * screens start from a new flow.
 */
package com.quanerex.android.cardform.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.R.anim
import com.quanerex.android.cardform.R.id
import com.quanerex.android.cardform.R.layout
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.commons.core.AbstractActivity
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CardFormActivity : AbstractActivity() {

    companion object {

        fun newIntent(context: Context, cardForm: CardForm, exitAnim: Int?): Intent {
            return Intent(context, CardFormActivity::class.java).apply {
                putExtra("card_form", cardForm)
                putExtra("exit_anim", exitAnim)
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(anim.cardform_slide_left_to_right_in, anim.cardform_slide_left_to_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout.cardform_activity)
        initFragment()
    }

    private fun initFragment() {
        // Looking up the tag first stops a recreated activity, for example after rotation, from
        // adding a second fragment on top of the one the fragment manager restored.
        val cardFormFragment = supportFragmentManager.findFragmentByTag("card_form")

        if (cardFormFragment == null) {
            val cardForm = intent.getParcelableExtra<CardForm>("card_form")
                ?: throw java.lang.IllegalStateException("missing card form parameter")
            // When no exit animation is stored in the Intent, the fragment gets the right-to-left
            // slide-out.
            val exitAnim = intent.getIntExtra("exit_anim", anim.cardform_slide_right_to_left_out)

            // allowStateLoss lets the add go through even if the activity state has already been
            // saved, at the cost of the transaction possibly not being restored.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(
                    id.container,
                    com.quanerex.android.cardform.presentation.ui.CardFormFragment.newInstance(
                        requireOperation = false,
                        params = cardForm,
                        exitAnim = exitAnim,
                    ),
                    "card_form"
                )
            }
        }
    }

    override fun onDestroy() {
        // Replace the shared event flow with a fresh one
        CommunicationEventBus.eventFlow = MutableSharedFlow()
        super.onDestroy()
    }
}
