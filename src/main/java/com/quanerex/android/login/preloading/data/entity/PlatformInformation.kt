/*
 * Fixed catalogue of platforms. Each pairs a short string id with a client id and the app name
 * shown for it. All nine entries have distinct ids and client ids, but several share an appName,
 * so appName alone cannot pick out an entry.
 */
package com.quanerex.android.login.preloading.data.entity

@Suppress("unused")
enum class PlatformInformation(val id: String, val clientId: String, val appName: String) {
    MERCADO_LIBRE(
        id = "ml",
        clientId = "YOUR_CLIENT_ID_ML",
        appName = "Acme Store"
    ),
    MERCADO_PAGO(
        id = "mp",
        clientId = "YOUR_CLIENT_ID_MP",
        appName = "Acme Wallet"
    ),
    MERCADO_ENVIOS_FLEX(
        id = "flex",
        clientId = "YOUR_CLIENT_ID_FLEX",
        appName = "Acme Delivery"
    ),
    /**
     * This entry has the same appName as the entry above but its own id and clientId.
     */
    MERCADO_PAGO_SMART_POS(
        id = "sp",
        clientId = "YOUR_CLIENT_ID_SP",
        appName = "Acme Wallet"
    ),
    MERCADO_LAGASH(
        id = "lagash",
        clientId = "YOUR_CLIENT_ID_LAGASH",
        appName = "Acme Store"
    ),
    MERCADO_CROWDSOURCING(
        id = "cs",
        clientId = "YOUR_CLIENT_ID_CS",
        appName = "Acme Store"
    ),
    MERCADO_PREPARATION(
        id = "prep",
        clientId = "YOUR_CLIENT_ID_PREP",
        appName = "Acme Store"
    ),
    LOGISTICS_DX(
        id = "logistics",
        clientId = "YOUR_CLIENT_ID_LOGISTICS",
        appName = "Acme Store"
    ),
    KMS(
        id = "kms",
        clientId = "YOUR_CLIENT_ID_KMS",
        appName = "Acme Store"
    );

    /**
     * The empty companion object gives a PlatformInformation.Companion receiver on which extension
     * functions can be declared.
     */
    companion object
}
