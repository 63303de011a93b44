/*
 * Adds swipe handling to account rows. Only each row's foreground view is moved and reset, and the
 * side icon matching the swipe direction is revealed. A finished swipe passes the account to the
 * presenter. Holders that are not AccountViewHolder, such as the empty-state header, fail the
 * cast, and the drawing steps ignore them.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * By ItemTouchHelper's constants, drag direction 4 is LEFT, and swipe directions 12 are LEFT or
 * RIGHT.
 */
class SwipeCallback(
    private val listener: TransferDashboardContract
) : ItemTouchHelper.SimpleCallback(4, 12) {

    /**
     * Resets only the foreground view, which is the part that moves while swiping.
     */
    override fun b(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        try {
            (viewHolder as AccountsAdapter.AccountViewHolder).binding.accountItemForegroundView.let { ItemTouchHelper.Callback.getDefaultUIUtil().clearView(it) }
        } catch (e: ClassCastException) { /* Nothing to do */ }
    }

    override fun m(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Draws the foreground at the finger's offset, leaving the background and its icons in
        // place beneath it.
        try {
            (viewHolder as AccountsAdapter.AccountViewHolder).binding.accountItemForegroundView.let { ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(canvas, recyclerView, it, dX, dY, actionState, isCurrentlyActive) }
        } catch (e: ClassCastException) { /* Nothing to do */ }
    }

    // Shows the icon on the side the item is being swiped from
    override fun n(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float) {
        // A positive dX, such as 30, shows rightIcon; a zero or negative dX, such as -30, shows
        // leftIcon.
        try {
            (viewHolder as AccountsAdapter.AccountViewHolder).let { viewHolderItem ->
                viewHolderItem.binding.rightIcon.apply { visibility = if (dX > 0) View.VISIBLE else View.GONE }
                viewHolderItem.binding.leftIcon.apply { visibility = if (dX > 0) View.GONE else View.VISIBLE }
            }
        } catch (e: ClassCastException) { /* Nothing to do */ }
    }

    /**
     * Every move is accepted without changing any data.
     */
    override fun o(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = true

    override fun q(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder !is AccountsAdapter.HeaderViewHolder) {
            // Hands the swiped account to the presenter and refreshes the list
            val swipeListener = listener as TransferDashboardViewImpl
            val presenter = swipeListener.activity.presenter
            // The holder's current position indexes tabData directly, so the account passed on is
            // the one in the swiped row.
            val adapterPosition = viewHolder.adapterPosition
            val accountsAdapter = swipeListener.adapter
            presenter.onAccountSwiped(accountsAdapter.tabData.getAccounts()[adapterPosition])
            // Rebinds every row from tabData once the presenter has been told about the swipe.
            accountsAdapter.notifyDataSetChanged()
        }
    }
}
