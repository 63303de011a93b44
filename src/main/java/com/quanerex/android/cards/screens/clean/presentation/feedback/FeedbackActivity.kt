/*
 * Shows a feedback screen chosen by the deeplink's screen_id and loads that page through
 * FeedbackViewModel. onCreate reads the deeplink, copies its other query parameters into the
 * product spec's flow extras, and builds the view model with an NFC flag. It then observes the
 * page result before sending the first LoadPageEvent. On back, the optional closeButtonEvents is
 * tracked and its url is opened as a deeplink, possibly with a clear-navigation flag.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.acquisition.commons.util.deeplinkQueryParams
import com.quanerex.android.acquisition.commons.clean.presentation.Result
import com.quanerex.android.acquisition.commons.ui.GenericActivity
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.cards.screens.clean.domain.feedback.CloseButtonEvents
import com.quanerex.android.cards.screens.databinding.CardsScreenFeedbackBinding
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import java.net.URI
import com.quanerex.android.acquisition.commons.util.supportsNfc

class FeedbackActivity : GenericActivity() {

    companion object {
        val buttonHierarchy = AndesButtonHierarchy.LOUD
        val buttonSize = AndesButtonSize.LARGE
        val buttonDistribution = AndesButtonGroupDistribution.HORIZONTAL
    }

    lateinit var viewModel: FeedbackViewModel
    lateinit var screenId: String

    /**
     * While this is null, a back press only runs the default handling, with no tracking or
     * navigation.
     */
    var closeButtonEvents: CloseButtonEvents? = null

    /**
     * Lazy, so productSpecOf runs on first use inside onCreate, when the activity is already
     * attached.
     */
    private val productSpec by lazy {
        productSpecOf(this, listOf("insurance_purchase_key"))
    }

    lateinit var binding: CardsScreenFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardsScreenFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.h()

        // Falls back to "generic" when the intent has no data URI or the URI lacks screen_id.
        screenId = intent.data?.getQueryParameter("screen_id") ?: "generic"

        val extras = deeplinkQueryParams(this).toMutableMap()
        // screen_id has already been consumed above, so only the remaining deeplink parameters go
        // into the flow extras.
        extras.remove("screen_id")
        productSpec.flow.extras.putAll(extras)

        // Only the "request_physical_success" screen takes its flag from supportsNfc; every other screen
        // gets false.
        val feedbackViewModelFactory = if (screenId == "request_physical_success") {
            FeedbackViewModelFactory(productSpec, supportsNfc(this))
        } else {
            FeedbackViewModelFactory(productSpec, false)
        }

        viewModel = ViewModelProvider(this, feedbackViewModelFactory).get(FeedbackViewModel::class.java)
            ?: ViewModelProvider(this).get(FeedbackViewModel::class.java)
        // Success renders data, and Error offers a retry that resends the same LoadPageEvent. Any
        // other result is shown as loading.
        viewModel.viewState.dataPage.observe(this) { result ->
            when (result) {
                is Result.Success -> dataRenderer()
                is Result.Error -> errorRenderer { viewModel.sendEvent(LoadPageEvent(screenId = screenId)) }
                else -> loadingRenderer()
            }
        }
        viewModel.sendEvent(LoadPageEvent(screenId = screenId))
    }

    override fun onBackPressed() {
        // The default back handling runs before the tracking and navigation below.
        super.onBackPressed()
        // This defaults to false when there are no close events or no flag.
        val shouldClear = closeButtonEvents?.shouldClear ?: false
        closeButtonEvents?.track?.trackEvent(this)
        closeButtonEvents?.url?.let {
            if (shouldClear) {
                val uri = URI(it)
                // The query of the target is replaced by the clear-navigation flag
                val newUri = URI(
                    uri.scheme, uri.authority, uri.path,
                    StringBuilder("should_clear_navigation=$shouldClear").toString(), uri.fragment
                )
                startDeeplink(this, newUri.toString(), null)
            } else {
                // Without the flag, the url is opened unchanged.
                startDeeplink(this, it, null)
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.apply {
            supportOperators(true)
        }
    }

    private fun dataRenderer() {}

    private fun loadingRenderer() {}

    private fun errorRenderer(onRetry: () -> Unit) {}
}
