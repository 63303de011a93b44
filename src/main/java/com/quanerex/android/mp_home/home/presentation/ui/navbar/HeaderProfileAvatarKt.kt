/*
 * Renders a tappable profile header row with a stack of avatar thumbnails, then the profile title,
 * and a subtitle pill beneath the title when the profile has a subtitle. The avatar list is
 * derived once per profile and drives whether the stack appears at all. The row clips to rounded
 * corners, forwards taps to properties.onClick through clickableWhenReady, and reports an
 * analytics print event built from the profile's event data. For accessibility, the whole row
 * carries the title as its content description, while the visible text is hidden so the title is
 * announced once rather than twice.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy
import com.quanerex.android.mp3.foundations.FujiTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HeaderProfileAvatar(
    properties: HeaderProfileProperties,
    modifier: Modifier = Modifier
) {
    val profile = properties.profile

    // The analytics id is the event data's hash as a string; when eventData is null the safe call
    // yields a null Int whose toString is "null", and the properties fall back to an empty value
    // via orEmpty.
    val eventData = profile.eventData

    // Keyed on profile, so the mapping reruns only when the profile changes. Each avatar becomes
    // an image if its url is non-empty, else text if its monogram is non-empty, else a generic
    // user icon; for example, url null with monogram "AB" gives a text thumbnail. An empty avatar
    // list makes takeIf return null, and orEmpty turns that into an empty list, so no stack is
    // drawn.
    val stackedContentList = remember(profile) {
        profile.avatars.takeIf { it.isNotEmpty() }?.map { avatarModel ->
            if (!avatarModel.url.isNullOrEmpty()) {
                FujiThumbnailContent.Image(
                    image = FujiImageSource.Remote(url = avatarModel.url!!)
                )
            } else if (!avatarModel.monogram.isNullOrEmpty()) {
                FujiThumbnailContent.Text(text = avatarModel.monogram!!)
            } else {
                FujiThumbnailContent.Icon(icon = FujiImageSource.Icon.User())
            }
        }.orEmpty()
    }

    val spacing = FujiTheme.spacing

    val subtitleModel = profile.subtitle
    // Clip comes before clickableWhenReady so the press feedback stays inside the rounded shape; a
    // clickable applied first would draw outside the corners.
    Row(
        modifier = modifier.clip(shape = RoundedCornerShape(size = spacing.spacing400))
            .clickableWhenReady(
                onClick = properties.onClick
            )
            .semantics {
                // The row is read as one labelled element using the title; the inner texts are
                // marked invisibleToUser below to avoid a duplicate announcement.
                contentDescription = profile.title
            }
            .homePrintable(
                id = eventData?.hashCode().toString(),
                properties = eventData.orEmpty()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The stack is skipped for an empty list, but the spacer after it is still added, so the
        // text always has the same leading gap.
        if (stackedContentList.isNotEmpty()) {
            FujiThumbnail.Stacked(
                properties = FujiThumbnailProperties.Stacked(
                    items = stackedContentList,
                    size = FujiThumbnailSize.SIZE_32,
                    hierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL,
                    hasBorder = true
                )
            )
        }
        Spacer(modifier = Modifier.width(spacing.spacing300))
        // With a subtitle, the title and pill are stacked in a column; without one, the title
        // stands alone with the same end padding and typography, so both layouts align.
        if (subtitleModel != null) {
            Column(
                modifier = Modifier
                    .padding(end = spacing.spacing200)
                    .semantics {
                        invisibleToUser()
                    },
                verticalArrangement = Arrangement.Center,
            ) {
                FujiText( // Title
                    properties = FujiTextProperties(
                        text = profile.title,
                        type = FujiTypographyToken.BODY_MEDIUM_STRONG,
                        color = FujiColorToken.TEXT_PRIMARY,
                        maxLines = 1
                    ),
                )
                Spacer(
                    modifier = Modifier.height(
                        height = spacing.spacing100
                    )
                )
                // All four pill settings come straight from the subtitle model, so the model
                // decides the badge's look.
                FujiBadge.Pill( // Subtitle
                    properties = FujiBadgeProperties.Pill(
                        text = subtitleModel.text,
                        size = subtitleModel.size,
                        style = subtitleModel.style,
                        hierarchy = subtitleModel.hierarchy
                    )
                )
            }
        } else {
            FujiText( // Title
                properties = FujiTextProperties(
                    text = profile.title,
                    type = FujiTypographyToken.BODY_MEDIUM_STRONG,
                    color = FujiColorToken.TEXT_PRIMARY,
                    maxLines = 1
                ),
                modifier = Modifier
                    .padding(end = spacing.spacing200)
                    .semantics {
                        invisibleToUser()
                    }
            )
        }
    }
}
