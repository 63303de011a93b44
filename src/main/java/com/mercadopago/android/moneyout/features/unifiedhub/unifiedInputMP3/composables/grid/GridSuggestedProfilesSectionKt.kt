/*
 * Builds the suggested-profiles block of a lazy list: an optional subtitle header followed by one
 * grid item per contact. It also shows that block in design previews with sample data. The section
 * is an extension on LazyListScope, so it must be called from inside a LazyColumn content lambda
 * or similar, as the preview helper does. Callers pass two callbacks, and each row gets them
 * wrapped: ProfileDeeplinkClickHandler adds that contact's tracking data to clicks, and
 * ProfileOptionsClickHandler passes option taps straight through.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import androidx.compose.foundation.layout.fillMaxWidth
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

import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts

/**
 * Emits one header item plus one item per contact into the receiver list. optionalContent goes
 * only to the title, so it is dropped when the header has no title.
 */
internal fun LazyListScope.gridSuggestedProfilesSection(
    header: SuggestedContacts.Header?,
    contacts: List<ProfileItem>?,
    onActions: (id: String, options: ProfileItem.Options, isMyself: Boolean) -> Unit,
    onItemClicked: (deeplink: String, profileId: String, track: TrackResponse?) -> Unit,
    optionalContent: (@Composable () -> Unit)?
) {
    // An empty or null list hides the whole section, header included, which is why the
    // with-title-no-contacts preview renders nothing.
    if (contacts.isNullOrEmpty()) return
    // The header item is added even when header or its title is null, and then draws nothing. A
    // null id leaves the item with a position-based key.
    item(key = header?.id) {
        header?.title?.let { title ->
            FujiTitle(
                FujiTitleProperties(
                    title = title,
                    hierarchy = FujiTitleHierarchy.SUBTITLE,
                    optional = optionalContent,
                ),
                modifier = Modifier
                    .padding(
                        start = FujiTheme.spacing.spacing400,
                        top = FujiTheme.spacing.spacing600,
                        end = FujiTheme.spacing.spacing400,
                    )
                    .testTag("suggested_profile_section")
                    .semantics { contentDescription = title }
            )
        }
    }
    // Rows are keyed by contact id, so ids must be unique and differ from the header id, because
    // Compose rejects a key used twice in one list.
    itemsIndexed(
        items = contacts,
        key = { _, item -> item.id },
    ) { _, contact ->
        GridSuggestedProfileItem(
            profile = contact,
            onItemClicked = ProfileDeeplinkClickHandler(onItemClicked, contact),
            onActions = ProfileOptionsClickHandler(onActions),
        )
    }
}

/**
 * Wraps the section in FujiView and a padded full-width LazyColumn with no-op callbacks, so each
 * preview only supplies header and contacts.
 */
@Composable
private fun GridSuggestedProfilesSectionPreview(
    header: SuggestedContacts.Header?,
    contacts: List<ProfileItem>?,
) {
    FujiView {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FujiTheme.spacing.spacing300)
        ) {
            gridSuggestedProfilesSection(
                header = header,
                contacts = contacts,
                onActions = { _, _, _ -> },
                onItemClicked = { _, _, _ -> },
                optionalContent = null,
            )
        }
    }
}

@Preview(name = "Grid Suggested Profiles - With Title and Contacts", showBackground = true)
@Composable
private fun GridSuggestedProfilesWithTitleAndContactsPreview() {
    GridSuggestedProfilesSectionPreview(
        SuggestedContacts.Header("header", "Your recent contacts", null, null),
        listOf(
            previewProfileItem("1", "John Doe", isMyself = true),
            previewProfileItem("2", "Maria Silva"),
            previewProfileItem("3", "Carlos Gomez"),
        ),
    )
}

@Preview(name = "Grid Suggested Profiles - With Title No Contacts", showBackground = true)
@Composable
private fun GridSuggestedProfilesWithTitleNoContactsPreview() {
    GridSuggestedProfilesSectionPreview(
        SuggestedContacts.Header("header", "Your recent contacts", null, null),
        emptyList(),
    )
}

@Preview(name = "Grid Suggested Profiles - No Title With Contacts", showBackground = true)
@Composable
private fun GridSuggestedProfilesNoTitleWithContactsPreview() {
    GridSuggestedProfilesSectionPreview(
        null,
        listOf(
            previewProfileItem("1", "John Doe"),
            previewProfileItem("2", "Maria Silva"),
        ),
    )
}

@Preview(name = "Grid Suggested Profiles - No title, no contacts", showBackground = true)
@Composable
private fun GridSuggestedProfilesNoTitleAndNoContactsPreview() {
    GridSuggestedProfilesSectionPreview(null, null)
}

@Preview(name = "Grid Suggested Profiles - No title, no contacts", showBackground = true)
@Composable
private fun GridSuggestedProfilesTitleAndSingleContactsPreview() {
    GridSuggestedProfilesSectionPreview(
        SuggestedContacts.Header("header", "Your recent contacts", null, null),
        listOf(previewProfileItem("1", "John Doe", isMyself = true)),
    )
}

// Sample profile used by the previews; the thumbnail shows the first two letters of the name
private fun previewProfileItem(id: String, name: String, isMyself: Boolean = false): ProfileItem {
    val imageType = ImageType.URL
    // Every sample item shares the same "+2" label and two identical image entities, so previews
    // differ only by id, name and the myself flag.
    val entities = ProfileItem.Entities(
        "+2",
        listOf(
            ProfileItem.Entity("https://picsum.photos/200", imageType),
            ProfileItem.Entity("https://picsum.photos/200", imageType),
        ),
    )
    // take(2) tolerates short names: "J" stays "J", while "Maria Silva" becomes "MA".
    val thumbnail = ProfileItem.Thumbnail(null, name.take(2).uppercase())
    val options = ProfileItem.Options("options_$id", "Options", null, emptyList(), null, "Options for $name")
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
        "$name@example",
        if (isMyself) "VOCÊ" else null,
        false,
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
        false,
    )
}
