/*
 * Resolves one onboarding view by an index fixed at construction, implementing Kotlin's Function0
 * so an instance can serve as a parameterless producer of that view. Each invoke runs a fresh
 * findViewById on the activity with no caching, and returns null if the id is not in the current
 * layout.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.onboarding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one of the onboarding screen's views, chosen by index.
 */
public final class OnboardingViewFinder implements Function0 {
    /**
     * 0 description, 1 main asset, 2 linear layout, 3 to 5 primary, secondary and tertiary
     * buttons, 6 close image; any other index gives the back image.
     */
    public final int index;
    public final OnboardingActivity activity;

    public OnboardingViewFinder(OnboardingActivity onboardingActivity, int i) {
        this.index = i;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Casts only check the type: a view of another class under the id throws
                // ClassCastException, while a null result passes through.
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.onboard_description);
            case 1:
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.onboard_main_asset);
            case 2:
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.onboard_linearlayout);
            case 3:
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.onboard_primary_button);
            case 4:
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.onboard_secondary_button);
            case 5:
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.onboard_tertiary_button);
            case 6:
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.onboard_ftu_close);
            default:
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.onboard_ftu_back);
        }
    }
}
