/*
 * A horizontal-default LinearLayout that inflates a banner layout into itself and fills it from a
 * BannerBottomInformation2: the description and action texts are set, or hidden, inside the
 * hosting activity's lifecycle coroutine scope, and the container is made visible. Tapping the
 * action flips a flag and re-runs loadData with the same data.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.bannerBottomInformation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.DashboardBannerBottomInformationBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation2
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class BannerBottomInformationSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Flipped on each tap of the action button.
     */
    private var expanded = false
    /**
     * Inflated with attachToRoot false and then added manually, so the binding's root becomes this
     * layout's only child.
     */
    val binding: DashboardBannerBottomInformationBinding =
        DashboardBannerBottomInformationBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.moneyout_dashboard_banner_bottom_information, this, false)
                .also { addView(it) }
        )

    fun loadData(bannerBottomInformation: BannerBottomInformation2) {
        (context as AppCompatActivity).lifecycleScope.launch {
            binding.bannerDescription.setTextOrHide(bannerBottomInformation.description)
            binding.bannerDescription.maxLines = 2
            binding.bannerAction.setTextOrHide(bannerBottomInformation.buttonTextDefault)
        }
        // Each call replaces the previous listener, so taps never stack handlers.
        binding.bannerAction.setOnClickListener {
            expanded = !expanded
            loadData(bannerBottomInformation)
        }
        // Runs right away, possibly before the launched block has set the texts.
        binding.container.setVisible(true)
    }

    companion object
}
