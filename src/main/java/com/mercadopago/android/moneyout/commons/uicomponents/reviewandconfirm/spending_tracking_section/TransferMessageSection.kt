/*
 * Shows a transfer message on the review-and-confirm screen and lets the user edit it through a
 * form in a bottom sheet. showBottomSheet builds that form from a TransferMessage and sends the
 * form's submit callback to onContinueClick. onContinueClick tracks the event, keeps the submitted
 * fields and copies the "message_field" value into both the visible text and a TransferFlowState.
 * bottomSheet is lateinit, so the caller must assign it before either method runs, or the access
 * throws.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.spending_tracking_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.d
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerImpl
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.databinding.MoneyoutRycTransferMessageSectionBinding
import com.mercadopago.android.moneyout.databinding.TransferMessageBottomSheetBinding
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericBottomSheetFormBuilder
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState

class TransferMessageSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: MoneyoutRycTransferMessageSectionBinding
    lateinit var bottomSheet: AndesBottomSheet
    var bottomSheetDialog: d? = null
    /**
     * The last map submitted by the form; it stays null until the first submit.
     */
    private var messageFields: Map<String, String>? = null
    private val bottomSheetListener = BottomSheetListener(this)
    private val transferHelper = TransferFlowState()
    /**
     * Created on the first tracking call, not when the view is built.
     */
    private val trackHandler: TrackHandler by lazy { TrackHandlerImpl.create() }

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding is made from the
        // inflated child view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.moneyout_ryc_transfer_message_section, this, false)
        addView(view)
        binding = MoneyoutRycTransferMessageSectionBinding.bind(view)
    }

    fun showBottomSheet(message: TransferMessage) {
        // When the message carries no form, nothing is built or shown.
        message.formSheet?.let { form ->
            val bottomSheetBinding = TransferMessageBottomSheetBinding.inflate(LayoutInflater.from(context))
            val formBuilder =
                GenericBottomSheetFormBuilder(context, form) { data ->
                    onContinueClick(data)
                }
            bottomSheetBinding.root.addView(formBuilder.build())
            bottomSheetDialog?.h()
            bottomSheet.G()
            bottomSheet.setContent(bottomSheetBinding.root)
            bottomSheet.setBottomSheetListener(bottomSheetListener)
            bottomSheet.D()
        }
    }

    fun onContinueClick(data: Map<String, String>) {
        trackHandler.track(
            TrackingEvents.createEvent("/money_out/transfers/review_and_confirm/spending_tracking/change_description", null)
        )
        val map = data
        messageFields = map
        bottomSheet.A()
        // Only the entry keyed "message_field" is applied. If the submitted map lacks that key,
        // the shown text and the flow state keep their earlier values.
        messageFields?.filter { (key, _) -> key == "message_field" }?.forEach { (_, value) ->
            binding.messageText.text = value
            transferHelper.messageField = value
        }
    }
}
