/*
 * Arranges RecyclerView items in a single non-reversed horizontal row and reports that the row
 * cannot scroll horizontally.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class AccountInfoSectionLoadActionsLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
