/*
 * Renders one contact profile as a list row with a thumbnail, the name, an optional badge, an
 * extra-info line of entity icons with an optional nickname, and an overflow menu. ProfileRow maps
 * a ProfileItem into contact-row properties. Tapping the row calls onItemClicked with the deeplink
 * and uid. The overflow menu built by createOptions either repeats that tap or hands the options
 * to onActions. Each callback lambda is wrapped in remember, keyed on the profile and callbacks,
 * so it is rebuilt only when those inputs change; two previews show the image and initials
 * variants.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactBadge
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactBadgeColor
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactColor
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactExtraInfo
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactRightColumn
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * Keeps no state of its own: everything shown comes from profile, and the parent decides what taps
 * and menu actions do through the two callbacks.
 */
@Composable
fun ProfileRow(
        modifier: Modifier = Modifier,
        profile: ProfileItem,
        onItemClicked: (url: String, sectionId: String?) -> Unit,
        onActions: (String, ProfileItem.Options, Boolean) -> Unit
) {
    val contactColor = FujiListRowContactColor.NEUTRAL
    // An image takes priority over initials. A non-null, non-empty thumbnail value becomes a
    // remote image; otherwise the initials are shown as text. If thumbnail itself is null the text
    // is empty. For example, value "" with initials "AR" shows "AR".
    val contentImage =
            profile.thumbnail?.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { modelUrl ->
                        FujiThumbnailContent.Image(
                                image = FujiImageSource.Remote(remoteUrl = modelUrl)
                        )
                    }
                    ?: FujiThumbnailContent.Text(
                            text =
                                    profile.thumbnail?.initials.orEmpty()
                    )
    // Read into a local val so the null-or-empty check in extraInfo smart-casts it to a non-null
    // String for the text argument.
    val nickname = profile.nickname

    // Nulls degrade to empty or absent parts: a null name gives empty main text, a null badge
    // gives no badge slot, null entities give no extra info, and a null isFavorite counts as
    // false. The remembered actionSlot passes the deeplink (empty if null) and the uid to
    // onItemClicked.
    FujiListRow.Contact(
            property =
                    FujiListRowProperties.Contact(
                            mainInfo = profile.name.orEmpty(),
                            contactColor = contactColor,
                            leftSlot = contentImage,
                            mainInfoIsSingleLine = true,
                            mainInfoDescription = null,
                            badgesSlot =
                                    profile.badge?.let { badge ->
                                        FujiListRowContactBadge.Pill(
                                                text = badge,
                                                color = FujiListRowContactBadgeColor.ACCENT
                                        )
                                    },
                            actionSlot =
                                    remember(profile, onItemClicked) {
                                        { onItemClicked(profile.deeplink.orEmpty(), profile.uid) }
                                    },
                            applyTextBlur = false,
                            extraInfo =
                                    profile.entities?.let { entities ->
                                        val thumbnails =
                                                mutableListOf<FujiThumbnailContent>().apply {
                                                    // Icons are added in list order, each value turned
                                                    // into a remote URL with toString. A null icons list
                                                    // adds nothing here.
                                                    entities.icons?.forEach { entity ->
                                                        add(
                                                                FujiThumbnailContent.Image(
                                                                        image =
                                                                                FujiImageSource
                                                                                        .Remote(
                                                                                                remoteUrl =
                                                                                                        entity.value.toString()
                                                                                        )
                                                                )
                                                        )
                                                    }
                                                    // The remaining text is appended after the icons.
                                                    // For example, two icons plus "+2" give three
                                                    // thumbnails, the last of them text.
                                                    entities.remaining?.let { remaining ->
                                                        add(
                                                                FujiThumbnailContent.Text(
                                                                        text = remaining
                                                                )
                                                        )
                                                    }
                                                }

                                        // Picks the extra-info variant. A non-empty nickname shows
                                        // the thumbnails with text; a null or "" nickname shows
                                        // thumbnails only. The thumbnail list is empty when
                                        // entities exist but both icons and remaining are null.
                                        if (!nickname.isNullOrEmpty()) {
                                            FujiListRowContactExtraInfo.ThumbnailsText(
                                                    thumbnails = thumbnails,
                                                    text = nickname
                                            )
                                        } else {
                                            FujiListRowContactExtraInfo.Thumbnails(
                                                    thumbnails = thumbnails
                                            )
                                        }
                                    },
                            overflowMenu = profile.createOptions(onActions, onItemClicked),
                            isFavorite = profile.isFavorite == true
                    ),
            modifier =
                    modifier.semantics(mergeDescendants = true) {
                        // Because mergeDescendants is true, accessibility treats the row as one
                        // node described by the profile name, or by an empty string when the name
                        // is null.
                        contentDescription = profile.name.orEmpty()
                    }
    )
}

/**
 * Returns null when the profile has no options, so the row then has no overflow menu.
 */
@Composable
private fun ProfileItem.createOptions(
        onActions: (String, ProfileItem.Options, Boolean) -> Unit,
        onItemClicked: (url: String, sectionId: String?) -> Unit
): FujiListRowContactRightColumn? {
    // Inside this let, options is the non-null lambda parameter. Meanwhile deeplink, uid,
    // isFavorite and description are read from the ProfileItem receiver, and the remember keys
    // include that receiver.
    return options?.let { options ->
        FujiListRowContactRightColumn.OverflowMenu(
                onClick =
                        remember(options, onItemClicked, this, onActions) {
                            {
                                // Without actions the menu behaves like a tap on the row
                                if (options.actions.isNullOrEmpty()) {
                                    // Sends the same payload as the row's actionSlot, so a menu
                                    // tap and a row tap reach the caller identically.
                                    onItemClicked(deeplink.orEmpty(), uid)
                                } else {
                                    // Null uid and isFavorite are normalised before the call. For
                                    // example, a profile with uid null and isFavorite null gives
                                    // onActions("", options, false).
                                    onActions(uid.orEmpty(), options, isFavorite == true)
                                }
                            }
                        },
                contentDescription = description?.get("options").orEmpty()
        )
    }
}

/**
 * Preview of the image path. The thumbnail value is set, so the remote image is shown. The
 * nickname "Rivera" is non-empty, so ThumbnailsText is used, with two icons followed by "+2".
 */
@Composable
@Preview(name = "ProfileRow Preview with User Image", showBackground = true)
private fun ProfileRowWithUserImagePreview() {
    // options.actions is an empty list, so in this preview the overflow menu falls through to
    // onItemClicked rather than onActions.
    val data =
            ProfileItem(
                    uid = "123456",
                    name = "Ana Test",
                    id_user = "userId",
                    badge = null,
                    isDisabled = false,
                    applyTextBlur = false,
                    roles = listOf("Rivera", "ana"),
                    divider = null,
                    tags = listOf("1122334455"),
                    nickname = "Rivera",
                    id_type_person = "VOS",
                    allowedPixTransfer = true,
                    thumbnail =
                            ProfileItem.Thumbnail(
                                    value = "https://picsum.photos/200",
                                    initials = null
                            ),
                    entities =
                            ProfileItem.Entities(
                                    remaining = "+2",
                                    icons =
                                            listOf(
                                                    ProfileItem.Entity(
                                                            value = "https://picsum.photos/200",
                                                            type = ImageType.URL
                                                    ),
                                                    ProfileItem.Entity(
                                                            value = "https://picsum.photos/200",
                                                            type = ImageType.URL
                                                    )
                                            )
                            ),
                    deeplink = "mercadopago://profile/123456",
                    options =
                            ProfileItem.Options(
                                    type = "options_button",
                                    description = "Test Pepito Perez",
                                    selected = null,
                                    actions = emptyList(),
                                    selectedText =  null,
                                    contentDescription =  "Options description"
                            ),
                    filter =  null,
                    isFavorite =  false
            )

    // The no-op callbacks are remembered, so they keep the same identity across recompositions and
    // do not change the remember keys inside ProfileRow.
    FujiView {
        ProfileRow(
                modifier = Modifier,
                onItemClicked = remember { { _: String, _: String? -> } },
                onActions = remember { { _: String, _: ProfileItem.Options, _: Boolean -> } },
                profile = data)
    }
}

/**
 * Preview of the initials path. With value null the thumbnail shows "AR" as text. With remaining
 * null and one icon, the extra info holds a single image next to the nickname.
 */
@Composable
@Preview(name = "ProfileRow with User Initials Preview", showBackground = true)
private fun ProfileRowWithUserInitialsPreview() {
    // Differs from the first preview only in thumbnail, entities, id_type_person and
    // allowedPixTransfer. ProfileRow reads only the first two of these, so those two are what
    // change the rendered row.
    val data =
            ProfileItem(
                    uid = "123456",
                    name = "Ana Test",
                    id_user = "userId",
                    badge = null, 
                    isDisabled = false,
                    applyTextBlur = false,
                    roles = listOf("Rivera", "ana"),
                    divider = null,
                    tags = listOf("1122334455"),
                    nickname = "Rivera",
                    id_type_person = null,
                    allowedPixTransfer = false,
                    thumbnail =
                            ProfileItem.Thumbnail(
                                    value = null,
                                    initials = "AR"
                            ),
                    entities =
                            ProfileItem.Entities(
                                    remaining = null,
                                    icons =
                                            listOf(
                                                    ProfileItem.Entity(
                                                            value = "https://picsum.photos/200",
                                                            type = ImageType.URL
                                                    )
                                            )
                            ),
                    deeplink = "mercadopago://profile/123456",
                    options =
                            ProfileItem.Options(
                                    type = "options_button",
                                    description = "Test Pepito Perez",
                                    selected = null,
                                    actions = emptyList(),
                                    selectedText =  null,
                                    contentDescription =  "Options description"
                            ),
                    filter =  null,
                    isFavorite =  false
            )

    // Hosted the same way as the first preview, so any visual difference comes from the data
    // alone.
    FujiView {
        ProfileRow(
                modifier = Modifier,
                onItemClicked = remember { { _: String, _: String? -> } },
                onActions = remember { { _: String, _: ProfileItem.Options, _: Boolean -> } },
                profile = data)
    }
}
