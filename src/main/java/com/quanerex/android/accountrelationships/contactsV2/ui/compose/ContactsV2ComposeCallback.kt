/*
 * Implements a single-argument callback whose classId picks one of five behaviors: recording a
 * contacts tracking event, adding a child view to a container with position-based margins,
 * starting a Google Play in-app update in either of two flows, or binding an image result to an
 * ImageView. The four generic fields are cast to branch-specific types only inside invoke, so a
 * mismatched combination fails with a ClassCastException when the callback runs, not when it is
 * built. Only the two secondary constructors fix classId (to 1 and 0) and place their arguments in
 * the matching slots. The other branches are reached only through the primary constructor. The
 * field it serves as a view position, an account count, an update request code or a tint color,
 * depending on the branch.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import android.app.Activity
import android.content.IntentSender
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.I
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.quanerex.android.accountrelationships.contactsV2.tracking.ARContactsV2TracksData
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.congrats.R
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow.GoogleFlexibleFlow
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow.GoogleImmediateFlow
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.RowClickListener
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.RowComponent
import com.quanerex.android.tfs_commons.imageutils.model.ImageResult
import java.lang.reflect.InvocationTargetException

/**
 * Shared callback whose behavior is selected by [classId]; the meaning of the
 * other fields depends on that selector.
 */
class ContactsV2ComposeCallback(
    val it: Int,
    val classId: Int,
    val item: Any?,
    val triggerViewModel: Any?,
    val deepUrl: Any?
) : (Any?) -> Unit {

    /**
     * Builds the view-adding variant (classId 1). The container goes in item, and the full list
     * goes in triggerViewModel so its last index can be compared. The styling function goes in
     * deepUrl, and i is the position of the view being added.
     */
    constructor(viewGroup: ViewGroup, i: Int, list: List<*>, function: (AndesTextView) -> Unit) :
        this(i, 1, viewGroup, list, function)

    /**
     * Builds the tracking variant (classId 0). Here i is the account count that picks the single
     * or multiple account id, and str is passed third to trackEvent.
     */
    constructor(aVar: ContactsTracker, aRContactsV2ViewModel: ARContactsV2ViewModel, str: String, i: Int) :
        this(i, 0, aVar, aRContactsV2ViewModel, str)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        // Any classId other than 0 to 3 falls into the else branch.
        when (classId) {
            // The account count in it chooses the track id: 0 or 1 gives the single-account id,
            // and 2 or more gives the multiple-account id. A null flow on the view model is
            // reported as "invalid_flow", and the invoked argument must be a String.
            0 -> {
                val viewModel = triggerViewModel as ARContactsV2ViewModel
                (item as ContactsTracker).trackEvent(
                    viewModel.flow ?: "invalid_flow",
                    viewModel.validationId,
                    deepUrl as String,
                    if (it > 1) ARContactsV2TracksData.MULTIPLE_ACCOUNTS_ID.trackInfoId else ARContactsV2TracksData.SINGLE_ACCOUNT_ID.trackInfoId,
                    obj as String
                )
            }
            1 -> {
                // A null argument adds nothing to the container.
                val view = obj as View?
                if (view != null) {
                    (item as ViewGroup).addView(view)
                    // Margins follow position: with a list of three, index 0 gets top and bottom
                    // margins, index 1 only a bottom margin, and index 2, the last, neither.
                    if (it == 0) {
                        view.setMarginsOptional(top = R.dimen.congrats_sdk_spacing_8)
                    }
                    if (it < (triggerViewModel as List<*>).lastIndex) {
                        view.setMarginsOptional(bottom = R.dimen.congrats_sdk_spacing_2)
                    }
                    val textView: TextView? = view as? AndesTextView
                    textView?.setLineSpacing(view.resources.getDimension(R.dimen.congrats_sdk_spacing_5), 1.0f)
                    val andesTextView = view as? AndesTextView
                    // The caller-supplied function runs only for AndesTextView children, after the
                    // view is in the container and its line spacing is set.
                    if (andesTextView != null) {
                        (deepUrl as (AndesTextView) -> Unit).invoke(andesTextView)
                    }
                }
            }
            2 -> {
                val activity = triggerViewModel as AppCompatActivity
                val appUpdateInfo = obj as AppUpdateInfo
                val googleFlexibleFlow = item as GoogleFlexibleFlow
                val z = appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))
                val googleUpdate = deepUrl as GoogleUpdate
                val inAppUpdateTracker = googleFlexibleFlow.inAppUpdateTracker
                val availability = appUpdateInfo.updateAvailability()
                // 2 means an update is available
                if (availability == 2 && z) {
                    // Launch failures are only logged, and "showed" is still tracked because the
                    // tracking call comes after the try block.
                    try {
                        (googleFlexibleFlow.appUpdateManager as AppUpdateManager).startUpdateFlowForResult(appUpdateInfo, 0, activity, it)
                    } catch (e: InvocationTargetException) {
                        Log.d(e.stackTrace)
                    } catch (e2: IntentSender.SendIntentException) {
                        Log.d(e2.stackTrace)
                    }
                    inAppUpdateTracker.trackState("showed", googleUpdate)
                } else {
                    // The cause separates an available update whose type is not allowed from the
                    // case where no update is available.
                    inAppUpdateTracker.trackStateWithCause(
                        "update_not_available",
                        googleUpdate,
                        if (availability == 2) "Google Immediate update not recommended" else "Google update not available"
                    )
                }
            }
            3 -> {
                val appUpdateInfo2 = obj as AppUpdateInfo
                val activity2: Activity = item as AppCompatActivity
                // When the activity is finishing or destroyed, nothing is started or tracked.
                if (!activity2.isFinishing && !activity2.isDestroyed) {
                    val googleImmediateFlow = triggerViewModel as GoogleImmediateFlow
                    val i = appUpdateInfo2.updateAvailability()
                    val googleUpdate2 = deepUrl as GoogleUpdate
                    val inAppUpdateTracker2 = googleImmediateFlow.inAppUpdateTracker
                    if (i == 2 && appUpdateInfo2.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                        // Here "showed" is tracked only if startUpdateFlowForResult returns
                        // normally. Launch exceptions go to the flow's handleError together with
                        // the activity.
                        try {
                            (googleImmediateFlow.appUpdateManager as AppUpdateManager).startUpdateFlowForResult(appUpdateInfo2, 1, activity2, it)
                            inAppUpdateTracker2.trackState("showed", googleUpdate2)
                        } catch (e3: InvocationTargetException) {
                            googleImmediateFlow.handleError(e3, activity2)
                        } catch (e4: IntentSender.SendIntentException) {
                            googleImmediateFlow.handleError(e4, activity2)
                        }
                    } else {
                        inAppUpdateTracker2.trackStateWithCause(
                            "showed",
                            googleUpdate2,
                            if (appUpdateInfo2.a == 2) "Google Immediate update not recommended" else "Google update not available"
                        )
                    }
                }
            }
            else -> {
                val imageResult = obj as ImageResult
                val imageView = item as ImageView
                I.d(imageView)
                // The click listener is attached only when the action is enabled. The drawable and
                // tint are set either way, with it used as the ColorStateList color value.
                if ((triggerViewModel as Action).isEnabled()) {
                    imageView.setOnClickListener(RowClickListener(deepUrl as RowComponent, 1))
                }
                imageView.setImageDrawable(imageResult.drawable)
                imageView.setImageTintList(ColorStateList.valueOf(it))
            }
        }
    }
}
