/*
 * A stateless singleton callback that ignores each call it gets.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

internal object PermissionCardNoOpAction2 : () -> Unit {
    override fun invoke() {}
}
