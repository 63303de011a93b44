/*
 * Hosts the unlock init-point screen. It copies the optional code and flow query parameters from
 * the launching deep link into the view model, then binds itself as that view model's host. State
 * markers arrive in attachListener, which toggles the progress indicator and shows errors with a
 * retry that fetches again. When the response asks for a redirect, it opens that URL and closes
 * itself.
 */
package com.quanerex.android.activation.ui.initpoint

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.error.ErrorPresenter
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.activation.databinding.InitPointBinding

class InitPointActivity : AbstractActivity(), ViewModelHost {
    override fun provideViewModel(): AbstractViewModel {
        return viewModel
    }

    /**
     * Resolved on first use, then reused by the view model factory and by the view track path and
     * data.
     */
    private val productSpec: ProductSpec by lazy { productSpecOf(this, null) }

    lateinit var viewModel: InitPointViewModel
    lateinit var binding: InitPointBinding

    /**
     * Receives the view model's state markers; markers of any other type fall to the empty branch
     * and are ignored.
     */
    override fun attachListener(state: Marker) {
        when (state) {
            is InitPointState.LoadingStatus -> binding.progressIndicator.visibility = when (state) {
                InitPointState.LoadingStatus.Loading -> View.VISIBLE
                InitPointState.LoadingStatus.Loaded -> View.GONE
            }
            is InitPointState.ErrorState -> {
                binding.progressIndicator.visibility = View.VISIBLE
                ErrorTracker.trackError(this, null)
                ErrorPresenter.showError(
                    binding.root,
                    state.error,
                    "InitPointActivity"){
                    // Retry reruns the same request, reusing whatever code and flow were read from
                    // the deep link.
                    viewModel.getInitPointInformation()
                }
            }
            is InitPointState.DeepLinkState -> if (state.initPoint.redirect) {
                // Only a response with redirect set leaves this screen; otherwise a deep link
                // state changes nothing.
                startDeeplink(this, state.initPoint.redirectUrl, null)
                // Zero for both animations suppresses the transition, and finish removes this
                // screen from the back stack.
                overridePendingTransition(0, 0)
                finish()
            }
            else -> {}
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If no component of this type is found, the call is skipped.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InitPointBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.h()

        val viewModelFactory = InitPointViewModelFactory(productSpec)
        viewModel = ViewModelProvider(this, viewModelFactory).get(InitPointViewModel::class.java)
            ?: ViewModelProvider(this).get(InitPointViewModel::class.java)

        // Deep link parameters
        intent.data?.let { data ->
            data.getQueryParameter("code")?.toString()?.let { code ->
                viewModel.code = code
            }
            // Both parameters are optional; a missing one leaves the view model field null, and it
            // is sent as null in the request.
            data.getQueryParameter("flow")?.let { flow ->
                viewModel.flow = flow
            }
            // Tracking is sent only when the launching intent carries a data URI.
            sendViewTrack(
                this,
                "/cards/${productSpec.productName}/unlock/init-point",
                productSpec.flow.trackingData()
            )
        }
        bindViewModelHost(this, this)
    }

    companion object
}
