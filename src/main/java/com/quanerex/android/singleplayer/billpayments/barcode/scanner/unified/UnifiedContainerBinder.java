/*
 * Lazy binding factory: each invoke looks up the unified container view in the activity and binds
 * MlsUnifiedBinding to it, so it must run after that view is in the activity's layout.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified;

import com.quanerex.android.singleplayer.billpayments.R;
import com.quanerex.android.singleplayer.billpayments.databinding.MlsUnifiedBinding;

import kotlin.jvm.functions.Function0;

public final class UnifiedContainerBinder implements Function0 {
    public final UnifiedScannerActivity activity;

    public UnifiedContainerBinder(UnifiedScannerActivity unifiedScannerActivity) {
        this.activity = unifiedScannerActivity;
    }

    @Override
    public final Object invoke() {
        String str = UnifiedScannerActivity.TAG;
        return MlsUnifiedBinding.bind(this.activity.findViewById(R.id.billpayments_activity_unified_container));
    }
}
