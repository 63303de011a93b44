/*
 * Integer layout IDs for the onboarding screens; the two binding classes pass the ftu router and
 * router IDs to LayoutInflater.inflate.
 */
package com.quanerex.android.ou.onboarding_unificado;

public final class OnboardingActivityIds {
    public static int ou_onboarding_unificado_ftu_router_activity = 2131627793;
    public static int ou_onboarding_unificado_router_activity = 2131627794;
    public static int ou_onboarding_unificado_webkit_activity = 2131627795;

    private OnboardingActivityIds() {
    }
}
