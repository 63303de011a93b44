/*
 * Hosts the onboarding stories screen, driven by OnboardingStoriesProgressViewModel. On creation
 * it first subscribes a ViewStateObserver to the view model's state, then gathers the default
 * payment service check and the launch URI's query parameters, and passes both to the view model
 * to load the screen. onboardingData and storiesProgressLayout are public, nullable fields that
 * stay null until assigned. On destroy it detaches the animator listeners of every bar in
 * storiesProgressLayout, so finished animations no longer advance the stories.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.databinding.StoriesProgressBinding
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model.OnboardingStoriesProgressDTO
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress.StoriesProgressObserver
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress.StoriesProgressView
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.viewmodel.OnboardingStoriesProgressViewModel

class OnboardingStoriesProgressActivity : BaseActivityMvvm<StoriesProgressBinding>(), StoriesProgressObserver {

    private val viewModel: OnboardingStoriesProgressViewModel by viewModels {
        OnboardingStoriesProgressViewModelFactory()
    }
    var onboardingData: OnboardingStoriesProgressDTO? = null
    var storiesProgressLayout: StoriesProgressView? = null

    private val viewStateObserver = ViewStateObserver(this)

    override fun createBinding(): ViewBinding = StoriesProgressBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing before retrieveOnboardingScreen runs lets any state emitted by that request
        // reach viewStateObserver, and the subscription is bound to this activity's lifecycle.
        viewModel.viewState.observe(this, viewStateObserver)
        val isDefaultPaymentService = NfcPaymentUtils.isDefaultPaymentService(this)
        // Collects the query parameters of the launching URI, if any.
        val launchIntent = intent
        // Example: a URI ending in ?source=push&step=2 gives {source=push, step=2} in insertion
        // order, and no intent or no URI data gives an empty map. A name repeated in the URI keeps
        // only its first value, and names with a null value are left out.
        val queryParams: Map<String, String> = if (launchIntent != null) {
            val params = LinkedHashMap<String, String>()
            launchIntent.data?.let { data ->
                for (name in data.queryParameterNames) {
                    data.getQueryParameter(name)?.let { params[name] = it }
                }
            }
            params
        } else {
            emptyMap()
        }
        viewModel.retrieveOnboardingScreen(isDefaultPaymentService, queryParams)
    }

    override fun onDestroy() {
        // Removing listeners before super.onDestroy stops an animator that ends later from
        // reaching ProgressAnimatorListener and moving the stories view of a destroyed activity.
        storiesProgressLayout?.let { layout ->
            for (progressBar in layout.progressBars) {
                progressBar.progressAnimator.removeAllListeners()
            }
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
