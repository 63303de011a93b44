/*
 * Shows a banner card whose description starts clamped to two lines and toggles to full length
 * each time its action button is tapped. The layout is inflated into this LinearLayout at
 * construction. loadData then sets the texts, installs the toggle and shows the card, and the
 * expanded flag keeps the state between taps.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner_bottom_information

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.digital_accounts_components.utils.applyText
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.databinding.DashboardBannerBottomInformationBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformationModel
import kotlinx.coroutines.launch

class BannerBottomInformationSection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var expanded: Boolean = false

    val binding = DashboardBannerBottomInformationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun loadData(bannerBottomInformation: BannerBottomInformationModel,
                 bannerDescriptionValue: (() -> Unit)?
    ) {
        // The view's context must be an AppCompatActivity, because this cast throws for any other
        // context.
        val activity = context as AppCompatActivity
        with(activity) {
            // The texts are set in a coroutine on the activity's lifecycle scope, which is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch {
                binding.bannerDescription.applyText(bannerBottomInformation.description)
                binding.bannerDescription.maxLines = 2
                binding.bannerAction.applyText(bannerBottomInformation.buttonText)
            }
            binding.bannerAction.setOnClickListener {
                // Toggles between the collapsed and the full description
                expanded = !expanded
                // Int.MAX_VALUE lifts the line limit: the first tap sets expanded to true and
                // shows every line, and the second tap clamps the text back to 2 lines.
                binding.bannerDescription.maxLines = if (expanded) Int.MAX_VALUE else 2
            }
        }
        binding.bannerCard.setVisible(true)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
