/*
 * Enumerates dashboard flows, each with its identifying string value; the companion object
 * declares no members.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

internal enum class UnifiedDashboardFlow(val value: String) {
    TRANSFER_HUB("transfer_hub"),
    SELLERS("sellers"),
    PIX_CREDIT("pix_credit"),
    PIX_RECURRENT("pix_recurrent"),
    MULTI_TRANSFERS("multitransfers");
    companion object
}
