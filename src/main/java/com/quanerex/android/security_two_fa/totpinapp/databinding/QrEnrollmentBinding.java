/*
 * Wraps the inflated QR enrollment screen so callers reach its button, QR image, progress
 * indicator and toolbar through typed fields. inflate inflates the layout with no parent and hands
 * it to bind, which callers may also use on a view they already hold. bind checks seven child IDs
 * in a fixed order and builds the object only when all exist, with the given view, cast to
 * ConstraintLayout, as the root.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.security_two_fa.totpinapp.R;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

/**
 * A view binding for layout file security_two_fa_totpinapp_activity_qr_enrollment.xml.
 */
public final class QrEnrollmentBinding implements ViewBinding {
    /**
     * The view passed to bind, not the containerMainView child.
     */
    public final ConstraintLayout rootLayout;

    public final AndesButton button;

    public final ImageView qrTokenImage;

    public final AndesProgressIndicatorIndeterminate progressIndicator;

    public final MeliToolbar toolbar;

    // The container, content and title views are only required to exist; they are not kept.
    private QrEnrollmentBinding(ConstraintLayout rootLayout, ConstraintLayout containerMainView, AndesButton button, TextView content, ImageView qrTokenImage, TextView title, AndesProgressIndicatorIndeterminate progressIndicator, MeliToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.qrTokenImage = qrTokenImage;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static QrEnrollmentBinding bind(View view) {
        // id is reset before each lookup, so on fall-through it holds the first ID that failed;
        // e.g. with containerMainView and the button present but no enrollmentQrTokenContent, the
        // message names that content ID.
        int id = R.id.containerMainView;
        // Despite the local name, this is the containerMainView child; it fills the constructor's
        // second parameter and is then dropped.
        ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (rootLayout != null) {
            id = R.id.enrollmentQrTokenButton;
            AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.enrollmentQrTokenContent;
                TextView content = (TextView) ViewBindings.findChildViewById(view, id);
                if (content != null) {
                    id = R.id.enrollmentQrTokenImageview;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.enrollmentQrTokenTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.loadingEnrollmentProgressBar;
                            AndesProgressIndicatorIndeterminate bar =
                                (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                            if (bar != null) {
                                id = R.id.toolbar;
                                MeliToolbar toolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    // The root cast runs only after all seven children are found,
                                    // so a view that is not a ConstraintLayout fails with
                                    // ClassCastException here.
                                    return new QrEnrollmentBinding((ConstraintLayout) view, rootLayout, button,
                                        content, imageView, textView, bar, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static QrEnrollmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view for the caller to place.
        return bind(inflater.inflate(R.layout.security_two_fa_totpinapp_activity_qr_enrollment, null, false));
    }
}
