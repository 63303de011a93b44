/*
 * Bundles five unrelated touch handlers into one listener and casts primary and secondary to a
 * different type in each branch. A caseIndex paired with the wrong arguments therefore fails with
 * ClassCastException at the first touch. Case 0 closes the chat when a tap lands in the top
 * drag-handle strip, and case 1 turns taps on an EditText's trailing drawable into a callback.
 * Cases 2 and 3 hand the touch to AdvancedBannerWidgetView helpers. Every other index enables a
 * signature confirm button and tracks the edit once strokes exist.
 */
package com.quanerex.android.assistant.chat.ui.chat

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.google.android.material.textfield.TextInputEditText
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeCallbackAdapter
import com.quanerex.android.ai_assistant_client.assistant.AssistantDimens
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model.ActionContainer
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model.InformationContainer
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view.AdvancedBannerWidgetView
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.databinding.SignatureBinding
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignaturePresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

/**
 * Touch listener whose behaviour is selected by [caseIndex].
 * Returning true means we own the touch event; false lets the default behavior continue.
 */
class ChatTouchListener(
    private val primary: Any?,
    private val secondary: Any?,
    private val caseIndex: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (caseIndex) {
            0 -> {
                // The strip height comes from a 56dp dimension resource, converted to whole pixels
                // for the display density.
                val dragHandleHeight = (primary as ConstraintLayout).resources
                    .getDimensionPixelSize(AssistantDimens.ai_assistant_56dp)
                when (event.action) {
                    // DOWN is claimed only inside the strip. For example, with a 168px strip, y=40
                    // returns true and y=300 returns false.
                    MotionEvent.ACTION_DOWN -> event.y < dragHandleHeight
                    MotionEvent.ACTION_UP -> {
                        if (event.y < dragHandleHeight) {
                            // performClick keeps accessibility click handling in step with this
                            // custom tap before the activity closes.
                            view.performClick()
                            (secondary as ChatActivity).finish()
                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            }
            1 -> {
                var handled = false
                if (view is EditText) {
                    // Touch on the trailing drawable area
                    if (event.x >= view.width - view.totalPaddingRight) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            (primary as ComposeCallbackAdapter?)?.invoke(secondary as TextInputEditText)
                        }
                        // Every event in the zone is consumed, not just UP, so the field's own
                        // touch handling does not run there. The callback still fires only on UP.
                        handled = true
                    }
                }
                handled
            }
            2 -> {
                val container = secondary as ActionContainer
                AdvancedBannerWidgetView.handleActionContainerTouch(
                    primary as AdvancedBannerWidgetView,
                    container,
                    view,
                    event
                )
            }
            3 -> {
                val container = secondary as InformationContainer
                AdvancedBannerWidgetView.handleInformationContainerTouch(
                    primary as AdvancedBannerWidgetView,
                    container,
                    view,
                    event
                )
            }
            else -> {
                val binding = primary as SignatureBinding
                val points = binding.signaturePad.points
                // Runs only when the pad holds points and the confirm button is currently
                // disabled.
                if (points != null && !points.isEmpty() && !binding.signatureActions.confirmButton.isEnabled) {
                    val activity = secondary as SignatureActivity
                    (activity.presenter as SignaturePresenter).setConfirmButtonEnabled(true)
                    val presenter = activity.presenter as SignaturePresenter
                    val flow = (presenter.sellerFlowRepository as SellerFlowRepositoryImpl).getFlow()
                    // Tracking needs a flow value for payment_method. Without one, the button is
                    // still enabled but nothing is tracked.
                    if (flow != null) {
                        val tracker = presenter.tracker
                        tracker.setPath("payment/signature/edit")
                        val eventData = EventData()
                        eventData.set("payment_method", flow)
                        X4.a(eventData)
                        tracker.setEventData(eventData)
                        tracker.trackEvent()
                    }
                }
                // Returning false for every touch lets the touched view's own handling still run.
                false
            }
        }
    }
}
