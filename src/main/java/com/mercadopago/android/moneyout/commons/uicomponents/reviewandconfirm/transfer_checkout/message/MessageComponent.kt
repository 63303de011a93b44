/*
 * Shows a message card with a title, a text and an action label, and lets the user edit the text
 * through a form in a bottom sheet. bindMessage must run first: it stores the sheet, the parent
 * dialog, the action and the source, and wires the action click to showBottomSheet. On submit, the
 * form's "message_field" value is written into the card, into defaultValue and into the
 * TransferFlowState field that sourceKey selects. The action label is recomputed after each text
 * change.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_checkout.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.d
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerFactory
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.databinding.TransferCheckoutMessageComponentBinding
import com.mercadopago.android.moneyout.databinding.TransferMessageBottomSheetBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericBottomSheetFormBuilder
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState
import com.mercadopago.android.px.core.commons.extensions.a

class MessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: TransferCheckoutMessageComponentBinding

    private val bottomSheetListener: MessageBottomSheetListener

    /**
     * Assigned only in bindMessage for the "default" strategy, so showBottomSheet throws
     * UninitializedPropertyAccessException if it runs before that.
     */
    lateinit var bottomSheet: AndesBottomSheet

    var dialog: d? = null

    var action: TransferCheckoutReviewAndConfirmResponse.Action? = null

    /**
     * Shown when message.text is null and passed to the form as its prefill. It is replaced after
     * each submit that carries "message_field".
     */
    var defaultValue: String? = null

    /**
     * Selects the store field: "message_component" maps to messageComponentText, and any other
     * value, including null, maps to additionalMessageText.
     */
    private var sourceKey: String? = null
    var formFields: Map<String, String>? = null
    val transferStore = TransferFlowState()

    init {
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_transfercheckout_message_component, this, false
        )

        addView(view)

        binding = TransferCheckoutMessageComponentBinding.bind(view)

        // Created in init with this component, so it exists before showBottomSheet hands it to the
        // sheet.
        bottomSheetListener = MessageBottomSheetListener(this)
    }

    fun bindMessage(
        message: TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message?,
        sheet: AndesBottomSheet,
        parentDialog: d?,
        source: String?,
    ) {
        // A null message leaves every field and view untouched, including sourceKey.
        if (message == null) return
        sourceKey = source
        // Any other strategy binds nothing and sets no click listener; only sourceKey has changed.
        if (message.strategy == "default") {
            action = message.action
            bottomSheet = sheet
            dialog = parentDialog
            defaultValue =
                if (sourceKey == "message_component") transferStore.messageComponentText else transferStore.additionalMessageText

            ViewUtils.setText(binding.messageTitle, message.title)
            // message.text wins over the stored value. For example, with text null and source
            // "message_component", the card shows transferStore.messageComponentText.
            ViewUtils.setText(binding.messageValue, message.text ?: defaultValue)
            // This must follow the messageValue update, because getActionText reads that view's
            // current text.
            ViewUtils.setText(binding.messageAction, getActionText())

            binding.messageAction.setOnClickListener {
                showBottomSheet(this, message)
            }
        }
    }

    /**
     * Returns action.alternativeText when a() on the shown message text is true, otherwise
     * action.text. It returns null when no action is bound.
     */
    private fun getActionText(): String? {
        return if (binding.messageValue.text?.a() == true) {
            action?.alternativeText
        } else {
            action?.text
        }
    }

    private val trackHandlerLazy by lazy {
        TrackHandlerFactory.getInstance()
    }

    private fun getTrackHandler(): TrackHandler = trackHandlerLazy

    companion object {
        fun showBottomSheet(
            messageComponent: MessageComponent,
            additionalMessage: TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message
        ) {
            // When the message has no formSheet, nothing is tracked or shown.
            additionalMessage.formSheet?.apply {
                val sheetBinding = TransferMessageBottomSheetBinding.inflate(
                    LayoutInflater.from(messageComponent.context)
                )

                // The callback runs with the submitted field map, and defaultValue prefills the
                // form.
                val builder = GenericBottomSheetFormBuilder(
                    messageComponent.context, this, { result: Map<String, String> ->
                        messageComponent.apply {
                            formFields = result
                            bottomSheet.A()

                            // Only the "message_field" entry reaches the card and the store; other
                            // submitted fields stay only in formFields. Without that key the card
                            // is unchanged.
                            formFields?.filter { entry -> entry.key == "message_field" }
                                ?.map { entry ->
                                    val currentGoal = entry.value

                                    ViewUtils.setText(binding.messageValue, currentGoal)

                                    ViewUtils.setText(binding.messageAction, getActionText())

                                    // Uses the same sourceKey mapping as bindMessage, so the next
                                    // bindMessage with a null text shows this value again.
                                    if (sourceKey == "message_component") {
                                        transferStore.messageComponentText = currentGoal
                                    } else {
                                        transferStore.additionalMessageText = currentGoal
                                    }
                                    defaultValue = currentGoal
                                }
                        }
                    },
                    messageComponent.defaultValue
                )

                sheetBinding.root.addView(builder.build())

                // Tracked once per opening of the sheet, not per submit.
                messageComponent.getTrackHandler().track(
                    TrackingEvents.createEvent(
                        "/transfer_checkout/review_and_confirm/regulation_card/action",
                        null
                    )
                )

                // Skipped when bindMessage received no parent dialog.
                messageComponent.dialog?.h()
                messageComponent.bottomSheet.G()
                messageComponent.bottomSheet.setContent(sheetBinding.root)
                // The listener is set on every opening, so it stays this component's listener even
                // if the shared sheet was reused elsewhere.
                messageComponent.bottomSheet.setBottomSheetListener(messageComponent.bottomSheetListener)
                messageComponent.bottomSheet.D()
            }
        }
    }
}
