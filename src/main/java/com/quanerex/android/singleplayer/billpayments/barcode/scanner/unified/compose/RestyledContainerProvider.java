/*
 * Lazy value supplier for the restyled scanner activity, whose result depends on a type fixed at
 * construction. Type 0 binds UnifiedScannerBinding to the scanner container view, and every other
 * value reads the clipboard text through ClipboardTextReader.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.singleplayer.billpayments.R;
import com.quanerex.android.singleplayer.billpayments.databinding.UnifiedScannerBinding;
import com.quanerex.android.singleplayer.billpayments.webview.nativeactions.ClipboardTextReader;
import com.quanerex.android.singleplayer.billpayments.webview.nativeactions.DefaultNativeAction;
import com.quanerex.android.singleplayer.billpayments.webview.utils.DefaultWebViewUtils;

import kotlin.jvm.functions.Function0;

public final class RestyledContainerProvider implements Function0 {
    /**
     * Chooses the branch in invoke: 0 is the binding case, and any other value, negatives
     * included, is the clipboard case.
     */
    public final int type;
    public final UnifiedScannerRestyledActivity activity;

    public RestyledContainerProvider(UnifiedScannerRestyledActivity unifiedScannerRestyledActivity, int i) {
        this.type = i;
        this.activity = unifiedScannerRestyledActivity;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity unifiedScannerRestyledActivity = this.activity;
        switch (this.type) {
            case 0:
                String str = UnifiedScannerRestyledActivity.TAG;
                // The container view must be present in the activity's layout when invoke runs.
                return UnifiedScannerBinding.bind(unifiedScannerRestyledActivity.findViewById(R.id.billpayments_activity_unified_scanner_container));
            default:
                new ClipboardTextReader(DefaultWebViewUtils.INSTANCE, DefaultNativeAction.INSTANCE);
                return ClipboardTextReader.readClipboardText(unifiedScannerRestyledActivity);
        }
    }
}
