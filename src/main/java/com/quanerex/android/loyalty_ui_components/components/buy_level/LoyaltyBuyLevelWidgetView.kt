/*
 * A custom widget view that inflates the buy-level layout into itself and binds to it, so the
 * binding's root is this view. The factories cast that root back to this class to reach
 * onDeeplinkAction. Each action is passed to actionsDelegate when one is set, or else opened with
 * DeepLinkOpener. In both cases an event carrying the deeplink is then tracked.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyBuyLevelWidgetBinding
import com.quanerex.android.loyalty_ui_components.components.utils.DeepLinkOpener
import com.quanerex.android.loyalty_ui_components.components.utils.ScreenTracker
import com.quanerex.android.melidata.MeliDataTracker

class LoyaltyBuyLevelWidgetView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : RelativeLayout(context, attrs, defStyleAttr), BuyLevelActionsDelegate {

    /**
     * Created on first access, not when the view is built.
     */
    val widgetTracker: ScreenTracker by lazy { ScreenTracker() }
    private val binding: LoyaltyBuyLevelWidgetBinding
    var actionsDelegate: BuyLevelActionsDelegate? = null

    /**
     * Inflating with this as the parent attaches the layout to this view; bind(this) then reads
     * the inflated children from it, so inflation must come first.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_buy_level_widget, this)
        binding = LoyaltyBuyLevelWidgetBinding.bind(this)
    }

    override fun onDeeplinkAction(deeplink: String) {
        val delegate = actionsDelegate
        if (delegate == null) {
            DeepLinkOpener.openDeepLink(context, deeplink)
        } else {
            delegate.onDeeplinkAction(deeplink)
        }
        // The event is sent after the action, whichever path handled it.
        val builder = MeliDataTracker.trackEvent("/loyalty/widget/buylevel/action")
        builder.withData("button_deeplink", deeplink)
        builder.send()
    }

    companion object {
        /**
         * Zero passes no default style attribute to RelativeLayout.
         */
        const val DEFAULT_FLAG = 0
    }
}
