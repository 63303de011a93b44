/*
 * Wraps a row layout whose root is itself a PickUpView, so bind performs no child lookups. inflate
 * creates the layout detached, and bind stores the root in both fields.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.pickup.PickUpView;

public final class RowPickupBinding implements ViewBinding {
    public final PickUpView pickUpView;
    public final PickUpView rootView;

    private RowPickupBinding(PickUpView rootView, PickUpView pickUpView) {
        this.rootView = rootView;
        this.pickUpView = pickUpView;
    }

    public static RowPickupBinding bind(View rootView) {
        // A null view is rejected explicitly with a NullPointerException whose message is
        // rootView. A non-null view that is not a PickUpView fails on the cast.
        if (rootView != null) {
            PickUpView pickUpView = (PickUpView) rootView;
            return new RowPickupBinding(pickUpView, pickUpView);
        }
        throw new NullPointerException("rootView");
    }

    public static RowPickupBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_row_pickup_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
