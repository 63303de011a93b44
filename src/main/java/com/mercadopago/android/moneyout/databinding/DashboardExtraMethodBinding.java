/*
 * Resolves the image and text children of a ConstraintLayout by ID and keeps them, together with
 * that root, in final public fields. inflate builds the layout with no parent and hands the tree
 * to bind. bind also accepts a tree inflated elsewhere, provided its root is a ConstraintLayout
 * that contains both IDs.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.R;

public final class DashboardExtraMethodBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final AndesTextView text;

    /**
     * Private, so every instance comes from bind, which has already confirmed that both children
     * are non-null.
     */
    private DashboardExtraMethodBinding(ConstraintLayout constraintLayout, ImageView imageView, AndesTextView andesTextView) {
        this.root = constraintLayout;
        this.image = imageView;
        this.text = andesTextView;
    }

    /**
     * i is reassigned before each ViewBindings.findChildViewById call, so the throw below names the first ID that
     * came back null. If both are missing, only extra_method_image is reported.
     */
    public static DashboardExtraMethodBinding bind(View view) {
        int i = R.id.extra_method_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.extra_method_text;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                // The root is cast rather than looked up. If the root is not a ConstraintLayout,
                // this line throws ClassCastException instead of the missing-view exception.
                return new DashboardExtraMethodBinding((ConstraintLayout) view, imageView, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DashboardExtraMethodBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned root has no parent. The caller
        // must add getRoot() to a container.
        return bind(layoutInflater.inflate(R.layout.moneyout_dashboard_extra_method, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
