/*
 * Shows a review screen for a pickup shipping choice. It is opened by a deep link whose address_id
 * query parameter is passed to the view model as the page's load parameters. Each effect the view
 * model emits carries a Result, and that Result drives the UI. Idle shows loading. Success
 * publishes any notification, tracks the event and redirects. Error clears loading and offers a
 * retry that resends ConfirmShippingOption. Empty clears loading. The showProgressButton flag
 * chooses whether loading and success appear on the confirm button or on the separate progress
 * indicator.
 */
package com.quanerex.android.request.clean.presentation.pickit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.acquisition.commons.clean.presentation.Result
import com.quanerex.android.acquisition.commons.error.ErrorPresenter
import com.quanerex.android.acquisition.commons.ui.GenericActivity
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.publish
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorItem2
import com.quanerex.android.cardscomponents.utils.ColorStatesScreen
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.request.clean.domain.entities.RequestResponse
import com.quanerex.android.request.clean.domain.entities.pickit.ShippingOption
import com.quanerex.android.request.clean.presentation.review.ReviewTracker
import com.quanerex.android.request.databinding.RequestActivityCardsPickitBinding
import com.quanerex.android.request.di.ActivityDependencyFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated(message = "EventBusWrapper usage has been removed. Use FLOX")
class PickitReviewActivity : GenericActivity() {

    /**
     * Box selector item whose label is read from the mutable _label field, so a null _label gives
     * a null label.
     */
    class ShippingOptionItem : AndesBoxSelectorItem2() {
        var _label: String? = null

        override fun getLabel(): CharSequence? = _label
    }

    private val binding: RequestActivityCardsPickitBinding by lazy {
        RequestActivityCardsPickitBinding.inflate(
            LayoutInflater.from(this),
        )
    }
    private val tracker: ReviewTracker by lazy {
        ReviewTracker()
    }
    /**
     * Scoped to this activity's viewModelStore and built through ActivityDependencyFactory, so the
     * same instance is returned while that store lives.
     */
    private val viewModel: PickitReviewViewModel by ViewModelLazy(
        PickitReviewViewModel::class,
        { viewModelStore },
        { ActivityDependencyFactory(this) },
    )

    /**
     * True makes the confirm button animate loading and wait for a click after success. False uses
     * progressIndicator for loading and deep-links as soon as success arrives.
     */
    private var showProgressButton = false
    /**
     * Resent by the error retry. While it is null, the retry does nothing.
     */
    private var selectedShippingOption: ShippingOption? = null

    private var _shippingOptions: List<ShippingOption> = listOf()
    /**
     * Assigned only when the launching URI carries an address_id query parameter.
     */
    private lateinit var addressId: String

    /**
     * Stays null when address_id is absent, and LoadPage then receives null.
     */
    private var params: Map<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observers are attached before LoadPage is sent, so the effect collector is already
        // running when the load's results come back.
        observeData()
        observeEffects()

        // For a URI ending in ?address_id=42, params becomes {"address_id" to "42"} and addressId
        // becomes "42".
        intent.data?.getQueryParameter("address_id")?.let {
            params = mapOf("address_id" to it)
            addressId = it
        }

        viewModel.sendEvent(PickitReviewEvent.LoadPage(params))
    }

    private fun observeData() {
        viewModel.viewState.dataPage.observe(
            this,
        ) { state ->

        }
    }

    private fun observeEffects() {
        // Collected in lifecycleScope, so collection stops when the activity is destroyed.
        viewModel.effects.onEach { effect ->
            when (val resource = effect.resource) {
                is Result.Success -> {
                    val event = resource.data
                    // A notification is published to FLOX_TOPIC only when the response carries
                    // one.
                    event.postNotification?.let { notification ->
                        DataDispatcher.publish("FLOX_TOPIC") { notification }
                    }
                    tracker.trackSuccessfulRemedyEvents(
                        event.track,
                        this,
                    )
                    if (showProgressButton) {
                        binding.resultView.visibility = View.VISIBLE
                        binding.confirmButton.apply {
                            finishLoading(
                                ColorStatesScreen.getStatusColor("success"),
                                ColorStatesScreen.getCongratsIcon("success"),
                            )
                            // After success, the redirect waits for the user's click and then for
                            // redirectAfterDelay's pause.
                            clickListener = {
                                lifecycleScope.launch { redirectAfterDelay(event) }
                            }
                        }
                    } else {
                        startDeeplink(this, event.redirectUrl, null)
                    }
                }

                is Result.Error -> {
                    val error = resource.failure
                    resetLoadingState()
                    // On failure, null is published to the same topic that successful
                    // notifications use.
                    DataDispatcher.publish("FLOX_TOPIC") { null }
                    ErrorTracker.trackError(this, null)
                    ErrorPresenter.showError(
                        binding.resultView,
                        error.error,
                        PickitReviewActivity::class.java.simpleName,
                    ) {
                        // The retry resends the last selected option together with addressId.
                        selectedShippingOption?.let {
                            viewModel.sendEvent(PickitReviewEvent.ConfirmShippingOption(addressId = addressId, option = it))
                        }
                    }
                }

                Result.Idle -> {
                    // The button is set to ENABLED but made not clickable, so it looks active
                    // during loading without accepting taps.
                    binding.confirmButton.apply {
                        setState(ButtonProgressState.ENABLED)
                        setClickable(false)
                    }
                    if (showProgressButton) {
                        binding.confirmButton.startLoading()
                    } else {
                        binding.progressIndicator.visibility = View.VISIBLE
                    }
                }

                Result.Empty -> {
                    resetLoadingState()
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Used by both Error and Empty: it stops the button animation, disables the button and hides
     * the indicator.
     */
    private fun resetLoadingState() {
        binding.confirmButton.cancelLoading()
        setButtonState(false)
        binding.progressIndicator.visibility = View.GONE
    }

    private suspend fun redirectAfterDelay(event: RequestResponse) {
        // Waits one second before navigating.
        delay(1000)
        // Switches to the main dispatcher before the deep link is started.
        withContext(Dispatchers.Main) {
            startDeeplink(
                this@PickitReviewActivity,
                event.redirectUrl,
                null,
            )
        }
    }

    private fun setButtonState(enabled: Boolean) {
        binding.confirmButton.setState(
            if (enabled) ButtonProgressState.ENABLED else ButtonProgressState.DISABLED,
        )
    }

    companion object
}
