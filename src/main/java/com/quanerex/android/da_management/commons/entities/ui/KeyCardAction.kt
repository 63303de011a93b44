/*
 * Holds one card action: icon, batchIcon and actionLink default to null, while Kotlin callers must
 * pass title, action and track, even as null.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class KeyCardAction(
    val icon: String? = null,
    val batchIcon: String? = null,
    val actionLink: String? = null,
    val title: String?,
    val action: ItemAction?,
    val track: Track?
)
