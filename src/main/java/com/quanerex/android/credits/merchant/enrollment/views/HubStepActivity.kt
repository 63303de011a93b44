/*
 * Shows the hub step as a vertical RecyclerView of sections. The view model is built from the
 * intent extras. Each emission of its hubStateList installs a new EnrollmentItemAdapter. Item
 * actions come back through onActionCallback and are forwarded, with their key/value data, to the
 * view model's onContinueAction together with this activity.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.databinding.HubStepActivityBinding
import com.quanerex.android.credits.merchant.enrollment.viewmodel.HubStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.adapters.EnrollmentItemAdapter
import com.quanerex.android.credits.merchant.enrollment.views.state.SectionState2
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "hub")
class HubStepActivity : EnrollmentAbstractClientFlowActivity<HubStepViewModel>() {

    private val binding: HubStepActivityBinding by lazy { ::binding.initialize() }

    /**
     * Looked up lazily, so it is first resolved in loadListCard after setContentView has attached
     * the binding root.
     */
    private val recyclerView: RecyclerView by lazy {  findViewById(EnrollmentLayoutIds.enrollment_item_hub_recycler)}

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is given MATCH_PARENT params before being set as content, so it fills the
        // window in both directions.
        binding.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        setContentView(binding.root)
    }

    override fun addObservers() {
        super.addObservers()
        viewModel.hubStateList.observe(this, ListObserver {
            it.loadListCard()
        })

    }

    override fun initViews() {
        intent?.extras?.let { bundle ->
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory {
                    HubStepViewModel(bundle)
                }
            ).get(HubStepViewModel::class.java)
        }
    }
    //Endregion

    private fun List<SectionState2>?.loadListCard () {
        // The layout manager is replaced on every emission, even when the list is null.
        recyclerView.layoutManager = LinearLayoutManager(this@HubStepActivity)
        // A null list keeps whatever adapter was set before; a non-null list always gets a fresh
        // adapter.
        this@loadListCard?.let { list ->
            recyclerView.adapter = EnrollmentItemAdapter(list,this@HubStepActivity, ::onActionCallback)
        }
    }

    /**
     * Passed to the adapter as a function reference; the activity is handed to onContinueAction
     * along with the action and item data.
     */
    private fun onActionCallback( action :Action, data: HashMap<String, String>){
        viewModel.onContinueAction(action, this@HubStepActivity, data)
    }

    companion object {
        private const val INITIAL_STEP = 0
    }

    /**
     * Adapts a lambda taking a nullable list to LiveData's Observer, so null emissions reach
     * loadListCard.
     */
    private class ListObserver(private val function: (hubStateList: List<SectionState2>?) -> Unit) : Observer<List<SectionState2>?> {
        override fun onChanged(t: List<SectionState2>?) {
            function(t)
        }
    }
}
