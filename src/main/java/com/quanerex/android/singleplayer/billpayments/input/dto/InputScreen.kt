/*
 * Describes an input screen through its texts, input field, menu and primary buttons, toolbar and
 * background style, and carries the AdditionalInfo and track id it exposes through TrackingInfo2.
 * Every property except toolbar must be passed, though each may be null.
 */
package com.quanerex.android.singleplayer.billpayments.input.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ToolbarDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingInfo2
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import java.io.Serializable

@Model
class InputScreen(
    val type: String?,
    val title: String?,
    val label: String?,
    val description: String?,
    val input: Input?,
    val menu: Button?,
    val buttonPrimary: Button?,
    val id: String?,
    val additionalInfo: AdditionalInfo?,
    override val trackId: String?,
    val textOrientation: String?,
    val toolbar: ToolbarDTO ?= null,
    val backgroundColor: AndesColorStyles?,

) : Serializable, TrackingInfo2 {
    /**
     * Reads the flow from additionalInfo, returning an empty string when additionalInfo or its
     * flow is null. Because flow is a var, a change made after the screen was built shows up here.
     */
    override fun retrieveFlow(): String {
        return additionalInfo?.flow ?: ""

    }
}
