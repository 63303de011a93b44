/*
 * Renders the icon for iconName as a composable object. It resolves a painter from the name, then
 * passes the painter, a test-tagged modifier and a value read through a.a(composer).h() to the
 * icon package's a.a.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.mp_search.search.utils.ui.IconPlaceholderComposables

internal class SectionHeaderButtonIcon(
    private val iconName: String,
) : (Composer, Int) -> Unit {

    /**
     * Only bits 0x0b of changed are checked. For changed 6 the result is 2, so the body is skipped
     * if the composer is skipping. For changed 3 the result stays 3, so the icon is always
     * redrawn.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips composition when nothing changed and the composer is skipping
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            // UI tests can find this node by the tag "section_header_icon_button".
            val iconButtonModifier = Modifier.testTag("section_header_icon_button")
            val iconPainter = IconPlaceholderComposables.iconPainter(iconName, null, composer, 0, 6)
            com.quanerex.android.andesui.compose.components.icon.a.a(iconPainter, null, iconButtonModifier, null, null, 0f, 0f, com.quanerex.android.andes_integrations.compose.theme.a.a(composer).h(), composer, 440, 120)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
