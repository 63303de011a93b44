/*
 * Builds one of two objects for QrNativeCamActivity, chosen by the index fixed at construction.
 * Index 0 inflates the screen's view binding with the activity's layout inflater. Any other index
 * gives a ViewModelFactory bound to the same activity. Each invoke call builds a new object.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.activity;

import android.view.LayoutInflater;

import com.quanerex.android.security_two_fa.totpinapp.databinding.QrNativeCamBinding;

import kotlin.jvm.functions.Function0;

public final class QrNativeCamFactory implements Function0<Object> {

    public final int index;
    public final QrNativeCamActivity activity;

    public QrNativeCamFactory(QrNativeCamActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        QrNativeCamActivity activity = this.activity;
        // Only 0 is matched on its own, so 1, -1 or any other value all reach the default branch.
        switch (this.index) {
            case 0:
                int i = QrNativeCamActivity.defaultValue;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                return QrNativeCamBinding.inflate(layoutInflater);
            default:
                int i2 = QrNativeCamActivity.defaultValue;
                return new QrNativeCamActivity.ViewModelFactory(activity);
        }

    }
}
