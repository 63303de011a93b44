/*
 * Shows a PSE onboarding screen whose content is driven by a stream of UI states from the view
 * model. onCreate inflates the layout, starts collecting uiStates() in lifecycleScope and then
 * sends a RefreshEvent. Each state switches the screen between the loading skeleton, the filled
 * onboarding content or an error screen, and the error screen's retry sends another RefreshEvent.
 * The content state fills images, texts and up to two buttons. The first button opens a deeplink
 * for result, and when that result comes back the activity hands the result code to its caller and
 * finishes.
 */
package com.mercadopago.android.moneyin.v2.pse.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.dami_ui_components.utils.ViewAccessibilityHelper
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.PseOnboardingBinding
import com.mercadopago.android.moneyin.v2.pse.onboarding.model.PseOnboardingResponse
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

class PseOnboardingActivity : MoneyInBaseActivity() {

    internal val viewModel: PseOnboardingViewModel by viewModels()
    /**
     * Created lazily, so no ErrorReporter exists until the first error is shown.
     */
    private val errorHandler by lazy { ErrorReporter() }

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PseOnboardingBinding

    /**
     * Hides the content container and shows the error container before handing it to
     * ErrorReporter, so only one of the two is visible; onScreenError is passed through as the
     * retry action.
     */
    fun showError(
        errorScreenId: Int,
        error: Throwable?,
        onScreenError: () -> Unit
    ) {
        binding.pseOnboardingContainer.visibility = View.GONE
        binding.pseOnboardingErrorScreenContainer.setVisible(true)
        errorHandler.showScreenError(
            view = binding.pseOnboardingErrorScreenContainer,
            errorScreenId = errorScreenId,
            root = PseOnboardingBinding::class.java.simpleName,
            exception = error,
            onScreenError = { onScreenError() }
        )
    }

    /**
     * Only PSE_FLOW_REQUEST_CODE is handled: its result code is forwarded unchanged, the returned
     * data is dropped, and this screen closes; any other request code gets only the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PSE_FLOW_REQUEST_CODE -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against contentView without attaching, so layout params resolve while
        // setContentView does the attaching.
        binding = PseOnboardingBinding.bind(layoutInflater.inflate(R.layout.moneyin_v2_activity_pse_onboarding, contentView, false))
        setContentView(binding.root)
        supportActionBar?.hide()

        // The collector is launched before the refresh at the end of onCreate, so it is already
        // running when the first load is requested.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is PseOnboardingUiState.ShowOnboardingUiState -> {
                    binding.pseOnboardingErrorScreenContainer.visibility = View.GONE
                    binding.pseOnboardingContainer.setVisible(true)
                    val onboardingInfoData = uiState.onBoardingAttrs

                    // A screen view is tracked every time a content state arrives, not once per
                    // activity.
                    utilsHelper.sendScreen("/money_in/pse/onboarding", null)
                    binding.onboardingBackArrow.setOnClickListener {
                        onBackPressed()
                    }

                    (onboardingInfoData.model as PseOnboardingResponse?)?.assets?.let { assetsInfo ->
                        val mainImage = assetsInfo.mainImage
                        // Animated main images play as a looping Lottie animation from the
                        // on-demand resource key; otherwise the same key is loaded as a static
                        // image into onboardingImage.
                        if (mainImage.isAnimation()) {
                            binding.pseOnboardingAnimation
                                .loadCanvasLottieAnimation(
                                    CanvasResource.Odr(mainImage.mainImagekey),
                                    CanvasAnimationOptions().withLoopAnimation(true)
                                )
                        } else {
                            ImageLoaderProvider.create().withName(mainImage.mainImagekey).into(binding.onboardingImage)
                        }
                        // Each optional image is looked up under a fixed key; a view is made
                        // visible only when its key is present, so missing keys or a null icons
                        // map leave the view at its layout visibility.
                        assetsInfo.icons?.get("body_image")?.let { bodyImage ->
                            ImageLoaderProvider.create().withName(bodyImage).into(binding.bodyImage)
                            binding.bodyImage.setVisible(true)
                        }
                        assetsInfo.icons?.get("step_one_icon")?.let { stepOneIcon ->
                            ImageLoaderProvider.create().withName(stepOneIcon).into(binding.firstStepNumberImage)
                            binding.firstStepNumberImage.setVisible(true)
                        }
                        assetsInfo.icons?.get("step_two_icon")?.let { stepTwoIcon ->
                            ImageLoaderProvider.create().withName(stepTwoIcon).into(binding.secondStepNumberImage)
                            binding.secondStepNumberImage.setVisible(true)
                        }
                        assetsInfo.icons?.get("step_three_icon")?.let { stepThreeIcon ->
                            ImageLoaderProvider.create().withName(stepThreeIcon).into(binding.thirdStepNumberImage)
                            binding.thirdStepNumberImage.setVisible(true)
                        }
                        assetsInfo.icons?.get("bottom_right_image")?.let { imageUrl ->
                            ImageLoaderProvider.create().withName(imageUrl).into(binding.onboardingBottomRightImage)
                            binding.onboardingBottomRightImage.setVisible(true)
                        }
                        assetsInfo.icons?.get("bottom_left_image")?.let { imageUrl ->
                            ImageLoaderProvider.create().withName(imageUrl).into(binding.onboardingBottomLeftImage)
                            binding.onboardingBottomLeftImage.setVisible(true)
                        }
                    }

                    // A missing text key yields an empty string; if texts is null, every text view
                    // keeps its previous value.
                    onboardingInfoData.texts?.let { texts ->
                        binding.onboardingTitle.text = texts["pse_onboarding_title"] ?: ""
                        binding.onboardingSubtitle.text = texts["pse_onboarding_subtitle"] ?: ""
                        binding.firstStepDescription.text = texts["pse_onboarding_step_1"] ?: ""
                        binding.secondStepDescription.text = texts["pse_onboarding_step_2"] ?: ""
                        binding.thirdStepDescription.text = texts["pse_onboarding_step_3"] ?: ""
                    }

                    (onboardingInfoData.model as PseOnboardingResponse?)?.buttons?.let { buttons ->
                        val continueButton = buttons.getOrNull(0)
                        // Buttons are taken by position, index 0 for continue and index 1 for know
                        // more; getOrNull skips a missing entry and any entries after the second
                        // are ignored.
                        val knowMoreButton = buttons.getOrNull(1)
                        continueButton?.let {
                            binding.continueButton.apply {
                                text = continueButton.title
                                // Uppercasing with Locale.ROOT keeps the hierarchy name
                                // independent of the device locale, for example a Turkish locale
                                // would otherwise turn "i" into a dotted capital.
                                setHierarchy(AndesButtonHierarchy.fromString(continueButton.hierarchy.uppercase(Locale.ROOT)))
                                ViewAccessibilityHelper.setOnClick(this) {
                                    // Started for result with PSE_FLOW_REQUEST_CODE so
                                    // onActivityResult can close this screen with the flow's
                                    // outcome; a null deeplink becomes an empty URI.
                                    startActivityForResult(
                                        Intent(Intent.ACTION_VIEW, Uri.parse(continueButton.deeplink.orEmpty())),
                                        PSE_FLOW_REQUEST_CODE
                                    )
                                }
                            }
                        }
                        // Visible only when the deeplink is non-null and non-empty; it is opened
                        // with plain startActivity, so its result is never delivered back here.
                        knowMoreButton?.let {
                            binding.knowMoreButton.apply {
                                //Setting the visibility of the button based on the deeplink value.
                                setVisible(knowMoreButton.deeplink?.isNotEmpty() == true)
                                text = knowMoreButton.title
                                setHierarchy(AndesButtonHierarchy.fromString(knowMoreButton.hierarchy.uppercase(Locale.ROOT)))
                                setOnClickListener {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(knowMoreButton.deeplink.orEmpty())))
                                }
                            }
                        }
                    }
                    // The skeleton is hidden once the content has been filled.
                    binding.skeleton.root.startShimmer()
                    binding.skeleton.root.setVisible(false)
                }
                is PseOnboardingUiState.ShowErrorUiState -> {
                    // Retrying runs processUiEvent inside a coroutine on lifecycleScope, so the
                    // refresh is cancelled if the activity is destroyed.
                    showError(uiState.code, uiState.error) {
                        lifecycleScope.launch {
                            viewModel.processUiEvent(PseOnboardingUiEvent.RefreshEvent)
                        }
                    }
                }
                // Loading shows the content container with the shimmering skeleton on top and
                // hides any earlier error screen.
                PseOnboardingUiState.LoadingUiState -> {
                    binding.pseOnboardingErrorScreenContainer.visibility = View.GONE
                    binding.pseOnboardingContainer.setVisible(true)
                    binding.skeleton.root.startShimmer()
                    binding.skeleton.root.setVisible(true)
                }
            }
        }.launchIn(lifecycleScope)

        // Initial load: without this event no state beyond what the view model emits on its own
        // would reach the collector.
        lifecycleScope.launch {
            viewModel.processUiEvent(PseOnboardingUiEvent.RefreshEvent)
        }
    }

    companion object {
        /**
         * Shared by startActivityForResult and onActivityResult to recognise the PSE flow's
         * result.
         */
        private const val PSE_FLOW_REQUEST_CODE = 223
    }
}
