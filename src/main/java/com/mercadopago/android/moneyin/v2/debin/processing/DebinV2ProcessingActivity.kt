/*
 * Shows a processing screen for a payin, driven by a view model. It reads the payin id from the
 * intent, subscribes to the view model's UI state and one-shot effect flows, then sends an initial
 * event carrying that id. States switch between a looping processing animation with texts supplied
 * by the view model and an error screen. A redirect effect opens an optional deep link and then
 * closes the activity.
 */
package com.mercadopago.android.moneyin.v2.debin.processing

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.ActivityProcessingBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class DebinV2ProcessingActivity : MoneyInBaseActivity() {

    /**
     * Created lazily, so the reporter is only built once an error state arrives.
     */
    private val errorHandler by lazy { ErrorReporter() }
    internal val viewModel by viewModels<DebinV2ProcessingViewModel>()
    private lateinit var binding: ActivityProcessingBinding
    /**
     * Stays null when neither the intent extra nor the data URI has the id; the null is still sent
     * in the initial event.
     */
    internal var payinId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated against contentView without attaching, so its root gets layout
        // params from that parent before setContentView installs it.
        binding = ActivityProcessingBinding.bind(
            layoutInflater.inflate(
                LayoutIds.activity_processing,
                contentView,
                false
            )
        )
        setContentView(binding.root)
        utilsHelper.sendScreen("/money_in/debin/processing", null)

        supportActionBar?.hide()

        // The extra wins; the query parameter is read only when the extra is absent, e.g. a data
        // URI ending in ?payin_id=123 with no extra gives "123".
        payinId = intent.getStringExtra(paramPayinId) ?: intent.data?.getQueryParameter(paramPayinId)

        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                UiState.InitialUiState -> {
                    binding.animation.loadCanvasLottieAnimation(
                        CanvasResource.Odr(debinProcessingAnimationNamespace),
                        CanvasAnimationOptions().withLoopAnimation(true)
                    )
                }
                is UiState.ShowInfoUiState -> {
                    // The texts map may be null; then both labels get null text.
                    val info = uiState.texts

                    binding.processingTitle.text =
                        info?.get(KEY_DEBIN_CHECK_STATUS_TITLE)
                    binding.processingDescription.text =
                        info?.get(KEY_DEBIN_CHECK_STATUS_DESCRIPTION)
                    binding.debinProcessingContainer.contentDescription =
                        "${info?.get(KEY_DEBIN_CHECK_STATUS_TITLE)} ${info?.get(KEY_DEBIN_CHECK_STATUS_DESCRIPTION)}"
                    binding.debinProcessingContainer.contentDescription =
                        info?.get(KEY_DEBIN_CHECK_STATUS_CONTENT_DESCRIPTION)
                    // Title, description and animation are hidden from accessibility services so
                    // only the container's single description is announced.
                    binding.processingTitle.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO

                    binding.processingDescription.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO

                    binding.animation.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }

                is UiState.EmptyUiState -> {
                    // An empty state shows the processing container and hides any error screen
                    // left from an earlier state.
                    binding.processingErrorScreenContainer.visibility = View.GONE
                    binding.svProcessingContainer.visibility = View.VISIBLE
                }

                is UiState.ShowErrorUiState -> {
                    // The processing views are hidden before the reporter draws into the error
                    // container, using the state's code and error and an invoker bound to this
                    // activity.
                    binding.svProcessingContainer.visibility = View.GONE
                    binding.processingErrorScreenContainer.visibility = View.VISIBLE
                    errorHandler.showScreenError(
                        binding.processingErrorScreenContainer,
                        uiState.code,
                        "DebinV2ProcessingActivity",
                        uiState.error,
                        EmitUiEventInvoker(this@DebinV2ProcessingActivity),
                    )
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                is UiEffect.RedirectUiEffect -> {
                    // Each redirect runs in its own coroutine so the effect collector is not
                    // blocked while the deep link starts.
                    this@DebinV2ProcessingActivity.lifecycleScope.launch {
                        try {
                            // A null url skips navigation, but the activity still finishes.
                            uiEffect.url?.let {
                                startDeeplink(this@DebinV2ProcessingActivity, it)
                            }
                            finish()
                        } catch (e: Exception) {
                            // Any exception from starting the deep link is swallowed and the
                            // screen still closes, so the user never stays on the spinner.
                            finish()
                        }
                    }
                }
            }
        }.launchIn(lifecycleScope)

        val event = UiEvent.InitialUiEvent(
            payinId
        )
        lifecycleScope.launch {
            viewModel.processUiEvent(event)
        }
    }

    companion object {
        /**
         * The same key is used for both the intent extra and the URI query parameter.
         */
        private const val paramPayinId = "payin_id"
        private const val debinProcessingAnimationNamespace = "debin_processing_animation"
        /**
         * These keys look up entries in the texts map of the info state.
         */
        private const val KEY_DEBIN_CHECK_STATUS_TITLE = "debin_check_status_title"
        private const val KEY_DEBIN_CHECK_STATUS_DESCRIPTION = "debin_check_status_description"
        private const val KEY_DEBIN_CHECK_STATUS_CONTENT_DESCRIPTION = "debin_check_status_content_description"
    }
}
