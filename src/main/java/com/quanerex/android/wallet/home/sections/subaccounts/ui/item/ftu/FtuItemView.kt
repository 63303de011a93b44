/*
 * A subaccounts card view with an optional icon, a title, a chevron and a click target, built from
 * the card layout bound once in construction. Callers configure it through show, hide and set
 * calls. showIcon hands remote icon loading to OdrIconLoader with this view as the
 * OdrViewCallback, whose fetch overrides toggle the visibility of the view they are given.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.ftu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.U3
import android.content.res.Resources
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.databinding.SubaccountsFtuCardBinding

class FtuItemView @JvmOverloads constructor(
context: Context?,
attrs: AttributeSet? = null,
defStyleAttr: Int = DEFAULT_VALUE,
): ActionableRelativeLayout(context, attrs, defStyleAttr), OdrViewCallback {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * View.inflate attaches the card layout under this view and returns this view, which bind then
     * searches for the child ids.
     */
    private val binding by lazy { SubaccountsFtuCardBinding.bind(inflate(context, R.layout.subaccounts_ftu_card, this)) }

    init {
        // Reading binding here forces the lazy inflation during construction, so every later call
        // finds the children already present.
        binding.container.background = ContextCompat.getDrawable(getContext(), WalletHomeSectionsDrawables.wallet_home_sections_banking_ripple)
    }

    fun hideIcon() {
        binding.icon.visibility = View.GONE
    }

    fun hideTitle() {
        binding.title.visibility = View.GONE
    }

    fun showIcon(icon: String, badgeVisible: Boolean?) {
        val layout = binding.icon

        // Pixels come from system density, not this view's context: at density 2.0 the margin is
        // 16px when U3.e(badgeVisible) is true and 8px otherwise.
        val iconMargin = if (U3.e(badgeVisible)) (8 * Resources.getSystem().displayMetrics.density).toInt() else (4 * Resources.getSystem().displayMetrics.density).toInt()

        OdrIconLoader.loadIcon(
                icon,
                this,
                layout
        )

        // Posting defers the margin change to the view's message queue; the as? cast skips it when
        // the params are not MarginLayoutParams.
        layout.post {
            (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(0, iconMargin, 0, iconMargin)
            }
        }
    }

    fun setBadgeVisible(visible: Boolean?) {
        binding.chevron.visibility = if (U3.e(visible)) View.VISIBLE else View.GONE
    }

    fun showTitle(title: String) {
        // The single-argument textSize setter takes scaled pixels (sp), so the title is 12sp.
        Pair(binding.title, 12F).run {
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
     * A render failure leaves the view's visibility unchanged.
     */
    override fun onRenderFailure(view: View) {}

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    fun setAccessibilityTitle(accessibilityText: String) {
        binding.title.contentDescription = accessibilityText
    }

    fun setDeeplinkHandler(deepLink: String, deepLinkHandler: DeepLinkHandler?) {
        // Each call replaces the previous click listener; with a null handler a click does
        // nothing, and a null componentId is sent as an empty string.
        binding.root.setOnClickListener {
            deepLinkHandler?.handleDeepLink(deepLink, componentId.orEmpty())
        }
    }
}
