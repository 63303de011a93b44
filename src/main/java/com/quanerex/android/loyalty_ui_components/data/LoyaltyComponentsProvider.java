/*
 * Contract for supplying the three models of a loyalty card: the level track, the header component
 * model and the gradient model.
 */
package com.quanerex.android.loyalty_ui_components.data;

import com.quanerex.android.loyalty_ui_components.components.LoyaltyComponentModel;
import com.quanerex.android.loyalty_ui_components.components.LoyaltyLevelInfo;
import com.quanerex.android.mlbusinesscomponents.components.loyalty.offergradient.models.GradientModel;

public interface LoyaltyComponentsProvider {

    LoyaltyLevelInfo getTrack();
    LoyaltyComponentModel getHeader();
    GradientModel getGradient();
}
