/*
 * Turns everything the limits-detail screen receives into UI work on LimitsDetailActivity, with
 * the type number picking the branch. Type 0 unwraps LimitsDetailStatus events and renders,
 * finishes or shows errors. Type 1 unwraps LimitsDetailAction events and toggles the action list
 * or builds the confirmation modal. Type 2 forwards a LimitState to the view model, and any other
 * type handles a LimitAction. LimitsDetailSupplier makes the type 2 and type 3 instances for the
 * adapters, so row taps come back here and go on to the view model, whose results return as type 0
 * and 1 events; all state is read from and written to the activity.
 */
package com.quanerex.android.da_management.features.pix.limits.detail

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.features.pix.limits.detail.adapters.LimitDetailDialogAdapter
import com.quanerex.android.da_management.features.pix.limits.detail.dialogs.DetailDialogClickListener
import com.quanerex.android.da_management.features.pix.limits.detail.dialogs.DetailDialogController
import com.quanerex.android.da_management.features.pix.limits.detail.models.ActionDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.LimitsDetailAction
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.LimitsDetailStatus
import com.quanerex.android.da_management.features.pix.limits.helpers.LimitAction
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

/**
 * Acts as a plain one-argument callback, so one class can serve every observer slot; what t must
 * be depends on type, and a value of the wrong class makes the cast throw ClassCastException.
 */
class LimitsDetailObserver(
    val activity: LimitsDetailActivity,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (type) {
            // Each status is taken out of its event through takeContent; a null event or null
            // content skips the branch with no UI change.
            0 -> {
                (t as ConsumableEvent<*>?)?.let { event ->
                    (event.takeContent() as LimitsDetailStatus?)?.let { status ->
                        when (status) {
                            LimitsDetailStatus.Idle -> activity.hideProgress()
                            is LimitsDetailStatus.Success -> {
                                // The faq is stored before the menu is invalidated, so the
                                // recreated options menu sees the new value.
                                activity.faq = status.limitsDetailDto.faq
                                activity.invalidateOptionsMenu()
                                val title = status.limitsDetailDto.title
                                val subtitle = status.limitsDetailDto.subtitle
                                activity.binding.limitsTitle.setTextOrHide(title)
                                activity.binding.limitsSubtitle.setTextOrHide(subtitle)
                                val limits = status.limitsDetailDto.limits
                                activity.binding.limitsList.isVisible = false
                                activity.binding.limitsList.isVisible = true
                                // The limits go to faqAdapter, and notifyDataSetChanged then
                                // rebinds every row even where submitList finds no difference.
                                activity.faqAdapter.value.submitList(limits)
                                activity.faqAdapter.value.notifyDataSetChanged()
                                val footer = status.limitsDetailDto.footer
                                activity.binding.limitsFooterIcon.loadImageWithVisibility(footer?.icon)
                                activity.binding.limitsFooterDescription.setTextOrHide(footer?.title)
                                if (!footer?.title.isNullOrEmpty()) {
                                    activity.binding.limitsFooterDivider.isVisible = true
                                }
                                val actions = status.limitsDetailDto.actions
                                // The actions list starts hidden and is shown and filled only when
                                // actions is non-null; with null actions the previous list
                                // contents are left in the adapter.
                                activity.binding.limitsActions.isVisible = false
                                actions?.let {
                                    activity.binding.limitsActions.isVisible = true
                                    activity.limitsAdapter.value.submitList(it)
                                }
                                // The banner image is loaded only when a banner is present;
                                // otherwise the view is not touched.
                                status.limitsDetailDto.banner?.let { regulatedBanner ->
                                    activity.binding.limitsDetailsRegulatedBanner.loadImageWithVisibility(regulatedBanner)
                                }
                                // openDeeplink gets the current isActive flag and its return value
                                // becomes the new flag, so each redirect sees what the one before
                                // it left.
                                status.limitsDetailDto.redirect?.let {
                                    activity.isActive = it.openDeeplink(activity.isActive, activity)
                                }
                            }

                            is LimitsDetailStatus.UpdateSuccess -> {
                                // A redirect link is opened only when it is non-null and
                                // non-empty, but the activity reports RESULT_OK and finishes in
                                // every case.
                                status.congratsUpdateDto.redirectLink?.let {
                                    if (it.isNotEmpty()) {
                                        activity.startActivity(SafeIntent(activity, Uri.parse(it)))
                                    }
                                }
                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                            }

                            is LimitsDetailStatus.Error -> {
                                // The error path is tracked first, then the error view replaces
                                // clContent; its retry supplier is type 3, which asks the view
                                // model for the detail data again.
                                AccountDataTracks.fromPath(status.path)
                                    .sendTrackAppToMetrics(activity.utils)
                                ErrorScreenPresenter(
                                    activity.binding.clContent,
                                    status.exception,
                                    LimitsDetailActivity::class.java.name,
                                    LimitsDetailSupplier(activity, 3),
                                    activity.utils
                                ).showErrorView()
                            }

                            is LimitsDetailStatus.TrackServiceRequest -> {
                                // Only tracks the request path; the screen stays as it is.
                                AccountDataTracks.fromPath(status.path)
                                    .sendTrackAppToMetrics(activity.utils)
                            }

                            is LimitsDetailStatus.Loading -> activity.showProgress()
                        }
                    }
                }
            }

            // Action events also go through takeContent, and null content skips them.
            1 -> {
                (t as ConsumableEvent<*>?)?.let { event ->
                    (event.takeContent() as LimitsDetailAction?)?.let {
                        when (it) {
                            is LimitsDetailAction.Closed -> {
                                // Disabling the action adapter then rebinding every row lets rows
                                // already on screen pick up the new flag.
                                val adapter = activity.limitsAdapter.value
                                adapter.enabled = false
                                adapter.notifyDataSetChanged()
                            }

                            is LimitsDetailAction.Dismissed -> {
                                // Reverses Closed: the action adapter is enabled again and every
                                // row is rebound.
                                val adapter = activity.limitsAdapter.value
                                adapter.enabled = true
                                adapter.notifyDataSetChanged()
                            }

                            is LimitsDetailAction.ConfirmLimits -> {
                                // Any modal shown earlier is dismissed first, so
                                // activity.modalFragment only ever points to the one built below.
                                activity.modalFragment?.dismiss()
                                val dialogController = DetailDialogController(
                                    activity,
                                    it.confirmationDialog,
                                    activity
                                )
                                val confirmationDialog = dialogController.confirmationDialog
                                dialogController.binding.asset.loadImageWithVisibility(confirmationDialog.asset)
                                dialogController.binding.detailDialogTitle.setTextOrHide(confirmationDialog.title)
                                dialogController.binding.detailDialogSubtitle.setTextOrHide(confirmationDialog.subtitle)

                                // Button labels come from the CONFIRM and CANCEL actions found by
                                // getAction; a missing action gives a null label and a listener
                                // holding null. The two listeners differ only in their action and
                                // number: 0 for confirm, 1 for cancel.
                                val confirmButton = dialogController.binding.detailDialogPrimaryButton
                                val confirmAction = dialogController.getAction(ActionDto.Type.CONFIRM)
                                confirmButton.text = confirmAction?.title
                                confirmButton.setOnClickListener(
                                    DetailDialogClickListener(dialogController, confirmAction, 0)
                                )

                                val cancelButton = dialogController.binding.detailDialogSecondaryButton
                                val cancelAction = dialogController.getAction(ActionDto.Type.CANCEL)
                                cancelButton.text = cancelAction?.title
                                cancelButton.setOnClickListener(
                                    DetailDialogClickListener(dialogController, cancelAction, 1)
                                )

                                // The dialog adapter is replaced only when a siteId is known,
                                // since SiteNumberFormatter needs one.
                                val siteId = AuthenticationInstance.INSTANCE.siteId
                                if (siteId != null) {
                                    dialogController.adapter =
                                        LimitDetailDialogAdapter(SiteNumberFormatter(siteId))
                                }

                                val limitsList = dialogController.binding.detailDialogList
                                // Tells the RecyclerView that item changes do not alter its own
                                // size, so it can skip a relayout when they happen.
                                limitsList.setHasFixedSize(true)
                                limitsList.layoutManager = LinearLayoutManager(limitsList.context)
                                // showDividers is nullable, so a null value is treated like false
                                // and no divider is added.
                                if (confirmationDialog.showDividers == true) {
                                    limitsList.addItemDecoration(
                                        DividerItemDecoration(
                                            limitsList.context,
                                            R.drawable.da_management_divider_horizontal_no_margins
                                        )
                                    )
                                }
                                // Both calls are null-safe: with no adapter the list gets none,
                                // and the limit states are never submitted.
                                dialogController.adapter?.let { adapter ->
                                    limitsList.adapter = adapter
                                }
                                dialogController.adapter?.submitList(confirmationDialog.limitsState)

                                val modalBuilder = com.quanerex.android.andesui.modal.a.c(
                                    dialogController.binding.root
                                )
                                // Null actions count as none. With one action the flag is true;
                                // with two it is false.
                                val actions = confirmationDialog.actions
                                // Only dismissible when the dialog has at most one action
                                modalBuilder.a = !(actions != null && actions.size > 1)
                                modalBuilder.e = com.quanerex.android.crab_di_android.core.module.d(
                                    dialogController,
                                    22
                                )
                                // The built fragment is stored on both the controller and the
                                // activity, so the next ConfirmLimits can dismiss it and the
                                // controller can reach it.
                                val fragment = modalBuilder.a()
                                dialogController.modal = fragment
                                activity.modalFragment = fragment
                                fragment.show(
                                    activity.supportFragmentManager,
                                    ""
                                )
                            }
                        }
                    }
                }
            }
            // Called by the LimitEditAdapter that LimitsDetailSupplier type 1 builds; t must be a
            // LimitState.
            2 -> {
                activity.getLimitsViewModel().checkLimitsState(t as LimitState)
            }
            else -> {
                // Called by the ActionAdapter from LimitsDetailSupplier type 2. The track is sent
                // first, then CONFIRM asks for the confirmation data of limitsId and CANCEL closes
                // the screen; any other action type is only tracked.
                val action = t as LimitAction
                action.track?.let { track -> activity.sendTrack(track) }
                if (action.typeAction == LimitAction.TypeAction.CONFIRM) {
                    activity.getLimitsViewModel()
                        .getLimitsToConfirmUpdate(activity.limitsId)
                } else if (action.typeAction == LimitAction.TypeAction.CANCEL) {
                    activity.finish()
                }
            }
        }
    }
}
