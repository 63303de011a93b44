/*
 * Shows a PSE payment-processing screen driven by a view model. It reads a payment id from the
 * intent extras or the launch URI, subscribes to the view model's state and effect flows, and then
 * sends an initial event carrying that id. States switch between both containers hidden, a
 * processing layout filled from server texts with an optional image or looping animation, and an
 * error screen whose retry resends the initial event. A redirect effect opens the given URL and
 * closes this screen, and every event reaches the view model through a coroutine on the lifecycle
 * scope.
 */
package com.mercadopago.android.moneyin.v2.pse.processing

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.PseProcessingBinding
import com.mercadopago.android.moneyin.v2.pse.processing.model.PseProcessingResponse
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PseProcessingActivity : MoneyInBaseActivity() {
    private val viewModel: PseProcessingViewModel by viewModels()
    /**
     * Null when neither the extra nor the query parameter is present. It is kept so the error
     * retry can resend the same id.
     */
    private var paymentId: String? = null

    private val errorHandler by lazy {
        ErrorReporter()
    }

    /**
     * The event is handled inside a lifecycleScope coroutine, so this returns before
     * processUiEvent runs and the work is cancelled when the activity is destroyed.
     */
    fun emitUiEvent(event: PseProcessingUiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(event)
        }
    }

    private lateinit var binding: PseProcessingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = contentView
        // The root is passed only for layout params; attachToRoot is false because setContentView
        // attaches the view on the next line.
        binding = PseProcessingBinding.bind(layoutInflater.inflate(R.layout.moneyin_v2_activity_pse_processing, root, false))
        setContentView(binding.root)

        supportActionBar?.hide()

        // The explicit extra wins. The data URI's query parameter is used only when the extra is
        // absent, as when the screen is opened from a deep link.
        paymentId = intent.getStringExtra("payment_id") ?: intent.data?.getQueryParameter("payment_id")

        // Both collectors are registered before the initial event is emitted at the end of
        // onCreate.
        viewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    is PseProcessingUiState.InitialUiState -> {
                        binding.pseProcessingContainer.visibility = View.GONE
                        binding.pseProcessingErrorScreenContainer.visibility = View.GONE
                    }
                    is PseProcessingUiState.ShowProcessingUiState -> {
                        val texts = uiState.response.texts
                        // This is a cast to the nullable type, so a null model just skips the
                        // image, but a model of another type would throw ClassCastException.
                        val processingModel = uiState.response.model as PseProcessingResponse?
                        processingModel?.mainImage?.let {
                            // Animated resources load as a looping Lottie canvas by id. Others go
                            // through the image loader by name into the static image view.
                            if (it.isAnimation) {
                                binding.pseProcessingAnimation.loadCanvasLottieAnimation(
                                    CanvasResource.Odr(it.id),
                                    CanvasAnimationOptions().withLoopAnimation(true)
                                )
                            } else {
                                ImageLoaderProvider.create().withName(it.id).into(binding.pseProcessingImage)
                            }
                        }
                        binding.pseProcessingTitle.setTextAndVisibility(texts?.get("pse_check_status_title"))
                        binding.pseProcessingSubtitle.setTextAndVisibility(texts?.get("pse_check_status_subtitle"))

                        val actionTitle = texts?.get("pse_check_status_action_title")
                        // If the action title is missing, the action view is left as the layout
                        // defines it.
                        if (actionTitle != null) {
                            with(binding.pseProcessingAction) {
                                // Each link is replaced by one that tracks the tap and closes the screen.
                                text = SpannableString(HtmlCompat.fromHtml(actionTitle, 0)).apply {
                                    // For a title such as "wait <a href='u'>here</a>", the one
                                    // URLSpan over "here" is removed and replaced over the same
                                    // start and end by a subclass. Tapping it then tracks the tap,
                                    // sets result 223, resets the attempt and finishes, instead of
                                    // opening u.
                                    for (span in getSpans(0, length, URLSpan::class.java)) {
                                        val start = getSpanStart(span)
                                        val end = getSpanEnd(span)
                                        removeSpan(span)
                                        setSpan(object : URLSpan(span.url) {
                                            override fun onClick(widget: View) {
                                                tracker.sendEvent("/money_in/pse/processing/do_not_wait", null)
                                                setResult(223)
                                                emitUiEvent(PseProcessingUiEvent.ResetAttemptUiEvent)
                                                finish()
                                            }
                                        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                        // The accent colour is read from the current theme and
                                        // laid over the same range so the rewritten link keeps a
                                        // link look.
                                        val linkColor = ColorTokenResolver.getThemeAttributeData(this@PseProcessingActivity, R.attr.andesColorFillAccent)
                                        setSpan(ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                }
                                linksClickable = true
                                setVisible(true)
                                // Without LinkMovementMethod the TextView would not dispatch taps
                                // to the span's onClick.
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                        binding.pseProcessingErrorScreenContainer.setVisible(false)
                        binding.pseProcessingContainer.setVisible(true)
                    }
                    is PseProcessingUiState.ShowErrorUiState -> {
                        // The state's code is passed to the reporter as the error location. The
                        // retry lambda resends InitialUiEvent with the stored paymentId.
                        val location = uiState.code
                        binding.pseProcessingContainer.visibility = View.GONE
                        binding.pseProcessingErrorScreenContainer.setVisible(true)
                        errorHandler.showScreenError(
                            binding.pseProcessingErrorScreenContainer,
                            location,
                            PseProcessingBinding::class.java.simpleName,
                            uiState.error,
                            { emitUiEvent(PseProcessingUiEvent.InitialUiEvent(paymentId)) }
                        )
                    }
                }
            }.launchIn(lifecycleScope)

        viewModel.uiEffect()
            .onEach {
                when (it) {
                    is PseProcessingUiEffect.RedirectUiEffect -> {
                        // A null URL skips the launch, but the screen still finishes. The request
                        // code matches the 223 result set by the link tap.
                        it.url?.let { url ->
                            startActivityForResult(SafeIntent(this@PseProcessingActivity, Uri.parse(url)), 223)
                        }
                        finish()
                    }
                }
            }.launchIn(lifecycleScope)

        emitUiEvent(PseProcessingUiEvent.InitialUiEvent(paymentId))
        tracker.sendScreen("/money_in/pse/processing", null)
    }

    companion object {
        internal const val PROCESSING_ID = 0
    }

    /**
     * Back presses are consumed without calling super, so the user cannot leave this screen with
     * the back button.
     */
    override fun onBackPressed() {
    }
}
