/*
 * Models a header item in bifurcator data, with plain text plus an optional title and subtitle,
 * any of which may be null.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.header

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData
import com.quanerex.android.one_experience.commons.data.entity.RemoteText

@Model
data class RemoteHeader(
    val text: String?,
    val title: RemoteText?,
    val subtitle: RemoteText?
) : BifurcatorItemData
