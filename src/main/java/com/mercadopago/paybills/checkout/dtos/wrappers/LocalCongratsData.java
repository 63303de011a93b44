/*
 * Picks the congrats icon names by feature context, reading no Android resources.
 */
package com.mercadopago.paybills.checkout.dtos.wrappers;

import com.mercadopago.paybills.checkout.dtos.FeatureContext;

/***
 * Local congrats icons, chosen by the feature context.
 */
public class LocalCongratsData {

    public final String icon;
    public final String alternativeIcon;

    public LocalCongratsData(final String siteId, final FeatureContext featureContext) {
        // SUBE gets a separate error icon; any other context, null included, uses the same
        // paybills icon for both fields.
        if (featureContext == FeatureContext.SUBE) {
            icon = "ic_single_player_sube_congrats";
            alternativeIcon = "ic_single_player_sube_error_congrats";
        } else {
            icon = "ic_single_player_paybills_congrats";
            alternativeIcon = "ic_single_player_paybills_congrats";
        }
    }
}
