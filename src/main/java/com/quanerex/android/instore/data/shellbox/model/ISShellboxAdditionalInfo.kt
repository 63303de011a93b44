/*
 * Holds an informational block with a title, message, description, icon and an optional list of
 * actions, where every field may be null.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISShellboxAdditionalInfo(
    val title: String?,
    val message: String?,
    val description: String?,
    val icon: String?,
    val actions: List<ISShellboxAdditionalInfoAction>?,
)
