/*
 * Lazy initializer for PdfVoucherDeeplinkableActivity whose result depends on mode, with both
 * modes reading query parameters from the intent's data URI. Mode 0 returns a new view model whose
 * voucher use case is given the scheduled flag. The other mode resolves the activity's view model
 * through viewModelDelegate, asks it for the voucher and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.presentation;

import android.net.Uri;

import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.GetVoucherOnPdfUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 builds the view model; any other mode requests the voucher from the deeplink's query parameters
public final class PdfVoucherDeeplinkableInitializer implements Function0 {
    public final int mode;
    /**
     * Activity whose intent and view model both modes read.
     */
    public final PdfVoucherDeeplinkableActivity activity;

    public PdfVoucherDeeplinkableInitializer(PdfVoucherDeeplinkableActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PdfVoucherDeeplinkableActivity pdfVoucherDeeplinkableActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int i = PdfVoucherDeeplinkableActivity.DEFAULT_VALUE;
                Uri data = pdfVoucherDeeplinkableActivity.getIntent().getData();
                boolean isScheduled = false;
                // Without a data URI or an isScheduled parameter the flag stays false;
                // parseBoolean accepts only "true" in any letter case, so ?isScheduled=TRUE gives
                // true and ?isScheduled=1 gives false.
                if (data != null) {
                    String queryParameter = data.getQueryParameter("isScheduled");
                    if (queryParameter != null) {
                        isScheduled = Boolean.parseBoolean(queryParameter);
                    }
                }
                return new PdfVoucherDeeplinkableViewModel(new GetVoucherOnPdfUseCase(null, isScheduled, 1, null), null, 2, null);
            }
            default: {
                int i = PdfVoucherDeeplinkableActivity.DEFAULT_VALUE;
                PdfVoucherDeeplinkableViewModel viewModel = (PdfVoucherDeeplinkableViewModel) pdfVoucherDeeplinkableActivity.viewModelDelegate.getValue();
                Uri data = pdfVoucherDeeplinkableActivity.getIntent().getData();
                String transferId = data != null ? data.getQueryParameter("transferId") : null;
                // Absent parameters become empty strings, so getVoucher never receives null:
                // ?transferId=42&type=pix yields "42", "pix" and "" plus the activity's voucher
                // options.
                if (transferId == null) {
                    transferId = "";
                }
                Uri typeData = pdfVoucherDeeplinkableActivity.getIntent().getData();
                String type = typeData != null ? typeData.getQueryParameter("type") : null;
                if (type == null) {
                    type = "";
                }
                Uri methodData = pdfVoucherDeeplinkableActivity.getIntent().getData();
                String method = methodData != null ? methodData.getQueryParameter("method") : null;
                viewModel.getVoucher(transferId, type, method != null ? method : "", pdfVoucherDeeplinkableActivity.getVoucherOptions());
                return Unit.INSTANCE;
            }
        }
    }
}
