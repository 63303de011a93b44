/*
 * Flox-based activity for the cards renewal onboarding flow, with id "cards_renewal_onboarding"
 * and path "renewal/onboarding". Its module list is whatever x.F returns for the single module
 * that FloxUtils.createModule builds from this activity.
 */
package com.quanerex.android.acquisition.prepaid.renewal;

import com.google.android.gms.internal.mlkit_vision_common.x;
import com.quanerex.android.acquisition.commons.flox.FloxProvider;
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity;
import com.quanerex.android.acquisition.commons.util.FloxUtils;

import java.util.List;

public final class RenewalOnboardingActivity extends GenericFloxActivity implements FloxProvider {
    @Override
    public final List getFloxModules() {
        return x.F(FloxUtils.createModule(this));
    }

    @Override
    public final String getFloxId() {
        return "cards_renewal_onboarding";
    }

    @Override
    public final String getFloxPath() {
        return "renewal/onboarding";
    }
}
