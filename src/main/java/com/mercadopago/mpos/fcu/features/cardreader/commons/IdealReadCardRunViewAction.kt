/*
 * Runs one read-card screen action against the view, picked by the action id fixed at
 * construction, so the action can be handed around as a function of the view. Id 0 clears the
 * remembered last amount, navigates and closes the view. Id 1 may show a non-dismissible update
 * modal, or else may show a snackbar offering an update. Id 2 finishes the view after checking the
 * session status. Any other id shows the reader battery level. Several branches cast the view to
 * IdealReadCardActivity, so they need that concrete activity.
 */
package com.mercadopago.mpos.fcu.features.cardreader.commons

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardAction
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardView
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenter
import com.mercadopago.mpos.fcu.utils.reader.ErrorResources
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlin.jvm.functions.Function1

/**
 * actionId never changes for an instance, so each call to invoke takes the same branch.
 */
class IdealReadCardRunViewAction(
    val presenter: IdealReadCardPresenter,
    val actionId: Int
) : Function1<IdealReadCardView, Unit> {

    override fun invoke(mposReadCardView: IdealReadCardView) {
        when (actionId) {
            0 -> {
                // finish view
                (presenter.getCatalogRepository() as LastAmountRepositoryImpl).lastAmount = null
                // The flow manager is asked to navigate before the view is finished, and the
                // amount is cleared before both.
                presenter.getFlowManager().navigateTo(3, null)
                mposReadCardView.finishView()
            }
            1 -> {
                // check update
                if (presenter.isOtaUpdateRequired(false)) {
                    // Assumes the view is the concrete activity; any other IdealReadCardView
                    // implementation throws ClassCastException here.
                    val activity = mposReadCardView as IdealReadCardActivity
                    val readCardPresenter = activity.presenter
                    // The shield is marked as shown and tracked before any check that the modal
                    // can be built, so both happen even when the modal is later skipped.
                    readCardPresenter.otaShieldShown = true
                    val tracker = readCardPresenter.errorTracker
                    // The path and the shield type are set on the tracker before trackView, so the
                    // tracked view carries both.
                    tracker.setPath("shield")
                    val eventData = EventData()
                    eventData.set("shield_type", "ota_update_general_not_blocker")
                    tracker.setEventData(eventData)
                    tracker.trackView()
                    activity.overridePendingTransition(AnimResources.view_fade_in, AnimResources.normal_fade_out)
                    val updateSkipDeadline =
                        activity.presenter.connectionInteractor.connectedReader?.config?.updateSkipDeadline
                    // Chooses the subtitle below: with no deadline the plain subtitle is used, and
                    // with a deadline the deadline subtitle is used.
                    val hasSkipDeadline = updateSkipDeadline != null
                    // Defaults to false, so an unset key selects the plain button label below.
                    val batteryLoadRequired = activity.presenter.localDeviceRepository.dataSource
                        .getBoolean("selected_device_battery_load_required", false)
                    // date until which the update can be postponed
                    val deadlineDate =
                        activity.presenter.connectionInteractor.connectedReader?.config?.updateSkipDeadline?.let { deadline ->
                            val time = deadline.time
                            // Both placeholders of the day-month format get the same formatted
                            // time; deadlineDate stays null when the reader, its config or its
                            // deadline is missing.
                            activity.getString(
                                FcuStringIds.point_day_month_format,
                                PointDateFormatter.format(time, ""),
                                PointDateFormatter.format(time, "")
                            )
                        }
                    val deadlineTitle = activity.presenter.getOtaResources()?.getShieldResources()?.deadlineTitle
                    // The title embeds the date only when both the date and a deadline title
                    // resource exist; otherwise it falls back to the plain shield title, or to
                    // null with no shield resources.
                    val title = if (deadlineDate != null && deadlineTitle != null) {
                        activity.getString(deadlineTitle, deadlineDate)
                    } else {
                        activity.presenter.getOtaResources()?.getShieldResources()?.let { activity.getString(it.title) }
                    }
                    // Computed only when a deadline subtitle resource exists; then hasSkipDeadline
                    // chooses between the plain and deadline subtitle. With no deadline subtitle
                    // resource, subtitle stays null and the modal is not shown.
                    val subtitle =
                        activity.presenter.getOtaResources()?.getShieldResources()?.deadlineSubtitle?.let { deadlineSubtitle ->
                            activity.presenter.getOtaResources()?.getShieldResources()
                                ?.let { if (!hasSkipDeadline) it.subtitle else deadlineSubtitle }
                                ?.let { activity.getString(it) }
                        }
                    // Same pattern as the subtitle: a deadlineButton resource must exist, then
                    // batteryLoadRequired true picks deadlineButton and false picks the plain
                    // button.
                    val buttonLabel =
                        activity.presenter.getOtaResources()?.getShieldResources()?.deadlineButton?.let { deadlineButton ->
                            activity.presenter.getOtaResources()?.getShieldResources()
                                ?.let { if (!batteryLoadRequired) it.button else deadlineButton }
                                ?.let { activity.getString(it) }
                        }
                    val reader = activity.presenter.connectionInteractor.connectedReader
                    // The modal needs a connected reader and all three strings; if any is null
                    // nothing is shown at all.
                    if (reader != null && title != null && subtitle != null && buttonLabel != null) {
                        val readerResources = activity.presenter.getReaderResources()
                        val modalDialogPresenter = ModalDialogPresenter(activity)
                        // The illustration comes from casting the reader resources to
                        // ErrorResources; any other resources type throws here.
                        val illustration = (readerResources as ErrorResources).getIllustration()
                        val contents = listOf(DialogConfigContent(title, subtitle, illustration))
                        val variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                        // The primary button runs a one-tap action bound to the connected reader.
                        val updateButton = ButtonModalDialogConfig(
                            text = buttonLabel,
                            action = OneTapActionFunction(activity, reader, 13),
                            id = "primary_button"
                        )
                        val hierarchy = AndesButtonHierarchy.QUIET
                        val updateLaterLabel = activity.getString(FcuStringResourceIds.mpos_fcu_update_later)
                        // The quiet second button dispatches IdealReadCardAction with id 1 on the
                        // activity.
                        val updateLaterAction = IdealReadCardAction(activity, 1)
                        val buttons = listOf(
                            updateButton,
                            ButtonModalDialogConfig(hierarchy, updateLaterLabel, updateLaterAction, "second_button")
                        )
                        // With isDismissible false, the modal cannot be dismissed by the user; it
                        // closes only through one of its two buttons.
                        modalDialogPresenter.show(
                            ModalODRDialogConfig(
                                contents,
                                buttons,
                                contentVariation = variation,
                                isDismissible = false
                            )
                        )
                    }
                } else {
                    // When no update is required, a neutral, long-duration snackbar is built on
                    // deviceContainer; with no container nothing is built.
                    with(mposReadCardView as IdealReadCardActivity) {
                        deviceContainer?.let { ctContainer ->
                            AndesSnackbar(
                                this,
                                ctContainer,
                                AndesSnackbarType.NEUTRAL,
                                getString(FcuStringIds.point_view_bbpos_update_title),
                                AndesSnackbarDuration.LONG
                            ).apply {
                                // The action is set and n() is called only when a reader is
                                // connected; without one the snackbar is built with no action and
                                // n() is not reached.
                                this@with.presenter.connectionInteractor.connectedReader?.let { reader ->
                                    setAction(
                                        AndesSnackbarAction(
                                            this@with.getString(FcuStringIds.point_update_device_short),
                                            DispatchingClickListener(this@with, reader, 4)
                                        )
                                    )
                                    n()
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                // the session status is matched by hash first, then by value
                val status = presenter.sessionInfoRepository.getSessionInfo().status
                // The view is finished on every path; the first two matching branches also build a
                // result intent before finishing, and each matching branch returns, so finishView
                // runs only once.
                when (status.hashCode()) {
                    76430 -> {
                        if (status == "") {
                            presenter.getFlowManager().buildResultIntent(3, null)
                            mposReadCardView.finishView()
                            return
                        }
                    }
                    76418 -> {
                        if (status == "") {
                            presenter.getFlowManager().buildResultIntent(3, null)
                            mposReadCardView.finishView()
                            return
                        }
                    }
                    // This branch and the next finish without building a result intent.
                    76419 -> {
                        if (status == "") {
                            mposReadCardView.finishView()
                            return
                        }
                    }
                    76420 -> {
                        if (status == "") {
                            mposReadCardView.finishView()
                            return
                        }
                    }
                }
                // finish view
                mposReadCardView.finishView()
            }
            else -> {
                // battery level
                presenter.readerInfo?.let {
                    // The percentage is scaled by 100 and truncated by toInt, so a value of 0.5
                    // shows as 50.
                    val batteryLevel = it.batteryPercentage * 100
                    mposReadCardView as IdealReadCardActivity
                    mposReadCardView.showBatteryLevel(batteryLevel.toInt())
                } ?: run {
                    // With no reader info, null is passed to the view instead of a level.
                    mposReadCardView as IdealReadCardActivity
                    mposReadCardView.showBatteryLevel(null)
                }
            }
        }
    }
}
