/*
 * Binds the payment processing fragment layout to typed view references. inflate and
 * inflateWithParent inflate the layout and hand it to bind. bind looks up four required child
 * views by id and throws a NullPointerException naming the first one it cannot find. The resulting
 * object exposes the root ConstraintLayout, the title text view and the toolbar, and getRoot
 * returns the root for the ViewBinding contract.
 */
package com.mercadopago.selling.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.selling.payment.presentation.PresentationLayoutIds;
import com.mercadopago.selling.payment.presentation.PresentationResourceIds;

public final class PaymentFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesTextView processingMessageTitle;

    public final MeliToolbar processingToolbar;


    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private PaymentFragmentBinding(
            ConstraintLayout rootView,
            AndesTextView processingMessageDescription,
            AndesTextView processingMessageTitle,
            MeliToolbar processingToolbar,
            ProgressBar spinnerAnimation
    ) {
        this.rootView = rootView;
        this.processingMessageTitle = processingMessageTitle;
        this.processingToolbar = processingToolbar;
    }

    public static PaymentFragmentBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent) {


        // attachToRoot is false, so the parent supplies only layout parameters and the caller must
        // add getRoot to a container itself.
        final View rootView = inflater.inflate(PresentationLayoutIds.isp_sf_payment_presentation_fragment, parent, false);

        return bind(rootView);
    }

    public static PaymentFragmentBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the view being
        // sought, which is why id is set before each lookup. Lookups run in a fixed order, so a
        // layout lacking the title reports the title's resource name even if later views are also
        // absent.
        missingView: {
        id = PresentationResourceIds.processing_message_description;
        AndesTextView processingMessageDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (processingMessageDescription == null) {
            break missingView;
        }
        id = PresentationResourceIds.processing_message_title;
        AndesTextView processingMessageTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (processingMessageTitle == null) {
            break missingView;
        }
        id = PresentationResourceIds.processing_toolbar;
        MeliToolbar processingToolbar = (MeliToolbar) ViewBindings.findChildViewById(rootView, id);
        if (processingToolbar == null) {
            break missingView;
        }
        id = PresentationResourceIds.spinner_animation;
        ProgressBar spinnerAnimation = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (spinnerAnimation == null) {
            break missingView;
        }

        // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new PaymentFragmentBinding(
                (ConstraintLayout) rootView,
                processingMessageDescription,
                processingMessageTitle,
                processingToolbar,
                spinnerAnimation
        );
        }

        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PaymentFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container.
        return inflateWithParent(inflater, null);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
