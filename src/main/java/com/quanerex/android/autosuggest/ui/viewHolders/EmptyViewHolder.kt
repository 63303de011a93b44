/*
 * Holder that only wraps a view and binds no data.
 */
package com.quanerex.android.autosuggest.ui.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
