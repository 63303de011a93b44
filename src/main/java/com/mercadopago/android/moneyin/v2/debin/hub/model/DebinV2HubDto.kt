/*
 * Hub payload whose fields are all nullable, so any part may be absent.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.model

internal data class DebinV2HubDto(
    val accounts: List<DebinV2Account>?,
    val actions: List<Actions>?,
    val iconFooter: String?,
    val tooltip: TooltipApiModel?,
)
