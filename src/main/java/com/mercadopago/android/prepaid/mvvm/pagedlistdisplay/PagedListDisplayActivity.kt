/*
 * Shows a list of rows that loads more pages as the user scrolls, with a progress bar while a page
 * loads. The base activity gets its view model from the factory returned by
 * createViewModelFactory. onCreate registers two observers: one builds the adapter and recycler
 * from model state, the other shows or hides the progress bar from the loading flag. A row click
 * reaches onEvent, which tracks it and hands it to the view model for navigation. rowsAdapter is
 * assigned only by the state observer, after a model arrives with both rows and paging info.
 */
package com.mercadopago.android.prepaid.mvvm.pagedlistdisplay

import android.os.Bundle
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.adapters.TitledRowsAdapter
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

/**
 * Implements ObjectCallback<Rows> so the activity itself is passed to the adapter as the row click
 * listener.
 */
class PagedListDisplayActivity : BaseActivity<PagedListDisplayViewModel, PagedListDisplayModel>(), ObjectCallback<Rows> {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory = PagedListDisplayViewModel.Factory(viewTimeMeasurer)

    override val layoutResourceId: Int
        get() = R.layout.prepaid_activity_paged_list_display

    override fun setupViews() {
        recyclerView = findViewById(R.id.activity_paged_list_display_recycler)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the loading observer first runs, because that observer sets this
        // bar's visibility.
        progressBar = findViewById(R.id.activity_paged_list_display_progress_bar)
        viewModel.modelState.observe(this, PagedListDisplayObserver(this))
        // Any type other than 0 selects the observer's loading branch.
        viewModel.isLoading().observe(this, PagedListDisplayObserver(this,1))
    }

    override fun onEvent(row: Rows) {
        trackEvent(row.forceTrackAction, row.extraData)
        viewModel.onRowClickListener(row)
    }

    /**
     * Read by PagedListScrollListener when it asks for the next page.
     */
    lateinit var rowsAdapter: TitledRowsAdapter

    lateinit var recyclerView: RecyclerView

    lateinit var progressBar: ProgressBar
}
