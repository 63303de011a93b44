/*
 * Wraps the dashboard content parsed from JSON, and its string form shows only that content.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

data class DashboardConfig(
    val content: Content
) {
    override fun toString(): String = "DashboardConfigurator(content=$content)"
}
