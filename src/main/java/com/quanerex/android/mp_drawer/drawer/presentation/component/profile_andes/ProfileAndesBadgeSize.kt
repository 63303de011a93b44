/*
 * Lists the badge sizes, each read from its lowercase JSON name through Gson's SerializedName.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile_andes

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ProfileAndesBadgeSize {
    @SerializedName("small")
    SMALL,

    @SerializedName("medium")
    MEDIUM,

}
