/*
 * Reads launch parameters from the intent's data URI, asks the view model which flow to start, and
 * shows a toolbar and a large loading indicator meanwhile. init fills serviceId, placeId,
 * showLoading and forwardedParams, and bindViewModel reads them, so they keep their defaults
 * unless init has run first. Results reach FlowHandlerViewStateHandler, which gets onBackPressed
 * as its callback. Enter and exit animations are turned off when the screen opens and when it
 * finishes.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.meliplaces_ui.data.api.MeliplacesAPI
import com.quanerex.android.meliplaces_ui.data.repository.MeliplacesRepository
import com.quanerex.android.meliplaces_ui.databinding.ActivityFlowHandlerBinding
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseViewBindingActivity
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseViewModel
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.Dispatchers

class FlowHandlerActivity : BaseViewBindingActivity<ActivityFlowHandlerBinding>() {

    /**
     * Built lazily through the factory, with a repository that runs its work on the IO dispatcher.
     */
    private val viewModel: FlowHandlerViewModel by viewModels {
        FlowHandlerViewModel.FlowHandlerViewModelFactory(
            MeliplacesRepository(MeliplacesAPI.instance, Dispatchers.IO)
        )
    }
    /**
     * Empty when the URI has no service_id or the intent has no data.
     */
    private var serviceId: String = ""
    private var placeId: String? = null
    private var showLoading: Boolean = true
    private var forwardedParams: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityFlowHandlerBinding =
        ActivityFlowHandlerBinding.inflate(inflater)

    override fun init() {
        // Passing 0 for both animation resources turns off the enter and exit transitions.
        overridePendingTransition(NO_TRANSITION, NO_TRANSITION)
        intent?.data?.let {
            serviceId = it.getQueryParameter("service_id") ?: ""
            placeId = it.getQueryParameter("place_id")
            // Only the exact text "false" turns loading off; a missing or other value such as
            // "False" leaves it true.
            showLoading = !(it.getQueryParameter("show_loading") == "false")
            forwardedParams = it.getQueryParameter("forwarded_params")
        }
        binding.toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)
        binding.loadingIndicator.setSize(size = AndesProgressSize.XXLARGE)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindViewModel() {
        viewModel.apply {
            getFlowToStart(serviceId, placeId, forwardedParams)
            // The request starts before the observer is attached; LiveData still hands a new
            // observer the latest value, so a state set earlier is not lost.
            liveData.observe(
                this@FlowHandlerActivity,
                FlowHandlerViewStateHandler(::onBackPressed).handle
            )
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the closing transition is also turned off.
        overridePendingTransition(NO_TRANSITION, NO_TRANSITION)
    }

    companion object {
        private const val NO_TRANSITION = 0
    }
}
