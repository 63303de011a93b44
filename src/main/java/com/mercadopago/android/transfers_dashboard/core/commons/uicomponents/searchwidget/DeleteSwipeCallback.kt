/*
 * Supplies one swipe action for recent-account rows: a colored button with the delete icon. The
 * base SwipeActionsCallback calls addActions when a row starts swiping and caches the result by
 * position. When a tap lands on the button, the base class passes the row's RecentAccount to the
 * given function.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

import android.content.Context
import android.graphics.Color
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.transfers_dashboard.core.R
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts.RecentAccount

internal class DeleteSwipeCallback(
    val accounts: SearchRecentAccounts,
    val function: (RecentAccount) -> Unit,
    context: Context,
    view: RecyclerView
) : SwipeActionsCallback(context, view) {
    override fun addActions(viewHolder: RecyclerView.ViewHolder, list: ArrayList<SwipeAction2>) {

        // The config carries the accounts source, the holder and the callback, and the base class
        // reads all three back by casting in its tap handler.
        val recentAccountsConfigDelete = SearchRecentAccountsConfig(
            accounts,
            viewHolder,
            function
        )

        // If the drawable cannot be resolved, the action still paints its colored rectangle and
        // drawActions skips the icon.
        val drawableDeleteButton = AppCompatResources.getDrawable(
            accounts.context,
            R.drawable.moneyout_delete_icon
        )
        list.add(
            SwipeAction2(
                drawableDeleteButton,
                Color.parseColor("#F23D4F"),
                recentAccountsConfigDelete
            )
        )
    }
}
