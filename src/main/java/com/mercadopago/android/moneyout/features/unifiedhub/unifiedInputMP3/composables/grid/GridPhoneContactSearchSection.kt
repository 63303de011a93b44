/*
 * Adds a phone-contact search section to a lazy list: an optional subtitle header, one row per
 * contact, then a trailing spacer. gridPhoneContactSearchSection is an extension on LazyListScope,
 * so it only contributes items and must be called inside a lazy list builder such as LazyColumn,
 * as the previews do. Each row is drawn by GridPhoneContactItem, which receives the query,
 * placeholder and both callbacks unchanged. The previews cover a null or present title, empty or
 * filled lists and different query values, building their models with sampleContact.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel

@Preview(name = "Grid Phone Contact - Sin título con contactos", showBackground = true)
@Composable
private fun GridPhoneContactNoTitleWithContactsPreview() {
    LazyColumn {
        gridPhoneContactSearchSection(
            title = null,
            list = listOf(sampleContact(1, "Carlos Díaz", "+57 300 1234567")),
            query = null,
            action = {},
            onTrack = {},
            placeholder = null,
        )
    }
}

/**
 * Draws one preview per value from ContactsPreviewProvider, passing on its title, list and query.
 */
@Preview(name = "Grid Phone Contact Search - Variaciones", showBackground = true)
@Composable
private fun GridPhoneContactSearchSectionVariationsPreview(
    @PreviewParameter(ContactsPreviewProvider::class)
    previewParam: PhoneContactPreviewParam,
) {
    LazyColumn {
        gridPhoneContactSearchSection(
            title = previewParam.title,
            list = previewParam.list,
            query = previewParam.query,
            action = {},
            onTrack = {},
            placeholder = null,
        )
    }
}

internal fun LazyListScope.gridPhoneContactSearchSection(
    title: String?,
    list: List<PhoneContactModel>?,
    query: String?,
    action: (PhoneContactModel) -> Unit,
    onTrack: () -> Unit,
    placeholder: String?
) {
    // A null list emits nothing, not even the title or the spacer. An empty list still emits the
    // title, if any, and the spacer, as the preview with a title and no contacts shows.
    val phoneContacts = list ?: return
    title?.let {
        // The key contains the title text, so a new title gives the header a new key. No other
        // item in the same list may use this key string.
        item(key = "phoneContact$it") {
            FujiTitle(
                properties = FujiTitleProperties(
                    text = it,
                    hierarchy = FujiTitleHierarchy.SUBTITLE
                ),
                modifier = Modifier
                    .padding(
                        start = FujiTheme.spacing.spacing400,
                        top = FujiTheme.spacing.spacing600,
                        end = FujiTheme.spacing.spacing400,
                    )
                    .testTag("phone_section")
                    .semantics {
                        // Screen readers announce the title text and treat this node as a heading
                        // for navigation.
                        contentDescription = it
                        heading()
                    }
            )
            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
        }
    }
    // Rows are keyed by phoneNumber, so each number must be unique within the list because lazy
    // list keys must not repeat.
    items(phoneContacts, key = { it.phoneNumber }) { contact ->
        GridPhoneContactItem(
            contact = contact,
            query = query,
            onTrack = onTrack,
            action = action,
            placeholder = placeholder
        )
    }
    // This spacer has no key and is added whenever the list is non-null, even when it is empty.
    item {
        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing1200))
    }
}

/**
 * Only the id, name and phone vary between preview contacts; the other arguments are fixed sample
 * values, and the name is also wrapped in an AnnotatedString.
 */
private fun sampleContact(id: Int, name: String, phone: String) = PhoneContactModel(
    id,
    "mp_123",
    name,
    "EE",
    "jane.doe@example.com",
    phone,
    AnnotatedString(name),
    AnnotatedString("jane.doe@example.com"),
    false,
    null,
)

@Preview(name = "Grid Phone Contact - Con título sin contactos", showBackground = true)
@Composable
private fun GridPhoneContactWithTitleNoContactsPreview() {
    LazyColumn {
        gridPhoneContactSearchSection(
            title = "Title",
            list = emptyList(),
            query = null,
            action = {},
            onTrack = {},
            placeholder = null,
        )
    }
}

@Preview(name = "Grid Phone Contact - Con título y contactos", showBackground = true)
@Composable
private fun GridPhoneContactWithTitleAndContactsPreview() {
    LazyColumn {
        gridPhoneContactSearchSection(
            title = "Title",
            list = listOf(sampleContact(2, "Ana Pérez", "3001234567")),
            query = "Ana",
            action = {},
            onTrack = {},
            placeholder = null,
        )
    }
}
