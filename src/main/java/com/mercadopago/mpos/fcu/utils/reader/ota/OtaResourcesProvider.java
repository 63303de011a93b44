/*
 * Declares the seven OTA resource groups a reader supplies. Each provider shown returns static
 * instances built once, so repeated calls give identical objects.
 */
package com.mercadopago.mpos.fcu.utils.reader.ota;

public interface OtaResourcesProvider {

    OTAResources.OTAUpdateResources getUpdateResources();

    OTAResources.OTAFTUResources getFtuResources();

    OTAResources.OTADialogResources getDialogResources();

    OTAResources.OTACongratResources getCongratResources();

    OTAResources.ShieldOTAResources getShieldLineResources();

    OTAResources.ShieldOTAResources getShieldResources();

    OTAResources.OTAErrorResources getErrorResources();

}
