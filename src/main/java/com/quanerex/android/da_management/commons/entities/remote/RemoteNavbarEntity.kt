/*
 * Models the remote nav bar as an optional title plus items read from the JSON key navbar_items,
 * where an absent field is null.
 */
package com.quanerex.android.da_management.commons.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RemoteNavbarEntity(
    val title: String? = null,
    @SerializedName("navbar_items")
    val navbarItems: List<RemoteNavbarItemEntity>? = null
)
