/*
 * Supplies the pages of the pendings pager, one PendingsRowView2 per item, each bound with the
 * shared deep link handler, section id, dismiss listener and decorators. PendingsView sets every
 * lateinit field and replaces `items` in place before it sends diff updates here.
 */
package com.quanerex.android.pendingscontainer.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowView2
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse
import com.quanerex.android.wallet.home.api.model.Decorators
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

/**
 * Pendings Adapter
 */
class PendingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<PendingsItemResponse>()

    /**
     * Reading any of these lateinit fields before PendingsView assigns it throws
     * UninitializedPropertyAccessException, so they must be set before the first bind.
     */
    lateinit var dismissListener: PendingsView

    lateinit var trackingListener: PendingsView

    lateinit var sectionId: String

    lateinit var deepLinkHandler: DeepLinkHandler

    var decorators: Decorators? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SectionViewHolder).sectionView.bindItem(
            items[position],
            deepLinkHandler,
            sectionId,
            dismissListener,
            decorators
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pendingsView = PendingsRowView2(parent.context)
        // ViewPager2 throws unless each page fills the whole pager, so both dimensions are
        // MATCH_PARENT.
        pendingsView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return SectionViewHolder(pendingsView)
    }
}
