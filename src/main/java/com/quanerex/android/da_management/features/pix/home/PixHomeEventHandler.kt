/*
 * Handles callbacks for the Pix home activity, picking the branch by the mode fixed at
 * construction. Mode 0 takes a PixHomeStatus and updates the activity to match. It stores loaded
 * data, fills the section list, follows redirects, sends tracks, toggles progress, and drives
 * coachmarks and the clipboard shortcut. Mode 1 tracks a section's ViewAction and follows its
 * deeplink. Any other mode treats the argument as a deeplink picked from the clipboard. Every
 * branch that returns gives Unit.
 */
package com.quanerex.android.da_management.features.pix.home

import android.content.ActivityNotFoundException
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.features.pix.home.adapters.PixHomeSectionAdapter
import com.quanerex.android.da_management.features.pix.home.viewmodel.PixHomeStatus
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.px.core.presentation.extensions.h
import kotlinx.coroutines.launch

class PixHomeEventHandler(private val activity: PixHomeActivity, private val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when(mode) {
        // Reacts to the home screen status updates
        0 -> {
            // A non-PixHomeStatus argument fails this cast; an unmatched subtype reaches the throw
            // at the end of the chain.
            val pixHomeStatus = p1 as PixHomeStatus

            if (pixHomeStatus is PixHomeStatus.Success2) {
                val pixHomeDto = pixHomeStatus.pixHomeDto
                // The data is stored on the activity first, so PixHomeDeferredProvider's step
                // branch can later read pixHomeDto?.coachMarks.
                activity.pixHomeDto = pixHomeDto
                activity.faqDto = pixHomeDto.faq
                activity.setTitle(pixHomeDto.title)
                val sections = pixHomeDto.sections
                // With no sections the list is left untouched, but the title, menu, redirect and
                // intent handling below still run.
                if (sections != null) {
                    with(activity) {
                        binding.homeSections.apply {
                            this.isVisible = true
                            setHasFixedSize(true)

                            layoutManager = LinearLayoutManager(context)
                            // thirdLazy serves both as the adapter and, after a cast, as the
                            // target of submitList, so it must hold a PixHomeSectionAdapter.
                            adapter = thirdLazy.value
                            (thirdLazy.value as PixHomeSectionAdapter).submitList(sections)
                        }
                    }
                }
                activity.invalidateOptionsMenu()
                pixHomeDto.redirect?.let {
                    runCatching {
                        // openDeeplink receives the current shouldRefresh flag and returns the new
                        // one, which replaces it on the activity.
                        activity.shouldRefresh = it.openDeeplink(activity.shouldRefresh, activity)
                        h.m(activity.binding.pixContainer)
                    }.onFailure { throwable ->
                        when {
                            // Only ActivityNotFoundException is logged and routed to
                            // showScreenAction. Any other failure is rethrown, so runCatching
                            // swallows nothing else.
                            throwable !is ActivityNotFoundException -> throw throwable
                            else -> {
                                DaSingletonUtils.log("Failed trying to open deeplink")
                                activity.handleError(throwable, activity.getViewModel()::showScreenAction)
                            }
                        }
                    }
                }
                // The suspend call runs in the activity's lifecycle scope, so it is cancelled with
                // the activity.
                activity.lifecycleScope.launch { activity.getViewModel().getIntentDataAction(activity) }
            } else if (pixHomeStatus is PixHomeStatus.GenerateJourneyId) {
                // The view track carries flow_id from firstLazy and journey_id from this status.
                activity.getUtils().trackView("/pix/home" , hashMapOf<String, String>()
                    .apply {
                        put("flow_id", activity.firstLazy.value)
                        put("journey_id", pixHomeStatus.journeyId)
                    })
            } else if (pixHomeStatus is PixHomeStatus.ShowFirstTimeUser) {
                with(activity) {
                    lifecycleScope.launch { getViewModel().showFtuModalAction(activity, pixHomeStatus.deeplink) }
                }
            } else if (pixHomeStatus is PixHomeStatus.ShowCoachMark) {
                val coachMarkLoadedDto = pixHomeStatus.coachMarkDto
                // A null coachMarkDto is ignored, which keeps any earlier coachMarkDto on the
                // activity.
                if (coachMarkLoadedDto != null) {
                    activity.coachMarkDto = coachMarkLoadedDto
                    activity.thirdLazy.value.showCoachMarks(coachMarkLoadedDto)
                }
            } else if (pixHomeStatus is PixHomeStatus.Loading2) {
                // Any Exception from starting the coachmark is logged and dropped, so status
                // handling continues.
                try {
                    activity.secondLazy.value.a()
                } catch (e: Exception) {
                    DaSingletonUtils.log("Failed trying to start coachmark")
                }

            } else if (pixHomeStatus is PixHomeStatus.Error) {
                val track = AccountDataTracks.fromPath("/accounts_admin/pix/home/network_error")
                val getUtils = activity.getUtils();
                track.sendTrackAppToMetrics(getUtils)
                activity.handleError(pixHomeStatus.exception, activity.getViewModel()::networkErrorAction)
            } else if (pixHomeStatus is PixHomeStatus.Closed) {
                // Closed shows the progress indicator and Idle hides it.
                activity.showProgress()
            } else if (pixHomeStatus is PixHomeStatus.Idle) {
                activity.hideProgress()
            } else if (pixHomeStatus is PixHomeStatus.TrackServiceRequest) {
                val track = AccountDataTracks.fromPath(pixHomeStatus.path);
                val getUtils = activity.getUtils();
                track.sendTrackAppToMetrics(getUtils)
            } else if (pixHomeStatus is PixHomeStatus.Empty) {
                activity.getViewModel().startClipboardTracing()
                // The callback ends the tracing started just above, then navigates only for a
                // non-null deeplink. If clipboardShortCut is null, the whole call is skipped.
                activity.clipboardShortCut?.verifyShortCutAndShowIt2(object: (String?) -> Unit{
                    override fun invoke(p1: String?) {
                        activity.getViewModel().finishClipboardTracing();
                        p1?.run { activity.goToDeeplink(this) }
                    }
                })
            } else if (pixHomeStatus is PixHomeStatus.SetupClipboardShortcut) {
                // The null check means setup runs only for the first SetupClipboardShortcut status
                // seen by this activity.
                if (activity.clipboardShortCut == null) {
                    activity.clipboardShortCut = ClipboardShortCut(activity, "area_pix", pixHomeStatus.journeyId);
                    activity.clipboardShortCut?.setup();
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Handles a section's view action
        1 -> {
            val viewAction = p1 as ViewAction
            // Tracking happens before navigation, and each step is skipped when its value is null.
            viewAction.track?.run { sendTrack(activity.getUtils()) }
            viewAction.deeplink?.run { activity.goToDeeplink(this) }
            Unit
        }
        // Handles the deeplink picked from the clipboard shortcut
        else -> {
            // The cast accepts null. Tracing is finished in every case, and navigation happens
            // only for a non-null string.
            p1 as String?
            activity.getViewModel().finishClipboardTracing();
            p1?.run { activity.goToDeeplink(this) }
            Unit
        }
    }
}
