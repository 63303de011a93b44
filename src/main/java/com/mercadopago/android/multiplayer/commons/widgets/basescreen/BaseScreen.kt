/*
 * Holds the nullable title, subtitle, image reference and action list that
 * BaseScreenWidget.setContent renders.
 */
package com.mercadopago.android.multiplayer.commons.widgets.basescreen

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions

data class BaseScreen(
    val title: String?,
    val subtitle: String?,
    val image: String?,
    val actions: List<Actions>?
)
