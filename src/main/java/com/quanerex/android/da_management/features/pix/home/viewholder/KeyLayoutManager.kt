/*
 * Horizontal, non-reversed LinearLayoutManager whose override p always returns false.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class KeyLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    override fun p(): Boolean = false
}
