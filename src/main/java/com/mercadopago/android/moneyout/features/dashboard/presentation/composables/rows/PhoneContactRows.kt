/*
 * Draws one tappable list row for a phone contact and hands the contact's deeplink to the caller's
 * onNavigate callback when tapped. The row's leading slot shows the contact's thumbnail, its body
 * shows an optional circular image next to the contact text, its subtitle shows the name, and its
 * trailing slot shows an optional badge pill. PhoneContactRow decides which parts appear from the
 * nullable and empty fields of PhoneContactModel and imageUrl. The private GetContactInfo picks
 * the single line of contact text.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.badge.AndesBadgePill
import com.quanerex.android.andes.components.badge.b
import com.quanerex.android.andes.components.badge.g
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.v
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.d
import com.quanerex.android.andes.components.thumbnail.e
import com.quanerex.android.andes.components.thumbnail.j
import com.quanerex.android.andes.components.thumbnail.k
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.Thumbnail

/**
 * The opt-in is needed because testTagsAsResourceId, set in the semantics blocks below, is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PhoneContactRow(
    modifier: Modifier = Modifier,
    phoneContact: PhoneContactModel,
    imageUrl: String?,
    onNavigate: (String) -> Unit,
    contentDescription: String? = null,
) {
    // The row does not navigate by itself: each tap only calls onNavigate with
    // phoneContact.deeplink, so the caller owns the navigation.
    AndesListRow(
        modifier = modifier
            .fillMaxWidth()
            .background(a.colors.a.b)
            .testTag("profile_dashboard_card")
            .semantics(mergeDescendants = true) {
                // Exposes the test tags of this subtree as resource ids, so UI automation tools
                // outside Compose can find the tagged nodes.
                testTagsAsResourceId = true
                // With mergeDescendants the row reads as one accessibility node. An explicit
                // description is set only when the caller passes one; otherwise the merged child
                // texts are what gets announced.
                if (contentDescription != null) this.contentDescription = contentDescription
            },
        onClick = { onNavigate(phoneContact.deeplink) },
        paddingHorizontal = v.large(),
        size = com.quanerex.android.andes.components.listrow.q.large(),
        leading = {
            Thumbnail(icon = null, thumbnailId = phoneContact.thumbnailId)
        },
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("profile_info_column"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(a.spacing.b.c)
            ) {
                // Both a null imageUrl and an empty string skip the image. In that case the
                // contact text starts at the row's left edge instead of after the thumbnail and
                // spacing.
                if (!imageUrl.isNullOrEmpty()) {
                    // ContentScale.Inside only shrinks an image that is larger than the clipped
                    // circle and never enlarges a smaller one. The circle clip and background keep
                    // the picture round either way.
                    AndesThumbnail(
                        modifier = modifier
                            .testTag("entities_container")
                            .background(
                                a.colors.a.b,
                                CircleShape
                            ),
                        enabled = true,
                        colors = e.mute(),
                        shape = j.c,
                        type = d.e,
                        size = k.tiny(),
                        loading = false,
                        content = {
                            CanvasAsyncImage(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(CircleShape),
                                model = imageUrl,
                                contentScale = ContentScale.Inside
                            )
                        }
                    )
                }
                // This call always runs after the optional image, inside the same horizontally
                // spaced Row. When both contact fields are null it draws nothing, and only the
                // image remains.
                GetContactInfo(
                    email = phoneContact.email,
                    phoneNumber = phoneContact.phoneNumber
                )
            }
        },
        subtitle = {
            if (phoneContact.name.isNotEmpty()) {
                // A blank name hides the subtitle entirely. A long name is cut to a single line.
                AndesText(
                    modifier = Modifier.testTag("profile_name"),
                    text = phoneContact.name,
                    color = a.colors.k.a,
                    style = a.typography.b.c.b,
                    maxLines = 1
                )
            }
        },
        trailing = {
            phoneContact.badgeText?.let {
                // The pill appears whenever badgeText is non-null, so an empty string still draws
                // an empty pill. Like the row, it sets its own resource-id flag so its test tag is
                // visible to automation.
                AndesBadgePill(
                    modifier = Modifier
                        .testTag("pill_MEP")
                        .semantics { testTagsAsResourceId = true },
                    hierarchy = g.c,
                    color = b.brand(),
                    size = com.quanerex.android.andes.components.badge.q.large(),
                    content = {
                        AndesText(it)
                    },
                )
            }
        }
    )
}

/** Shows the phone number, falling back to the e-mail; nothing when both are missing. */
@Composable
private fun GetContactInfo(email: String?, phoneNumber: String?) {
    // The guard only checks for null. For example, phoneNumber = "" with email = "a@b" shows an
    // empty line, because an empty number is not null and still wins over the e-mail.
    if (email != null || phoneNumber != null) {
        // A single line with an ellipsis keeps long numbers or addresses from growing the row's
        // height.
        AndesText(
            modifier = Modifier.testTag("phone_contact_info"),
            text = phoneNumber ?: email ?: "",
            color = a.colors.k.b,
            style = a.typography.a.c.b,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
