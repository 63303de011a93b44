/*
 * Picks a component out of a screen's component list by its type string, with one finder for each
 * layout slot.
 */
package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.dto.Component

/**
 * <h1>ComponentFinder</h1>
 *
 * This singleton object contains utility methods for working with Component lists.
 *
 */
object ComponentFinder {

    /**
     * Returns the first match; a null list yields null, and components whose type is null never
     * match.
     */
    public fun findCenterComponent(components: List<Component>?): Component? {
        return components?.find { it.type?.equals("center_components") == true }
    }

    public fun findStickyBottomComponent(components: List<Component>?): Component? {
        return components?.find { it.type?.equals("sticky_bottom") == true }
    }

    public fun findStickyTopComponent(components: List<Component>?): Component? {
        return components?.find { it.type?.equals("sticky_top") == true }
    }
}
