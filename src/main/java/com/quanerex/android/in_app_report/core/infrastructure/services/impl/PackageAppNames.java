/*
 * Keeps one constant map from Android package names to application name strings. The class has no
 * methods and only serves as a holder for that table.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services.impl;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class PackageAppNames {

    /**
     * Kotlin mapOf keeps the listed order. The keys are distinct, but two packages share one
     * value, and Map.get returns null for any package not listed.
     */
    public static final Map<String, String> appNamesByPackage = MapsKt.mapOf(TuplesKt.to("com.quanerex", "sample-market-android"),
            TuplesKt.to("com.mercadopago.wallet", "sample-payments-android"),
            TuplesKt.to("com.quanerex.mds.nightly", "sample-market-android-nightly"),
            TuplesKt.to("com.mercadopago.wallet.mds.nightly", "sample-payments-android-nightly"),
            TuplesKt.to("com.quanerex.android.melistore", "sample-store"),
            TuplesKt.to("com.quanerex.android.in_app_report.testapp", "sample-market-android-custom"),
            TuplesKt.to("com.quanerex.mds.custom", "sample-market-android-custom"),
            TuplesKt.to("com.mercadopago.wallet.mds.custom", "sample-payments-android-custom")
    );

}
