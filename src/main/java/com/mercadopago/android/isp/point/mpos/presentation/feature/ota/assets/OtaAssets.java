/*
 * Holds two fixed lists of asset names for the update feature: one animation name, and thirteen
 * error and status image names.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.assets;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class OtaAssets {

    // Kotlin listOf gives a list whose size cannot change, so a caller cannot add or remove names
    // through it.
    public static final List<String> lottieAssets = CollectionsKt.listOf(
            "ota_update_fcu_lottie"
    );
    // Every image name that OTAResourcesImpl passes to its resource objects appears here, for
    // example mpp_error_wifi and mpp_congrats_ota_update.
    public static final List<String> errorAssets = CollectionsKt.listOf(
            "ic_bbpos_mla_battery_error",
            "mpp_bbpos_generic_error",
            "mpp_bbpos_generic_error_line",
            "mpp_fwu_already_updated_bbpos",
            "mpp_fwu_onboarding_bbpos",
            "mpp_fwu_onboarding_newland",
            "mpp_fwu_already_updated_newland",
            "mpp_newland_generic_error",
            "mpp_newland_generic_error_line",
            "ic_newland_low_battery",
            "mpp_congrats_ota_update",
            "mpp_error_generic",
            "mpp_error_wifi");
}
