/*
 * Binds the bottom sheet layout, which needs a bottom_sheet_container LinearLayout and a
 * top_rectangle view under a LinearLayout root. inflate builds the layout unattached and passes it
 * to bind.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class BottomSheetBinding2 implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout bottomSheetContainer;

    /**
     * Typed as plain View, so top_rectangle can be any view class without a cast failure.
     */
    public final View topRectangle;

    private BottomSheetBinding2(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, View view) {
        this.root = linearLayout;
        this.bottomSheetContainer = linearLayout2;
        this.topRectangle = view;
    }

    public static BottomSheetBinding2 bind(View view) {
        int i = IdResources.bottom_sheet_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The root is cast only after bottom_sheet_container is found, and it is passed as
            // both the first and the third constructor argument.
            LinearLayout linearLayout2 = (LinearLayout) view;
            i = IdResources.top_rectangle;
            View rectangle = ViewBindings.findChildViewById(view, i);
            if (rectangle != null) {
                View view2 = rectangle;
                return new BottomSheetBinding2(linearLayout2, linearLayout, linearLayout2, view2);
            }
        }
        // i names top_rectangle when the container was found but the rectangle was not; otherwise
        // it names bottom_sheet_container.
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    public static BottomSheetBinding2 inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutResources.da_components_bottom_sheet, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
