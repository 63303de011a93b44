/*
 * Holds the content of an alias screen as a serializable data class: texts, an input, two optional
 * buttons, an alias, an optional toolbar and background color, and a success deeplink. Every field
 * is nullable except successDeeplink, and toolbar alone has a default. As TrackingInfo it exposes
 * trackId and returns flow from retrieveFlow.
 */
package com.quanerex.android.singleplayer.billpayments.alias.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import java.io.Serializable

@Model
data class AliasScreen(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val input: Input?,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val alias: Alias?,
    val flow: String?,
    override val trackId: String?,
    val successDeeplink: String,
    val textOrientation: String?,
    val toolbar: ToolbarDTO? = null,
    val backgroundColor: AndesColorStyles?
) : Serializable, TrackingInfo {

    companion object {
        /**
         * A fixed serialVersionUID lets Java serialization read saved instances across builds as
         * long as the fields stay compatible.
         */
        private const val serialVersionUID = 87443303750350259L
    }

    override fun retrieveFlow(): String? = flow
}
