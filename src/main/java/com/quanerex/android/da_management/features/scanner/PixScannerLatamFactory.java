/*
 * Supplies either the view binding or the scanner view model for the Latam Pix scanner activity,
 * chosen by the index given at construction. Index 0 yields the binding, and every other index
 * yields the view model.
 */
package com.quanerex.android.da_management.features.scanner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.da_management.databinding.PixScannerLatamBinding;
import com.quanerex.android.da_management.features.scanner.viewmodel.PixScannerViewModel;
import com.quanerex.android.da_management.features.scanner.viewmodel.ScannerViewModelFactory;
import com.mercadopago.android.digital_accounts_components.activities.EmptyViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class PixScannerLatamFactory implements Function0 {

    public final int index;
    public final PixScannerLatamActivity activity;

    public PixScannerLatamFactory(PixScannerLatamActivity pixScannerLatamActivity, int i) {
        this.index = i;
        this.activity = pixScannerLatamActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PixScannerLatamActivity activity = this.activity;
        switch (this.index) {
            case 0:
                int i = PixScannerLatamActivity.DEFAULT_INDEX;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup contentView = activity.getContentView();
                // Inflating with attachToRoot false uses the content view only for layout
                // parameters, so the returned binding's root still has to be added by the caller.
                return PixScannerLatamBinding.bind(layoutInflater.inflate(LayoutIds.da_management_activity_pix_scanner_latam, contentView, false));
            default:
                int i2 = PixScannerLatamActivity.DEFAULT_INDEX;
                // The activity's flow id is handed to ScannerViewModelFactory. The resulting view
                // model is kept in the shared EmptyViewModelStoreOwner, not in the activity's
                // store.
                return (PixScannerViewModel) new ViewModelProvider(EmptyViewModelStoreOwner.INSTANCE, new ScannerViewModelFactory(activity, activity.getFlowId())).get(PixScannerViewModel.class);
        }
    }
}
