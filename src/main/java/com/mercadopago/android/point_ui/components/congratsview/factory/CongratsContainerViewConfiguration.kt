package com.mercadopago.android.point_ui.components.congratsview.factory

import com.mercadopago.android.point_ui.components.AttrIds
import com.mercadopago.android.point_ui.components.congratsview.CongratsAction
import com.mercadopago.android.point_ui.components.congratsview.CongratsBadge

/**
 * This class defines styles of all view properties
 */
internal data class CongratsContainerViewConfiguration(
    val title: String = "",
    val subtitle: String? = "",
    val backgroundHeader: Int = AttrIds.andesColorGreen500,
    var actions: MutableList<CongratsAction>,
    val iconHeader: Int? = null,
    val badge: CongratsBadge? = null
)
