/*
 * Declares an abstract RecyclerView view holder base for entity search rows that also implements
 * DataCallback.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.ui.DataCallback

abstract class AbstractEntityViewHolder(view: View) : RecyclerView.ViewHolder(view)
    , DataCallback
