/*
 * Draws one contact row for a search list, showing a title, an optional alias as a quoted one-line
 * description, a remote thumbnail and a navigation icon on the right. The row's onClick is
 * onNavigate, and its disabled flag is the inverse of isEnabled. Accessibility semantics come from
 * ButtonStateSemantics, built from the enabled flag and optional tracking data. The caller's
 * dividerRowContent is emitted right after the row, and three previews render prepared lambdas in
 * FujiView.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.ccapcommons.extensions.hasValue
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleRightColumn
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ButtonStateSemantics

/**
 * trackingData may be null, and it only feeds the semantics object, not the visible row.
 */
@Composable
fun SearchContactRow(
    modifier: Modifier = Modifier,
    onNavigate: () -> Unit,
    title: String,
    imageUrl: String?,
    alias: String?,
    isEnabled: Boolean = true,
    trackingData: HashMap<String, String>? = null,
    dividerRowContent: @Composable () -> Unit,
) {
    // When hasValue reports the alias as present, an alias such as work becomes the description
    // "work" with quotes; otherwise the description is an empty string while showDescription stays
    // true.
    val description = if (alias.hasValue()) "\"$alias\"" else ""
    // A null imageUrl falls back to the fixed name new_contact, which is still wrapped in
    // FujiImageSource.Remote, so the thumbnail slot is always given a source.
    val imageUrlContent = imageUrl ?: "new_contact"
    FujiListRow.Simple(
        properties = FujiListRowProperties.Simple(
            description = description,
            descriptionLineLimit = 1,
            showDescription = true,
            leftColumnContent = FujiListRowSimpleLeftColumn.Thumbnail(
                FujiThumbnailContent.Image(FujiImageSource.Remote(imageUrlContent))
            ),
            title = title,
            subtitle = null,
            badge = null,
            rightColumnContent = FujiListRowSimpleRightColumn.NavigationIcon(),
            onClick = onNavigate,
            disabled = !isEnabled,
        ),
        modifier = modifier
            .background(BaseTheme.instance.colors.backgroundColor())
            .semantics(
                properties = remember(isEnabled, trackingData) {
                    // remember is keyed on isEnabled and trackingData, so the object is rebuilt
                    // only when either changes. A new HashMap with equal contents compares equal
                    // and does not force a rebuild.
                    ButtonStateSemantics(
                        isEnabled = isEnabled,
                        trackingData = trackingData,
                    )
                },
            )
    )
    // It is emitted as a sibling after the row, so it sits outside the row's background, semantics
    // and click handling.
    dividerRowContent()
}

/**
 * Each preview wraps a lambda from SearchContactRowComposableSingletons in FujiView for Compose
 * tooling.
 */
@Preview(showBackground = true, name = "SearchContactRowDefault")
@Composable
private fun SearchContactRowDefaultPreview() {
    FujiView(SearchContactRowComposableSingletons.defaultPreviewLambda)
}

@Preview(showBackground = true, name = "SearchContactRowWithDivider")
@Composable
private fun SearchContactRowImagePreview() {
    FujiView(SearchContactRowComposableSingletons.imagePreviewLambda)
}

@Preview(showBackground = true, name = "SearchContactRowNotActive")
@Composable
private fun SearchContactRowDefaultNoActivePreview() {
    FujiView(SearchContactRowComposableSingletons.defaultNoActivePreviewLambda)
}
