/*
 * Keeps seven composable lambdas as vals, so each is created once, when the nested object is first
 * accessed, and the same instance is returned on every read. Each lambda calls FujiSuggestion with
 * one FujiSuggestionProperties that fixes size, type, title, description and both side columns.
 * Together they cover the SMALL, MEDIUM and LARGE sizes, the FILLED, OUTLINE and INVERSE types,
 * and left columns that are a thumbnail, an icon or null. They share no state and can be invoked
 * in any order.
 */
package com.quanerex.android.mp3.components.suggestion

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Internal visibility keeps these lambdas within the module; the outer object only groups the
 * nested object.
 */
internal object ComposableSingletons {

    object FujiSuggestionKt {

        /**
         * Small filled suggestion whose thumbnail loads a remote image through
         * FujiImageSource.Remote, ending with a right arrow.
         */
        val `lambda-1`: @Composable (() -> Unit) = @Composable {
            FujiSuggestion(
                FujiSuggestionProperties(
                    size = FujiSuggestionSize.SMALL,
                    type = FujiSuggestionType.FILLED,
                    title = "Title",
                    description = "This is a description",
                    leftColumn = FujiSuggestionLeftColumn.Thumbnail(
                        content = FujiThumbnailContent.Image(
                            source = FujiImageSource.Remote(
                                url = "https://placehold.co/24x24"
                            )
                        )
                    ),
                    rightColumn = FujiSuggestionRightColumn.ArrowRight
                )
            )
        }

        /**
         * The Icon left column leaves shouldTint at its default of true, so the info icon is drawn
         * tinted against the inverse background.
         */
        val `lambda-2`: @Composable (() -> Unit) = @Composable {
            FujiSuggestion(
                FujiSuggestionProperties(
                    size = FujiSuggestionSize.SMALL,
                    type = FujiSuggestionType.INVERSE,
                    title = "Title",
                    description = "This is a description",
                    leftColumn = FujiSuggestionLeftColumn.Icon(
                        content = FujiImageSource.Icon.FeedbackInfo()
                    ),
                    rightColumn = FujiSuggestionRightColumn.ChevronRight
                )
            )
        }

        /**
         * A null leftColumn gives the medium filled suggestion no leading element, only text and
         * the up-right arrow.
         */
        val `lambda-3`: @Composable (() -> Unit) = @Composable {
            FujiSuggestion(
                FujiSuggestionProperties(
                    size = FujiSuggestionSize.MEDIUM,
                    type = FujiSuggestionType.FILLED,
                    title = "Title",
                    description = "This is a description",
                    leftColumn = null,
                    rightColumn = FujiSuggestionRightColumn.ArrowUpRight
                )
            )
        }

        /**
         * Passes an icon source through FujiThumbnailContent.Image, so a chevron icon is framed as
         * a thumbnail rather than shown as a bare Icon column.
         */
        val `lambda-4`: @Composable (() -> Unit) = @Composable {
            FujiSuggestion(
                FujiSuggestionProperties(
                    size = FujiSuggestionSize.MEDIUM,
                    type = FujiSuggestionType.OUTLINE,
                    title = "Title",
                    description = "This is a description",
                    leftColumn = FujiSuggestionLeftColumn.Thumbnail(
                        content = FujiThumbnailContent.Image(
                            source = FujiImageSource.Icon.ChevronRight()
                        )
                    ),
                    rightColumn = FujiSuggestionRightColumn.ArrowRight
                )
            )
        }

        /**
         * Matches lambda-2 in every property except size, which is LARGE here.
         */
        val `lambda-5`: @Composable (() -> Unit) = @Composable {
            FujiSuggestion(
                FujiSuggestionProperties(
                    size = FujiSuggestionSize.LARGE,
                    type = FujiSuggestionType.INVERSE,
                    title = "Title",
                    description = "This is a description",
                    leftColumn = FujiSuggestionLeftColumn.Icon(
                        content = FujiImageSource.Icon.FeedbackInfo()
                    ),
                    rightColumn = FujiSuggestionRightColumn.ChevronRight
                )
            )
        }

        /**
         * Text thumbnail content "CD" fills the left column, and a null rightColumn leaves the
         * trailing side empty.
         */
        val `lambda-6`: @Composable (() -> Unit) = @Composable {
            FujiSuggestion(
                FujiSuggestionProperties(
                    size = FujiSuggestionSize.SMALL,
                    type = FujiSuggestionType.OUTLINE,
                    title = "Title",
                    description = "This is a description",
                    leftColumn = FujiSuggestionLeftColumn.Thumbnail(
                        content = FujiThumbnailContent.Text("CD")
                    ),
                    rightColumn = null
                )
            )
        }

        val `lambda-7`: @Composable (() -> Unit) = @Composable {
            // Title and both columns are null, so description is the only content passed in.
            FujiSuggestion(
                FujiSuggestionProperties(
                    size = FujiSuggestionSize.LARGE,
                    type = FujiSuggestionType.INVERSE,
                    title = null,
                    description = "Description only",
                    leftColumn = null,
                    rightColumn = null
                )
            )
        }
    }
}
