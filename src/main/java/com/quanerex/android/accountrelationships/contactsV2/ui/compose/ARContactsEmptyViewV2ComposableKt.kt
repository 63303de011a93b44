/*
 * Renders a centered contacts empty-state screen: an image chosen by the empty state type, then a
 * title and subtitle, then an optional action button. NO_MATCH draws a bordered square icon
 * thumbnail. EMPTY_STATE loads an illustration through a canvas context obtained from the injected
 * factory, and load or setup errors are reported through reportARError instead of being thrown.
 * The image loader is remembered across recompositions and used only by the illustration branch.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.utils.AccountRelationshipsUtils
import com.quanerex.android.accountrelationships.commons.utils.DefaultCanvasContextFactory
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape2
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.compose.imageLoaderOf

/**
 * The button appears only when onClick is non-null. With EMPTY_STATE, canvasContextFactory must
 * actually be a DefaultCanvasContextFactory, because the code casts it and the cast throws
 * ClassCastException for any other implementation. NO_MATCH never touches the factory.
 */
@Composable
fun ARContactsEmptyViewV2Composable(
    title: String,
    subtitle: String,
    emptyStateType: ARContactsEmptyStateType,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    canvasContextFactory: AccountRelationshipsUtils = DefaultCanvasContextFactory(),
) {
    // The caller's modifier is applied first, so its constraints come before the full-size fill
    // and the resource-based padding. contentAlignment centers the whole column both horizontally
    // and vertically within the padded area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(id = R.dimen.accountrelationships_contacts_empty_view_v2_padding_horizontal),
                vertical = dimensionResource(id = R.dimen.accountrelationships_contacts_empty_view_v2_padding_vertical)
            ),
        contentAlignment = Alignment.Center
    ) {
        val localContext = LocalContext.current
        // remember has no keys, so the loader is built once when this composable enters
        // composition and is then reused on every recomposition instead of being rebuilt each
        // frame.
        val imageLoader = remember { imageLoaderOf(localContext).build() }

        // spacedBy only places its gap between children that are actually emitted. If the
        // illustration fails or the button is absent, no empty slot or extra gap is left.
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.accountrelationships_contacts_empty_view_v2_spacer_image_title)
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (emptyStateType) {
                // Modifier order matters here. The size is fixed first, the border is drawn on
                // that outer box, and the padding then insets the icon by xsmall on every side
                // inside the border.
                ARContactsEmptyStateType.NO_MATCH -> AndesThumbnail(
                    Modifier
                        .size(
                            width = AndesTheme.sizes.width.thumbnail,
                            height = AndesTheme.sizes.height.thumbnail
                        )
                        .border(
                            width = AndesTheme.borders.width.thin,
                            color = AndesTheme.colors.border.primary,
                            shape = RoundedCornerShape(AndesTheme.borders.radius.medium)
                        )
                        .padding(
                            start = AndesTheme.spacing.padding.xsmall,
                            top = AndesTheme.spacing.padding.xsmall,
                            end = AndesTheme.spacing.padding.xsmall,
                            bottom = AndesTheme.spacing.padding.xsmall
                        ),
                    null,
                    shape = AndesThumbnailShape2.Square,
                    type = AndesThumbnailContentType.Icon,
                    content = ContactsEmptyViewV2Singletons.icon
                )
                // This branch emits nothing when the canvas context cannot be created. In that
                // case only the text block and the optional button remain visible.
                ARContactsEmptyStateType.EMPTY_STATE -> {
                    val path = stringResource(id = R.string.accountrelationships_contacts_v2_empty_state_restyling)
                    // The tag string is passed through unchanged. The returned value is handled
                    // with onSuccess and onFailure, so a creation failure is delivered as a value
                    // rather than an exception.
                    val context = (canvasContextFactory as DefaultCanvasContextFactory).createCanvasContext("ODRUtils")

                    // onError is wrapped in remember(path), so the callback keeps the same
                    // identity until the path changes. The path is also included in both error
                    // messages, which lets an image-load failure be told apart from a context
                    // failure.
                    context.onSuccess { canvasContext ->
                        CanvasImage(
                            path,
                            Modifier.size(
                                width = AndesTheme.sizes.width.illustration.large,
                                height = AndesTheme.sizes.height.illustration.medium
                            ),
                            canvasContext,
                            null,
                            imageLoader,
                            contentScale = ContentScale.FillBounds,
                            onError = remember(path) {
                                { error: Throwable ->
                                    reportARError("Account Relationships: Error loading image $path: ${error.message}")
                                }
                            },
                        )
                    }.onFailure { error ->
                        reportARError("Account Relationships: Error creating CanvasContext for $path: ${error.message}")
                    }
                }
            }

            // This nested column groups the title and subtitle with their own smaller gap. The
            // pair is therefore spaced independently of the outer image, text and button spacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.accountrelationships_contacts_empty_view_v2_spacer_title_subtitle)
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AndesText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = AndesTheme.typography.title.large.semibold,
                    textColor = AndesTheme.colors.text.primary,
                    textAlign = TextAlign.Center
                )

                AndesText(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = AndesTheme.typography.body.medium.regular,
                    textColor = AndesTheme.colors.text.primary,
                    textAlign = TextAlign.Center
                )
            }

            // The button label is fixed from ContactsEmptyViewV2Singletons rather than taken from
            // a parameter. Only the click handler varies per caller.
            onClick?.let { nonNullOnClick ->
                AndesButton(
                    onClick = nonNullOnClick,
                    type = AndesButtonHierarchy2.loud(),
                    size = AndesButtonSize.large(),
                    text = ContactsEmptyViewV2Singletons.buttonText,
                )
            }
        }
    }
}
