/*
 * Reads two accessibility label strings from JSON and turns them into the domain Accessibility
 * model.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.storiesview.domain.model.Accessibility
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AccessibilityDTO(
    @SerializedName("button_side_left") val buttonSideLeft: String,
    @SerializedName("button_side_right") val buttonSideRight: String
) {
    /**
     * Arguments are positional, so left must stay before right.
     */
    fun toDomain() = Accessibility(buttonSideLeft, buttonSideRight)
}
