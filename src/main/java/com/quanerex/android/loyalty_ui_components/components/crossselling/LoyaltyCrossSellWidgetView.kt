/*
 * Inflates the cross-selling card into a RelativeLayout and handles its clicks. Deeplink and
 * carousel clicks go to a delegate set through setActionsDelegate, or are opened by DeepLinkOpener
 * when none is set, and a tracking event follows either way. Each draw also keeps the shadow view
 * as tall as the card.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.ResourceIds
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyStepsCardBinding
import com.quanerex.android.loyalty_ui_components.components.utils.DeepLinkOpener
import com.quanerex.android.loyalty_ui_components.components.utils.ScreenTracker
import com.quanerex.android.mlbusinesscomponents.components.common.dividingline.MLBusinessDividingLineView

/**
 * JvmOverloads generates the one-, two- and three-argument constructors Android calls when
 * building the view from code or XML.
 */
internal open class LoyaltyCrossSellWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), CrossSellActions {
    private val binding: LoyaltyStepsCardBinding
    private val tracker: ScreenTracker
    private val headerLayout: RelativeLayout
    private val backgroundView: View
    private var isExpanded: Boolean = false
    private var isCollapsed: Boolean = false
    private var actionsDelegate: CrossSellActions? = null

    /**
     * Inflation must come first, because bind and findViewById read child views that exist only
     * once the layout is attached to this view.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_cross_selling_widget, this)
        binding = LoyaltyStepsCardBinding.bind(this)
        tracker = ScreenTracker()
        headerLayout = findViewById(ResourceIds.loy_cardview_header_layout)
        val dividingLineRow = findViewById<MLBusinessDividingLineView>(ResourceIds.loy_cardview_header_divider_row)
        backgroundView = findViewById(ResourceIds.loy_cardview_background_view)
    }
    /**
     * The event is sent after the link is handled and records the URL under button_deeplink.
     */
    final override fun onDeeplinkClick(url: String) {
        actionsDelegate?.onDeeplinkClick(url)
            ?: DeepLinkOpener.openDeepLink(context, url)
        tracker?.run {
            val event = createTrack("/loyalty/crossselling/action")
            event.withData("button_deeplink", url)
            event.send()
        }
    }

    /**
     * Tracked on the carousel path, with the position as item_number and the URL as item_link.
     */
    final override fun onCarouselItemClick(position: Int, url: String) {
        actionsDelegate?.onCarouselItemClick(position, url)
            ?: DeepLinkOpener.openDeepLink(context, url)
        tracker?.run {
            val event = createTrack("/loyalty/crossselling/carousel/action")
            event.withData("item_number", position)
            event.withData("item_link", url)
            event.send()
        }
    }

    /**
     * The early return stops requestLayout on every frame. If the card is 320 px tall and the
     * shadow's height is 300, the height becomes 320 and a layout is requested, and on the next
     * draw they match.
     */
    final override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Keep the shadow view as tall as the card view.
        val heightParams = binding.partnerItemStepShadow.layoutParams.height
        val scrollView = binding.stepsCardView
        if (heightParams == scrollView.height) return

        val viewParams = binding.partnerItemStepShadow
        viewParams.layoutParams.height = scrollView.height
        viewParams.requestLayout()
    }
    /**
     * Passing null makes clicks open links through DeepLinkOpener again.
     */
    open fun setActionsDelegate(actions: CrossSellActions?) {
        actionsDelegate = actions
    }

    /**
     * False sets the logos list to GONE, so it takes no space in the layout.
     */
    open fun setCardsListVisibility(visibility: Boolean) {
        binding.logosRecyclerView.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
