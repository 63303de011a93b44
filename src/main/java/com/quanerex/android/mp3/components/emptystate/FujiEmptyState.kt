/*
 * Renders an empty-state block by mapping FujiEmptyStateProperties onto AndesEmptyState,
 * optionally wrapped in a FujiCard. FujiEmptyState runs everything inside a performance trace and
 * branches on size. Card sizes go through FujiEmptyStateCard, which picks the card background and
 * then calls FujiEmptyStateContent. FullScreen calls FujiEmptyStateContent directly. The content
 * builder turns each nullable property into a remembered composable slot and sets the Andes
 * spacing based on whether an illustration is present.
 */
package com.quanerex.android.mp3.components.emptystate

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.emptystate.AndesEmptyState
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateSize
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateStyle
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardBackgroundType
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.components.card.FujiCardType
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiEmptyStateSubcomponent
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
@Deprecated("This component is deprecated. " +
        "Please migrate to AndesEmptyState from AndesX Design System.")
public fun FujiEmptyState(
    properties: FujiEmptyStateProperties,
    modifier: Modifier = Modifier
) {
    FujiComposePerformance.Trace(
        "FujiEmptyState",
        properties
    ) {
        // The caller's modifier goes to the card in the Card branch and straight to the content in
        // the FullScreen branch, so it always lands on the outermost element.
        when (properties.size) {
            is FujiEmptyStateSize.Card -> FujiEmptyStateCard(
                properties,
                modifier
            )
            FujiEmptyStateSize.FullScreen -> FujiEmptyStateContent(
                properties,
                modifier
            )
        }
    }
}

@Composable
internal fun FujiEmptyStateCard(
    properties: FujiEmptyStateProperties,
    modifier: Modifier = Modifier
) {
    val background = FujiTheme.colors.backgroundPrimary
    val surface = FujiTheme.colors.surfaceSecondaryDefault

    // Keyed on size and both theme colours, so a theme change rebuilds the card type instead of
    // keeping a stale background colour.
    val type = remember(properties.size, background, surface) {
        // Precondition: size must be a Card, or this cast throws ClassCastException;
        // FujiEmptyState only calls this function from its Card branch.
        val cardSize = properties.size as FujiEmptyStateSize.Card
        when (cardSize.type) {
            // PRIMARY paints the card with the theme's primary background colour, while SECONDARY
            // keeps the defaults of FujiCardType.Secondary.
            CardType.PRIMARY -> {
                FujiCardType.Secondary(
                    background = FujiCardBackgroundType.Color(background)
                )
            }
            CardType.SECONDARY -> {
                FujiCardType.Secondary()
            }
        }
    }

    FujiCard(
        properties = FujiCardProperties(type),
        modifier = modifier
    ) {
        // A plain Modifier is passed here because the caller's modifier has already been applied
        // to the card.
        FujiEmptyStateContent(properties, Modifier)
    }
}

@Composable
internal fun FujiEmptyStateContent(
    properties: FujiEmptyStateProperties,
    modifier: Modifier = Modifier
) {
    // Size is part of the key because the image aspect ratio comes from it. When the illustration
    // is null, the slot still exists but emits nothing.
    val image: @Composable () -> Unit = remember(properties.illustration, properties.size) {
        {
            properties.illustration?.let { illustration ->
                FujiImage(
                    FujiImageProperties(
                        source = illustration,
                        contentScale = ContentScale.Crop
                    ),
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(properties.size.imageAspectRatio)
                        .fujiSkeletonable()
                )
            }
        }
    }

    // The slot is empty when the title is null; the text is centred and wraps across the full
    // width.
    val title: @Composable () -> Unit = remember(properties.title) {
        {
            properties.title?.let { title ->
                FujiText(
                    FujiTextProperties(
                        text = title,
                        style = FujiTypographyToken.HEADING_SMALL,
                        color = FujiColorToken.TEXT_PRIMARY,
                        alignment = TextAlign.Center,
                        softWrap = true,
                    ), Modifier.fillMaxWidth()
                )
            }
        }
    }

    // Same pattern as the title, but with the smaller typography token and the secondary text
    // colour.
    val description: @Composable () -> Unit = remember(properties.description) {
        {
            properties.description?.let { description ->
                FujiText(
                    FujiTextProperties(
                        text = description,
                        style = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
                        color = FujiColorToken.TEXT_SECONDARY,
                        alignment = TextAlign.Center,
                        softWrap = true,
                    ), Modifier.fillMaxWidth()
                )
            }
        }
    }

    // Unlike the other slots, this one is nullable: a null action passes a null footer to
    // AndesEmptyState rather than an empty lambda.
    val actionButton: (@Composable () -> Unit)? = remember(properties.action) {
        when (val action = properties.action) {
            is FujiEmptyStateAction.Button -> {
                {
                    // printableSubcomponent tags the button with its subcomponent id, separately
                    // from the link case below.
                    FujiButton.Simple(
                        action.properties,
                        Modifier.printableSubcomponent(FujiEmptyStateSubcomponent.ActionButton)
                    )
                }
            }
            is FujiEmptyStateAction.Link -> {
                {
                    FujiTextLink(
                        action.properties,
                        Modifier.printableSubcomponent(FujiEmptyStateSubcomponent.TextLink),
                    )
                }
            }
            null -> null
        }
    }

    // Keyed only on the illustration, since that is the only input to the spacing choice. For
    // example, a null illustration yields withIconSpacing = 0.dp.
    val style = remember(properties.illustration) {
        if (properties.illustration != null)
            AndesEmptyStateStyle(AndesEmptyStateSize())
        else
            // Without an illustration the media spacing is removed.
            AndesEmptyStateStyle(AndesEmptyStateSize(withIconSpacing = 0.dp))
    }

    // The Andes size is always large, whatever properties.size says; properties.size only decides
    // the card wrapping and the image aspect ratio.
    AndesEmptyState(
        modifier = modifier.fillMaxWidth(),
        style = style,
        size = AndesEmptyStateSize.large(),
        footer = actionButton,
        title = title,
        description = description,
        illustration = image
    )
}
