/*
 * Binds the first-use screen for the point device: two action buttons, a pre-order image, and a
 * pre-order title and description. inflate creates the tree unattached and passes it to bind. bind
 * requires all five child views and only then builds the binding. Otherwise it throws
 * NullPointerException with the resource name of the first missing view. Callers reach the views
 * through the public final fields and attach getRoot() themselves.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class FtuPointBinding implements ViewBinding {
    public final AndesButton alreadyHasOneButton;
    public final AndesButton buyOneButton;
    public final ConstraintLayout root;
    public final ImageView preOrderImage;

    /**
     * Private, and called only from bind after every lookup has returned non-null, so none of the
     * view arguments can be null here.
     */
    private FtuPointBinding(ConstraintLayout root, AndesButton alreadyHasOneButton, AndesButton buyOneButton, ImageView preOrderImage, AndesTextView preOrderDescription, AndesTextView preOrderTitle) {
        this.root = root;
        this.alreadyHasOneButton = alreadyHasOneButton;
        this.buyOneButton = buyOneButton;
        this.preOrderImage = preOrderImage;
    }

    /**
     * The lookups run in a fixed order: btAlreadyHasOne, btBuyOne, imgPreorder,
     * pre_order_description, pre_order_title. If both buttons exist but imgPreorder does not, `id`
     * is left at imgPreorder. The two text views are never searched, and the exception names
     * imgPreorder.
     */
    public static FtuPointBinding bind(View rootView) {
        String missingId;
        int id = FcuIdRes.btAlreadyHasOne;
        AndesButton alreadyHasOneButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (alreadyHasOneButton != null) {
            id = FcuIdRes.btBuyOne;
            AndesButton buyOneButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (buyOneButton != null) {
                id = FcuIdRes.imgPreorder;
                ImageView preOrderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (preOrderImage != null) {
                    id = FcuIdRes.pre_order_description;
                    AndesTextView preOrderDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (preOrderDescription != null) {
                        id = FcuIdRes.pre_order_title;
                        AndesTextView preOrderTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (preOrderTitle != null) {
                            // The root is cast only after all five children are found. A root of
                            // another type therefore fails with ClassCastException, and only when
                            // the children are all present.
                            return new FtuPointBinding((ConstraintLayout) rootView, alreadyHasOneButton, buyOneButton, preOrderImage, preOrderDescription, preOrderTitle);
                        }
                    }
                }
            }
        }
        // A shared failure exit for every level of the nested checks. It relies on `id` still
        // holding the last ID that was tried.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflated root is not added to any parent, because the parent is null and attachToRoot is
     * false.
     */
    public static FtuPointBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_ftu_point, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return root;
    }
}
