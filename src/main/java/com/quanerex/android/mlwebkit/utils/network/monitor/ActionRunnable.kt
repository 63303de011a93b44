/*
 * Runs one of many unrelated UI and workflow steps as a single Runnable, picking the step by the
 * integer code and casting target to the type that step expects. A code paired with the wrong
 * target fails with a ClassCastException only when run() executes, not at construction. Any code
 * outside 0 to 28, negatives included, goes to the else branch, which treats target as an
 * AnimateCircleRevealActivity. Instances can schedule each other: code 14 posts a new
 * ActionRunnable with code 15 on the loading indicator's root view, so one step's work is split
 * across two posts.
 */
package com.quanerex.android.mlwebkit.utils.network.monitor

import android.app.Activity
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.camera.core.impl.X
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quanerex.android.advertising.adn.presentation.base.SingleAdnComponentView
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.core.WebKitDeferredAction
import com.quanerex.android.multiwidget.widgets.image.view.ImageWidgetView
import com.quanerex.android.multiwidget.widgets.rotation_pill.view.RotationPillScrollAction
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillScrollHelper
import com.quanerex.android.navigation.menu.NavigationMenuColorIds
import com.quanerex.android.navigation_manager.tabbar.tab.BroadcastBadgeTabUi
import com.quanerex.android.navigation_manager.tabbar.tab.NavigationView
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubActivity
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCActivity
import com.quanerex.android.performance.tools.leakcanary.LeakCanaryLauncher
import com.quanerex.android.permission.PermissionResourceIds
import com.quanerex.android.permission.PermissionStringIds
import com.quanerex.android.permission.dataprivacy.DataPrivacyLoadingIndicator
import com.quanerex.android.permission.dataprivacy.DataPrivacyModal
import com.quanerex.android.permission.dataprivacy.DataPrivacyWorkflow
import com.quanerex.android.permission.dataprivacy.PermissionListener
import com.quanerex.android.personvalidation.camera.infrastructure.camera.CameraController
import com.quanerex.android.personvalidation.onboarding.infrastructure.animationexecutor.ViewAnimations
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingActivity
import com.quanerex.android.portable_widget.ui.components.loader.LinearDotsLoaderComponent
import com.quanerex.android.portable_widget.ui_v2.mainV2.PortableWidgetBottomSheetFragment
import com.quanerex.android.remedies.activities.LivenessResultActivity
import com.quanerex.android.remedy.challenges.activities.CongratsActivity
import com.quanerex.android.remedy.challenges.base.KYCBaseFragment
import com.quanerex.android.remedy.challenges.fragments.BaseFragment
import com.quanerex.android.remedy.challenges.fragments.MultiListFragment
import com.quanerex.android.remedy.core.activities.DebugModeBehaviour
import com.quanerex.android.remedy.widgets.MaskedInputView
import com.quanerex.android.security.security_preferences.ScreenLockActivity
import com.quanerex.android.security.security_preferences.ScreenLockResultHandler
import com.quanerex.android.security.security_ui.presentation.animateCircleReveal.AnimateCircleRevealActivity
import com.quanerex.android.security.security_ui.presentation.animateCircleReveal.AnimateCircleRevealAttachListener

/**
 * target stays typed as Any and is only narrowed inside run(), so nothing checks that code and
 * target agree until then.
 */
class ActionRunnable(
    val target: Any,
    val code: Int
) : Runnable {

    override fun run() {
        
        when (code) {
            0 -> (target as WebkitNetworkMonitor).registerNetworkCallback()
            // Asks for both a redraw and a new layout pass, so changes to size as well as to
            // content are picked up.
            1 -> (target as SingleAdnComponentView).run {
                invalidate()
                requestLayout()
            }
            2 -> ImageWidgetView.runFunction((target as WebKitDeferredAction))
            3 -> (target as RotationPillScrollHelper).run {
                // Returns null when position 0 has no laid-out view holder, in which case nothing
                // scrolls.
                val viewByPosition = recyclerView.findViewHolderForAdapterPosition(0)
                if (viewByPosition != null) {
                    // Centers the first item vertically: a 600 px list and a 200 px item give an
                    // offset of 200, so the item spans 200 to 400.
                    val adjustedWidth: Int = (recyclerView.height - viewByPosition.itemView.height) / 2
                    layoutManager.scrollToPositionWithOffset(0, adjustedWidth)
                }
            }
            // RotationPillScrollAction is called through its invoke operator with no arguments.
            4 -> (target as RotationPillScrollAction).invoke()
            5 -> (target as RotationPillScrollAction).invoke()
            6 -> (target as ImageView).run {
                // Only the selected state is styled here; an unselected icon keeps whatever tint
                // and background it already has.
                if (isSelected) {
                    // SRC_IN keeps the icon's alpha and replaces its colour, so the shape is drawn
                    // in the selected text colour.
                    setColorFilter(
                        ContextCompat.getColor(
                            context,
                            NavigationMenuColorIds.navigation_menu_drawer_rows_selected_text
                        ),
                        PorterDuff.Mode.SRC_IN)
                    setBackgroundColor(
                        context.getColor(NavigationMenuColorIds.navigation_menu_drawer_rows_selected_background)
                    )
                }
            }
            // GONE rather than INVISIBLE, so the badge also gives up its layout space.
            7 -> (target as AndesBadgePill).apply { visibility = View.GONE }
            8 -> BroadcastBadgeTabUi.hideBadge(target as BroadcastBadgeTabUi)
            9 -> NavigationView.runSetIndicatorView((target as NavigationView))
            10 -> TabbarUI.updateDimmerIfVisible((target as TabbarUI))
            11 -> (target as HubActivity).run {
                // Swaps the skeleton placeholder for the real content; code 12 does the same for
                // the onboarding screen.
                layoutSkeleton.visibility = View.GONE
                layoutView.visibility = View.VISIBLE
            }
            12 -> (target as OnboardingNFCActivity).run {
                layoutSkeleton.visibility = View.GONE
                layoutView.visibility = View.VISIBLE
            }
            13 -> (target as LeakCanaryLauncher).run {
                // listFiles returns null when the path is not a readable directory, and the safe
                // call then skips deletion; only files accepted by the filter are deleted.
                heapDumpSettings.directoryProvider.invoke().listFiles(leakcanary.b.a)?.forEach { it.delete() }
            }
            14 -> (target as DataPrivacyWorkflow).run {
                // The permission is checked before the progress container is scheduled for
                // removal, so the result is known whichever branch follows.
                val isRequirementGranted = dataPrivacyUtils.isLocationPermissionGranted()
                // Removes the progress container shortly after the check
                loadingIndicator.rootView.postDelayed(ActionRunnable(loadingIndicator, 15), 100)
                if (isRequirementGranted) {
                    // With permission already granted the workflow continues at once and no modal
                    // is shown.
                    proceed()
                } else {
                    // Set before the modal is shown, so the workflow is marked as waiting for the
                    // whole time the modal is open.
                    isWaitingForPermission = true
                    // Each listener wraps this workflow and differs only by its code, 0, 1 or 2;
                    // the dismiss listener goes to the modal directly, the other two together with
                    // loadingIndicator.
                    val grantedListener = PermissionListener(this, 0)
                    val deniedListener = PermissionListener(this, 1)
                    val dismissListener = PermissionListener(this, 2)
                    val title = activity.getString(PermissionStringIds.ui_components_permissions_global_geoloc_title)
                    // The primary and secondary texts are joined with HTML line breaks, leaving a
                    // blank line between them.
                    val content = activity.getString(PermissionStringIds.ui_components_permissions_global_geoloc_content_primary) +
                        "<br/> <br/>" +
                        activity.getString(PermissionStringIds.ui_components_permissions_global_geoloc_content_secondary)
                    val acceptText = activity.getString(PermissionStringIds.ui_components_permissions_global_geoloc_accept)
                    val cancelText = activity.getString(PermissionStringIds.ui_components_permissions_global_geoloc_cancel)
                    val dataPrivacyModal = DataPrivacyModal(
                        activity,
                        title,
                        content,
                        acceptText,
                        cancelText,
                        X(17, loadingIndicator, grantedListener, deniedListener),
                        dismissListener
                    )
                    dataPrivacyModal.modal.show(activity)
                }
            }
            15 -> (target as DataPrivacyLoadingIndicator).run {
                // If the container is not found, for example because it was already removed, the
                // let block is skipped and nothing is removed.
                activity.findViewById<View>(PermissionResourceIds.data_privacy_progress_container)?.let { rootView.removeView(it) }
            }
            16 -> (target as CameraController).run {
                // Reading the lazy value creates it on first access, and get() blocks until the
                // camera provider future completes; the provider must be set before bindUseCases
                // uses it.
                cameraProvider = cameraFutureLazy.value.get()
                bindUseCases(true)
            }
            17 -> (target as PVOnboardingActivity).run {
                // Shows the loading layout and hides the content before the camera screen is
                // launched.
                ViewAnimations.fadeIn(binding.loadingLayout(), resources)
                ViewAnimations.fadeOut(binding.contentLayout(), resources)
                // Elapsed milliseconds since onboarding began: a start at 1000 and a current time
                // of 3500 record 2500.
                val timeAnimation = System.currentTimeMillis() - onboardingStartTime
                tracker.tracking.track(
                    "/person_validation/onboarding/start_camera",
                    tracker.commonData + mapOf("time" to timeAnimation)
                )
                // The camera screen is opened through a deep-link Uri wrapped in SafeIntent rather
                // than an explicit activity class.
                val intent = SafeIntent(
                    baseContext,
                    Uri.parse("mercadopago://person_validation/camera")
                )
                startActivity(intent)
            }
            18 -> (target as LinearDotsLoaderComponent).run {
                invalidate()
            }
            19 -> (target as PortableWidgetBottomSheetFragment).run {
                // Guards against a detached fragment, where requireActivity() would throw
                // IllegalStateException.
                if(isAdded && activity != null) {
                    requireActivity().finish()
                }
            }
            20 -> (target as LivenessResultActivity).presenter.updateStatus("polling", null, false)
            21 -> (target as CongratsActivity).run {
                openCallbackOrFinish()
            }
            22 -> (target as KYCBaseFragment).run {
                // The result is set before finish so the caller receives RESULT_OK; when the
                // fragment has no activity both calls are skipped.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            23 -> (target as BaseFragment).run {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            24 -> (target as MultiListFragment).run {
                val fragmentListPagerAdapter = pagerAdapter
                val fragmentManagerList = fragmentListPagerAdapter.fragments

                if (fragmentManagerList.isNotEmpty()) {
                    // Drops the last page: with three fragments index 2 is removed, and the
                    // adapter is notified so the pager stops showing it.
                    fragmentManagerList.remove(fragmentManagerList[fragmentManagerList.size - 1])
                    fragmentListPagerAdapter.notifyDataSetChanged()
                }
                // The last title is removed along with the page so titles stay aligned with the
                // remaining fragments.
                titles.removeAt(titles.size - 1)
            }
            25 -> DebugModeBehaviour.openActivityOptionsMenu(target as DebugModeBehaviour)
            26 -> (target as MaskedInputView).run { updateView() }
            27 -> (target as AndesProgressIndicatorIndeterminate).run{
                visibility = View.GONE
                // Alpha is reset while hidden, so a later show starts fully opaque even if a fade
                // had lowered it.
                alpha = 1f
                stopAnimation()
            }
            28 -> (target as ScreenLockResultHandler).run{
                // Clearing isProcessing before notifying lets a further unlock be handled; the
                // cast requires the handler's activity to be a ScreenLockActivity.
                isProcessing = false
                timeUtilsProvider.onScreenUnlocked(activity as ScreenLockActivity)
                // Stored as epoch milliseconds from System.currentTimeMillis().
                config.lastUnlockTime = System.currentTimeMillis()
            }
            else -> (target as AnimateCircleRevealActivity).run {
                // An attached background starts the reveal now; otherwise starting is handed to an
                // AnimateCircleRevealAttachListener built from that view and this activity,
                // registered for attach-state changes.
                if (ViewCompat.isAttachedToWindow(binding.consBackground)) {
                    startRevealAnimation()
                } else {
                    binding.consBackground.addOnAttachStateChangeListener(
                        AnimateCircleRevealAttachListener(binding.consBackground,this)
                    )
                }
            }
        }
    }
}
