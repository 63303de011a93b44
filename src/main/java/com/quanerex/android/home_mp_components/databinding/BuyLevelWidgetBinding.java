/*
 * Binds the buy-level widget layout: inflate creates the view tree with no parent, and bind looks
 * up its required children by id, wraps them, and fails fast if any is absent. The nested
 * buy-level section is wrapped through LoyaltyBuyLevelBinding.bind, so callers reach its views
 * through buyLevelBinding. The root is cast to ConstraintLayout, so a layout with any other root
 * type throws ClassCastException.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.home_mp_components.ViewIds;
import com.quanerex.android.wallet.home.api.view.SectionLayout;

public final class BuyLevelWidgetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewSwitcher contentSwitcher;
    @NonNull
    public final LoyaltyBuyLevelBinding buyLevelBinding;

    private BuyLevelWidgetBinding(@NonNull ConstraintLayout root, @NonNull ViewSwitcher contentSwitcher,
                                  @NonNull SectionLayout crossSellingWidgetView,
                                  @NonNull LoyaltyBuyLevelBinding buyLevelBinding) {
        this.root = root;
        this.contentSwitcher = contentSwitcher;
        this.buyLevelBinding = buyLevelBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BuyLevelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is detached, and the caller
        // must add getRoot to a container.
        return bind(inflater.inflate(LayoutIds.loyalty_ui_components_home_buy_level_widget, null, false));
    }

    @NonNull
    public static BuyLevelWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id is stored before its lookup, so when a view is missing, id names the first
            // absent one in the order content switcher, cross selling view, buy-level component.
            id = ViewIds.content_switcher;
            ViewSwitcher contentSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (contentSwitcher != null) {
                id = ViewIds.cross_selling_widget_view;
                SectionLayout crossSellingWidgetView = (SectionLayout) ViewBindings.findChildViewById(rootView, id);
                if (crossSellingWidgetView != null) {
                    id = ViewIds.loy_ui_components_mp_component_buy_level;
                    View mpComponentBuyLevel = ViewBindings.findChildViewById(rootView, id);
                    if (mpComponentBuyLevel != null) {
                        LoyaltyBuyLevelBinding buyLevelBinding = LoyaltyBuyLevelBinding.bind(mpComponentBuyLevel);
                        return new BuyLevelWidgetBinding((ConstraintLayout) rootView, contentSwitcher,
                                crossSellingWidgetView, buyLevelBinding);
                    }
                }
            }
            // Reached only when a lookup returned null; leaving the block skips the return and
            // falls through to the shared error.
            break missingId;
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
