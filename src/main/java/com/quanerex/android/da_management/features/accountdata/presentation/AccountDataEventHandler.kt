/*
 * Dispatches observed values for two screens through one Function1, and the kind decides the
 * route: account data status updates, a click on the limits card, or one-shot certificate events.
 * Status updates drive the account data activity's views, tracking and navigation. Certificate
 * events drive loading, error display and PDF sharing on the certificate activity. Each branch
 * casts both the activity and the incoming item to the types it expects, so a mismatched pairing
 * fails with ClassCastException on invoke rather than at construction.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.features.accountdata.presentation.adapters.AccDataAdapter
import com.quanerex.android.da_management.features.accountdata.presentation.viewmodels.AccountDataCertificateViewModel
import com.quanerex.android.da_management.features.accountdata.presentation.viewmodels.AccountDataViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountDataEventHandler(
    val activity: DaBaseActivity,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Maps each account data status to UI work, which requires the activity to be an
     * AccountDataActivity.
     */
    private val handleStatusChanged: (AccountDataViewModel.Status?) -> Unit = { status ->
        val accountDataActivity = activity as AccountDataActivity
        when (status) {
            is AccountDataViewModel.Status.LoadingStatus -> accountDataActivity.showProgress()
            is AccountDataViewModel.Status.IdleStatus -> accountDataActivity.hideProgress()
            is AccountDataViewModel.Status.TrackServiceRequest -> {
                AccountDataTracks.trackerFor(status.path).sendTrack(accountDataActivity.utils)
            }
            is AccountDataViewModel.Status.SuccessStatus -> {
                val accountData = status.accountData
                with(accountDataActivity.binding) {
                    ViewUtils.setVisible(groupContainerItems, true)

                    // operationId is stored before the fields check, so it is kept even when
                    // fields is null or empty.
                    accountDataActivity.operationId = accountData.operationId

                    // With null or empty fields the rest of this block is skipped, so the adapter,
                    // limits card, GMF views, title and padding keep whatever state they had.
                    accountData.fields?.run {
                        if (isNotEmpty()) {
                            accountDataList.setHasFixedSize(true)
                            accountDataList.layoutManager = LinearLayoutManager(accountDataActivity)
                            // Sharing is offered only when shareData is non-empty; the adapter
                            // also gets the copy handler and an action handler of kind 1, the
                            // share path.
                            val shareEnabled = (accountData.shareData.isNotEmpty())
                            accountDataList.adapter = AccDataAdapter(
                                shareEnabled,
                                this,
                                AccountDataCopyHandler(accountDataActivity),
                                AccountDataActionHandler(accountDataActivity, 1)
                            )

                            ViewUtils.setVisible(
                                cvLimits,
                                accountData.limitsTitle != "" && accountData.limitsDescription != "" && accountData.limitsActionText != ""
                            )

                            ViewUtils.setTextOrHide(tvTitleLimits, accountData.limitsTitle)
                            ViewUtils.setTextOrHide(tvDescriptionLimits, accountData.limitsDescription)
                            ViewUtils.setTextOrHide(tvGoLimits, accountData.limitsActionText)
                            // The icon loads only for a non-null limitsIcon, in a coroutine on the
                            // main dispatcher.
                            accountData.limitsIcon?.let { iconUrl ->
                                CoroutineScope(Dispatchers.Main).launch {
                                    accountDataActivity.loadLimitsIcon(iconUrl)
                                }
                            }
                            // Limits only for Colombia
                            ViewUtils.setVisible(cvLimits, accountDataActivity.siteId == N2.f("MCO"))

                            accountDataActivity.invalidateOptionsMenu()
                            accountDataActivity.helpLink = accountData.helpLink
                            // The kind 1 action handler reads shareTextValue when the user shares,
                            // so it holds this response's text.
                            accountDataActivity.shareTextValue = accountData.shareData

                            // The three GMF views share one flag: all are shown when taxGmf is
                            // present and all are hidden when it is null.
                            val isGmfEnabled = (accountData.taxGmf != null)
                            ViewUtils.setVisible(accDataGmfTaxTitle, isGmfEnabled)
                            ViewUtils.setVisible(accDataGmfTaxInfo, isGmfEnabled)
                            ViewUtils.setVisible(accDataGmfTaxCard, isGmfEnabled)

                            // The switch takes its status from taxGmf, and the info icon is set
                            // only in this case; the banner below always loads, with an empty name
                            // when banner is null.
                            accountData.taxGmf?.let {
                                gmfTaxCheck.status = it
                                AndesMappingUtils.loadImage(accDataGmfTaxInfo, "acc_data_tax_gmf_info_icon")
                            }
                            AndesMappingUtils.loadImage(accDataRegulatedBanner, accountData.banner.orEmpty())

                            // The info click listener is attached even when the GMF views are
                            // hidden.
                            accDataGmfTaxInfo.setOnClickListener(ActionClickListener(accountDataActivity, accountData, 8))

                            val description = accountData.description
                            accountDataActivity.supportActionBar?.E(description.title)
                            accountDataDescription.text = description.description
                            ViewUtils.setTextOrHide(accDataAccountTitle, description.accountTitle)
                            accDataGmfTaxTitle.text = description.gmfTaxTitle
                            gmfTaxSubtitle.text = description.gmfTaxSubtitle
                            // Padding follows the final visibility of cvLimits, which the siteId
                            // check above decides: a matching siteId gives 120 and any other gives
                            // 30.
                            accountDataActivity.applyContainerPadding(if (ViewUtils.isVisible(cvLimits)) 120 else 30, false)
                        }
                    }
                }
            }
            is AccountDataViewModel.Status.RedirectStatus -> {
                // Calling finish() after starting the deeplink target removes this screen, so back
                // navigation does not return to it.
                accountDataActivity.startActivity(SafeIntent(accountDataActivity, Uri.parse(status.deeplink)))
                accountDataActivity.finish()
            }
            is AccountDataViewModel.Status.ErrorStatus -> {
                val exception = status.exception
                with(accountDataActivity.binding) {
                    // On error the content group is hidden and the padding is zeroed before
                    // ErrorScreenPresenter gets the container, the exception and a kind 0 handler,
                    // which calls getAccData when invoked.
                    ViewUtils.setVisible(groupContainerItems, false)
                    accountDataActivity.applyContainerPadding(0, true)
                    // A network_error view track is sent for every ErrorStatus, whatever the
                    // exception.
                    TrackDto("/accounts_admin/account_data/network_error", TrackDto.TrackActionType.VIEW)
                        .sendTrack(accountDataActivity.utils)
                    ErrorScreenPresenter(
                        clAccountDataContainer,
                        exception,
                        AccountDataActivity::class.java.name,
                        AccountDataActionHandler(accountDataActivity, 0),
                        accountDataActivity.utils
                    ).showErrorView()
                }
            }
            is AccountDataViewModel.Status.SuccessGmfTaxUpdateStatus -> {
                val result = status.accountDataGmfTaxUpdate
                // A result without a message does nothing, not even on error.
                result.message?.let { message ->
                    P.f(accountDataActivity, accountDataActivity.binding.root, result.type, message)
                    if (result.type == AndesSnackbarType.ERROR) {
                        // On an ERROR result the switch flips to the opposite of its current
                        // status; for example, CHECKED becomes UNCHECKED.
                        accountDataActivity.binding.gmfTaxCheck.status = when (accountDataActivity.binding.gmfTaxCheck.status) {
                            AndesSwitchStatus.CHECKED -> AndesSwitchStatus.UNCHECKED
                            AndesSwitchStatus.UNCHECKED -> AndesSwitchStatus.CHECKED
                        }
                    }
                }
            }
            null -> Unit
        }
    }

    /**
     * The clicked view is ignored, and every click opens the same limits deeplink.
     */
    private val onLimitsClickHandler: (View) -> Unit = {
        (activity as AccountDataActivity).let { ctx -> ctx.startActivity(SafeIntent(ctx, Uri.parse("mercadopago://da_management/accounts/limits"))) }
    }

    /**
     * Handles certificate statuses on an AccountDataCertificateActivity; each error branch passes
     * showError a handler with a different kind.
     */
    private val handleStatus = { status: AccountDataCertificateViewModel.AccountDataCertificateStatus ->
        val certificateActivity = activity as AccountDataCertificateActivity
        when (status) {
            is AccountDataCertificateViewModel.AccountDataCertificateStatus.Loading -> certificateActivity.showProgress()
            is AccountDataCertificateViewModel.AccountDataCertificateStatus.Idle -> certificateActivity.hideProgress()
            is AccountDataCertificateViewModel.AccountDataCertificateStatus.SuccessInitData -> {
                // The certificate is assigned first, and bindTexts and checkStoragePermission then
                // run in that order.
                certificateActivity.certificate = status.accountDataCertificate
                certificateActivity.bindTexts()
                certificateActivity.checkStoragePermission()
            }
            is AccountDataCertificateViewModel.AccountDataCertificateStatus.ErrorInitData -> {
                certificateActivity.showError(
                    status.exception,
                    AccountDataCertificateActionHandler(certificateActivity, 6)
                )
            }
            is AccountDataCertificateViewModel.AccountDataCertificateStatus.ErrorCertificatePdf -> {
                certificateActivity.showError(
                    status.exception,
                    AccountDataCertificateActionHandler(certificateActivity, 7)
                )
            }
            is AccountDataCertificateViewModel.AccountDataCertificateStatus.SuccessCertificatePdf -> {
                try {
                    // The current time in milliseconds in the name gives each export its own file
                    // name; a null pair throws at the !! below and lands in the catch.
                    val pair = N2.a(
                        certificateActivity,
                        "mp_account_certificate_" + System.currentTimeMillis() + ".pdf"
                    )
                    // When pdfResponse is null nothing is written, yet the URI is still built and
                    // the share intent still sent.
                    status.pdfResponse?.let { P.g(pair!!.second, it) }
                    // The authority is built from the running app's package name plus .provider.
                    val pdfUri = FileProvider.c(
                        certificateActivity,
                        pair!!.second,
                        "${certificateActivity.applicationContext.packageName}.provider"
                    )!!
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.type = "application/pdf"
                    // The read-grant flag gives the app that receives the intent read access to
                    // the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, pdfUri)
                    certificateActivity.startActivity(intent)
                } catch (e: Exception) {
                    // Any failure in the block, including a null hit by !!, shows an error with a
                    // kind 1 certificate handler.
                    certificateActivity.showError(e, AccountDataCertificateActionHandler(certificateActivity, 1))
                }
            }
        }
    }

    /**
     * Only a non-null value returned by consume() reaches handleStatus.
     */
    private val handleStatusEvent = { result: ConsumableEvent<AccountDataCertificateViewModel.AccountDataCertificateStatus?> ->
        result.consume()?.let { status ->
            handleStatus(status)
        }
    }

    // kind selects the handler: 0 account data status, 1 limits click, otherwise certificate events
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        when (kind) {
            // Each cast must match the kind, and kind 1 needs a non-null View because its cast is
            // not nullable.
            0 -> handleStatusChanged(item as AccountDataViewModel.Status?)
            1 -> onLimitsClickHandler(item as View)
            else -> handleStatusEvent(item as ConsumableEvent<AccountDataCertificateViewModel.AccountDataCertificateStatus?>)
        }
    }
}
