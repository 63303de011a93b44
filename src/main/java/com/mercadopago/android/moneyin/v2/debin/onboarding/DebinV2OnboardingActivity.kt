/*
 * Shows an onboarding screen whose content comes from a view model as a flow of UI states.
 * onCreate binds the layout, sends a screen track, sets up the back arrow and a static image,
 * starts collecting states and only then sends the load event to the view model. An idle state
 * shows the progress bar, a loaded state fills images, texts and buttons and shows the content,
 * and an error state hands an error container to ErrorReporter. A screen started from here that
 * returns the finish code closes this one as well.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.dami_ui_components.utils.ViewAccessibilityHelper
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.DebinOnboardingActivityBinding
import com.mercadopago.android.moneyin.v2.debin.onboarding.model.DebinV2OnboardingResponse
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DebinV2OnboardingActivity : MoneyInBaseActivity() {

    private lateinit var binding: DebinOnboardingActivityBinding
    private val texts: HashMap<String, String> = hashMapOf()
    internal val viewModel: DebinV2OnboardingViewModel by viewModels()
    private val errorHandler by lazy { ErrorReporter() }

    /**
     * onActivityResult is deprecated in AndroidX in favour of the activity result APIs, so the
     * warning is silenced here.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, including a plain cancel, is ignored and the onboarding stays
        // open.
        if (resultCode == FINISH_RESULT_CODE) {
            setResult(resultCode)
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewBinding()
        utilsHelper.sendScreen(DEBIN_ONBOARDING_SCREEN_TRACK_PATH, null)
        supportActionBar?.hide()
        setUpBackArrowButton()
        setStaticImage()
        // Collection starts before the load event is sent, so the states that loading produces are
        // handled by the collector set up here.
        observeUiStates()
        loadOnboarding()
    }

    private fun setupViewBinding() {
        binding = DebinOnboardingActivityBinding.bind(
            layoutInflater.inflate(
                LayoutIds.moneyin_v2_activity_debin_v2_onboarding,
                contentView,
                false
            )
        )
        setContentView(binding.root)
    }

    private fun setUpBackArrowButton() {
        binding.onboardingBackArrow.apply {
            contentDescription = texts[KEY_ONBOARDING_BACK_ARROW_CONTENT_DESCRIPTION]
            this.setOnDemandImage(ONBOARDING_BACK_ARROW_KEY)
            setOnClickListener(OnboardingExitClickListener(this@DebinV2OnboardingActivity))
        }
    }

    private fun setStaticImage() {
        ImageLoaderProvider.create().withName(STATIC_IMAGE_KEY).into(binding.onboardingImage)
    }

    private fun observeUiStates() {
        // launchIn(lifecycleScope) keeps collecting until the activity is destroyed, when the
        // scope is cancelled.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is OnboardingUiState.IdleUiState -> {
                    binding.svOnboardingContainer.visibility = View.GONE
                    binding.onboardingErrorScreenContainer.visibility = View.GONE
                    showProgressBar()
                }

                is OnboardingUiState.LoadedUiState -> {
                    // Each part is applied only when present, so a loaded state with null assets,
                    // texts or buttons leaves those views as they were.
                    if (uiState.assets != null) {
                        setAssetsInUi(uiState.assets)
                    }

                    if (uiState.texts != null) {
                        setTextsInUi(uiState.texts)
                    }

                    if (uiState.buttons != null) {
                        // Button titles are looked up in the state's text map, so when that map is
                        // null the buttons get null text.
                        setButtonsInUi(uiState.buttons, uiState.texts)
                    }

                    binding.onboardingErrorScreenContainer.visibility = View.GONE
                    hideProgressBar()
                    binding.svOnboardingContainer.visibility = View.VISIBLE
                }

                is OnboardingUiState.ErrorUiState -> {
                    // In every branch the content, error and progress views are set together, so
                    // exactly one of them is meant to be visible at a time.
                    binding.svOnboardingContainer.visibility = View.GONE
                    hideProgressBar()
                    binding.onboardingErrorScreenContainer.visibility = View.VISIBLE

                    // The error container is passed as the host view, along with the state's code
                    // and error and the activity's simple class name.
                    errorHandler.showScreenError(
                        binding.onboardingErrorScreenContainer,
                        uiState.code,
                        DebinV2OnboardingActivity::class.java.simpleName,
                        uiState.error,
                        EmitUiEventAction(this)
                    )
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun setTextsInUi(texts: Map<String, String>) {
        binding.apply {
            // A missing key gives an empty string, so the view shows blank text.
            onboardingTitle.text = texts[ONBOARDING_TITLE_KEY].orEmpty()
            onboardingDescription.text = texts[ONBOARDING_DESCRIPTION_KEY].orEmpty()
            firstStepDescription.text = texts[ONBOARDING_FIRST_STEP_KEY].orEmpty()
            secondStepDescription.text = texts[ONBOARDING_SECOND_STEP_KEY].orEmpty()
            thirdStepDescription.text = texts[ONBOARDING_THIRD_STEP_KEY].orEmpty()
            descriptionContainer.contentDescription = texts[KEY_ONBOARDING_CONTENT_DESCRIPTION]
        }
    }

    /**
     * The list is read by position: entry 0 is the main image or animation, and entries 1 to 3 are
     * the step number images. Fewer than four entries throws, first() on an empty list and
     * indexing past the end.
     */
    private fun setAssetsInUi(assets: List<DebinV2OnboardingResponse.Assets>) {
        with(assets.first()) {
            if (!isAnimation) {
                ImageLoaderProvider.create().apply {
                    // This reads the same first asset as the enclosing with block; a null key
                    // becomes an empty key.
                    withKey(assets.first().key.orEmpty())
                    withListener(ResourceLoadListener(this@DebinV2OnboardingActivity))
                    into(binding.onboardingImage)
                }
                // The image is made visible only in this branch; the animation branch leaves
                // visibility as the layout set it.
                binding.onboardingImage.visibility = View.VISIBLE
            } else {
                // With a null key no animation is loaded.
                this.key?.let {
                    binding.onboardingAnimation.loadCanvasLottieAnimation(
                        CanvasResource.Odr(it),
                        CanvasAnimationOptions().withLoopAnimation(true)
                    )
                }
            }
        }

        // A null key leaves this step's number image hidden or shown as the layout set it.
        assets[FIRST_STEP_NUMBER_IMAGE_POSITION].key?.let {
            binding.firstStepNumberImage.visibility = View.VISIBLE
            ImageLoaderProvider.create().withName(it).into(binding.firstStepNumberImage)
        }

        assets[SECOND_STEP_NUMBER_IMAGE_POSITION].key?.let {
            binding.secondStepNumberImage.visibility = View.VISIBLE
            ImageLoaderProvider.create().withName(it).into(binding.secondStepNumberImage)
        }

        assets[THIRD_STEP_NUMBER_IMAGE_POSITION].key?.let {
            binding.thirdStepNumberImage.visibility = View.VISIBLE
            ImageLoaderProvider.create().withName(it).into(binding.thirdStepNumberImage)
        }
    }

    private fun setButtonsInUi(buttons: List<DebinV2OnboardingResponse.Button>, texts: Map<String, String>?) {
        // With one button in the list, first() and last() return the same entry, and both buttons
        // get the same action. An empty list throws.
        val primaryActionButton = buttons.first()
        val secondaryActionButton = buttons.last()

        binding.apply {
            // If the title key has no entry in texts, the button text is null.
            primaryButton.text = texts?.get(primaryActionButton.titleKey)
            // The hierarchy string is upper-cased before parsing, so "loud" becomes "LOUD".
            primaryButton.hierarchy = AndesButtonHierarchy.fromString(primaryActionButton.hierarchy.uppercase())
            ViewAccessibilityHelper.setClickAction(
                primaryButton,
                OnboardingButtonAction(
                    this@DebinV2OnboardingActivity,
                    primaryActionButton,
                    0
                )
            )

            secondaryButton.text = texts?.get(secondaryActionButton.titleKey)
            secondaryButton.hierarchy = AndesButtonHierarchy.fromString(secondaryActionButton.hierarchy.uppercase())
            ViewAccessibilityHelper.setClickAction(
                secondaryButton,
                OnboardingButtonAction(
                    this@DebinV2OnboardingActivity,
                    secondaryActionButton,
                    1
                )
            )
        }
    }

    private fun loadOnboarding() {
        // The event is processed in lifecycleScope, so processing is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            viewModel.processUiEvent(OnboardingUiEvent.LoadOnboardingEvent)
        }
    }

    companion object {
        // A screen started from here that returns this code closes the onboarding too, passing the code on.
        private const val FINISH_RESULT_CODE = 123
        private const val DEBIN_ONBOARDING_SCREEN_TRACK_PATH = "/money_in/debin/onboarding"
        private const val STATIC_IMAGE_KEY = "debin_onboarding_icon"
        private const val ONBOARDING_BACK_ARROW_KEY = "onboarding_back_arrow"
        private const val KEY_ONBOARDING_BACK_ARROW_CONTENT_DESCRIPTION = "debin_hub_back_content_description"
        private const val ONBOARDING_TITLE_KEY = "debin_onboarding_title"
        private const val ONBOARDING_DESCRIPTION_KEY = "debin_onboarding_description"
        private const val ONBOARDING_FIRST_STEP_KEY = "debin_onboarding_step_one"
        private const val ONBOARDING_SECOND_STEP_KEY = "debin_onboarding_step_two"
        private const val ONBOARDING_THIRD_STEP_KEY = "debin_onboarding_step_three"
        private const val KEY_ONBOARDING_CONTENT_DESCRIPTION = "debin_onboarding_content_description"
        /**
         * These three positions cover entries 1 to 3 of the asset list; entry 0 is read through
         * first() in setAssetsInUi.
         */
        private const val FIRST_STEP_NUMBER_IMAGE_POSITION = 1
        private const val SECOND_STEP_NUMBER_IMAGE_POSITION = 2
        private const val THIRD_STEP_NUMBER_IMAGE_POSITION = 3
    }
}
