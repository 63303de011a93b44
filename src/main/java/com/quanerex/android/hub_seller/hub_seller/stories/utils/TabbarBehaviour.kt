/*
 * Base tab bar behaviour that decides whether its tab is selected from the visibility of its
 * fragment.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.utils

import com.quanerex.android.commons.core.behaviour.Behaviour

internal abstract class TabbarBehaviour : Behaviour() {

    /**
     * If there is no fragment, the tab counts as selected.
     */
    fun isTabItemSelected(): Boolean = fragment?.isVisible ?: true
}
