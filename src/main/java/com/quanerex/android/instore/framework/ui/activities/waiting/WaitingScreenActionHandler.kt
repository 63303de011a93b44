/*
 * Dispatches every callback of the waiting screen through one class: each instance is fixed to an
 * integer path at construction, and invoke casts its argument to the type that path expects before
 * acting on the activity's views, animators, view model or navigation. Path 0 launches a deep link
 * for a result, path 1 cross-fades the description and animation layers to a new screen, paths 2
 * to 5 set up or hide the buttons and loading indicator, paths 6 and 7 show the error panel with a
 * retry, and path 8 starts the payment flow. Any other value opens the response's deep link. The
 * caller must pair each path with the right argument type, since a mismatched cast throws
 * ClassCastException.
 */
package com.quanerex.android.instore.framework.ui.activities.waiting

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.OnWaitingResponse
import com.quanerex.android.instore.dtos.Screen
import com.quanerex.android.instore.framework.model.ISIntentParam
import com.quanerex.android.instore.framework.ui.utils.DeepLinkNavigator
import com.quanerex.android.instore.core.utils.ErrorPresenter2
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider

/**
 * Implements Function1 so an instance can be passed wherever an (Any?) -> Unit lambda is expected;
 * the path never changes, so a given instance takes the same branch on every call.
 */
class WaitingScreenActionHandler(
    private val activity: ISOnWaitingScreenActivity,
    private val path: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The else branch makes the when exhaustive, so any path outside 0..8, negatives included,
        // opens the deep link.
        return when (path) {
            0 -> {
                val action = p1 as String
                val deeplinkIntent = DeepLinkNavigator.buildDeepLinkIntent(activity, action)
                // The launched activity's result comes back through the activity's resultLauncher;
                // the null second argument passes no launch options.
                activity.resultLauncher.launch(deeplinkIntent, null)
                Unit
            }

            1 -> {
                val screen = p1 as Screen
                activity.viewModel.onScreenHit(screen)

                activity.removeAnimatorListeners()
                val group = activity.binding.constraintlayoutDescription

                // Each layer gets a 500 ms fade-out and a 500 ms fade-in. Only the fade-out
                // listener receives the screen and applies its content when the fade-out ends,
                // while the fade-in listener gets null because it only makes the view visible at
                // start.
                activity.primaryAnimator = ObjectAnimator.ofFloat(group, View.ALPHA, 1f, 0f).setDuration(500)
                activity.secondaryAnimator = ObjectAnimator.ofFloat(group, View.ALPHA, 0f, 1f).setDuration(500)
                // The false last flag marks this as the description layer, whose listener sets the
                // text, loading indicator and actions.
                activity.primaryAnimator?.addListener(
                    WaitingScreenAnimationListener(
                        false,
                        group,
                        screen,
                        false,
                        activity
                    )
                )
                activity.secondaryAnimator?.addListener(
                    WaitingScreenAnimationListener(
                        true,
                        group,
                        null,
                        false,
                        activity
                    )
                )

                // The same pattern is repeated for the animation layer, with the flag set to true
                // so its listener loads the screen's image or animation instead of text.
                val lottie = activity.binding.constraintlayoutLottie

                activity.spinnerAnimator = ObjectAnimator.ofFloat(lottie, View.ALPHA, 1f, 0f).setDuration(500)
                activity.errorAnimator = ObjectAnimator.ofFloat(lottie, View.ALPHA, 0f, 1f).setDuration(500)
                activity.spinnerAnimator?.addListener(
                    WaitingScreenAnimationListener(
                        false,
                        lottie,
                        screen,
                        true,
                        activity
                    )
                )
                activity.errorAnimator?.addListener(
                    WaitingScreenAnimationListener(
                        true,
                        lottie,
                        null,
                        true,
                        activity
                    )
                )

                // Both fade-outs run together from 0 to 500 ms, and each fade-in starts only after
                // its own fade-out ends, at 500 to 1000 ms, so new content is always applied while
                // the view is invisible.
                AnimatorSet().apply {
                    play(activity.primaryAnimator).with(activity.spinnerAnimator)
                    play(activity.primaryAnimator).before(activity.secondaryAnimator)
                    play(activity.spinnerAnimator).before(activity.errorAnimator)
                    start()
                }
                Unit
            }

            2 -> {
                val action = p1 as Action
                // Paths 2 and 3 differ only in which button view receives the Action.
                activity.setupActionButton(activity.binding.andesbuttonPrimary, action)
                Unit
            }

            3 -> {
                val action = p1 as Action
                activity.setupActionButton(activity.binding.andesbuttonSecondary, action)
                Unit
            }

            4 -> {
                val boolean = p1 as Boolean
                // Passing false uses GONE, not INVISIBLE, so the indicator stops taking layout
                // space.
                activity.binding.andesprogressLoading.visibility = if (boolean) View.VISIBLE else View.GONE
                Unit
            }

            5 -> {
                // The group and both buttons are each set to GONE, so none of them keep layout
                // space.
                activity.binding.andesbuttongroupButtons.visibility = View.GONE
                activity.binding.andesbuttonPrimary.visibility = View.GONE
                activity.binding.andesbuttonSecondary.visibility = View.GONE
                Unit
            }

            6 -> {
                // The cast is nullable, so a null argument still shows the error container but
                // never calls the presenter, leaving the container without content.
                val throwable = p1 as Throwable?

                val errorScreen = activity.binding.framelayoutScreenError
                errorScreen.visibility = View.VISIBLE
                if (throwable != null) {

                    val resources = activity.resources

                    // The retry lambda hides the container before asking the view model to retry,
                    // the same steps WaitingScreenSupplier runs for its retry paths.
                    ErrorPresenter2.showErrorWithResources(errorScreen, {
                        errorScreen.visibility = View.GONE
                        activity.viewModel.onClickRetryScanData()
                    }, ISOnWaitingScreenActivity.TAG, throwable, ResourcesProvider(resources))
                }
                Unit
            }

            7 -> {
                // This generic cast is unchecked: only Pair is verified here, and a wrong element
                // type fails later, when first or second is passed on.
                val suggestedMessage = p1 as Pair<Int?, String?>
                val errorScreen = activity.binding.framelayoutScreenError
                errorScreen.visibility = View.VISIBLE

                val resources = activity.resources
                // Unlike path 6, the presenter gets no throwable and receives the pair's optional
                // code and text instead.
                ErrorPresenter2.showErrorWithResources(errorScreen, {
                    errorScreen.visibility = View.GONE
                    activity.viewModel.onClickRetryScanData()
                }, ISOnWaitingScreenActivity.TAG, null, ResourcesProvider(resources), suggestedMessage.first, suggestedMessage.second)
                Unit
            }

            8 -> {
                val onWaitingResponse = p1 as OnWaitingResponse
                // If getComponent returns null, the safe call launches nothing; any Throwable from
                // the lookup or from the launch goes to the view model's manageError instead of
                // propagating.
                try {
                    activity.getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(
                        onWaitingResponse.checkoutData,
                        onWaitingResponse.trackingInfo,
                        onWaitingResponse.externalConfiguration
                    )
                } catch (th: Throwable) {
                    activity.viewModel.manageError(th)
                }
                Unit
            }

            else -> {
                val onWaitingResponse = p1 as OnWaitingResponse
                // The additional and tracking info travel as serializable extras in this bundle,
                // which ISIntentParam carries along with the deep link.
                val bundle = Bundle()
                bundle.putSerializable("additional_info", onWaitingResponse.additionalInfo)
                bundle.putSerializable("tracking_info", onWaitingResponse.trackingInfo)
                // FLAG_ACTIVITY_FORWARD_RESULT makes the opened activity return its result to
                // whoever started this one, which matters because this activity finishes right
                // after.
                val parseParams =
                    ISIntentParam(onWaitingResponse.deepLink, bundle, listOf(Intent.FLAG_ACTIVITY_FORWARD_RESULT), false)
                DeepLinkNavigator.openDeepLink(activity, parseParams)
                // keepOnStack is built as false just above, so in practice this branch finishes
                // the activity on every call.
                if (!parseParams.keepOnStack) {
                    activity.finish()
                }
                Unit
            }
        }
    }
}
