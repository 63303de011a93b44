/*
 * Wraps one inflated account info row; its companion declares view type 0.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AccountInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val viewType = 0
    }
}
