/*
 * Holds one static lookup from each of six section types to the response class that models that
 * section's data, built once when the class loads.
 */
package com.quanerex.android.mp_home.home.data;

import com.quanerex.android.mp.banking.data.model.BankingResponse;
import com.quanerex.android.mp.pendings.data.model.PendingResponse;
import com.quanerex.android.mp_home.sections.advertising.data.AdvertisingResponse;
import com.quanerex.android.mp_home.sections.benefits.data.BenefitsResponse;
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper;
import com.quanerex.android.mp_home.sections.xsell.data.XSellResponse;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Mapping from {@link SectionType} to the data-layer response class of that section.
 */
public abstract class SectionResponseMapping {

    /**
     * Kotlin's mapOf keeps the pairs in the listed order; a section type not among these six gets
     * null from get, so callers must handle unmapped types.
     */
    public static final Map<SectionType, Class<?>> sectionResponseClasses = MapsKt.mapOf(
            TuplesKt.to(SectionType.FUJI_SDUI, FujiSDUIWrapper.class),
            TuplesKt.to(SectionType.XSELL, XSellResponse.class),
            TuplesKt.to(SectionType.BANKING, BankingResponse.class),
            TuplesKt.to(SectionType.BENEFITS, BenefitsResponse.class),
            TuplesKt.to(SectionType.PENDING, PendingResponse.class),
            TuplesKt.to(SectionType.ADVERTISING, AdvertisingResponse.class)
    );
}
