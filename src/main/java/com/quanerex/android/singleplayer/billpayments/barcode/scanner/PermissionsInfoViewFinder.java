/*
 * Acts as a deferred view lookup on PermissionsInfoActivity, with kind choosing the view. Kind 0
 * returns the deep link button, kind 1 the enable-permission button and kind 2 the permission
 * image. Any other kind returns the content text view.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class PermissionsInfoViewFinder implements Function0 {
    public final PermissionsInfoActivity activity;
    public final int kind;

    /**
     * findViewById returns null until the activity's layout is set or if the id is absent, so
     * invoke is only useful once the content view exists.
     */
    public PermissionsInfoViewFinder(PermissionsInfoActivity permissionsInfoActivity, int i) {
        this.kind = i;
        this.activity = permissionsInfoActivity;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = PermissionsInfoActivity.FLAG;
                return (AndesButton) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_barcode_scanner_deeplink_btn);
            case 1:
                int i2 = PermissionsInfoActivity.FLAG;
                return (AndesButton) appCompatActivity.findViewById(BillPaymentsViewIds.btn_enable_permission);
            case 2:
                int i3 = PermissionsInfoActivity.FLAG;
                return (CanvasImageView) appCompatActivity.findViewById(BillPaymentsViewIds.permissionImage);
            // The default branch covers every kind except 0 through 2, for example 3 or -1.
            default:
                int i4 = PermissionsInfoActivity.FLAG;
                return (TextView) appCompatActivity.findViewById(BillPaymentsViewIds.permission_tv_content);
        }
    }
}
