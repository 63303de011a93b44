/*
 * Maps widget type strings to a WidgetClassPair that pairs a response model class with a view
 * class. Construction registers five app widgets first and then appends every non-null list from
 * DefaultWidgetRegistry. resolvePair scans the list in insertion order and returns the first
 * match. So an app entry wins over a library entry with the same type, and anything added later
 * through addWidget comes after both.
 */
package com.quanerex.android.wallet.home.sections.multiwidget

import com.quanerex.android.multiwidget.core.WidgetClassPair
import com.quanerex.android.multiwidget.core.WidgetPairResolver
import com.quanerex.android.multiwidget.widgets.DefaultWidgetRegistry
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model.AdvancedBannerResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view.AdvancedBannerWidgetView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model.BankingBalanceResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view.BankingBalanceView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.FtuBannerResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.view.FtuBannerWidgetView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.model.ScoringResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.view.ScoringWidgetView
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsWidgetView

/**
 * Component used to resolve a [WidgetClassPair] from a string, usually it is the widget type
 * matched with the pair of class information.
 */
class WidgetRegistry : WidgetPairResolver {
    
    @JvmField
    val widgets: ArrayList<Pair<String, WidgetClassPair>?> = ArrayList()
    
    init {
        addWidget(SHORTCUTS to WidgetClassPair(ShortcutsResponse::class.java, ShortcutsWidgetView::class.java))
        addWidget(FTU_BANNER to WidgetClassPair(FtuBannerResponse::class.java, FtuBannerWidgetView::class.java))
        addWidget(BALANCE to WidgetClassPair(BankingBalanceResponse::class.java, BankingBalanceView::class.java))
        addWidget(
            ADVANCED_BANNER to WidgetClassPair(AdvancedBannerResponse::class.java, AdvancedBannerWidgetView::class.java)
        )
        addWidget(SCORE to WidgetClassPair(ScoringResponse::class.java, ScoringWidgetView::class.java))
        // Widgets registered by the multiwidget library itself
        val widgetsFromLibs = DefaultWidgetRegistry().widgets
        // The library registry's list may be null, in which case only the five app widgets are
        // registered.
        if (widgetsFromLibs != null) {
            widgets.addAll(widgetsFromLibs)
        }
    }
    
    override fun resolvePair(type: String): Pair<String, WidgetClassPair>? {
        // This is a linear first-match search. For example, if the library also registered
        // "BALANCE", this returns the BankingBalanceResponse pair because it was added earlier. It
        // returns null when no entry matches.
        return widgets.firstOrNull { widgetPair -> widgetPair?.first == type }
    }
 
    /**
     * The pair is appended without replacing any existing entry, so a duplicate type added here is
     * shadowed by the earlier one.
     */
    fun addWidget(widget: Pair<String, WidgetClassPair>) {
        this.widgets.add(widget)
    }
    
    companion object {
        /**
         * These are the type keys that resolvePair compares against the incoming type string.
         */
        private const val SHORTCUTS = "SHORTCUTS"
        private const val FTU_BANNER = "FTU_BANNER"
        private const val BALANCE = "BALANCE"
        private const val ADVANCED_BANNER = "ADVANCED_BANNER"
        private const val SCORE = "SCORE"
    }
}
