/*
 * Shows the spending tracking message section as a ConstraintLayout that inflates its own layout
 * and receives the fields submitted from the form sheet. FormSheetClickListener reads actionBar,
 * bottomSheet and bottomSheetListener to open the sheet, and passes onContinueClick as the form's
 * callback. That callback tracks an event, closes the sheet through its own call, and writes the
 * message_field value to the input and the session repository.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.spendingTrackingSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.i
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.MoneyoutRycTransferMessageSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

@StabilityInferred(parameters = 0)
class TransferMessageSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each submitted message_field value is saved through this, alongside being shown in the
     * input.
     */
    private val messageFieldHandler = TransferSessionRepository()
    internal var actionBar: ActionBar? = null

    private var messageFields: Map<String, String>? = null
    /**
     * TrackListener is only fetched when trackHandler is first read, on the first continue.
     */
    private val trackHandlerDelegate = lazy { TrackListener }

    private val trackHandler: TrackListener
        get() = trackHandlerDelegate.value

    val binding: MoneyoutRycTransferMessageSectionBinding
    /**
     * Must be assigned before FormSheetClickListener runs or onContinueClick is called, since both
     * use it; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var bottomSheet: AndesBottomSheet

    internal val bottomSheetListener = object : i {
        override fun Y2() {}

        override fun h() {}

        // Calls the action bar if one is set, then hides the soft keyboard using the window token
        // of binding.container.
        override fun l() {
            actionBar?.G()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.container.applicationWindowToken, 0)
        }

        override fun v() {}
    }

    init {
        // Inflated with attachToRoot false and added by hand, so the returned root is the view
        // that binding wraps.
        LayoutInflater.from(context).inflate(LayoutResources.moneyout_ryc_transfer_message_section, this, false).apply {
            addView(this)
            binding = MoneyoutRycTransferMessageSectionBinding.bind(this)
        }
    }

    // Applies the submitted "message_field" value to the section and closes the bottom sheet.
    internal fun onContinueClick(fields: Map<String, String>) {
        trackHandler.track(
            TrackBuilders.buildTrack("/money_out/transfers/review_and_confirm/spending_tracking/change_description", null)
        )
        messageFields = fields
        bottomSheet.A()
        // Only the message_field entry is used, and a map holds at most one; {message_field=Lunch,
        // other=x} writes and saves Lunch, while a map without that key changes neither.
        messageFields?.filter { it.key == "message_field" }?.map { (_, value) ->
            binding.messageInput.setText(value)
            messageFieldHandler.saveMessage(value)
        }
    }

    companion object
}
