/*
 * Builds a view configuration from the attributes read from the theme, copying the header title,
 * subtitle, background color and icon across.
 */
package com.mercadopago.android.point_ui.components.congratsview.factory

import com.mercadopago.android.point_ui.components.congratsview.CongratsBadge

/**
 * This class converts componentAttrs to Configuration Objects
 */
internal object CongratsContainerViewMapper {

    @JvmStatic
    fun toConfiguration(congratsContainerViewAttr: CongratsContainerViewAttr): CongratsContainerViewConfiguration {
        // Actions start as a new empty mutable list and the badge is always the default badge;
        // neither is taken from the attributes.
        return CongratsContainerViewConfiguration(
            title = congratsContainerViewAttr.titleHeader,
            actions = mutableListOf(),
            badge = CongratsBadge.DefaultBadge.DEFAULT,
            backgroundHeader = congratsContainerViewAttr.backgroundHeader,
            iconHeader = congratsContainerViewAttr.iconHeader,
            subtitle = congratsContainerViewAttr.subtitleHeader
        )
    }
}
