/*
 * Draws a thin horizontal divider inside the banking container. Only the constructor does real
 * work, setting size, margins and colour. render casts its data to SeparatorResponse but reads
 * nothing from it, and the other BankingSubsectionView callbacks are empty or return false, null
 * or a blank id, so the divider looks the same whatever data or events arrive.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.separator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.content.res.Resources
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSubsectionView
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.bankingv2.model.SeparatorResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder

class SeparatorView2 : FrameLayout, BankingSubsectionView<Any> {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        // One unit high in dp converted to pixels with equal side margins. addSubsection skips views of this type
        // when it sets its own margins, so these margins are kept.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (1 * Resources.getSystem().displayMetrics.density).toInt())
        // Resources.getSystem() uses the device's display metrics, not this view's context. At
        // density 2.5 each side margin is 40 px and the one-unit height truncates to 2 px.
        params.leftMargin = (16 * Resources.getSystem().displayMetrics.density).toInt()
        params.rightMargin = params.leftMargin
        setBackgroundColor(resources.getColor(R.color.wallet_home_sections_bankingv2_separator))
        // These LinearLayout params stay on the view when addSubsection adds it with addView, so
        // they are the divider's final size.
        layoutParams = params
    }

    override fun onViewRecycled(view: BankingViewHolder) {

    }

    override fun detachView(view: BankingViewHolder) {

    }

    override fun setHiddenState(hidden: Boolean) {

    }

    override fun setEventData(eventData: Map<*, *>?) {

    }

    /**
     * Always reports not attached, since attachView stores nothing.
     */
    override fun isAttached(): Boolean {
        return false
    }

    override fun attachView(view: BankingViewHolder) {

    }

    override fun render(
        data: BankingEventSource?,
        view: BankingViewHolder,
        listener: SectionUpdateListener,
    ) {
        // The cast accepts null, but a non-null value of another type throws ClassCastException
        // here; BankingBinder.bind catches it and skips the item.
        val separatorResponse = data as SeparatorResponse?
        // do nothing
    }

    override fun setEventManager(eventManager: SectionDeepLinkListener?) {

    }

    override fun setSectionId(sectionId: String?) {

    }

    override fun bindData(data: BankingEventSource?) {

    }

    override fun getEventData(): Map<*, *>? {
        return null
    }

    override fun getComponentId(): String {
        return ""
    }

    override fun getSectionId(): String {
        return ""
    }

    override fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    override fun setComponentId(componentId: String?) {

    }

    override fun setHiddenContentVisibility(visible: Boolean) {

    }
}
