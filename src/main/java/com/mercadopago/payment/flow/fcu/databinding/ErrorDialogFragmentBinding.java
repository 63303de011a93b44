/*
 * Binds an error dialog layout whose root is a ConstraintLayout and exposes two buttons, two icons
 * and two text views. bind checks eight child ids one after another and builds the binding only
 * when each one is found. inflate creates the layout detached and delegates to bind, and getRoot
 * returns the root that the caller adds to a parent.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ErrorDialogFragmentBinding implements androidx.viewbinding.ViewBinding {

    public final ImageView cancelIcon;

    public final ImageView imgIcon;

    public final AndesButton btnFirstOption;

    public final AndesButton btnSecondOption;

    public final AndesTextView tvDescription;

    public final AndesTextView tvTitle;

    public final ConstraintLayout rootView;

    /**
     * Parameters arrive in the order bind looks the views up, and the two text views are easy to
     * swap: andesTextView comes from tvDescription and andesTextView2 from tvTitle.
     */
    private ErrorDialogFragmentBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesButton andesButton2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ConstraintLayout constraintLayout2, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.btnFirstOption = andesButton;
        this.btnSecondOption = andesButton2;
        this.cancelIcon = imageView;
        this.imgIcon = imageView2;
        this.tvDescription = andesTextView;
        this.tvTitle = andesTextView2;
    }

    /**
     * id is reassigned before each lookup, so when a check fails it still holds the missing id and
     * the thrown message names that view. For example, if btnFirstOption is found but
     * btnSecondOption is not, the nesting falls through with id equal to btnSecondOption, and no
     * later ids are tried.
     */
    public static ErrorDialogFragmentBinding bind(View view) {
        int id = FcuViewIds.btnFirstOption;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = FcuViewIds.btnSecondOption;
            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton2 != null) {
                id = FcuViewIds.cancelIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = FcuViewIds.imgIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = FcuViewIds.payment_flow_fcu_linear_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = FcuViewIds.pointLinearlayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = FcuViewIds.tvDescription;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView != null) {
                                    id = FcuViewIds.tvTitle;
                                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView2 != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // every child was found, so a wrong root type surfaces as
                                        // ClassCastException rather than as a missing-view error.
                                        return new ErrorDialogFragmentBinding((ConstraintLayout) view, andesButton, andesButton2, imageView, imageView2, linearLayout, constraintLayout, andesTextView, andesTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name, and it throws
        // Resources.NotFoundException itself if the id is not a defined resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ErrorDialogFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Because the parent is null and attachToRoot is false, the root's XML layout_ attributes
        // are not applied, since there is no parent to build layout parameters from.
        return bind(layoutInflater.inflate(LayoutRes.error_dialog_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
