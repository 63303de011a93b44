/*
 * Bundles button entries with an optional group style into one BifurcatorItemData item.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button_group

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData

/**
 * The buttons list is non-null but may be empty.
 */
@Model
internal data class RemoteCardButtonGroup(
    val buttons: List<RemoteCardButtonGroupItem>,
    val style: RemoteCardButtonGroupStyle?,
) : BifurcatorItemData
