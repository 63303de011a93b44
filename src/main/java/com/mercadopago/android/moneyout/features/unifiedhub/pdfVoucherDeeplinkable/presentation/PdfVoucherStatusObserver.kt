/*
 * Turns each voucher state into actions on the hosting activity. A loading state shows the
 * progress view. A viewer state builds a PDF configuration from the bytes and the deep link query
 * parameters, starts the PDF activity and finishes. An error state gives the exception, flag and a
 * retry action to the root view. After any non-loading state, the activity's observer is
 * registered again after a delay kept in activity.timestamp.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.presentation

import com.google.android.gms.internal.mlkit_vision_common.d
import com.mercadopago.android.digital_accounts_components.extensions.runWithDelay
import com.mercadopago.android.digital_accounts_components.pdf.data.PdfConfigurationDTO
import com.mercadopago.android.digital_accounts_components.pdf.domain.AutomaticAction
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.extensions.getVoucherFilePrefix
import com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application.Error
import com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application.PdfVoucherDeeplinkableContract
import com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application.PdfVoucherDeeplinkableHolder
import com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.application.ShowPdfViewer
import java.util.Locale

internal class PdfVoucherStatusObserver(
    val activity: PdfVoucherDeeplinkableActivity,
) : (PdfVoucherDeeplinkableContract) -> Unit {

    override fun invoke(status: PdfVoucherDeeplinkableContract) {
        // Reset on every call, so the error branch re-observes with no delay while the viewer
        // branch raises it to 500.
        activity.timestamp = 0
        // Captured before the when so that loading states skip the re-subscription at the end.
        val isLoading = status is PdfVoucherDeeplinkableHolder

        when (status) {
            is PdfVoucherDeeplinkableHolder -> activity.showProgressView()
            is ShowPdfViewer -> {
                activity.timestamp = 500

                val pdfBytes = status.pdfBytes
                // Joined in front of the state's file name in the configuration below.
                val prefix = activity.getVoucherFilePrefix()

                // Chooses between the pt and es title resources depending on d().
                val title = if (d()) {
                    activity
                        .getString(StringResources.moneyout_congrat_pdf_viewer_title_pt)
                } else {
                    activity
                        .getString(StringResources.moneyout_congrat_pdf_viewer_title_es)
                }

                // request the share format uri param "shareFormat" on uri
                val shareFormat = PdfVoucherDeeplinkableActivity.parsePdfFormat(
                    activity.intent.data?.getQueryParameter("shareFormat").orEmpty()
                )

                // request the download format uri param "downloadFormat" on uri
                val downloadFormat = PdfVoucherDeeplinkableActivity.parsePdfFormat(
                    activity.intent.data?.getQueryParameter("downloadFormat").orEmpty()
                )

                // A missing parameter becomes an empty string, which maps to no automatic action.
                val automaticActionParam =
                    activity.intent.data?.getQueryParameter("automaticAction").orEmpty()
                val automaticAction = if (automaticActionParam == "") {
                    null
                } else {
                    // Enum.valueOf throws IllegalArgumentException if the uppercased value matches
                    // no constant.
                    AutomaticAction.valueOf(automaticActionParam.uppercase(Locale.getDefault()))
                }

                val pdfConfig = PdfConfigurationDTO(
                    title = title,
                    pdfByteArray = pdfBytes,
                    shareFormat = shareFormat,
                    downloadFormat = downloadFormat,
                    automaticAction = automaticAction,
                    fileName = prefix + status.fileName,
                )
                activity.startActivity(PdfActivity.createIntent(activity, pdfConfig))
                // Finishing after the launch keeps this deep link activity out of the back stack.
                activity.finish()
            }

            is Error -> {
                // Nothing is shown when contentView is null.
                activity.contentView?.let { rootView ->
                    rootView.b(
                        PdfVoucherDeeplinkableActivity::class.java.simpleName,
                        status.exception,
                        status.isShareReceiptFFEnabled,
                        RetryAction(activity)
                    )
                }
            }
        }
        if (!isLoading) {
            // The delay is 0 ms after an error and 500 ms after a viewer state, as set above.
            activity.runWithDelay(activity.timestamp) {
                activity.setObserver()
            }
        }
    }
}
