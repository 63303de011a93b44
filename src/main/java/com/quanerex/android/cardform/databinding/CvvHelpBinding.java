/*
 * Binds the CVV help layout, a LinearLayout root with a required image and title. bind checks the
 * image, casts the root, then checks the title; inflate builds the layout detached and binds its
 * top view.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.cardform.R;

public final class CvvHelpBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final LinearLayout rootView;
    public final ImageView cvvHelpImage;
    /**
     * Refers to the same LinearLayout as rootView, because bind passes the cast root for both.
     */
    public final LinearLayout cvvHelpLayout;
    public final TextView cvvHelpTitle;

    private CvvHelpBinding(final LinearLayout rootView, final ImageView cvvHelpImage,
        final LinearLayout cvvHelpLayout, final TextView cvvHelpTitle) {
        this.rootView = rootView;
        this.cvvHelpImage = cvvHelpImage;
        this.cvvHelpLayout = cvvHelpLayout;
        this.cvvHelpTitle = cvvHelpTitle;
    }

    public static CvvHelpBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardform_cvv_help_imageview;
            ImageView cvvHelpImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cvvHelpImage == null) {
                break missingId;
            }

            // This cast sits between the two lookups, so a root of another type fails with
            // ClassCastException only once the image is found, and before the title is checked.
            LinearLayout cvvHelpLayout = (LinearLayout) rootView;

            id = R.id.cardform_cvv_help_title;
            TextView cvvHelpTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cvvHelpTitle != null) {
                return new CvvHelpBinding(cvvHelpLayout, cvvHelpImage, cvvHelpLayout,
                    cvvHelpTitle);
            }
        }
        // Only a missing image or title reaches here; id then names whichever was tried last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static CvvHelpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cardform_cvv_help, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
