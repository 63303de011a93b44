/*
 * Renders the top of a profile screen from an optional header: a huge thumbnail built from the
 * picture's value and initials, then the header title as the profile name. With no header, nothing
 * at all is emitted.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.Thumbnail
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse

@Composable
fun TopSection(modifier: Modifier = Modifier, header: ProfileResponse.Header? = null) {
    if (header == null) {
        return
    }
    Column(
        modifier = modifier
            .testTag("profile_top_section")
            .clearAndSetSemantics { }
    ) {
        Thumbnail(
            Modifier.padding(bottom = AndesTheme.spacing.base.medium),
            header.picture?.value,
            header.picture?.initials,
            size = AndesThumbnailSize.huge()
        )
    }
    // The name is laid out after the column, outside of its cleared semantics.
    val title: String? = header.title
    // A missing title drops only the name; the thumbnail is still shown.
    if (title != null) {
        val name = title.normalizeWhitespace()
        val overflow = TextOverflow.Ellipsis
        // Long names wrap onto at most two lines, then end in an ellipsis.
        val maxLines = 2
        val style = AndesTheme.typography.title.medium.bold
        // The modifier marks the name as a heading, so screen readers can navigate to it.
        AndesText(
            name,
            Modifier.testTag("profile_name").semantics { heading() },
            style,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}
