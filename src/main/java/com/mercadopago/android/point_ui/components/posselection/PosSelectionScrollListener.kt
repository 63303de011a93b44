/*
 * Supplies the hooks an EndlessScrollListener calls for the dialog's list: canLoadMore answers
 * false, isLoading mirrors the dialog's flag, and loadMore marks the dialog as loading and shows
 * its progress indicator.
 */
package com.mercadopago.android.point_ui.components.posselection

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.mercadopago.android.point_ui.components.posselection.utils.EndlessScrollListener

class PosSelectionScrollListener(layoutManager: LinearLayoutManager, private val view: PosSelectionDialog) : EndlessScrollListener(layoutManager) {

    override fun canLoadMore(): Boolean = false

    override fun isLoading(): Boolean = view.isLoading

    override fun loadMore() {
        // Depends on the dialog's presenter having been set in onViewCreated.
        val dialog = view.presenter.view
        dialog.isLoading = true
        dialog.progressIndicator?.visibility = View.VISIBLE
        // The presenter is built without a source for further pages.
        throw NullPointerException()
    }
}
