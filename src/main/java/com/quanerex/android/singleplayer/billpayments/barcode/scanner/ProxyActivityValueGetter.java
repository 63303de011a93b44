/*
 * Supplies values for a barcode scanner proxy activity, with the stored integer choosing what
 * invoke produces. Kind 0 registers a permission manager whose callback is bound to the activity,
 * and kind 1 parses the launching intent's data URI into a BarcodeScannerScreen. The remaining
 * kinds return the scanner type or the variant. Each of these first reads the screen held by the
 * activity's scanMode and then falls back to a query parameter of the same URI.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner;

import android.net.Uri;

import com.quanerex.android.mobile_permissions.permissions.extensions.PermissionManagerRegistrationKt;
import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen;
import com.quanerex.android.singleplayer.billpayments.common.utils.UriDataKt;

import kotlin.jvm.functions.Function0;

/**
 * Implementing Kotlin's Function0 lets one class act as several no-argument value providers.
 */
public final class ProxyActivityValueGetter implements Function0 {
    public final BarcodeScannerProxyActivity activity;
    /**
     * Kind 0 gives the permission manager, 1 the parsed screen, 2 the scanner type, and any other
     * value the variant.
     */
    public final int kind;

    public ProxyActivityValueGetter(BarcodeScannerProxyActivity barcodeScannerProxyActivity, int i) {
        this.kind = i;
        this.activity = barcodeScannerProxyActivity;
    }

    @Override
    public final Object invoke() {
        Uri data;
        BarcodeScannerProxyActivity barcodeScannerProxyActivity = this.activity;
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0:
                int i2 = BarcodeScannerProxyActivity.defaultFlag;
                return PermissionManagerRegistrationKt.registerPermissionManager(barcodeScannerProxyActivity, new BarcodeScannerProxyActivity$permissionManager$2$1(barcodeScannerProxyActivity));
            case 1:
                int i3 = BarcodeScannerProxyActivity.defaultFlag;
                // The cast assumes the parsed object is a BarcodeScannerScreen.
                return (BarcodeScannerScreen) UriDataKt.parseSerializedData(barcodeScannerProxyActivity.getIntent().getData(), BarcodeScannerScreen.class);
            case 2:
                int i4 = BarcodeScannerProxyActivity.defaultFlag;
                // A null screen, config or scanner type at any step falls through to the URI.
                BarcodeScannerScreen barcodeScannerScreen = (BarcodeScannerScreen) barcodeScannerProxyActivity.scanMode.getValue();
                if (barcodeScannerScreen != null) {
                    ConfigInfo config = barcodeScannerScreen.getConfig();
                    if (config != null) {
                        String scannerType = config.getScannerType();
                        if (scannerType != null) {
                            return scannerType;
                        }
                    }
                }
                // This yields null when the intent has no data URI or lacks the parameter.
                data = barcodeScannerProxyActivity.getIntent().getData();
                if (data != null) {
                    str = data.getQueryParameter("scanner_type");
                }
                return str;
            // Every kind outside 0 to 2, including negative values, ends up here.
            default:
                int i5 = BarcodeScannerProxyActivity.defaultFlag;
                BarcodeScannerScreen barcodeScannerScreen2 = (BarcodeScannerScreen) barcodeScannerProxyActivity.scanMode.getValue();
                if (barcodeScannerScreen2 != null) {
                    String variant = barcodeScannerScreen2.getVariant();
                    if (variant != null) {
                        return variant;
                    }
                }
                // The variant uses the same URI fallback as the scanner type.
                data = barcodeScannerProxyActivity.getIntent().getData();
                if (data != null) {
                    str = data.getQueryParameter("variant");
                }
                return str;
        }
    }
}
