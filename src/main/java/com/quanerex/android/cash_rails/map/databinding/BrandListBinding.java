/*
 * Binds the brand list layout's widgets to typed fields. inflate builds the layout tree with no
 * parent and passes its root to bind, which looks up four required descendants by ID. bind either
 * returns a binding holding all of them or throws. The variable i always holds the ID being looked
 * up, so a failure names the first missing view. getRoot hands the root ConstraintLayout back to
 * the caller, which must attach it itself.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.cash_rails.map.MapResourceIds2;
import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.Loading;
import com.quanerex.android.cash_rails.ui_component.store.brandmessage.HeaderMessage;

public final class BrandListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesFloatingActionButton changeViewButton;
    public final RecyclerView brandDetailList;
    public final HeaderMessage headerMessage;
    public final Loading loading;

    /**
     * Private, so instances come only from bind. The argument order differs from the field order,
     * so a new view must be matched by type when it is wired in here.
     */
    private BrandListBinding(ConstraintLayout constraintLayout, HeaderMessage headerMessage, AndesFloatingActionButton andesFloatingActionButton, Loading loading, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.headerMessage = headerMessage;
        this.changeViewButton = andesFloatingActionButton;
        this.loading = loading;
        this.brandDetailList = recyclerView;
    }

    /**
     * Lookups run in a fixed order and stop at the first null. Each nested if is entered only when
     * the previous view exists, so reaching the final throw means at least one lookup failed. The
     * root cast to ConstraintLayout throws ClassCastException if the view passed in has another
     * type.
     */
    public static BrandListBinding bind(View view) {
        int i = MapResourceIds2.brand_message;
        HeaderMessage headerMessage = (HeaderMessage) ViewBindings.findChildViewById(view, i);
        if (headerMessage != null) {
            i = MapResourceIds2.fa_button_change_view;
            AndesFloatingActionButton andesFloatingActionButton = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, i);
            if (andesFloatingActionButton != null) {
                i = MapResourceIds2.loading;
                Loading loading = (Loading) ViewBindings.findChildViewById(view, i);
                if (loading != null) {
                    i = MapResourceIds2.rv_brand_detail_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        return new BrandListBinding((ConstraintLayout) view, headerMessage, andesFloatingActionButton, loading, recyclerView);
                    }
                }
            }
        }
        // Example: if brand_message and fa_button_change_view are found but loading is not, i
        // still equals the loading ID here, and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BrandListBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent with attachToRoot false makes inflate return the inflated root
        // itself, unattached and with no parent layout params applied, so bind receives the
        // layout's top view.
        return bind(layoutInflater.inflate(ResourceIds.cash_rails_map_fragment_brand_list, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
