/*
 * Renders one transfer-option card (icon, title, subtitle, optional date and edit button) from a
 * PXTransferOptions value and reports matching header and continue-button texts through two
 * optional callbacks. bindOptions must run first: it stores the options that every show method and
 * openDeepLink read, fills the card from whichever option blocks apply, and wires the button.
 * Afterwards showImmediate, showSchedule and showScheduled re-render the card from the stored
 * options, set transferType and fire the callbacks. options and transferType are public mutable
 * state shared by all these methods.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.utils.isVisible
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.NewTransferOptionSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.px.core.presentation.extensions.gone
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.show

@Suppress("MagicNumber")
@StabilityInferred(parameters = 0)
class RecurrenceTransferOptionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding : NewTransferOptionSectionBinding
    /**
     * Current option mode; the button click branches on it, and null is handled like IMMEDIATE.
     */
    var transferType: TransferType? = null
    /**
     * Set by bindOptions; while null, every show method passes null texts and icons to the views
     * and callbacks.
     */
    var options: PXTransferOptions? = null
    var onHeaderTitleTextChange: ((headerText: String?) -> Unit)? = null
    var onContinueButtonTextChange: ((buttonText: String?, buttonLoadingText: String?) -> Unit)? = null

    companion object {}

    init {
        // Inflated with attachToRoot false and added by hand, so the binding is built from the
        // inflated root view.
        val inflatedLayout = LayoutInflater.from(context).inflate(LayoutResources.moneyout_ryc_new_transfer_option_section, this, false)
        addView(inflatedLayout)
        binding = NewTransferOptionSectionBinding.bind(inflatedLayout)
    }

    /**
     * Re-renders from the current transferType: SCHEDULED shows the schedule option with
     * options.reviewAndConfirm.date, and anything else, including null, shows the immediate
     * option. A later call replaces this listener, since a view keeps a single click listener.
     */
    private fun setOptionButtonListener(binding: NewTransferOptionSectionBinding) {
        binding.optionButton.setOnClickListener {
            when (transferType) {
            TransferType.IMMEDIATE -> showImmediate()
            TransferType.SCHEDULED -> showSchedule(options?.reviewAndConfirm?.date)
            else -> {showImmediate()}
            }
        }
    }

    /**
     * The caller's frequency text becomes the title and the date row is hidden; the button, icon,
     * subtitle and callback texts come from options.recurrent.
     */
    fun showScheduled(frequency: String){
        transferType = TransferType.SCHEDULED
        val xmlBinding = binding
        xmlBinding.optionTitle.setTextOrHide(frequency)
        xmlBinding.optionDate.visibility = View.GONE
        xmlBinding.optionButton.text = options?.recurrent?.editButton
        xmlBinding.optionIcon.setImageFromUrl(options?.recurrent?.icon)
        xmlBinding.optionSubtitle.setTextOrHide(options?.recurrent?.subtitle)
        onHeaderTitleTextChange?.invoke(options?.recurrent?.headerTitle)
        onContinueButtonTextChange?.invoke(options?.recurrent?.continueButtonTitle,options?.recurrent?.continueButtonLoadingTitle)
    }

    /**
     * Unlike bindOptions, this ignores schedule.active and takes the date from the caller rather
     * than from schedule.calendar.
     */
    fun showSchedule(date: String?) {
        val xmlBinding = binding
        xmlBinding.optionIcon.setImageFromUrl(options?.schedule?.icon)
        xmlBinding.optionTitle.setTextOrHide(options?.schedule?.title)
        xmlBinding.optionButton.text = options?.schedule?.editButton
        xmlBinding.optionDate.setTextOrHide(date)
        xmlBinding.optionSubtitle.setTextOrHide(options?.schedule?.subtitle)
        transferType = TransferType.SCHEDULED
        onHeaderTitleTextChange?.invoke(options?.schedule?.headerTitle)
        onContinueButtonTextChange?.invoke(options?.schedule?.continueButtonTitle,options?.schedule?.continueButtonLoadingTitle)
    }

    fun bindOptions(
        transferOptions: PXTransferOptions,
        transferIcon: String?
    ) {
        // Stored before openDeepLink below, which reads the deep link from options.
        options = transferOptions
        val xmlBinding = binding
        // The button stays hidden unless a block below supplies editButton text; that visibility
        // decides at the end whether a listener is attached.
        xmlBinding.optionButton.hide()
        val recurrent = transferOptions.recurrent
        // Recurrent Pix transfers open the recurrence flow right away
        if (recurrent != null && transferIcon != null && transferIcon.contains("pix_recurrent")) {
            // Launches before the card is filled; the rest of this block still runs, but later
            // blocks may overwrite what it sets.
            openDeepLink()
            xmlBinding.optionIcon.setImageFromUrl(recurrent.icon)
            xmlBinding.optionTitle.setTextOrHide(recurrent.title)
            xmlBinding.optionSubtitle.setTextOrHide(recurrent.subtitle)
            recurrent.editButton?.let { text ->
                xmlBinding.optionButton.text = text
                xmlBinding.optionButton.setVisible(true)
            }
            transferType = TransferType.SCHEDULED
            xmlBinding.root.show()
        }

        val schedule = transferOptions.schedule
        // Blocks run in the order recurrent, schedule, immediate, and each overwrites icon, title
        // and subtitle, so the last matching block wins. If schedule and immediate are both
        // active, immediate texts show while transferType stays SCHEDULED.
        if (schedule != null && schedule.active) {
            xmlBinding.optionIcon.setImageFromUrl(schedule.icon)
            xmlBinding.optionTitle.setTextOrHide(schedule.title)
            xmlBinding.optionSubtitle.setTextOrHide(schedule.subtitle)
            xmlBinding.optionDate.setTextOrHide(schedule.calendar?.value)
            schedule.editButton?.let { text ->
                xmlBinding.optionButton.text = text
                xmlBinding.optionButton.setVisible(true)
            }
            transferType = TransferType.SCHEDULED
            xmlBinding.root.show()
        }

        val immediate = transferOptions.immediate
        // This block sets no transferType and does not show the root; it only hides the date row
        // if it is visible.
        if (immediate != null && immediate.active) {
            xmlBinding.optionIcon.setImageFromUrl(immediate.icon)
            xmlBinding.optionTitle.setTextOrHide(immediate.title)
            xmlBinding.optionSubtitle.setTextOrHide(immediate.subtitle)
            immediate.editButton?.let { text ->
                xmlBinding.optionButton.text = text
                xmlBinding.optionButton.show()
            }
            if (xmlBinding.optionDate.isVisible()) {
                xmlBinding.optionDate.hide()
            }
        }

        if(xmlBinding.optionButton.isVisible()){
            setOptionButtonListener(xmlBinding)
        }
    }

    fun openDeepLink(){
        val uri = Uri.parse(options?.recurrent?.deepLink)
        val intent = SafeIntent(context, uri)
        // Requires context to be an AppCompatActivity, or the cast throws ClassCastException; the
        // result returns to that activity with request code 1.
        ActivityCompat.startActivityForResult(context as AppCompatActivity, intent, 1, null)
    }

    /**
     * Hides the date row and fills the views and callbacks from options.immediate.
     */
    fun showImmediate() {
        val xmlBinding = binding
        xmlBinding.optionIcon.setImageFromUrl(options?.immediate?.icon)
        xmlBinding.optionTitle.setTextOrHide(options?.immediate?.title)
        xmlBinding.optionDate.gone()
        xmlBinding.optionButton.text = options?.immediate?.editButton
        xmlBinding.optionSubtitle.setTextOrHide(options?.immediate?.subtitle)
        transferType = TransferType.IMMEDIATE
        onHeaderTitleTextChange?.invoke(options?.immediate?.headerTitle)
        onContinueButtonTextChange?.invoke(options?.immediate?.continueButtonTitle,options?.immediate?.continueButtonLoadingTitle)
    }

}
