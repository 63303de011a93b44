/*
 * Serializable banner data whose private constructor values are read through getters with
 * different names, such as type through getButtonType. The events list is settable and starts as
 * null.
 */
package com.quanerex.android.commons.flox.components.banner

import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

class BannerBrickData(val buttonText: String,
                      private val type: Int,
                      val title: String,
                      private val subtitle: String,
                      private val backgroundColor: String) : Serializable {

    var events: List<FloxEvent<*>>? = null

    fun getButtonType(): Int = type

    fun getSubTitle(): String = subtitle

    fun getBackGroundColor(): String = backgroundColor

    companion object {
        val bannerTag: String = "cards_banner"
            @JvmName("getTag")
            get
    }
}
