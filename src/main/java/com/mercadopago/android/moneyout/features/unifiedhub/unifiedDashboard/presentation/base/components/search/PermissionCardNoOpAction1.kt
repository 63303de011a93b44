/*
 * A stateless singleton () -> Unit whose invoke does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

internal object PermissionCardNoOpAction1 : () -> Unit {
    override fun invoke() {}
}
