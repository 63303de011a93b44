/*
 * Holds a default alpha range as a Kotlin Pair of boxed Floats, from 0 to 1.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class OnboardingDefaults {
    public static final Pair alphaRange = TuplesKt.to(0.0F, 1.0F);
}
