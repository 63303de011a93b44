/*
 * Binds the QR enrollment error screen, whose only required child is the LinearLayout with ID
 * errorScreen. inflate inflates the layout without a parent and passes it to bind; bind looks up
 * that child, casts the given view to ConstraintLayout as the root, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.security_two_fa.totpinapp.R;

/**
 * A view binding for layout file security_two_fa_totpinapp_activity_qr_enrollment_error.xml.
 */
public final class QrEnrollmentErrorBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final LinearLayout errorScreen;

    private QrEnrollmentErrorBinding(ConstraintLayout rootLayout, LinearLayout errorScreen) {
        this.rootLayout = rootLayout;
        this.errorScreen = errorScreen;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static QrEnrollmentErrorBinding bind(View view) {
        int id = R.id.errorScreen;
        LinearLayout errorScreen = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (errorScreen != null) {
            // The root cast happens only after the child is found, so a missing child reports the
            // ID rather than a cast failure.
            return new QrEnrollmentErrorBinding((ConstraintLayout) view, errorScreen);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static QrEnrollmentErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.security_two_fa_totpinapp_activity_qr_enrollment_error, null, false));
    }
}
