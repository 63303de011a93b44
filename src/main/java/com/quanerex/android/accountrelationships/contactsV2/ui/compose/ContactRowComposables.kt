/*
 * Renders one contact as a list row whose title is the name, or the phone when the name is blank,
 * and whose body shows the phone only when a name exists; both texts go through boldMatchAnnotated
 * with the search query. The private thumbnail composable picks one of three contents: a generic
 * user icon when there is no name, the remote image while its URL is usable, or the initials. A
 * failed image load sets remembered state, which recomputes the effective URL to null and switches
 * the thumbnail to initials; that state starts over whenever the URL changes.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.accountrelationships.commons.extension.boldMatchAnnotated
import com.quanerex.android.accountrelationships.commons.utils.ARAndesThumbnailImageComposable
import com.quanerex.android.accountrelationships.commons.utils.AccountRelationshipsUtils
import com.quanerex.android.accountrelationships.commons.utils.DefaultCanvasContextFactory
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.userIcon

@Suppress("LongParameterList")
@Composable
fun ARContactsRowV2Composable(
    modifier: Modifier = Modifier,
    name: String,
    phone: String,
    initials: String,
    thumbnailUrl: String? = null,
    searchQuery: String? = "",
    onClick: () -> Unit = {}
) {
    // Title example: a name of "  " fails takeIf and becomes null, orEmpty turns it into "", and
    // ifBlank then substitutes the phone.
    AndesListRow(
        modifier = modifier,
        onClick = onClick,
        showDivider = false,
        thumbnail = {
            val utils = DefaultCanvasContextFactory()
            ARContactThumbnailComposable(
                name = name,
                initials = initials,
                imageUrl = thumbnailUrl,
                utils = utils
            )
        },
        title = {
            AndesText(
                text = (
                    name.takeIf { it.isNotBlank() }.orEmpty().ifBlank { phone }.boldMatchAnnotated(
                        searchQuery = searchQuery
                    )
                    ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        size = AndesListRowSize.medium(),
        body = if (name.isNotBlank()) {
            {
                // The body lambda is built only for a non-blank name, so a nameless contact never
                // shows its phone twice.
                AndesText(
                    text = (phone.boldMatchAnnotated(searchQuery = searchQuery)),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        } else {
            null
        },
    )
}

/**
 * The utils argument is handed through unchanged to the image composable.
 */
@Composable
private fun ARContactThumbnailComposable(
    name: String,
    initials: String,
    imageUrl: String?,
    utils: AccountRelationshipsUtils
) {
    val hasName = name.isNotBlank()
    // Keyed on imageUrl, so a new URL gets a fresh false flag and is tried again, even after the
    // previous URL failed.
    val imageError = remember(imageUrl) { mutableStateOf(false) }
    // Reading the value here makes this composable recompose when the error callback flips the
    // flag.
    val hasImageError = imageError.value
    // Falls back to the initials once the image failed to load
    val effectiveUrl = remember(hasImageError, imageUrl) {
        // A null, empty or whitespace-only URL is treated like a failed one, so all of these fall
        // through to the initials.
        if (imageUrl.isNullOrBlank() || hasImageError) null else imageUrl
    }

    AndesThumbnail(
        shape = AndesThumbnailShape2.SHAPE_ONE,
        type = when {
            // A missing name takes priority, so name "" with a valid URL still yields ValueOne and
            // the icon, never the image.
            !hasName -> AndesThumbnailContentType.ValueOne
            effectiveUrl != null -> AndesThumbnailContentType.ValueThree
            else -> AndesThumbnailContentType.ValueTwo
        },
        size = AndesThumbnailSize.medium()
    ) {
        when {
            !hasName -> {
                AndesIcon(
                    icon = AndesIcons.Outlined.userIcon,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    size = DpSize(
                        width = AndesTheme.sizes.width.small.dp,
                        height = AndesTheme.sizes.height.small.dp
                    )
                )
            }

            effectiveUrl != null -> {
                // key restarts the image composable's internal state whenever the effective URL
                // changes, rather than reusing it across URLs.
                key(effectiveUrl) {
                    // On failure the flag becomes true, effectiveUrl recomputes to null, and the
                    // next composition takes the else branch with ValueTwo.
                    ARAndesThumbnailImageComposable(
                        url = effectiveUrl,
                        accessibilityLabel = "ARContactsRowV2",
                        thumbnailImageUtils = utils,
                        onImageError = { imageError.value = true }
                    )
                }
            }

            else -> {
                // Initials are shown exactly as passed, with no check for blank text.
                AndesText(
                    text = initials,
                    style = AndesTheme.typography.body.small.regular,
                )
            }
        }
    }
}
