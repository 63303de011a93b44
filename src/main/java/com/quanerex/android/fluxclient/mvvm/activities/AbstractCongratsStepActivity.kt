/*
 * Shows a congratulations step screen. onCreate inflates the binding and colors the status bar.
 * When the view model publishes a congrats items state, the recycler view is filled with an
 * adapter whose item actions go back to the view model's onAction. Subclasses supply only the
 * status bar color, which is shared by the window and the adapter.
 */
package com.quanerex.android.fluxclient.mvvm.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.fluxclient.databinding.CongratsStepActivityBinding
import com.quanerex.android.fluxclient.mvvm.adapters.CongratsAdapter
import com.quanerex.android.fluxclient.mvvm.adapters.decorations.CongratsItemDecoration
import com.quanerex.android.fluxclient.mvvm.state.InfoContainerState
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractCongratsStepViewModel
import com.quanerex.android.fluxclient.utils.HtmlUtils

abstract class AbstractCongratsStepActivity : AbstractClientFlowActivity<AbstractCongratsStepViewModel>() {

    /**
     * Assigned in onCreate and read by the observer in addObservers, so it has to exist before any
     * items state arrives.
     */
    lateinit var bindingCongratsStepActivity: CongratsStepActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingCongratsStepActivity = CongratsStepActivityBinding.inflate(layoutInflater)
        setContentView(bindingCongratsStepActivity.root)
        supportActionBar?.h()
        HtmlUtils.setStatusBarColorFromResource(window, this, getStatusBarColor())
    }

    override fun addObservers() {
        super.addObservers()
        // Only CongratsItemsState is handled here; every other state is ignored.
        viewModel.infoContainerState.observe(this, {
            when (it) {
                is InfoContainerState.CongratsItemsState -> {
                    // Each emission builds a fresh adapter from the state's items and replaces the
                    // recycler view's adapter with it.
                    val congratsAdapter = CongratsAdapter(it.items, getStatusBarColor()) { action ->
                        viewModel.onAction(action, this)
                    }
                    bindingCongratsStepActivity.contentRecyclerView.addItemDecoration(CongratsItemDecoration())
                    bindingCongratsStepActivity.contentRecyclerView.layoutManager = LinearLayoutManager(this)
                    bindingCongratsStepActivity.contentRecyclerView.adapter = congratsAdapter
                }
            }
        })
    }

    /**
     * The same value colors the status bar and is passed to each adapter.
     */
    abstract fun getStatusBarColor(): Int
}
