/*
 * Binds a layout whose one required child is a LinearLayout container inside a ConstraintLayout
 * root. inflate creates the tree detached, and bind either returns the binding or throws with the
 * missing id's resource name.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class AndesListViewBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout container;
    public final ConstraintLayout rootView;

    private AndesListViewBinding(ConstraintLayout rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static AndesListViewBinding bind(View view) {
        int id = R.id.billpayments_andes_list_view_container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
        // This is the only check, so the sole possible NullPointerException names
        // billpayments_andes_list_view_container. A root that is not a ConstraintLayout fails at
        // the cast instead.
        if (container != null) {
            return new AndesListViewBinding((ConstraintLayout) view, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AndesListViewBinding inflate(LayoutInflater inflater) {
        // The tree is inflated with no parent, so the caller is responsible for attaching getRoot
        // to a container.
        View view = inflater.inflate(LayoutIds.billpayments_andes_list_view, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
