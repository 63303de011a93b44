/*
 * Plain holder that wraps a PixHomeReeBinding and has no callback or behavior.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.databinding.PixHomeReeBinding

internal class SingleViewHolder(
    val view: PixHomeReeBinding
) : RecyclerView.ViewHolder(view.root)
