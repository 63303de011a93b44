/*
 * Runs one UI operation chosen by an integer action id on a receiver passed as Any?, casting that
 * receiver to the screen the id belongs to. Each instance is bound to one id and is invoked with
 * the view as a Function1. Ids 0 to 9 act on card reading: status messages, the OTA blocking
 * shield, help, battery and chip-required errors. Ids 18 to 28 toggle loading, error and empty
 * states on the close-register summary and register-list screens. Any id not listed, including
 * negatives and values above 28, falls to the close-register layout view.
 */
package com.mercadopago.mpos.fcu.features.cardreader.commons

import android.content.Intent
import android.view.View
import com.quanerex.android.advertising.adn.presentation.sponsorfeed.SponsorFeedAction2
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardView
import com.mercadopago.mpos.fcu.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.mpos.fcu.features.closeregister.activities.PosCashActivitiesActivity
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterLayoutView
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateBlockingShieldActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.OTABlockingShieldContent
import com.mercadopago.mpos.fcu.features.help_connect.HelpConnectPointActivity
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import kotlin.jvm.functions.Function1

/**
 * Runs the view action selected by [actionId] on the given view.
 */
class CardReaderViewAction(val actionId: Int) : Function1<Any?, Unit> {
    /**
     * The receiver is untyped so that one class can serve several screens, and each branch casts
     * it without a check. A null or mismatched view fails at the cast instead of being skipped.
     */
    override fun invoke(view: Any?) {
        when (actionId) {
            0 -> (view as IdealReadCardActivity).binding.connectDeviceLottieAnimation.visibility = View.GONE
            1 -> (view as IdealReadCardView).setCancelEnabled(false)
            2 -> {
                val activity = view as IdealReadCardActivity
                val cardErrorPresenter = activity.presenter
                // The status line is refreshed from the current reader info, with error styling
                // taken from isErrorState(), before the no-card-detected content is posted.
                cardErrorPresenter.view?.showStatusMessage(
                    cardErrorPresenter.readerInfo.message,
                    cardErrorPresenter.isErrorState()
                )
                // The message here and the tracking screen id below both depend on isNfcCard(), so
                // they change together with the card type.
                val messageErrorNFC = if (activity.presenter.isNfcCard()) {
                    FcuStringIds.core_no_card_detected_message
                } else {
                    FcuStringIds.point_no_card_detected_error_nfc_message
                }
                val screenIdForTracking = if (activity.presenter.isNfcCard()) {
                    "mpos_nfc_card"
                } else {
                    "mpos_generic_card"
                }
                activity.supportActionBar?.s(true)

                // postStatus takes a three-element array in the order title, message, retry-button
                // label, followed by the screen id used for tracking.
                IdealReadCardActivity.postStatus(activity, arrayOf(
                    activity.getString(FcuStringIds.core_no_card_detected_title),
                    activity.getString(messageErrorNFC),
                    activity.getString(FcuStringIds.core_try_again_button),
                ),
                    screenIdForTracking
                )
            }
            3 -> (view as IdealReadCardView).finishView()
            4 -> {
                val activity = view as MposCardReaderActivity<*,*>
                // The menu is enabled and invalidated only when it is currently disabled, so
                // repeated dispatches do not rebuild it. Invalidating makes onCreateOptionsMenu
                // run again and inflate the help menu.
                if (!activity.helpMenuEnabled) {
                    activity.helpMenuEnabled = true
                    activity.invalidateOptionsMenu()
                }
            }
            5 -> {
                val activity = view as IdealReadCardActivity
                val presenter = activity.presenter
                // The shield opens only when the presenter returns an updater, that updater has
                // shield resources, and the reader info has a current reader. If any of these is
                // null, nothing happens and the card-reading screen stays open.
                presenter.createOtaUpdater()?.getShieldLineResources()?.let { shieldLineResources ->
                    OTABlockingShieldContent(
                        title = shieldLineResources.title,
                        subtitle = shieldLineResources.subtitle,
                        button = shieldLineResources.button,
                        odrImage = shieldLineResources.odrImage,
                        helpButtonText = shieldLineResources.helpButton?.title,
                        helpUrl = shieldLineResources.helpButton?.actionWebLink
                    ).also { content ->
                        presenter.readerInfo.currentReader()?.let { currentReader ->
                            activity.startActivity(
                                Intent(activity, MposOTAUpdateBlockingShieldActivity::class.java).apply {
                                    // The shield content and the current reader are passed as
                                    // extras under these two string keys.
                                    putExtra("CONTENT_EXTRA", content)
                                    putExtra("READER_EXTRA", currentReader)
                                }
                            )
                            // The card-reading screen is finished only after the shield activity
                            // has been started.
                            activity.finishView()
                        }
                    }
                }
            }
            6 -> {
                val activity = view as IdealReadCardActivity
                activity.startActivity(Intent(activity, HelpConnectPointActivity::class.java))
                // isViewReady is set right after the help screen is launched.
                activity.presenter.isViewReady = true
            }
            7 -> (view as IdealReadCardActivity).resetFlow()
            8 -> (view as IdealReadCardActivity).showBatteryError()
            9 -> {
                val activity = view as IdealReadCardActivity
                // Logs, tracks must_use_chip with no event data, then shows a modal. The modal
                // holds the NFC exceed-limit title, the description and the illustration asset
                // named in the content.
                MposLogger.logVerbose()
                activity.presenter.trackEvent("must_use_chip", null)
                val content = DialogConfigContent(
                    activity.getString(FcuStringResourceIds.mpos_fcu_reject_payment_exceed_limit_aumount_nfc_title),
                    activity.getString(FcuStringResourceIds.mpos_fcu_reject_payment_exceed_limit_aumount_nfc_description),
                    "mpp_tarjeta_error_chip"
                )
                // The modal offers this single primary retry button. Its click handler is a
                // SponsorFeedAction2 built from the label string, the activity and false.
                val tryAgainButton = ButtonModalDialogConfig(
                    text = activity.getString(FcuStringIds.core_try_again_button),
                    onClick = SponsorFeedAction2("=====Try to read again", activity, false),
                    type = "primary_button"
                )
                activity.showODRModal(
                    ModalODRDialogConfig(
                        listOf(content),
                        listOf(tryAgainButton),
                        contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    )
                )
            }
            // The receivers of these actions can never be cast to the expected view type.
            in 10..17 -> {
                if (view == null) throw NullPointerException()
                throw ClassCastException()
            }
            // The skeleton placeholder and the real summary content are swapped, so only the
            // skeleton is visible while loading.
            18 -> (view as PosActivitiesSummaryActivity).binding.apply {
                summarySkeleton.skeletonContent.visibility = View.VISIBLE
                summaryContent.visibility = View.GONE
            }
            19 -> (view as PosActivitiesSummaryActivity).binding.lastActivities.visibility = View.GONE
            20 -> (view as PosActivitiesSummaryActivity).hideLoading()
            // Ids 21 and 24 run the same pair, showing the network error layout and then hiding
            // loading. Ids 22 and 26 show the error layout but leave loading as it is.
            21 -> (view as PosActivitiesSummaryActivity).apply {
                showNetworkErrorRefreshLayout()
                hideLoading()
            }
            22 -> (view as PosActivitiesSummaryActivity).showNetworkErrorRefreshLayout()
            23 -> (view as PosActivitiesSummaryActivity).binding.lastActivitiesSpinner.visibility = View.VISIBLE
            24 -> (view as PosActivitiesSummaryActivity).apply {
                showNetworkErrorRefreshLayout()
                hideLoading()
            }
            25 -> {
                val activity = view as PosActivitiesSummaryActivity
                activity.startActivity(Intent(activity, PosCashActivitiesActivity::class.java))
            }
            26 -> (view as PosActivitiesSummaryActivity).showNetworkErrorRefreshLayout()
            // The load-more button is replaced by its progress indicator, so it cannot be tapped
            // again while the next page is fetched.
            27 -> (view as RegistersListActivity).binding.apply {
                loadMoreProgress.visibility = View.VISIBLE
                buttonLoadMore.visibility = View.GONE
            }
            28 -> (view as RegistersListActivity).showEmptyState()
            else -> (view as CloseRegisterLayoutView).showRegularLayout()
        }
    }
}
