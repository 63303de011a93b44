/*
 * A subaccounts holding card showing an icon, a title and an amount split into currency symbol,
 * whole part and decimals. The layout is bound once in construction, and callers build it up
 * through show, hide and fade calls. The symbol and decimals take their pixel size from the amount
 * text, so showAmount should run before showCurrency and showDecimals. Icons load through
 * OdrIconLoader with this view as callback, and the click listener forwards a deep link to the
 * supplied handler.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.databinding.SubaccountsTenenciaCardBinding
import com.quanerex.android.wallet.home.sections.utils.ViewAnimationUtils2

class TenenciaItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : ActionableRelativeLayout(context, attrs, defStyleAttr), OdrViewCallback {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * View.inflate attaches the layout to this view and returns it for bind to search; the init
     * block's access forces this during construction.
     */
    private val binding by lazy { SubaccountsTenenciaCardBinding.bind(inflate(context, R.layout.subaccounts_tenencia_card, this)) }

    init {
        binding.container.background = ContextCompat.getDrawable(getContext(), WalletHomeSectionsDrawables.wallet_home_sections_banking_ripple)
    }

    fun hideAmount() {
        binding.amountTitle.visibility = View.GONE
    }

    fun fadeOut() {
        // Fades the whole amount container rather than its parts, so visibilities set by the hide
        // and show methods are kept.
        ViewAnimationUtils2.fade(binding.amountContainer, 400, false, null)
    }

    fun hideDecimals() {
        binding.amountTitleDecimals.visibility = View.GONE
    }

    fun hideIcon() {
        binding.tenenciaIcon.visibility = View.GONE
    }

    fun hideCurrency() {
        binding.amountSymbol.visibility = View.GONE
    }

    fun hideTitle() {
        binding.tenenciaTitle.visibility = View.GONE
    }

    fun fadeIn() {
        ViewAnimationUtils2.fade(binding.amountContainer, 400, true, null)
    }

    fun showAmount(amount: String) {
        // At 16sp the amount's textSize, read back later in pixels, is 32px at a scaled density of
        // 2.0.
        Pair(binding.amountTitle, 16F).run {
            with(first) {
                text = amount
                // The amount pieces are hidden from accessibility services; setAccessibilityTitle
                // supplies spoken text on the title instead.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                visibility = View.VISIBLE
                textSize = second
            }
        }
    }

    fun showDecimals(decimals: String) {
        with(binding.amountTitleDecimals) {
            text = decimals
            // Half the amount's size, given in pixels
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.amountTitle.textSize / 2)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            visibility = View.VISIBLE
        }
    }

    fun showCurrency(currencySymbol: String) {
        with(binding.amountSymbol) {
            text = currencySymbol
            // The symbol matches the amount's current pixel size, given in pixels so no further
            // scaling applies.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.amountTitle.textSize)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            visibility = View.VISIBLE
        }
    }

    fun showIcon(icon: String) {
        // The icon is made visible before loading starts; onFetchFailure hides whichever view it
        // is given.
        binding.tenenciaIcon.visibility = View.VISIBLE
        OdrIconLoader.loadIcon(
                icon,
                this@TenenciaItemView,
                binding.tenenciaIcon
        )
    }

    fun showTitle(title: String) {
        Pair(binding.tenenciaTitle, 12F).run {
            first.visibility = View.VISIBLE
            first.text = title
            first.textSize = second
        }
    }

    override fun onFetchFailure(view: View) {
        view.visibility = View.GONE
    }

    override fun onFetchSuccess(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * A render failure leaves visibility as it is.
     */
    override fun onRenderFailure(view: View) {}

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    fun setAccessibilityTitle(accessibilityText: String) {
        binding.tenenciaTitle.contentDescription = accessibilityText
    }

    fun setDeeplinkHandler(deepLink: String, deepLinkHandler: DeepLinkHandler?) {
        // A later call replaces this listener; a null handler makes clicks do nothing, and a null
        // componentId is passed as an empty string.
        binding.root.setOnClickListener {
            deepLinkHandler?.handleDeepLink(deepLink, componentId.orEmpty())
        }
    }
}
