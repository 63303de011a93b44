/*
 * Adds a block of recent profiles to a lazy list: an optional subtitle item, one row per
 * ProfileItem, and an optional trailing spacer. gridRecentProfilesSection is a LazyListScope
 * extension, so it has to be called from inside a LazyColumn content block, as the preview wrapper
 * does. Each row gets its profile plus two small handler objects that pass clicks and option
 * changes on to the caller's lambdas. The previews send either fixed PreviewParams or inline lists
 * through GridRecentProfilesSectionPreview, and they build their sample profiles with
 * createProfileItem.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * Puts the section in a full-width LazyColumn inside FujiView, because gridRecentProfilesSection
 * can only emit items from a lazy list's content block. Both callbacks ignore their arguments, so
 * clicks in the preview do nothing.
 */
@Composable
private fun GridRecentProfilesSectionPreview(
    title: String?,
    contacts: List<ProfileItem>
) {
    FujiView {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            gridRecentProfilesSection(
                title = title,
                listRecentProfiles = contacts,
                onActions = { _, _, _ -> /* No-op for preview */ },
                onItemClicked = { _, _, _ -> /* No-op for preview */ }
            )
        }
    }
}

// ===========================
// CONTACT ITEM VARIATIONS PREVIEWS
// ===========================

private data class PreviewParams(
    val title: String?,
    val contacts: List<ProfileItem>
)

/**
 * Gives the variations preview two single-contact cases, one with both flags off and one with
 * isVoc and isVerified on. Each case renders as its own preview.
 */
private class ProfileItemsPreviewProvider : PreviewParameterProvider<PreviewParams> {
    override val values: Sequence<PreviewParams> = sequenceOf(

        PreviewParams(
            title = "Basic Transfer",
            contacts = listOf(
                createProfileItem(
                    id = "contact1",
                    name = "John Doe",
                    isVoc = false,
                    isVerified = false
                )
            )
        ),
        PreviewParams(
            title = "VOCÊ + Verified",
            contacts = listOf(
                createProfileItem(
                    id = "contact2",
                    name = "María González",
                    isVoc = true,
                    isVerified = true
                )
            )
        )
    )
}

/**
 * Renders once for each PreviewParams value that ProfileItemsPreviewProvider yields.
 */
@Preview(name = "Grid Recent Profiles - Variations", showBackground = true)
@Composable
private fun GridRecentProfilesSectionVariationsPreview(
    @PreviewParameter(ProfileItemsPreviewProvider::class) params: PreviewParams
) {
    GridRecentProfilesSectionPreview(
        title = params.title,
        contacts = params.contacts
    )
}

@Preview(name = "Grid Recent Profiles - With Title and Contacts", showBackground = true)
@Composable
private fun GridRecentProfilesWithTitleAndContactsPreview() {
    GridRecentProfilesSectionPreview(
        title = "Your recent contacts",
        contacts = listOf(
            createProfileItem(
                id = "1",
                name = "John Doe",
                isVoc = true,
                isVerified = true
            ),
            createProfileItem(
                id = "2",
                name = "Maria Silva",
                isVoc = false,
                isVerified = false
            ),
            createProfileItem(
                id = "3",
                name = "Carlos Gomez",
                isVoc = false,
                isVerified = false
            )
        )
    )
}

@Preview(name = "Grid Recent Profiles - With Title No Contacts", showBackground = true)
@Composable
private fun GridRecentProfilesWithTitleNoContactsPreview() {
    // The empty list suppresses the subtitle, but the list is not null, so only the trailing
    // spacer item renders here.
    GridRecentProfilesSectionPreview(
        title = "Your recent contacts",
        contacts = emptyList()
    )
}

@Preview(name = "Grid Recent Profiles - No Title With Contacts", showBackground = true)
@Composable
private fun GridRecentProfilesNoTitleWithContactsPreview() {
    // A null title skips the subtitle item, while the rows and the trailing spacer still render.
    GridRecentProfilesSectionPreview(
        title = null,
        contacts = listOf(
            createProfileItem(
                id = "1",
                name = "John Doe",
                isVoc = false,
                isVerified = false
            ),
            createProfileItem(
                id = "2",
                name = "Maria Silva",
                isVoc = false,
                isVerified = false
            )
        )
    )
}

/**
 * Builds a ProfileItem through its positional constructor, so the arguments below must stay in
 * declaration order. Every sample gets the same two image entities, and its options object, user
 * id and deep link are all derived from id.
 */
private fun createProfileItem(
    id: String,
    name: String,
    isVoc: Boolean = false,
    isVerified: Boolean = false
): ProfileItem {
    val imageType = ImageType.URL
    val entities = ProfileItem.Entities(
        "+2",
        listOf(
            ProfileItem.Entity("https://picsum.photos/200", imageType),
            ProfileItem.Entity("https://picsum.photos/200", imageType)
        )
    )
    // The initials are the first two characters of the name, uppercased: "John Doe" gives "JO" and
    // "María González" gives "MA".
    val thumbnail = ProfileItem.Thumbnail(null, name.take(2).uppercase())
    val options = ProfileItem.Options(
        "options_$id",
        "Options",
        null,
        emptyList(),
        null,
        "Options for $name"
    )
    // The badge text is set only when isVoc is true and is null otherwise. isVerified is passed
    // through unchanged.
    return ProfileItem(
        id,
        name,
        "user_$id",
        null,
        false,
        false,
        listOf(name),
        null,
        null,
        "$name@examplepay",
        if (isVoc) "VOCÊ" else null,
        isVerified,
        thumbnail,
        entities,
        "mp://profile/$id",
        options,
        null,
        mapOf("text" to "Some description for $name"),
        null,
        null,
        null,
        null,
        false
    )
}

/**
 * Emits items into the receiving lazy list. A subtitle item appears only when title is non-null
 * and the list has at least one profile. Then comes one keyed row per profile, and then a spacer
 * unless requireSpacer is true. titleContent becomes the subtitle's right icon.
 */
fun LazyListScope.gridRecentProfilesSection(
    title: String?,
    listRecentProfiles: List<ProfileItem>?,
    onActions: (
        id: String,
        options: ProfileItem.Options,
        isOptionEnabled: Boolean
    ) -> Unit,
    onItemClicked: (deepLink: String, id: String, track: TrackResponse?) -> Unit,
    titleContent: (@Composable () -> Unit)? = null,
    requireSpacer: Boolean = false
) {
    // This check guards only the subtitle: a null or empty list never shows it, even when a title
    // is given.
    if (!listRecentProfiles.isNullOrEmpty()) {
        // The key is a fixed value, so the subtitle keeps the same identity across recompositions.
        // Its text also serves as the content description, and the item carries the
        // profile_section test tag.
        title?.let {
            // The key appends the text form of the String companion object
            item(key = "Grid" + String) {
                FujiTitle(
                    FujiTitleProperties(
                        text = it,
                        hierarchy = FujiTitleHierarchy.SUBTITLE,
                        rightIcon = titleContent
                    ),
                    Modifier
                        .padding(
                            start = FujiTheme.spacing.spacing400,
                            top = FujiTheme.spacing.spacing600,
                            end = FujiTheme.spacing.spacing400
                        )
                        .testTag("profile_section")
                        .semantics { contentDescription = it }
                )
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
            }
        }
    }

    // A null list emits nothing. An empty list emits no rows but still reaches the spacer check.
    // For example, 3 profiles with a title and requireSpacer false give 5 items: subtitle, 3 rows
    // and a spacer.
    listRecentProfiles?.let {
        // Rows are keyed by item.id, so ids must be unique across the whole LazyColumn, which
        // rejects duplicate keys. New handler objects are made per row so each one binds that
        // row's own item.
        itemsIndexed(
            items = it,
            key = { _, item -> item.id }
        ) { _, item ->
            ProfileContactItem(
                item,
                ProfileDeeplinkHandler(onItemClicked, item),
                ProfileOptionsHandler(onActions)
            )
        }
        if (!requireSpacer) {
            item {
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing400))
            }
        }
    }
}
