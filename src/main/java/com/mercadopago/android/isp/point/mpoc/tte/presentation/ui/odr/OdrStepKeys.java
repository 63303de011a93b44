/*
 * Fixed, ordered list of three step key strings, shared as one static list.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OdrStepKeys {
    public static final List<String> stepKeys = CollectionsKt.listOf((Object[]) new String[]{"softpos_attestation_tte", "softpos_tap_the_card", "softpos_reading_card"});
}
