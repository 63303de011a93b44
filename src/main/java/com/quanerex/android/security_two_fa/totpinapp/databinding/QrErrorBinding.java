/*
 * Binds the QR error layout, which has no required children. bind only rejects a null view, then
 * casts it to ConstraintLayout and uses that object as both root and container. inflate builds the
 * layout with no parent and passes its root to bind.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.security_two_fa.totpinapp.R;

/**
 * A view binding for layout file security_two_fa_totpinapp_activity_qr_error.xml.
 */
public final class QrErrorBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout container;

    private QrErrorBinding(ConstraintLayout rootLayout, ConstraintLayout container) {
        this.rootLayout = rootLayout;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static QrErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.security_two_fa_totpinapp_activity_qr_error, null, false));
    }

    public static QrErrorBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        // root and container are the same instance, so changes made through either field act on
        // one view.
        return new QrErrorBinding(root, root);
    }
}
