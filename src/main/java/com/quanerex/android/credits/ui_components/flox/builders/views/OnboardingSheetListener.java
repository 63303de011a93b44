/*
 * Pairs an onboarding sheet model with a Flox instance as an OnboardingSheetDelegate. The class
 * only stores both references and declares no methods of its own.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetDelegate;
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetModel;
import com.quanerex.android.flox.engine.Flox;

public final class OnboardingSheetListener implements OnboardingSheetDelegate {
    public final OnboardingSheetModel model;
    public final Flox flox;

    public OnboardingSheetListener(OnboardingSheetModel onboardingSheetModel, Flox flox) {
        this.model = onboardingSheetModel;
        this.flox = flox;
    }
}
