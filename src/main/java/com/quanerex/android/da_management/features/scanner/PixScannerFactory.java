/*
 * Supplies one of three values for the Pix scanner activity, chosen by the index fixed at
 * construction: the inflated view binding, the scanner view model, or the deeplink parsed from the
 * launching intent.
 */
package com.quanerex.android.da_management.features.scanner;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.da_management.databinding.PixScannerBinding;
import com.quanerex.android.da_management.features.scanner.viewmodel.PixScannerViewModel;
import com.quanerex.android.da_management.features.scanner.viewmodel.ScannerViewModelFactory;
import com.quanerex.android.melidata.utils.DeeplinkParser;
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class PixScannerFactory implements Function0 {

    public final int index;
    public final PixScannerActivity activity;

    public PixScannerFactory(PixScannerActivity pixScannerActivity, int i) {
        this.index = i;
        this.activity = pixScannerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PixScannerActivity activity = this.activity;
        switch (this.index) {
            case 0:
                int i = PixScannerActivity.DEFAULT_INDEX;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup contentView = activity.getContentView();
                // The layout is inflated against the content view only for its layout parameters
                // and is not attached, so the caller still has to put the root view on screen.
                return PixScannerBinding.bind(layoutInflater.inflate(LayoutIds.da_management_activity_pix_scanner, contentView, false));
            case 1:
                int i2 = PixScannerActivity.DEFAULT_INDEX;
                // The view model is kept in the shared EmptyViewModelStoreOwner rather than in the
                // activity's own store. Unlike the Latam factory, this one passes null where the
                // flow id would go.
                return (PixScannerViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE, new ScannerViewModelFactory(activity, null, 2, null)).get(PixScannerViewModel.class);
            default:
                int i3 = PixScannerActivity.DEFAULT_INDEX;
                DeeplinkParser.Companion companion = DeeplinkParser.Companion;
                // Intent.getData returns null when the activity was started without a URI, and
                // that null is passed straight to parse.
                Uri data = activity.getIntent().getData();
                companion.getClass();
                return DeeplinkParser.Companion.parse(data);
        }
    }
}
