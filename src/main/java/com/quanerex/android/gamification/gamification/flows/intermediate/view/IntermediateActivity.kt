/*
 * Shows an intermediate screen for a mission. It requests the screen from its view model and
 * renders each ScreenInfo that the view model emits. onCreate reads the intermediate id,
 * subscribes viewBuilder and starts the first load. viewBuilder passes the loading, error, retry
 * and success callbacks to render. On success the DTO fills the animation or image, the texts, the
 * sorted steps, the footer buttons and the dynamic button.
 */
package com.quanerex.android.gamification.gamification.flows.intermediate.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.quanerex.android.gamification.gamification.core.ActivityWithDynamicButton
import com.quanerex.android.gamification.gamification.core.GamificationViewModel
import com.quanerex.android.gamification.gamification.databinding.GamificationIncludedBinding
import com.quanerex.android.gamification.gamification.databinding.GamificationIntermediateBinding
import com.quanerex.android.gamification.gamification.extesions.loadImage
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel
import com.quanerex.android.gamification.gamification.flows.commonviews.stepview.adapter.StepViewAdapter
import com.quanerex.android.gamification.gamification.flows.intermediate.dto.IntermediateDTO
import com.quanerex.android.gamification.gamification.flows.intermediate.viewmodel.IntermediateViewModel
import com.quanerex.android.gamification.gamification.flows.intermediate.viewmodel.IntermediateViewModelFactory

class IntermediateActivity : ActivityWithDynamicButton<GamificationIntermediateBinding>() {

    /**
     * Set in onCreate before the first load. The retry callback reads it too, so nothing may use
     * it before onCreate.
     */
    private lateinit var intermediateId: String

    /**
     * The view model is created on first access and kept in this activity's viewModelStore.
     * IntermediateViewModelFactory.factory builds it.
     */
    private val intermediateViewModel by ViewModelLazy(
        IntermediateViewModel::class,
        { viewModelStore },
        { IntermediateViewModelFactory.factory },
    )

    /**
     * ScreenInfo.render chooses which callback in the spec runs. The retry callback reloads with
     * the same mission and intermediate ids, and the new state comes back through this same
     * observer.
     */
    private val viewBuilder = Observer<ScreenInfo<IntermediateDTO>> {
        it.render(spec = ScreenSpec(
            onLoading = ::showLoader,
            onError = ::handleError,
            onRetry = {
                intermediateViewModel.loadIntermediate(missionId, intermediateId)
            },
            onSuccess = { screenDTO ->
                screenDTO?.apply {
                    setInitActions(screenDTO.initActions)
                    // The back actions are kept on the activity, so later back handling uses this
                    // screen's actions.
                    this@IntermediateActivity.backActions = screenDTO.backActions
                    j7.k(this@IntermediateActivity, toolbar, binding.gamificationIntermediateToolbar)
                    // A null content block skips the media, texts and steps, but the footer is
                    // still processed.
                    content?.let { intermediateContent ->
                        when {
                            // A Lottie animation wins over the image. The image is loaded only
                            // when there is no animation JSON. The animation is set without a
                            // cache key.
                            intermediateContent.lottieAnimation != null -> {
                                binding.gamificationIntermediateAnimation.setAnimationFromJson(
                                    intermediateContent.lottieAnimation,
                                    null
                                )
                                binding.gamificationIntermediateAnimation.playAnimation()
                            }

                            else -> binding.gamificationIntermediateImageview.loadImage(
                                intermediateContent.image
                            )
                        }
                        f7.t(intermediateContent.title, binding.gamificationIntermediateTitle)
                        f7.t(intermediateContent.description, binding.gamificationIntermediateDescription)
                        // When steps is null, no adapter is set. sortedWith returns a new list
                        // ordered by StepComparator and leaves the DTO's list unchanged.
                        intermediateContent.steps?.let {
                            binding.gamificationIntermediateSteps.adapter =
                                StepViewAdapter(
                                    this@IntermediateActivity,
                                    actionHandler,
                                    it.sortedWith(StepComparator())
                                )
                        }
                    }
                    // The footer and each of its buttons are optional, so a missing button leaves
                    // its view as laid out.
                    footer?.apply {
                        primaryButton?.apply {
                            e7.s(
                                binding.gamificationIntermediatePrimaryButton,
                                this,
                                actionHandler
                            )
                        }
                        secondaryButton?.apply {
                            e7.s(
                                binding.gamificationIntermediateSecondaryButton,
                                this,
                                actionHandler
                            )
                        }
                        // A present dynamic button is passed to the base class's
                        // handleDynamicButton.
                        dynamicButton?.let(::handleDynamicButton)
                    }
                }
            }
        ))
    }

    /**
     * Binds the dynamic button with the same actionHandler as the footer buttons.
     */
    override fun renderDynamicButton(model: ButtonModel) {
        e7.s(
            binding.gamificationIntermediateDynamicButton,
            model,
            actionHandler
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The included layout's binding comes from the root of the included view in this screen's
        // binding.
        includedBinding = GamificationIncludedBinding.bind(binding.gamificationIntermediateIncluded.root)
        intermediateId = getStringExtra("intermediateId")
        // The observer is attached before the load request so that the states from that load reach
        // viewBuilder.
        intermediateViewModel.screenInfo.observe(this, viewBuilder)
        intermediateViewModel.loadIntermediate(missionId, intermediateId)
    }

    override fun createViewBinding(): GamificationIntermediateBinding =
        GamificationIntermediateBinding.inflate(layoutInflater)

    /**
     * Gives the base class the same view model instance that this screen observes.
     */
    override fun getViewModel(): GamificationViewModel = intermediateViewModel
}
