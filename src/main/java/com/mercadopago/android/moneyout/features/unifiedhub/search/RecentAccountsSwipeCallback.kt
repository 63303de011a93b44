/*
 * Supplies the one button that SwipeButtonsCallback draws behind a swiped recent-account row: the
 * delete icon on a fixed color parsed from a hex string, wired to the recents container, the
 * swiped holder and the callback to run.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import android.content.Context
import android.graphics.Color
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

class RecentAccountsSwipeCallback(
    private val accounts: SearchRecentAccounts,
    private val clickCallback: (RecentAccount) -> Unit,
    context: Context,
    recyclerView: RecyclerView
) : SwipeButtonsCallback(context, recyclerView) {

    override fun createButtons(viewHolder: RecyclerView.ViewHolder, buttons: ArrayList<SwipeButtonsCallback.SwipeButton>) {
        val deleteIcon = AppCompatResources.getDrawable(accounts.context, R.drawable.moneyout_delete_icon)
        val color = Color.parseColor("#F23D4F")
        // The listener has to be a SearchRecentAccountsHolder, because SwipeButtonsCallback's
        // onDown casts each button's listener to that type and reads its accounts and viewHolder.
        val clickListener = SearchRecentAccountsHolder(accounts, viewHolder, clickCallback)
        buttons.add(SwipeButtonsCallback.SwipeButton(deleteIcon, color, clickListener))
    }
}
