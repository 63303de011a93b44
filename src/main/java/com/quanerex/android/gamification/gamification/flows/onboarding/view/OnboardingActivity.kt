/*
 * Shows a mission's onboarding screen. onCreate subscribes screenInfoObserver to the view model's
 * screenInfo, adds a skeleton layout to the content view and requests the load for missionId. Each
 * OnboardingDTO that arrives sets init and back actions and, when content exists, fills the image,
 * texts, disclaimer link and buttons.
 */
package com.quanerex.android.gamification.gamification.flows.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.quanerex.android.andesui.message.bodylinks.a
import com.quanerex.android.andesui.message.bodylinks.b
import com.quanerex.android.flox.engine.view_builders.h
import com.quanerex.android.gamification.gamification.R
import com.quanerex.android.gamification.gamification.core.GamificationActivity
import com.quanerex.android.gamification.gamification.databinding.GamificationOnboardingBinding
import com.quanerex.android.gamification.gamification.databinding.GamificationOnboardingSkeletonBinding
import com.quanerex.android.gamification.gamification.extesions.loadImage
import com.quanerex.android.gamification.gamification.flows.onboarding.dto.OnboardingContentModel
import com.quanerex.android.gamification.gamification.flows.onboarding.dto.OnboardingDTO
import com.quanerex.android.gamification.gamification.flows.onboarding.viewmodel.OnboardingViewModel
import com.quanerex.android.gamification.gamification.flows.onboarding.viewmodel.OnboardingViewModelFactory
import com.quanerex.android.gamification.gamification.odr.ImagePreloader

class OnboardingActivity : GamificationActivity<GamificationOnboardingBinding>() {

    private val viewModel: OnboardingViewModel by viewModels { OnboardingViewModelFactory.factory }

    /**
     * Built with h from the number 1, this activity, a lambda that reloads the screen for
     * missionId, and the handler below, which receives a possibly null OnboardingDTO.
     */
    private val screenInfoObserver =
        h(1, this, { viewModel.loadScreen(missionId) }) { onboardingScreen: OnboardingDTO? ->
            setActions(onboardingScreen?.initActions)
            backActions = onboardingScreen?.backActions
            onboardingScreen?.content?.let { content: OnboardingContentModel ->
                with(binding) {
                    gamificationMainImage.loadImage(content.image)
                    f7.t(content.title, gamificationOnboardingTitle)
                    f7.t(content.body, gamificationOnboardingBody)
                    f7.t(content.rewardMessage, gamificationOnboardingMessage)

                    val disclaimer = content.disclaimer
                    f7.t(disclaimer?.text, gamificationOnboardingDisclaimer)
                    // A link is added only when both indices are non-null, each converted with
                    // toInt before going to a.
                    if (disclaimer?.startLinkIndex != null && disclaimer.endLinkIndex != null) {
                        val links =
                            listOf(
                                a(
                                    disclaimer.startLinkIndex.toInt(),
                                    disclaimer.endLinkIndex.toInt())
                            )
                        // The lambda given to b runs the disclaimer's own actions through
                        // setActions.
                        val body = b(links) { setActions(disclaimer.actions) }
                        gamificationOnboardingDisclaimer.setBodyLinks(body)
                    }

                    e7.s(gamificationMainButton, content.mainButton, actionHandler)

                    // Closing sends the main button's trackId, which is null when mainButton is
                    // null, and then finishes the activity.
                    gamificationCloseButton.setOnClickListener {
                        sendTrack(content.mainButton?.trackId)
                        finish()
                    }
                }
            }

            // Runs on every emission. With no content or no image, listOfNotNull gives an empty
            // list.
            ImagePreloader.preload(listOfNotNull(onboardingScreen?.content?.image))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.screenInfo.observe(this, screenInfoObserver)
        val inflater = LayoutInflater.from(this)
        val parent = contentView
        // attachToRoot is false so inflate returns the skeleton view itself. That view is then
        // added by hand and bound into skeletonBinding.
        val skeletonView =
            inflater.inflate(R.layout.gamification_onboarding_skeleton, parent, false)

        parent.addView(skeletonView)
        skeletonBinding = GamificationOnboardingSkeletonBinding.bind(skeletonView)

        viewModel.loadScreen(missionId)
    }

    override fun inflateBinding(): ViewBinding {
        return GamificationOnboardingBinding.inflate(layoutInflater)
    }
}
