/*
 * Shows a summary as a top sheet. Init builds a SummaryView2 as content and a SummaryFooterView as
 * footer, and hands both to the base sheet. It then registers this view as its own state listener
 * and routes footer events through a SummaryFooterListener. State callbacks from the base class
 * drive content animations and refresh the footer's icon and text from the actions map, keyed by
 * the current state.
 */
package com.mercadopago.android.px.internal.view.summary

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.px.IdResources
import com.mercadopago.android.px.core.presentation.extensions.loadIcon
import com.mercadopago.android.px.core.presentation.extensions.setTextOrHide
import com.mercadopago.android.px.internal.model.summary.SummaryAction
import com.mercadopago.android.px.internal.model.summary.SummaryVM
import com.mercadopago.android.px.internal.view.topsheet.AndesTopSheetState
import com.mercadopago.android.px.internal.view.topsheet.BaseTopSheetView
import com.mercadopago.android.px.internal.view.topsheet.TopSheetListener2

class SummaryTopSheetView @JvmOverloads constructor(context: Context,
                                                    attributeSet: AttributeSet? = null) : BaseTopSheetView(context, attributeSet), TopSheetListener2 {
    var summaryType: SummaryVM.Type = SummaryVM.Type.L
    /**
     * Only the keys "collapse" and "expand" are read. A missing key leaves the footer as it was.
     */
    var actions = mapOf<String, SummaryAction>()
    lateinit var contentView: SummaryView2
        private set
    lateinit var footerView: SummaryFooterView
        private set

    /**
     * Runs for both constructors, so the secondary one starts from these default views.
     */
    init {
        contentView = SummaryView2(getContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT)
            id = IdResources.px_summary_content_view
        }
        setContent(contentView)

        footerView = SummaryFooterView(getContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            id = IdResources.px_summary_footer_view
        }
        setFooterView(footerView)

        listeners.add(this)

        footerView.setFooterListener(SummaryFooterListener(this))
    }

    /**
     * Runs the primary constructor, and so init, first. It then replaces both fields, so later
     * calls in this class reach the given views, and adds this view to listeners again.
     */
    constructor(context: Context, contentView: SummaryView2, footerView: SummaryFooterView) : this(context) {
        this.contentView = contentView
        this.footerView = footerView

        listeners.add(this)
        this.footerView.setFooterListener(SummaryFooterListener(this))
    }

    /**
     * Offers the opposite move: an expanded sheet shows "collapse" and a collapsed one shows
     * "expand". If no entry matches, let is skipped.
     */
    fun updateFooterAction() {
        when (state) {
            AndesTopSheetState.EXPANDED -> actions["collapse"]
            AndesTopSheetState.COLLAPSED -> actions["expand"]
        }?.let {
            val footer = footerView
            footer.actionIcon.loadIcon(it.iconUrl, null)
            footer.actionText.setTextOrHide(it.text)
        }
    }

    override fun onStateChanged(state: AndesTopSheetState) {
        when (state) {
            AndesTopSheetState.EXPANDED -> contentView.animateCollapsedLayout()
            AndesTopSheetState.COLLAPSED -> contentView.fadeOutItems()
        }
    }

    /**
     * Both completion callbacks refresh the footer before adjusting content, so its action matches
     * the new state.
     */
    override fun onTopSheetExpanded() {
        updateFooterAction()
        contentView.adjustItemsHeight()
    }

    override fun onTopSheetCollapsed() {
        updateFooterAction()
        contentView.animateExpandedLayout()
    }

    fun setSummaryClickListener(listener: SummaryListener?) {
        contentView.setSummaryClickListener(listener)
    }
}
