/*
 * DashboardEffect holding a favorite flag and name for an id that may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

data class SetFavorite2(
    val id: String?,
    val isFavorite: Boolean,
    val name: String
) : DashboardEffect {
    /**
     * Prints under the name SetFavorite, not SetFavorite2, e.g. "SetFavorite(id=null,
     * isFavorite=true, name=x)".
     */
    override fun toString(): String = "SetFavorite(id=$id, isFavorite=$isFavorite, name=$name)"
}
