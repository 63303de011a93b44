/*
 * Describes a detail item as optional title and description texts, an optional icon and an
 * optional accessibility string, usable wherever BifurcatorItemData is expected.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.detail

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData
import com.quanerex.android.one_experience.commons.data.entity.RemoteText

@Model
internal data class RemoteDetail(
    val title: RemoteText?,
    val description: RemoteText?,
    val icon: RemoteDetailIcon?,
    val accessibilityDescription: String?,
) : BifurcatorItemData
