/*
 * Shows one scheduled transfer option on a detail screen. bindOption makes the section visible and
 * stores the option. It dims the section when the option is disabled, fills in the icon, title,
 * subtitle and date, and sets up the edit button. The click listener reads the stored option when
 * the click happens and opens its edit link with an ACTION_VIEW intent. The button does nothing
 * until bindOption has run, because transferOption starts as null.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.NewTransferOptionSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.ScheduledFlowsDetailsResponse
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view.ScheduledFlowsDetailsActivity

class DetailTransferOptionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: NewTransferOptionSectionBinding
    /**
     * Holds the last option passed to bindOption. It stays null until then, and while it is null
     * the click listener does nothing.
     */
    var transferOption: ScheduledFlowsDetailsResponse.DetailTransferOption? = null

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_ryc_new_transfer_option_section, this, false)
        addView(view)
        binding = NewTransferOptionSectionBinding.bind(view)
    }

    private fun setOptionButtonListener(activity: Activity) {
        binding.optionButton.setOnClickListener {
            // If the option, its edit button or its link is null, the click is ignored.
            transferOption?.editButton?.link?.let { link ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
    }

    fun bindOption(
        option: ScheduledFlowsDetailsResponse.DetailTransferOption?,
        scheduledFlowsDetailsActivity: ScheduledFlowsDetailsActivity
    ) {
        visibility = VISIBLE
        transferOption = option
        // A null option counts as enabled, because null == true is false.
        val disableScheduled = option?.disable == true
        binding.run {
            if (disableScheduled) {
                optionIcon.alpha = 0.5f
                optionTitle.alpha = 0.5f
                optionSubtitle.alpha = 0.5f
                optionDate.alpha = 0.5f
                optionButton.isClickable = false
            }
            setImageFromUrl(optionIcon, transferOption?.icon?.value)
            setTextOrHide(optionTitle, transferOption?.title)
            setTextOrHide(optionSubtitle, transferOption?.subtitle)
            setTextOrHide(optionDate, transferOption?.date)
            // If there is no edit button, the button's text and visibility stay as the layout set
            // them.
            transferOption?.editButton?.let {
                optionButton.text = it.title
                optionButton.setVisible(true)
            }
            setOptionButtonListener(scheduledFlowsDetailsActivity)
        }
    }
}
