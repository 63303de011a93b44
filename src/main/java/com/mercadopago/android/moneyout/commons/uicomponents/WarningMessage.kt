/*
 * A LinearLayout that shows a message line, with an icon and text colour chosen by DisclaimerType,
 * and a second line of schedule text. setTextColor does all the configuring in one call. It sets
 * both texts and the optional content description, then switches the icons and colour for the
 * given type, and finally makes the whole view visible. text reads back what the message line
 * currently shows.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.mercadopago.android.digital_accounts_components.amount_edit.DisclaimerType
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.WarningMessageBinding

class WarningMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: WarningMessageBinding

    val text: String
        get() = binding.warningMessageText.text.toString()

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_warning_message, this, false)
        addView(view)
        binding = WarningMessageBinding.bind(view)
    }

    /**
     * Named for colours but sets the content, the icons and the visibility as well; call it each
     * time the message changes.
     */
    fun setTextColor(disclaimerType: DisclaimerType, text: String, needSchedule: String?, contentDescription: String? = null) {
        binding.warningMessageText.text = text
        // A null schedule clears the line by showing an empty string, rather than keeping old
        // text.
        binding.needSchedule.text = needSchedule ?: ""
        // With no contentDescription the previous one is kept, so it can go stale when the text
        // changes.
        contentDescription?.let {
            binding.warningMessageText.contentDescription = it
        }
        // WARNING shows the warning icon in orange, DISCLAIMER shows no icon in secondary text
        // colour, and ERROR shows the error icon in the negative colour; each branch sets both
        // icons, so no icon from an earlier call remains.
        when (disclaimerType) {
            DisclaimerType.WARNING -> {
                binding.errorImage.visibility = View.GONE
                binding.warningImage.visibility = View.VISIBLE
                binding.warningMessageText.setTextColor(ContextCompat.getColor(context, ColorResources.andes_orange_600))
            }

            DisclaimerType.DISCLAIMER -> {
                binding.errorImage.visibility = View.GONE
                binding.warningImage.visibility = View.GONE
                binding.warningMessageText.setTextColor(ContextCompat.getColor(context, ColorResources.andes_text_color_secondary))
            }

            DisclaimerType.ERROR -> {
                binding.warningImage.visibility = View.GONE
                binding.errorImage.visibility = View.VISIBLE
                binding.warningMessageText.setTextColor(ContextCompat.getColor(context, ColorResources.andes_text_color_negative))
            }
        }
        // Set last, after the content is ready, so this view is always visible once the method
        // returns, even if it started hidden.
        visibility = View.VISIBLE
    }

}
