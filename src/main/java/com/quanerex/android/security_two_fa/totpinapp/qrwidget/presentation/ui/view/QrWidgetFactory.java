/*
 * Builds one of four objects for QrWidgetActivity, chosen by the index fixed at construction. They
 * form a chain: a PermissionDelegate over the activity's barcodeDelegate value, a
 * CheckPermissionUseCase over the activity's scannerSetup value, the screen's inflated view
 * binding, or a ViewModelFactory for the activity. Each invoke call builds a new object.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.view;

import android.view.LayoutInflater;

import com.quanerex.android.security_two_fa.totpinapp.databinding.QrWidgetBinding;
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.usecase.CheckPermissionUseCase;
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission.AndroidPermissionFacade;
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission.PermissionDelegate;

import kotlin.jvm.functions.Function0;

public final class QrWidgetFactory implements Function0 {

    public final int index;
    public final QrWidgetActivity activity;

    public QrWidgetFactory(QrWidgetActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        QrWidgetActivity activity = this.activity;
        // Indices 0 to 2 are matched one by one; 3 and any other value fall to the default branch.
        switch (this.index) {
            case 0:
                int i = QrWidgetActivity.INDEX;
                // The cast throws ClassCastException if barcodeDelegate holds anything other than
                // an AndroidPermissionFacade.
                return new PermissionDelegate(
                    (AndroidPermissionFacade) activity.barcodeDelegate.getValue());
            case 1:
                // This branch reads the activity's scannerSetup value and needs it to be a
                // PermissionDelegate; any other type fails the cast.
                PermissionDelegate permissionDelegate = (PermissionDelegate) activity.scannerSetup.getValue();
                return new CheckPermissionUseCase(permissionDelegate);
            case 2:
                int i2 = QrWidgetActivity.INDEX;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                return QrWidgetBinding.inflate(layoutInflater);
            // For example, index 7 returns a ViewModelFactory here, the same as index 3.
            default:
                int i3 = QrWidgetActivity.INDEX;
                return new QrWidgetActivity.ViewModelFactory(activity);
        }

    }
}
