/*
 * Wraps an inflated list layout and hands out typed references to its root ConstraintLayout and
 * its LinearLayout child. inflate builds the view tree with no parent and passes it to bind, which
 * looks the child up by id once, so callers read fields instead of repeating findViewById.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class CustomAndesListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout listView;

    private CustomAndesListBinding(ConstraintLayout rootView2, LinearLayout listView2) {
        this.rootView = rootView2;
        this.listView = listView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The view is created without a parent and is not attached to one, so the caller must add
     * getRoot() to a hierarchy itself.
     */
    public static CustomAndesListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.billpayments_custom_andes_list, null, false));
    }

    /**
     * Any View can be passed in, but the root is cast to ConstraintLayout once the child is found,
     * so a root of another type fails with ClassCastException.
     */
    public static CustomAndesListBinding bind(View rootView2) {
        LinearLayout listView2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, BillPaymentsViewIds.billpayments_custom_andes_list_view);
        if (listView2 != null) {
            return new CustomAndesListBinding((ConstraintLayout) rootView2, listView2);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView2.getResources().getResourceName(BillPaymentsViewIds.billpayments_custom_andes_list_view));
    }
}
