/*
 * Draws a thin, full-width strip in one resource color with equal side margins, used as a divider
 * between banking subsections. Size, margins and color are all set once in the initializer. The
 * BankingSectionView contract is met by methods that store nothing and return null, false or fixed
 * values, so event, hidden-state, id and deep-link calls leave the view unchanged.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.separator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.G
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionModel
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionView
import com.quanerex.android.wallet.home.api.view.BankingEventListener
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.sections.ColorRes
import com.quanerex.android.wallet.home.sections.bankingv2.model.SeparatorResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.DeepLinkHandler

/**
 * Thin horizontal separator line drawn between banking subsections.
 * @see BankingSectionView as the interface which define the behaviour of the component
 */
internal class SeparatorSubsectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int  = 0) :
    FrameLayout(context, attrs, defStyleAttr), BankingSectionView {

    init {
        // Width fills the parent, while the height and the left margin both come from G.h, so each
        // can be changed on its own.
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT , G.h(1)).apply {
            leftMargin = G.h(16)
            // The right margin copies the left one, which keeps the gaps on both sides equal.
            rightMargin = leftMargin
        }

        // The background color is the view's only visible content, because it adds no children.
        setBackgroundColor(resources.getColor(ColorRes.wallet_home_sections_bankingv2_separator))
        // A parent that adds this view without passing its own params uses these size and margin
        // values.
        layoutParams = params
    }

    override fun setEventManager(eventManager: SectionDeepLinkListener?) {
        // DO NOTHING
    }

    override fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    override fun setEventData(eventData: MutableMap<*, *>?) {
        // DO NOTHING
    }

    override fun getEventData(): MutableMap<*, *>? {
        return null
    }

    override fun setHiddenContentVisibility(visible: Boolean) {
        // DO NOTHING
    }

    override fun setHiddenState(isHidden: Boolean) {
        // DO NOTHING
    }

    /**
     * Returning false means callers treat the separator as shown, even after an earlier
     * setHiddenState call.
     */
    override fun isHidden(): Boolean {
        return false
    }

    override fun setComponentId(componentId: String?) {
        // DO NOTHING
    }

    override fun getComponentId() = ""

    override fun setSectionId(sectionId: String?) {
        // DO NOTHING
    }

    override fun getSectionId() = ""

    override fun bind(item: BankingSectionModel?, itemLayout: DeepLinkHandler, eventListener: BankingEventListener?) {
        // The result of the cast is not kept. It throws ClassCastException for a non-null item
        // that is not a SeparatorResponse, while null passes through.
        item as SeparatorResponse?
    }

    override fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler) {
        // DO NOTHING
    }

    override fun removeDeepLinkHandler(deepLinkHandler: DeepLinkHandler) {
        // DO NOTHING
    }

    override fun updateDeepLinkHandler(deepLinkHandler: DeepLinkHandler) {
        // DO NOTHING
    }

    override fun bindModel(item: BankingSectionModel?) {
        // DO NOTHING
    }

}
