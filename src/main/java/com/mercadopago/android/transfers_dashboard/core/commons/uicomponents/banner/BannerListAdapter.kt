/*
 * Shows a fixed list of BannerItem2 entries in a RecyclerView, one small banner row per entry. The
 * adapter keeps the list, the selection callback and the optional tracking map, and passes all
 * three to ItemViewHolder.bind on every bind. Each bind sets the row's icon, reports the row's
 * path and 1-based position to Tracker.trackOnlyOnce from a coroutine, and routes taps to the
 * callback through a DispatchingClickListener using BANNER_CLICK.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.W3
import com.mercadopago.android.transfers_dashboard.core.TransfersDashBoardStringIds
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener.Companion.BANNER_CLICK
import com.mercadopago.android.transfers_dashboard.core.databinding.SmallBannerBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.BannerItem2
import kotlinx.coroutines.launch

class BannerListAdapter(
    private val context: Context,
    private val items: List<BannerItem2>,
    private val onItemSelected: (BannerItem2) -> Unit,
    private val trackingData: Map<String, String>?,
) : RecyclerView.Adapter<BannerListAdapter.ItemViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Rows are inflated with the adapter's own context, not the parent's, and are not attached to
     * the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder.create(
        context = context,
        parent = parent
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Runs again each time a holder is reused, so the click listener is replaced and another
        // tracking coroutine is launched on every bind.
        holder.bind(items[position], onItemSelected, trackingData)
    }

    class ItemViewHolder(
        private val binding: SmallBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: BannerItem2,
            onItemSelected: (BannerItem2) -> Unit,
            trackingData: Map<String, String>?,
        ) {
            // Stays empty when trackingData is null, so the path is then just actionableName.
            var origin = ""
            with(binding) {
                (root.context as AppCompatActivity).lifecycleScope.launch {
                    // A map without ORIGIN falls back to the origin string resource; e.g. ORIGIN
                    // "home/" with actionableName "promo" gives "home/promo".
                    trackingData?.let { data ->
                        origin = data[ORIGIN] ?: root.context.getString(TransfersDashBoardStringIds.origin)
                    }
                    val initialPath = origin + item.actionableName

                    // adapterPosition is read when the coroutine runs and is shifted to 1-based,
                    // so the first row reports 1.
                    Tracker.trackOnlyOnce(
                        path = initialPath,
                        position = adapterPosition + 1
                    )
                }
                W3.d(leftIcon, item.icon)
                schedulerTransferSelect.setOnClickListener(DispatchingClickListener(
                    target = onItemSelected,
                    payload = item,
                    actionType = BANNER_CLICK
                ))
            }
        }

        companion object {
            fun create(
                context: Context,
                parent: ViewGroup,
            ): ItemViewHolder = ItemViewHolder(
                SmallBannerBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(TransfersLayoutIds.transfers_dashboard_core_small_banner, parent, false)
                )
            )
        }
    }
}
