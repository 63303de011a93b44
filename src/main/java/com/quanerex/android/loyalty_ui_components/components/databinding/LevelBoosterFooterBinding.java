/*
 * Binds two footer views, a discount footer and a legacy footer, which must both exist under the
 * root view. bind looks up the discount footer first, then the legacy one, and constructs the
 * holder only when both are found; otherwise it throws, naming the id it could not find.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.LoyaltyLevelBoosterDiscountFooterView;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.LoyaltyLevelBoosterLegacyFooterView;

public final class LevelBoosterFooterBinding implements ViewBinding {

    @NonNull
    public final LoyaltyLevelBoosterDiscountFooterView discountFooterView;

    @NonNull
    public final LoyaltyLevelBoosterLegacyFooterView legacyFooterView;

    @NonNull
    public final View rootView;

    private LevelBoosterFooterBinding(@NonNull View rootView,
        @NonNull LoyaltyLevelBoosterDiscountFooterView discountFooterView,
        @NonNull LoyaltyLevelBoosterLegacyFooterView legacyFooterView) {
        this.rootView = rootView;
        this.discountFooterView = discountFooterView;
        this.legacyFooterView = legacyFooterView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelBoosterFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_level_booster_discount_footer_view;
            // The custom footer view classes are only located and stored here; nothing in this
            // binding chooses between them or changes their visibility.
            LoyaltyLevelBoosterDiscountFooterView discountFooterView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (discountFooterView != null) {
                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_level_booster_legacy_footer_view;
                LoyaltyLevelBoosterLegacyFooterView legacyFooterView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (legacyFooterView != null) {
                    return new LevelBoosterFooterBinding(rootView, discountFooterView, legacyFooterView);
                }
            }
            break missingId;
        }
        // On failure id is the discount footer's id if that lookup failed, or the legacy footer's
        // id if the discount footer was found but the legacy one was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
