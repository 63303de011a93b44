/*
 * Holds a fixed, read-only list of two country codes and a settable SdkValidator reference.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.validator;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountryValidator {
    public final List supportedCountries = CollectionsKt.listOf("MLB", "MLA");
    public SdkValidator rules;
}
