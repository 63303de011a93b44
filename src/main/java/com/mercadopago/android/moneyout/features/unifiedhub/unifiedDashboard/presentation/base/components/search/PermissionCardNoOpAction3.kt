/*
 * A stateless singleton () -> Unit whose invoke has no effect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

internal object PermissionCardNoOpAction3 : () -> Unit {
    override fun invoke() {}
}
