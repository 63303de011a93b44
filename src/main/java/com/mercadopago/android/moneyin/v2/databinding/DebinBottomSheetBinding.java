/*
 * Gives typed access to the views of the debin bottom sheet layout. inflate builds the layout
 * without a parent and passes it to bind, which requires both named children under the root and
 * throws if either is missing; the root itself becomes rootView, which getRoot returns.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bottomSheetContainer;
    public final View topRectangle;

    private DebinBottomSheetBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, View view) {
        this.rootView = linearLayout;
        this.bottomSheetContainer = linearLayout2;
        this.topRectangle = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DebinBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the view comes back detached with its root
        // layout parameters unresolved, so the caller must add getRoot to a container itself.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_debin_bottom_sheet, null, false));
    }

    public static DebinBottomSheetBinding bind(View view) {
        int id = MoneyInViewIds.bottom_sheet_container;
        LinearLayout bottomSheetContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (bottomSheetContainer != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            id = MoneyInViewIds.top_rectangle;
            View topRectangle = ViewBindings.findChildViewById(view, id);
            if (topRectangle != null) {
                return new DebinBottomSheetBinding(linearLayout, bottomSheetContainer, linearLayout, topRectangle);
            }
        }
        // id holds the lookup that just failed, so the message names the first missing view, for
        // example top_rectangle when only the container was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
