/*
 * Holds the button text, button type, title, subtitle and background colour string of a cards
 * banner brick. It also carries optional Flox events that BannerBrickViewBuilder performs when the
 * banner button is tapped.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.banner

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

class BannerBrickData(
    private val buttonText: String,
    private val type: Int,
    private val title: String,
    private val subtitle: String,
    private val backgroundColor: String
) : Serializable {

    /**
     * Set after construction, not through the constructor; null leaves the banner button with no
     * action.
     */
    var events: List<FloxEvent<*>>? = null

    fun getButtonText(): String = buttonText

    fun getButtonType(): Int = type

    fun getTitle(): String = title

    fun getSubTitle(): String = subtitle

    fun getBackGroundColor(): String = backgroundColor

    companion object {
        const val TYPE = "cards_banner"
    }
}
