/*
 * Shows the result of a transaction identified by a trace id taken from the launching intent's
 * URI. init must run before bindViewModel: it sets traceId, sets up the toolbar and adds a hidden
 * shimmer skeleton over the layout. bindViewModel then asks the view model for the result and
 * renders it on success. User actions from the rendered screen reach executeAction, which opens a
 * link or closes the screen and then sends a tracking event chosen by the action id and
 * serviceType.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.andesui.feedback.screen.c
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.meliplaces_ui.databinding.ActivityResultBinding
import com.quanerex.android.meliplaces_ui.databinding.SkeletonFeedbackScreenBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.domain.model.ActionClose
import com.quanerex.android.meliplaces_ui.domain.model.ActionLink
import com.quanerex.android.meliplaces_ui.domain.model.ActionNavigate
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseViewBindingActivity
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseViewModel
import com.quanerex.android.meliplaces_ui.tracking.PlacesTracker
import com.quanerex.android.meliplaces_ui.tracking.TrackingContract
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ResultActivity() : BaseViewBindingActivity<ActivityResultBinding>() {

    /**
     * Holds an empty string when the intent, its data or the trace_id parameter is missing;
     * bindViewModel reads it, so init must set it first or the lateinit access throws.
     */
    private lateinit var traceId: String
    /**
     * Picks the tracking path family; while it is null, neither executeAction nor onClose sends
     * any event.
     */
    private var serviceType: ResultServiceType? = null
    /**
     * Created on first use; every call site casts it to PlacesTracker to reach track(type, path).
     */
    private val tracker: TrackingContract by lazy { PlacesTracker() }
    private val viewModel: ResultViewModel by viewModels { factory() }
    private lateinit var feedbackScreen: c
    private lateinit var skeletonBinding: SkeletonFeedbackScreenBinding

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityResultBinding {
        return ActivityResultBinding.inflate(layoutInflater)
    }

    /**
     * Runs the action first and tracks it afterwards. An ActionClose therefore finishes the
     * activity and sends the exit event before the action-specific event is sent. Action subtypes
     * other than the three listed do nothing here but are still tracked by id.
     */
    internal fun executeAction(actionModel: Action) {
        when (actionModel) {
            is ActionNavigate -> openLink(actionModel.link)
            is ActionLink -> openLink(actionModel.link)
            is ActionClose -> onClose()
            else -> Unit
        }
        // When fromId yields null, no event is sent.
        val actionType = ResultActionType.fromId(actionModel.id)
        val service = serviceType
        when (actionType) {
            null -> Unit
            ResultActionType.SHARE_RECEIPT -> when (service) {
                null -> Unit
                ResultServiceType.CASH_IN ->
                    (tracker as PlacesTracker).track(TrackType.EVENT, "/cash_in/seller/congrats/share_receipt")
                ResultServiceType.CASH_OUT ->
                    (tracker as PlacesTracker).track(TrackType.EVENT, "/cash_out/seller/congrats/share_receipt")
            }
            ResultActionType.START_ANOTHER_TRANSACTION -> when (service) {
                null -> Unit
                ResultServiceType.CASH_IN ->
                    (tracker as PlacesTracker).track(TrackType.EVENT, "/cash_in/seller/congrats/start_another_transaction")
                ResultServiceType.CASH_OUT ->
                    (tracker as PlacesTracker).track(TrackType.EVENT, "/cash_out/seller/congrats/start_another_transaction")
            }
            // Only CASH_IN sends an event here, and in the VIEW_ACTIVITY case below only CASH_OUT
            // does. For example, a VIEW_ACTIVITY id with CASH_IN tracks nothing.
            ResultActionType.GO_TO_CHARGE -> when (service) {
                null -> Unit
                ResultServiceType.CASH_IN ->
                    (tracker as PlacesTracker).track(TrackType.EVENT, "/cash_in/seller/congrats/go_to_charge")
                ResultServiceType.CASH_OUT -> Unit
            }
            ResultActionType.VIEW_ACTIVITY -> when (service) {
                null, ResultServiceType.CASH_IN -> Unit
                ResultServiceType.CASH_OUT ->
                    (tracker as PlacesTracker).track(TrackType.EVENT, "/cash_out/seller/congrats/view_activity")
            }
        }
    }

    internal fun onClose() {
        when (serviceType) {
            null -> Unit
            ResultServiceType.CASH_IN ->
                (tracker as PlacesTracker).track(TrackType.EVENT, "/cash_in/seller/congrats/exit")
            ResultServiceType.CASH_OUT ->
                (tracker as PlacesTracker).track(TrackType.EVENT, "/cash_out/seller/congrats/exit")
        }
        // Tracking happens before finish so the exit event is sent while the activity is still
        // active.
        finish()
    }

    /**
     * Restricting the intent to this app's package lets only this app's own activities resolve the
     * URI. When none matches, the ActivityNotFoundException is caught and the tap has no visible
     * effect.
     */
    private fun openLink(link: String) {
        try {
            val intent = Intent()
            intent.data = Uri.parse(link)
            intent.setPackage(baseContext.packageName)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No screen of this app handles the link; ignore it.
        }
    }

    /**
     * Gives each skeleton section the same shimmer settings, including a 1200 cycle duration and
     * no delay between repeats.
     */
    private fun applyShimmerStyle(layout: ShimmerFrameLayout) {
        layout.setIntensity(0.0f)
        layout.setDropoff(0.6f)
        layout.setMaskShape(0)
        layout.setRepeatMode(1)
        layout.setDuration(1200L)
        layout.setRepeatDelay(0)
    }

    override fun init() {
        traceId = intent?.data?.getQueryParameter("trace_id") ?: ""
        binding.toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)
        binding.toolbar.setTitle("")

        // The skeleton fills the whole root and is styled before being hidden, so it only needs to
        // be made visible later.
        val skeleton = SkeletonFeedbackScreenBinding.inflate(layoutInflater)
        binding.root.addView(skeleton.root, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT )
        )
        applyShimmerStyle(skeleton.shCardBody)
        applyShimmerStyle(skeleton.shCardHeader)
        applyShimmerStyle(skeleton.shFooterActions)
        skeleton.root.isVisible = false
        skeletonBinding = skeleton
    }

    override fun bindViewModel() {
        viewModel.requestTransactionResult(traceId)
        // On success, the ShieldActionsHandler's close callback is pointed at onClose before
        // rendering, so closing from the rendered screen is tracked and finishes this activity.
        viewModel.liveData.observe(this, ResultEventHandler(
            onSuccess = { feedbackScreenResult ->
                (schemeActionsHandler as ShieldActionsHandler).onCloseFlow = { onClose() }
                feedbackScreenResult.render(this)
            }
        ))
    }

    /**
     * Hands the base class the same instance that bindViewModel uses.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

}
