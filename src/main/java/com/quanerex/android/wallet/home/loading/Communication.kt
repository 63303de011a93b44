/*
 * Groups optional tooltips, animations and a config for one communication.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.wallet.home.tooltip.model.Tooltip

data class Communication(
    val tooltips: List<Tooltip>?,
    val animations: List<AnimationProperties>?,
    val configs: CommunicationConfig?
) {
    override fun toString(): String {
        // Labels use singular tooltip and animation, unlike the property names.
        return "Communication(tooltip=$tooltips, animation=$animations, configs=$configs)"
    }
}
