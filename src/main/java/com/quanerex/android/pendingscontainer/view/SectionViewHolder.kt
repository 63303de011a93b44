package com.quanerex.android.pendingscontainer.view

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowView2

/**
 * Section View Holder
 *
 * @property sectionView Row view bound by this holder
 */
class SectionViewHolder(val sectionView: PendingsRowView2) : RecyclerView.ViewHolder(sectionView)
