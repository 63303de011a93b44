/*
 * Runs one of three actions for ChallengeActivityX, chosen by the type given at construction and
 * fed the single argument p1. Type 0 handles a helper icon tap: it records the tap, then either
 * opens the link or shows the bottom sheet. Type 1 builds the fragment container, stores it on the
 * activity and attaches a state listener. Every other type closes the bottom sheet, records the
 * tap and opens the sheet's link.
 */
package com.quanerex.android.remedy.challenges.activitiesx

import android.content.Context
import androidx.fragment.app.FragmentContainerView
import com.quanerex.android.remedy.core.utils.Linkable

// Shared callback for ChallengeActivityX; type selects the action to run.
class ChallengeActivityXAction2(
    val activity: ChallengeActivityX,
    val type: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> {
                // A null uri means the icon has no link, so the bottom sheet is shown instead of
                // opening anything.
                val helperUri = p1 as String?
                if (helperUri != null) {
                    activity.trackTap(
                        "helper_icon", helperUri
                    )
                    val linkable =
                        Linkable(Linkable.Builder("url", helperUri))
                    activity.handleLinkable(linkable)
                } else {
                    activity.trackTap("helper_icon", null)
                    activity.showBottomSheet.value = true
                }
                Unit
            }

            // Type 1 returns the created view rather than Unit, and p1 must be a Context or the
            // cast throws.
            1 -> FragmentContainerView(p1 as Context).apply {
                id = ChallengeActivityX.CONTAINER_ID
            }.also { frameContainer ->
                activity.fragmentContainer = frameContainer
                frameContainer.addOnAttachStateChangeListener(
                    ChallengeActivityX.AttachStateListener(
                        activity
                    )
                )
            }

            else -> {
                // This is a non-null cast, so it throws if p1 is null or not a String.
                val helperBottomSheetLinkUri = p1 as String
                // The sheet is closed before the link is handled.
                activity.showBottomSheet.value = false
                activity.trackTap(
                    "helper_bottom_sheet_link", helperBottomSheetLinkUri
                )
                val bottomSheetLinkable =
                    Linkable(Linkable.Builder("url", helperBottomSheetLinkUri))
                activity.handleLinkable(bottomSheetLinkable)
                Unit
            }
        }
    }
}
