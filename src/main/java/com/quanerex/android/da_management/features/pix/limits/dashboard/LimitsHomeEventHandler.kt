/*
 * Routes events from the limits home screen to the activity that owns it. The mode is fixed at
 * construction: one mode unwraps consumable period-status events, one unwraps home-status events,
 * and the third handles limit actions. Status results drive the activity's progress indicator,
 * error display, metrics tracks and view bindings. Period updates close the open modal and reload
 * home data through the view model. The handler keeps no state of its own: the current periods
 * modal, cached menu data and the initial-load flag all live on the activity.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.features.pix.limits.dashboard.dialogs.PeriodsDialog
import com.quanerex.android.da_management.features.pix.limits.dashboard.dialogs.PeriodsDialogFunction
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewmodel.status.LimitsHomeStatus
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewmodel.status.LimitsPeriodsStatus
import com.quanerex.android.da_management.features.pix.limits.helpers.LimitAction
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible

// handlerType selects the handled input: 0 = periods events, 1 = home events, otherwise limit actions.
class LimitsHomeEventHandler(val activity: LimitsHomeActivity, val handlerType: Int) : (Any?) -> Unit {
    /**
     * Implemented as a function type so it can be passed wherever an (Any?) -> Unit callback is
     * expected; an input that does not match the mode makes the cast in that branch throw.
     */
    override fun invoke(input: Any?): Unit {
        when (handlerType) {
            0 -> {
                val event = input as ConsumableEvent<*>?
                val status = event?.getContentIfNotHandled() as LimitsPeriodsStatus? ?: return
                onPeriodsStatus(status)
            }
            1 -> {
                val event = input as ConsumableEvent<*>?
                val status = event?.getContentIfNotHandled() as LimitsHomeStatus? ?: return
                when (status) {
                    is LimitsHomeStatus.Success -> successfulLimits(status)
                    is LimitsHomeStatus.Error -> errorInLimits(status)
                    is LimitsHomeStatus.TrackLimitsServiceRequest -> {
                        // A service request only sends a metrics track and leaves the UI
                        // unchanged.
                        AccountDataTracks.fromPath("/accounts_admin/limits/request").sendTrackAppToMetrics(activity.utils)
                    }
                    is LimitsHomeStatus.Loading -> activity.showProgress()
                    is LimitsHomeStatus.Initial -> activity.hideProgress()
                }
            }
            else -> onLimitAction(input as LimitAction)
        }
    }

    fun onPeriodsStatus(status: LimitsPeriodsStatus) {
        when (status) {
            is LimitsPeriodsStatus.Error -> {
                AccountDataTracks.fromPath(status.trackPath).sendTrackAppToMetrics(activity.utils)
                // The error view is given a LimitsHomeAction bound to this activity, so the
                // response to the error is handled by that class.
                activity.showError(status.exception, LimitsHomeAction(activity, 4))
            }
            is LimitsPeriodsStatus.Loading -> activity.showProgress()
            is LimitsPeriodsStatus.Initial -> activity.hideProgress()
            is LimitsPeriodsStatus.Success -> showPeriodsModal(status)
            is LimitsPeriodsStatus.TrackPeriodServiceRequest -> {
                AccountDataTracks.fromPath(status.path).sendTrackAppToMetrics(activity.utils)
            }
            is LimitsPeriodsStatus.UpdateSuccess -> {
                // The open modal is closed before the snackbar and the reload, so the old dialog
                // does not stay over the refreshed screen.
                activity.periodsModal?.dismiss()
                val updateDto = status.limitsPeriodsUpdateDto
                P.f(activity, activity.binding.root, updateDto.snackBarType, updateDto.snackBarMessage)
                // Reloads home data for the current flow id so the screen reflects the updated
                // periods.
                activity.viewModel.getLimitsHomeData(activity.flowId.value)
            }
        }
    }

    fun showPeriodsModal(status: LimitsPeriodsStatus.Success) {
        // Any earlier modal is dismissed first, so repeated Success events replace the dialog
        // instead of stacking another one.
        activity.periodsModal?.dismiss()
        // The dialog callback forwards the user's request to sendNewPeriods on the view model.
        val dialog = PeriodsDialog(activity, status.limitsPeriodsDto) { request ->
            activity.viewModel.sendNewPeriods(request)
        }
        // The list is submitted before the view is built, so the adapter already holds the periods
        // when the RecyclerView below attaches to it.
        dialog.periodsAdapter.value.submitList(dialog.periodsDto.periodsDtoList)

        val view: View = LayoutInflater.from(dialog.context)
            .inflate(R.layout.da_management_limits_periods_dialog, null)
        view.findViewById<TextView>(R.id.periods_dialog_title)?.text = dialog.periodsDto.title
        view.findViewById<RecyclerView>(R.id.periods_dialog_list)?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = dialog.periodsAdapter.value
        }

        val builder = com.quanerex.android.andesui.modal.a.c(view)
        builder.c = PeriodsDialogFunction(dialog, 1)
        val modal = builder.a()
        // The modal is stored on the activity so a later showPeriodsModal call or an UpdateSuccess
        // status can dismiss it.
        activity.periodsModal = modal
        modal.show(activity.supportFragmentManager, "")

        // A view track is sent each time the modal opens.
        TrackDto("/accounts_admin/limits/modify_period", TrackDto.TrackActionType.VIEW)
            .sendTrack(activity.utils)
    }

    fun onLimitAction(action: LimitAction) {
        action.track?.sendTrack(activity.utils)
        // Only EDIT_LIMITS actions navigate; every other type just sends its track, if it has one.
        if (LimitAction.TypeAction.EDIT_LIMITS == action.type) {
            action.deeplink?.also {
                // The deeplink is started for a result with request code 62, so any result is
                // delivered to the activity under that code.
                activity.startActivityForResult(SafeIntent(activity, Uri.parse(it)), 62)
            }
        }
    }

    fun errorInLimits(status: LimitsHomeStatus.Error) {
        AccountDataTracks.fromPath("/accounts_admin/limits/network_error").sendTrackAppToMetrics(activity.utils)
        activity.showError(status.exception, LimitsHomeAction(activity, 3))
    }

    fun successfulLimits(status: LimitsHomeStatus.Success) {
        val limitsHomeDto = status.limitsHomeDto

        // The FAQ and reauth message are cached on the activity, then invalidateOptionsMenu asks
        // Android to rebuild the menu after these fields change.
        activity.faqDto = limitsHomeDto.faq
        activity.reauthFailureMessage = limitsHomeDto.reauthFailureMessage
        activity.invalidateOptionsMenu()

        with(activity.binding) {
            limitsTitle.setTextOrHide(limitsHomeDto.title)
            limitsSubtitle.setTextOrHide(limitsHomeDto.subtitle)
            val periodsSection = limitsHomeDto.periodsSection

            // The periods block is shown only when the DTO has a periods section.
            limitsPeriods.setVisible(periodsSection != null)
            if (periodsSection != null) {
                activity.statusAdapter.value.submitList(periodsSection.sections)
                limitsPeriodsTitle.setTextOrHide(periodsSection.title)
                // The icon is hidden first and loaded only when the section has an action, so an
                // icon from an earlier load does not linger.
                limitsPeriodsIcon.visibility = View.GONE
                periodsSection.action?.also {
                    limitsPeriodsIcon.loadImageWithVisibility(it.icon)
                    limitsPeriodsIcon.setOnClickListener(ActionClickListener(periodsSection, activity, 21))
                }
            }
            val limitsSection = limitsHomeDto.limitsSection
            // The list is hidden first and shown only when a limits section exists, so a reload
            // without one clears it from view.
            limitsList.setVisible(false)
            if (limitsSection != null) {
                limitsList.setVisible(true)
                activity.periodsAdapter.value.submitList(limitsSection)
            }
            limitsHomeDto.redirect?.also {
                // openDeeplink receives the current initialLoad value, and its return value is
                // stored back on the activity for later loads.
                activity.initialLoad = it.openDeeplink(activity.initialLoad, activity)
            }

            limitsHomeDto.banner?.also {
                // The banner is loaded only when present; when it is absent, the view keeps
                // whatever visibility it already had.
                limitsRegulatedBanner.loadImageWithVisibility(it)
            }
        }
    }
}
