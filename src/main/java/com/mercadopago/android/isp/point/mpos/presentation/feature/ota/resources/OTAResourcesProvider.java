/*
 * Contract for supplying the four OTA resource bundles; DefaultOTAResourcesProvider implements it
 * with fixed static values.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.resources;

public interface OTAResourcesProvider {
    OTAResources.OTAUpdateResources getUpdateResources();

    OTAResources.OTAFTUResources getFtuResources();

    OTAResources.OTACardModalResources getCardModalResources();

    OTAResources.OTAFullDialogResources getFullDialogResources();
}
