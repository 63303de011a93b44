/*
 * Routes each list-row variant through one entry point: every function takes the matching
 * FujiListRowProperties subtype and an optional Modifier and passes both unchanged to that
 * variant's composable. Nothing is stored and no call order is required.
 */
package com.quanerex.android.mp3.components.listrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.listrow.contact.ListRowContact
import com.quanerex.android.mp3.components.listrow.informative.ListRowInformative
import com.quanerex.android.mp3.components.listrow.simple.ListRowSimple

/**
 * The Fuji ListRow component groups the ListRow composables, one for each variant of
 * [FujiListRowProperties]: [Simple], [Contact] and [Informative].
 */
@Deprecated(
    message = "This component is deprecated. Please migrate to FintechListRow or FintechContactRow from FintechUI library."
)
/**
 * The object holds no fields, so its functions act as namespaced composables, called as
 * FujiListRow.Simple(properties).
 */
object FujiListRow {

    @Deprecated(
        message = "This component is deprecated. Please migrate to FintechContactRow from FintechUI library."
    )
    @Composable
    fun Contact(properties: FujiListRowProperties.Contact, modifier: Modifier = Modifier) {
        ListRowContact(properties, modifier)
    }

    /**
     * Unlike its siblings this variant carries no deprecation, but it is internal, so only code in
     * this module can call it.
     */
    @Composable
    internal fun Informative(
        properties: FujiListRowProperties.Informative,
        modifier: Modifier = Modifier
    ) {
        ListRowInformative(properties, modifier)
    }

    @Deprecated(
        message = "This component is deprecated. Migrate to FintechListRow from FintechUI library (options: FintechListRowSimple, FintechListRowButton, FintechListRowChevron, etc)."
    )
    @Composable
    fun Simple(properties: FujiListRowProperties.Simple, modifier: Modifier = Modifier) {
        // Modifier defaults to the empty Modifier, so callers may omit it.
        ListRowSimple(properties, modifier)
    }
}
