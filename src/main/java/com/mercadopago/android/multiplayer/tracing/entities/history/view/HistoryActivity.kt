/*
 * Shows a paged list of finished history items in a vertical RecyclerView and opens an item's deep
 * link when it is tapped. onCreate wires the adapter, a scroll listener that receives this
 * activity, and an observer on the view model's consumable events, then requests the first page at
 * offset 0. A HistoryLoadingEvent appends a loading row. A HistoryLoadedEvent removes that row,
 * appends the new items, stores the paging info and increments page. Deep links opened under
 * request code 111 report back through onActivityResult, which closes this screen on success.
 */
package com.mercadopago.android.multiplayer.tracing.entities.history.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.model.Paging
import com.mercadopago.android.multiplayer.commons.tracking.Tracker
import com.mercadopago.android.multiplayer.commons.tracking.tracing.TracingScreenEvent
import com.mercadopago.android.multiplayer.commons.utils.DeepLinkProvider
import com.mercadopago.android.multiplayer.tracing.R
import com.mercadopago.android.multiplayer.tracing.adapters.HistoryAdapter
import com.mercadopago.android.multiplayer.tracing.adapters.TracingItemListener
import com.mercadopago.android.multiplayer.tracing.databinding.HistoryBinding
import com.mercadopago.android.multiplayer.tracing.dto.HistoryItem
import com.mercadopago.android.multiplayer.tracing.entities.history.viewmodel.HistoryLoadedEvent
import com.mercadopago.android.multiplayer.tracing.entities.history.viewmodel.HistoryLoadingEvent
import com.mercadopago.android.multiplayer.tracing.entities.history.viewmodel.HistoryViewModel
import com.mercadopago.android.multiplayer.tracing.entities.history.viewmodel.HistoryViewModelFactory

internal class HistoryActivity : BaseBindingActivity<HistoryViewModel>(), TracingItemListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { HistoryBinding.inflate(layoutInflater) }
    private val adapter: HistoryAdapter = HistoryAdapter()
    var page = 0
    var offset = INITIAL_OFFSET
    var paging: Paging? = null

    companion object {
        const val INITIAL_OFFSET = 0
    }

    /**
     * Launches the tapped item's deep link for a result under request code 111; a null item falls
     * back to empty strings for both links.
     */
    override fun onDeepLinkSelected(item: HistoryItem?) {
        startForResult(
            111,
            null,
            DeepLinkProvider.build(
                item?.deepLink ?: "",
                item?.deepLinkDetail ?: "",
                false,
                false
            )
        )
    }

    override fun createRootView(): View = binding.root

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the launch in onDeepLinkSelected is handled; other results
        // leave the screen open.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val deepLink = data?.getStringExtra("deeplink")
            val isFromHub = intent.extras?.getBoolean("from_hub", false) == true
            // When the screen was opened from the hub and the child returned the events deep link,
            // the screen just closes; otherwise the returned link is dispatched first, and in both
            // cases the activity finishes.
            if (isFromHub && deepLink == "exampleapp://mplayer/events") {
                finish()
            } else {
                handleDeepLink(data?.getStringExtra("deeplink"))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(getString(R.string.tracing_finished))
        adapter.listener = this
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(HistoryScrollListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewModel.events.observe(this) {
            it.consume { eventValue ->
                when (eventValue) {
                    is HistoryLoadedEvent -> {
                        // Assumes the loading row added by the preceding HistoryLoadingEvent is
                        // the last item.
                        adapter.items.removeAt(adapter.items.size - 1)
                        adapter.loading = false
                        // After the removal, size equals the old last index: with 5 items and the
                        // loader at index 4, size becomes 4 and position 4 is notified.
                        adapter.notifyItemRemoved(adapter.items.size)

                        val historyPage = eventValue.historyPage
                        paging = historyPage.paging

                        if (historyPage.infoEvents.isNotEmpty()) {
                            adapter.items.addAll(historyPage.infoEvents)
                            adapter.notifyDataSetChanged()
                        }
                        page++
                        updatePaging()
                    }
                    is HistoryLoadingEvent -> {
                        // Appends the loading row at the end so the next HistoryLoadedEvent can
                        // remove it by the last index.
                        adapter.items.add(adapter.items.size, adapter.loadingItem())
                        adapter.loading = true
                        adapter.notifyItemInserted(adapter.items.size - 1)
                    }
                }
            }
        }
        Tracker.track(TracingScreenEvent(), "/mplayer/tracing/history")
        showProgress()
        viewModel.fetchHistory(INITIAL_OFFSET)
    }

    override fun onRetry() {
        // Retries with the stored offset, showing the same progress indicator as the first load.
        val offsetCopy = if (offset != 0) offset else 0
        showProgress()
        viewModel.fetchHistory(offsetCopy)
    }

    override fun createViewModel(): HistoryViewModel =
        ViewModelProvider(this, HistoryViewModelFactory()).get(HistoryViewModel::class.java)
}
