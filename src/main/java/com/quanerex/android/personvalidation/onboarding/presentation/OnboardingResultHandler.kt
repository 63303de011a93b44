/*
 * Turns the ViewModel's result and loading values into changes on a PVOnboardingActivity. The
 * handlers match the types of modelLiveData, vanillaModelResult and isViewLoading.
 * OnboardingResultHandler either builds the onboarding screen from a successful camera response
 * model or tracks a null view and shows the error. VanillaModelResultHandler tracks the outcome
 * and, on success, hands control back to the activity on the UI thread. ViewLoadingHandler swaps
 * between the content and loading views. All of them work only through the activity's tracker,
 * binding, media and icon helpers and its callback methods.
 */
package com.quanerex.android.personvalidation.onboarding.presentation

import android.view.View
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVOnboardingStepViewModel

internal class OnboardingResultHandler(private val activity: PVOnboardingActivity) : (Result<PVCameraResponse.Model>) -> Unit {

    override fun invoke(result: Result<PVCameraResponse.Model>) {
        result.onSuccess { model ->
            val onboardingStepView: PVOnboardingStepViewModel = model.onboardingStepView

            // The view event and the onboarding start time are recorded only when a model arrives.
            // The layout is attached before any of the binding views below are filled in.
            activity.tracker.analytics.sendView("/person_validation/onboarding/on_view_onboarding_screen", activity.tracker.trackInfo)
            activity.onboardingStartTime = System.currentTimeMillis()
            activity.setContentView(activity.binding.root)
            activity.binding.bottomSheet().setBottomSheetListener(PVOnboardingSheetListener(activity))

            val bureauMessage = onboardingStepView.bureauMessage

            // Visibility is set in both branches, so a result without a bureau message hides the
            // container instead of leaving what the layout had.
            if (bureauMessage != null) {
                activity.binding.bureauMessageContainer().visibility = View.VISIBLE
                activity.binding.bureauMessageText().text = bureauMessage.message
                val iconImageUrl = bureauMessage.imageUrl
                activity.mediaHelper.loadImage(activity.binding.bureauMessageImage(), iconImageUrl)
            } else {
                activity.binding.bureauMessageContainer().visibility = View.GONE
            }

            val raiseTheBarUrl = onboardingStepView.raiseTheBarImageUrl
            // The image view is looked up only when a URL exists and may itself be null. If either
            // is missing, the code takes the animation branch.
            val raiseTheBarImage = raiseTheBarUrl?.let { activity.binding.raiseTheBarImage() }
            if (raiseTheBarUrl != null && raiseTheBarImage != null) {
                activity.mediaHelper.loadImage(raiseTheBarImage, raiseTheBarUrl)
            } else {
                // Falls back to the animation when the raise-the-bar image can't be shown
                val url = onboardingStepView.imageUrl
                if (url != null) {
                    // If the step has no image URL, or the binding has no animation view, nothing
                    // is played and the area stays as laid out.
                    activity.binding.animationView()?.apply {
                        activity.mediaHelper.playUrlAnimation(url, this, true)
                    }
                }
            }

            activity.binding.titleText().text = onboardingStepView.title
            activity.binding.messageText().text = onboardingStepView.message

            val backButton = onboardingStepView.backButton

            // The back icon is replaced only when the back button config, its resource id and the
            // looked-up drawable are all non-null. Otherwise the layout's icon stays.
            activity.iconHelper.run {
                backButton?.andesResourceId?.let {
                    a(it)?.let { activity.binding.backButton().setImageDrawable(it) }
                }
            }

            // faqButton may be null, which is why every access uses this?. The flag keeps the
            // button visible only when a deeplink exists, so an icon without a deeplink still ends
            // hidden.
            onboardingStepView.faqButton.apply {
                this?.andesResourceId?.let {
                    activity.iconHelper.a(it)?.let { activity.binding.faqButton().setImageDrawable(it) }
                }
                var faqVisibility = false
                this?.deeplink?.let { deeplink ->
                    activity.binding.faqButton().visibility = View.VISIBLE
                    activity.binding.faqButton().setOnClickListener { activity.openFaq(deeplink) }
                    faqVisibility = true
                }
                if (!faqVisibility) {
                    activity.binding.faqButton().visibility = View.GONE
                }
            }

            // The back click is bound even when the step has no backButton config.
            activity.binding.backButton().setOnClickListener { activity.onCloseClick() }

            // The click passes the whole model, not just the action, to the activity.
            onboardingStepView.primaryAction?.let { primaryAction ->
                activity.binding.primaryButton().apply {
                    visibility = View.VISIBLE
                    text = primaryAction.title
                    hierarchy = primaryAction.hierarchy
                    setOnClickListener { activity.onPrimaryActionClick(model) }
                }
            } ?: run { activity.binding.primaryButton().visibility = View.GONE }

            activity.binding.loadingMessageText().text = onboardingStepView.loadingMessage

            val vanillaBottomSheet = onboardingStepView.vanillaBottomSheet
            // Both values are captured now and sent to onSecondClick when tapped. The permission
            // modal comes from the model, not from the step view.
            val permissionModal = model.permissionModal
            onboardingStepView.secondaryAction?.let { secondaryAction ->
                activity.binding.secondaryButton().apply {
                    visibility = View.VISIBLE
                    text = secondaryAction.title
                    hierarchy = secondaryAction.hierarchy
                    setOnClickListener { activity.onSecondClick(permissionModal, vanillaBottomSheet) }
                }
            } ?: run { activity.binding.secondaryButton().visibility = View.GONE }
        }.onFailure { exception ->
            activity.tracker.analytics.sendView("/person_validation/onboarding/null_view", emptyMap())
            // Failure sends the null_view view with an empty map instead of trackInfo and never
            // sets the content view here.
            activity.showError(exception)
        }
    }
}

internal class VanillaModelResultHandler(private val activity: PVOnboardingActivity) : (Result<Boolean>) -> Unit {

    override fun invoke(result: Result<Boolean>) {
        result.onSuccess {
            activity.tracker.analytics.sendEvent("/person_validation/onboarding/vanilla_success", activity.tracker.trackInfo)
            // Only the success path moves to the UI thread. The failure path calls showError
            // directly on whatever thread delivered the result.
            activity.runOnUiThread { activity.onVanillaModelLoaded() }
        }.onFailure { exception ->
            activity.tracker.analytics.sendEvent("/person_validation/onboarding/vanilla_failure", activity.tracker.trackInfo)
            activity.showError(exception)
        }
    }
}

internal class ViewLoadingHandler(private val activity: PVOnboardingActivity) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        // The content and loading views are always set to opposite visibilities, so exactly one of
        // them is shown.
        if (isLoading) {
            activity.binding.contentView().visibility = View.GONE
            activity.binding.loadingView().visibility = View.VISIBLE
        } else {
            activity.binding.contentView().visibility = View.VISIBLE
            activity.binding.loadingView().visibility = View.GONE
        }
    }
}
