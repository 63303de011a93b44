/*
 * Binds the cross-selling widget layout, whose root is a RelativeLayout. inflate builds it
 * detached, and bind checks four required children in turn, throwing an error that names the first
 * one missing. The included cross-sell section becomes a nested LoyaltyCrossSellBinding, and the
 * logos list is exposed as recyclerView.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.home_mp_components.ViewIds;
import com.quanerex.android.wallet.home.api.view.SectionLayout;

public final class CrossSellingWidgetBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ViewSwitcher contentSwitcher;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoyaltyCrossSellBinding crossSellingBinding;

    private CrossSellingWidgetBinding(@NonNull RelativeLayout root, @NonNull ViewSwitcher contentSwitcher, @NonNull SectionLayout crossSellingWidgetView, @NonNull RecyclerView recyclerView, @NonNull LoyaltyCrossSellBinding crossSellingBinding) {
        this.root = root;
        this.contentSwitcher = contentSwitcher;
        this.recyclerView = recyclerView;
        this.crossSellingBinding = crossSellingBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CrossSellingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout params from the XML are not applied and the
        // view is not attached anywhere.
        return bind(inflater.inflate(LayoutIds.loyalty_ui_components_home_crossselling_widget, null, false));
    }

    @NonNull
    public static CrossSellingWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order decides the error: if both the switcher and the recycler view are
            // absent, the message names content_switcher.
            id = ViewIds.content_switcher;
            ViewSwitcher contentSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (contentSwitcher != null) {
                id = ViewIds.cross_selling_widget_view;
                SectionLayout crossSellingWidgetView = (SectionLayout) ViewBindings.findChildViewById(rootView, id);
                if (crossSellingWidgetView != null) {
                    id = ViewIds.loy_cardview_home_logos_recyclerview;
                    // A view with this id but of another class fails the cast with
                    // ClassCastException instead of producing the missing-view error.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds.loy_ui_components_mp_component_crossselling;
                        View crossselling = ViewBindings.findChildViewById(rootView, id);
                        if (crossselling != null) {
                            // Binds the included layout's root with its own generated binding
                            // class.
                            LoyaltyCrossSellBinding crossSellingBinding = LoyaltyCrossSellBinding.bind(crossselling);
                            return new CrossSellingWidgetBinding(
                                    (RelativeLayout) rootView, contentSwitcher, crossSellingWidgetView, recyclerView,
                                    crossSellingBinding
                            );
                        }
                    }
                }
            }
            // Only reached after a null lookup; id still holds that lookup's id.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
