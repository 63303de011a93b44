/*
 * Shows a message card with a title, a text and an action label, and lets the user replace the
 * text through a form inside a bottom sheet. bindMessage stores the source, action and sheet and
 * fills the views, but only for the "default" strategy. Tapping the action builds a
 * GenericFormView in the sheet. When the form reports its fields, onContinueClick writes the
 * "message_field" value back to the card and to TransferSessionRepository, in the slot chosen by
 * source. bindMessage must set up the card before the action can be tapped, because the lateinit
 * sheet is assigned there.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.i
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.TransferCheckoutMessageComponentBinding
import com.mercadopago.android.moneyout.databinding.TransferMessageBottomSheetBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericFormView
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.commons.extensions.a

class MessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TransferCheckoutMessageComponentBinding

    private var source: String? = null

    private var fields: Map<String, String>? = null

    private lateinit var bottomSheet: AndesBottomSheet

    private var action: TransferCheckoutReviewAndConfirmResponse.Action? = null

    private var fallbackText: String? = null

    /**
     * Each component creates its own repository instance for reading and storing the message text.
     */
    private val transferTracker = TransferSessionRepository()

    private val trackHandler: TrackListener by lazy {
        TrackListener()
    }

    private val bottomSheetListener: i = object : i {
        override fun Y2() {}

        override fun h() {}

        // This callback is used only to hide the soft keyboard that the form may have opened.
        override fun l() {
            // Hide the soft keyboard
            val imm: InputMethodManager =
                this@MessageComponent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.messageContainer.applicationWindowToken, defaultCode)
        }

        override fun v() {}
    }

    init {
        val view = LayoutInflater.from(context)
            .inflate(com.mercadopago.android.moneyout.R.layout.moneyout_transfercheckout_message_component, this, false)
        addView(view)
        binding = TransferCheckoutMessageComponentBinding.bind(view)
    }

    /**
     * If a() on the current message text returns true, the action's alternativeText is used;
     * otherwise its text is used. With no action, the result is null.
     */
    fun resolveActionText(): String? {
        val text = binding.messageValue.text
        return if (text != null && text.a()) {
            action?.alternativeText
        } else {
            action?.text
        }
    }

    fun bindMessage(
        message: TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message?,
        bottomSheet: AndesBottomSheet, source: String?
    ) {
        // source is stored before the strategy check, so a non-"default" message still changes
        // which repository slot later edits write to.
        if(message == null) return
        this.source = source
        if(message.strategy == "default") {
            this.action = message.action
            this.bottomSheet = bottomSheet
            // For example, source "message_component" reads messageComponentText; any other
            // source, null included, reads defaultMessageText.
            fallbackText = if(this.source == "message_component") transferTracker.messageComponentText
            else transferTracker.defaultMessageText

            binding.messageTitle.setTextOrHide(message.title)
            binding.messageValue.setTextOrHide(message.text ?: fallbackText)
            // This must run after messageValue is set, because resolveActionText reads that view's
            // text.
            binding.messageAction.setTextOrHide(resolveActionText())
            binding.messageAction.setOnClickListener {
                showBottomSheet(message)
            }
        }
    }

    private fun showBottomSheet(message: TransferCheckoutReviewAndConfirmResponse.AdditionalMessageCard.Message) {
        // Nothing happens when the message has no formSheet. Each tap builds a fresh sheet binding
        // and form, seeded with the current fallbackText.
        message.formSheet?.let { formSheet ->
            TransferMessageBottomSheetBinding.inflate(
                LayoutInflater.from(context)
            ).also {
                val formView = GenericFormView(context, formSheet, ::onContinueClick, fallbackText)
                it.root.addView(formView.createView())
                trackHandler.handleTrack(
                    TrackBuilders.createMoneyOutTrack(
                        "/transfer_checkout/review_and_confirm/regulation_card/action", null
                    )
                )
                bottomSheet.F()
                // The new content and the listener are set on the sheet before D() is called.
                bottomSheet.setContent(it.root)
                bottomSheet.setBottomSheetListener(bottomSheetListener)
                bottomSheet.D()
            }
        }
    }

    private fun onContinueClick(fields: Map<String, String>) {
        this.fields = fields
        bottomSheet.A()
        // Only the entry with the key "message_field" is applied. If no such entry exists, the
        // card and the stored text stay unchanged.
        this.fields?.filter { field ->
            field.key == "message_field"
        }?.map { field ->
            val value = field.value
            binding.messageValue.setTextOrHide(value)
            // This is recomputed after the text changes, since the label depends on messageValue.
            binding.messageAction.setTextOrHide(resolveActionText())
            // The value is written to the same slot that bindMessage read its fallback from for
            // this source.
            if(source == "message_component") {
                transferTracker.updateMessageComponentText(value)
            } else {
                transferTracker.defaultMessageText = value
            }
            // Updating fallbackText means the next time the sheet opens, the form is seeded with
            // the edited value.
            fallbackText = value
        }
    }

    companion object {
        /**
         * This is passed as the flags of hideSoftInputFromWindow, where 0 requests no extra flags.
         */
        const val defaultCode = 0
    }
}
