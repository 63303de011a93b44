/*
 * Models a card-style button item for the bifurcator as BifurcatorItemData, grouping its text,
 * badge, images, click action, style and tracking.
 */
package com.quanerex.android.one_experience.bifurcator.data.items.card_button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData
import com.quanerex.android.one_experience.bifurcator.data.tracking.RemoteBifurcatorTracking
import com.quanerex.android.one_experience.commons.data.entity.RemoteText

/**
 * Only title is non-null; every other part, including isDisabled, may be null, so consumers must
 * pick defaults. As a data class it gets value-based equals, hashCode and copy over all eleven
 * properties.
 */
@Model
data class RemoteCardButton(
    val title: RemoteCardButtonTitle,
    val rightLabel: RemoteText?,
    val description: RemoteCardButtonDescription?,
    val badge: RemoteCardButtonBadge?,
    val leftImage: RemoteCardButtonLeftImage?,
    val rightImage: RemoteCardButtonRightImage?,
    val onClick: RemoteCardButtonOnClick?,
    val isDisabled: Boolean?,
    val accessibilityDescription: String?,
    val style: RemoteCardButtonStyle?,
    val tracking: RemoteBifurcatorTracking?
) : BifurcatorItemData
