/*
 * Presentation status that carries an optional navigation bar configuration; the configuration may
 * be null.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status

import com.mercadopago.android.transfersdiscovery.core.domain.models.NavigationBarConfig

internal data class ConfigNavigationBar(
    val navigationBarUi: NavigationBarConfig?
)  : PresentationStatus
