/*
 * Switches the action bar look as a screen scrolls, depending on whether a title view inside the
 * content is still on screen. actionType picks the screen: 0 expects a DynamicAccountActivity with
 * a DynamicDataModel, and any other value expects a RecentContactsActivity with a String. While
 * the in-content title shows, the bar is white with an empty title. Once it scrolls away, the bar
 * takes a brand or accent color and shows the title from data. The listener keeps no state, so
 * each scroll event recomputes the bar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account

import android.graphics.Rect
import android.view.View

import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataModel
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.RecentContactsActivity

internal class ScrollTitleListener(
    private val activity: BaseActivity,
    private val data: Any,
    private val actionType: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The activity and data must match actionType, otherwise the casts below throw
        // ClassCastException.
        when (actionType) {
            0 -> (activity as DynamicAccountActivity).apply {
                // getLocalVisibleRect is true while any part of the title is on screen; the new
                // Rect only receives the visible bounds.
                if (binding.title.getLocalVisibleRect(Rect())) {
                    setActionBarColor(AndesR.color.andesColorWhite)
                    title = ""
                } else {
                    setActionBarColor(AndesR.color.andesColorFillBrand)
                    title = (data as DynamicDataModel).title
                }
                // The default arrow is set again on each scroll event in this branch, whatever
                // color was chosen.
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
            }
            else -> (activity as RecentContactsActivity).apply {
                val scrollBounds = Rect()
                if (binding.recentContactsTitle.getLocalVisibleRect(scrollBounds)) {
                    binding.recentContactsTitle.setVisible(false)
                    applyActionBarColor(AndesR.color.andesColorWhite)
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
                    title = ""
                } else {
                    binding.recentContactsTitle.setVisible(true)
                    applyActionBarColor(AndesR.color.andesColorFillAccent)
                    // The white arrow keeps the back icon readable on the accent color.
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_white_24)
                    title = data as String
                }
            }
        }
    }
}
