/*
 * Scroll listener for the contacts list that hides the soft keyboard and removes focus from the
 * widget's bound search field on any vertical movement.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.view

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.utils.UiUtils

internal class ContactsWidgetScrollListener(
    private val context: Context,
    private val widget: ContactsWidget
) : RecyclerView.OnScrollListener() {

    /**
     * dy is non-zero for scrolls in either direction, while horizontal-only scrolls leave the
     * keyboard alone. The context must be an Activity, or the cast throws.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val HIDDE_KEYBOARD_OPERATION_CODE = 0
        // Hide the keyboard and drop the search focus on vertical scroll
        if (dy != HIDDE_KEYBOARD_OPERATION_CODE) {
            UiUtils.hideKeyboard((context as Activity))
            // searchEditText is null unless setSearchEditText was called, and in that case no
            // focus is cleared.
            widget.searchEditText?.clearFocus()
        }
    }
}
