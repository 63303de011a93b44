/*
 * Turns each transfer-detail event into changes on the owning activity. A cancellation shows a
 * progress view, and a success response fills the header, an optional alert, the detail list and
 * two buttons, then sends a screen track. Other events open a deeplink, open a PDF viewer for
 * voucher bytes, or put an error or retry screen on the activity's content view. The class is a
 * function from TransferDetailEvent to Unit, so it can be passed wherever such an observer is
 * expected. After every event except a cancellation, it schedules the activity's loading-screen
 * handling through runWithDelay.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.extensions.extractDigits
import com.mercadopago.android.digital_accounts_components.extensions.runWithDelay
import com.mercadopago.android.digital_accounts_components.pdf.data.PdfConfigurationDTO
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.extensions.getVoucherFilePrefix
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showRetryErrorScreen
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.DetailAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.ErrorResult2
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.ShowVoucher
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.Success2
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferCancelled
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDeleted
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailEvent
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferLoaded
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.VoucherError

/**
 * All work runs inside `with(activity)`, so unqualified names such as showProgressView, binding,
 * viewModel, trackEvent, startActivity and getContentView resolve on the activity, which owns
 * every view and piece of state touched here.
 */
class TransferDetailStateObserver(val activity: TransferDetailActivity) : (TransferDetailEvent) -> Unit {
    override fun invoke(state: TransferDetailEvent) {
        with(activity) {
            // Only TransferCancelled counts as loading, because that branch shows the progress
            // view. It is the one event for which the final loading-screen step is skipped, so the
            // progress view stays up.
            val isLoading = state is TransferCancelled
            when (state) {
                is TransferCancelled -> showProgressView()

                is Success2 -> {
                    val response = state.transferDetailResponse
                    // Inside this scope, header, alert, texts and detail are read from the
                    // response, while names the response lacks still fall through to the activity.
                    with(response) {
                        val binding = binding
                        binding.headerComponent.setupHeader(header)
                        // The alert view is set up and made visible only when the response has an
                        // alert; with no alert the view is not touched.
                        alert?.let {
                            val body = texts.alertTexts.body
                            val buttonText = texts.alertTexts.buttonText
                            // The button, and so the deeplink, may be null, and that null is
                            // passed to the click listener as it is.
                            val deepLink = alert.button?.link
                            binding.alertMessage.apply {
                                type = AndesMessageType.WARNING
                                hierarchy = AndesMessageHierarchy.QUIET
                                isDismissable = false
                                setBody(body)
                                ViewUtils.setVisible(this, true)
                                setupPrimaryAction(buttonText, TransferDetailClickListener(deepLink, activity))
                            }
                        }
                        // Each Success2 builds a fresh layout manager and adapter and adds a
                        // divider decoration to the same recycler.
                        binding.detailRecycler.apply {
                            layoutManager = LinearLayoutManager(activity)

                            // The rows come from the response's detail, but the texts passed to
                            // the adapter are the viewModel's rather than the response's.
                            adapter = DetailAdapter(activity, detail, viewModel.texts)
                            addItemDecoration(
                                DividerItemDecoration(
                                    activity,
                                    MoneyoutDrawable.moneyout_divider_horizontal_no_margins
                                )
                            )
                        }
                        binding.showVoucherButton.apply {
                            text = texts.shareButtonText
                            val drawable = ContextCompat.getDrawable(
                                activity,
                                R.drawable.andes_pagar_y_cobrar_facturacion_24
                            )
                            // The icon is set only when the drawable resolves; a null result
                            // leaves the button without an icon.
                            drawable?.let {
                                setIconDrawable(it, AndesButtonIconOrientation.LEFT)
                            }
                            // Tapping this button runs TransferDetailBackListener, built from the
                            // activity alone.
                            setOnClickListener(TransferDetailBackListener(activity))
                        }
                        binding.cancelButton.apply {
                            text = texts.cancelButtonText
                            // The cancel listener receives the constant 18, the activity, the
                            // response texts and the button itself.
                            setOnClickListener(
                                PaymentMethodClickListener(
                                    18,
                                    activity,
                                    texts,
                                    this
                                )
                            )
                        }
                        // A screen track with no extra data is sent each time a Success2 is
                        // rendered.
                        trackEvent(
                            TrackBuilders.createTrack(
                                "/money_out/transfers/scheduled_transfer_detail",
                                null
                            )
                        )
                    }
                }

                is Redirect2 -> {
                    // The deeplink string is parsed into a Uri and launched through SafeIntent; it
                    // is not checked here before parsing.
                    activity.startActivity(SafeIntent(activity, Uri.parse(state.deeplink)))
                }

                is ShowVoucher -> {
                    // The file name is the voucher prefix followed by the digits of the transfer
                    // id. For example, prefix "voucher_" and id "TR-123" give "voucher_123". A
                    // null id leaves the safe call null, and the template then writes the text
                    // "null". The page track uses createTrack, while the share and download tracks
                    // use createMoneyOutTrack.
                    val pdfCongiguration = PdfConfigurationDTO(
                        fileBytes = state.pdfBytes,
                        format = PdfFormat.PDF,
                        emailFormat = PdfFormat.PDF,
                        fileName = "${activity.getVoucherFilePrefix()}${activity.getTransferId()
                            ?.extractDigits()}",
                        track = TrackBuilders.createTrack(
                            "/money_out/transfers/voucher",
                            null
                        ),
                        shareTrack = TrackBuilders.createMoneyOutTrack(
                            "/money_out/transfers/voucher/share_button_clicked",
                            null
                        ),
                        downloadTrack = TrackBuilders.createMoneyOutTrack(
                            "/money_out/transfers/voucher/download_button_clicked",
                            null
                        )
                    )
                    // This call resolves to the activity through the enclosing scope and opens the
                    // PDF screen with the configuration above.
                    startActivity(PdfActivity.createIntent(activity, pdfCongiguration))
                }

                is VoucherError -> getContentView()?.let { contentView ->
                    R4.h(
                        contentView,
                        toTraceableError(state.exception),
                        TransferDetailErrorScreenConfigurer(state, activity, 0)
                    )
                }

                is ErrorResult2 -> getContentView()?.let { contentView ->
                    R4.h(
                        contentView,
                        toTraceableError(state.exception),
                        TransferDetailErrorScreenConfigurer(state, activity, 1)
                    )
                }

                is TransferDeleted -> getContentView()?.let { contentView ->
                    contentView.showRetryErrorScreen(
                        errorScreenHandlerRetry = setObserversRetry(activity)
                    )
                }

                is TransferLoaded -> getContentView()?.let { contentView ->
                    contentView.showRetryErrorScreen(
                        errorScreenHandlerRetry = transferLoadedRetry(activity)
                    )
                }
            }

            // This runs after every other branch, including the error branches whose
            // getContentView returned null and so showed nothing.
            if (!isLoading) {
                // handleLoadingScreen(activity) is evaluated when the arguments are built, and the
                // body it returns is run later under the activity tag. The delay is 200 ms after
                // ShowVoucher, while the PDF activity is being started, and zero for every other
                // event.
                runWithDelay(
                    tag = activity,
                    delay = if (state is ShowVoucher) 200L else 0L,
                    body = handleLoadingScreen(activity)
                )
            }
        }
    }
}
