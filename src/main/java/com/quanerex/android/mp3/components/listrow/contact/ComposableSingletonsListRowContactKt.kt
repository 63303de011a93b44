/*
 * Builds five fixed contact rows, each a composable lambda that passes a positionally built
 * FujiListRowProperties.Contact to ListRowContact. No state is shared between them, so each can be
 * invoked on its own in any order. Because each calls remember, it must run inside a composition.
 * Together they cover the description kinds (Text, StatusText, null), the badge kinds (none, Pill,
 * Icon) and the extra-info kinds (ThumbnailText, and Thumbnails with two, one or zero entries).
 */
package com.quanerex.android.mp3.components.listrow.contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

// Sample contact rows, one per color, each with a no-op click handler.
object ComposableSingletonsListRowContactKt {

    /**
     * Informative variant with a plain Text description, no badge and ThumbnailText extra info.
     * The remember call keeps one empty click lambda instance across recompositions instead of
     * allocating a new one each time.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ListRowContact(
            FujiListRowProperties.Contact(
                "Jane Doe",
                FujiListRowContactColor.INFORMATIVE,
                FujiThumbnailContent.Icon(FujiImageSource.Icon.OverflowMenuVertical()),
                true,
                FujiListRowContactDescription.Text("Online"),
                null,
                remember { {} },
                false,
                FujiListRowContactExtraInfo.ThumbnailText(
                    FujiThumbnailContent.Icon(FujiImageSource.Icon.PlaceholderImage()),
                    "Extra info"
                )
            )
        )
    }

    /**
     * Fills every optional slot: a StatusText description, a Pill badge and a Thumbnails list with
     * two entries.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ListRowContact(
            FujiListRowProperties.Contact(
                "John Smith",
                FujiListRowContactColor.POSITIVE,
                FujiThumbnailContent.Icon(FujiImageSource.Icon.OverflowMenuVertical()),
                true,
                FujiListRowContactDescription.StatusText("Active", "Now"),
                FujiListRowContactBadge.Pill("VIP"),
                remember { {} },
                false,
                FujiListRowContactExtraInfo.Thumbnails(
                    listOf(
                        FujiThumbnailContent.Icon(FujiImageSource.Icon.PlaceholderImage()),
                        FujiThumbnailContent.Icon(FujiImageSource.Icon.Help())
                    )
                )
            )
        )
    }

    /**
     * The only sample whose fourth argument is false and whose eighth argument is true, so compare
     * it with the others to see what those two flags change in ListRowContact.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ListRowContact(
            FujiListRowProperties.Contact(
                "Disabled User",
                FujiListRowContactColor.CAUTION,
                FujiThumbnailContent.Icon(FujiImageSource.Icon.Help()),
                false,
                FujiListRowContactDescription.Text("Offline"),
                null,
                remember { {} },
                true,
                FujiListRowContactExtraInfo.ThumbnailText(
                    FujiThumbnailContent.Icon(FujiImageSource.Icon.PlaceholderImage()),
                    "No activity"
                )
            )
        )
    }

    /**
     * Pairs an Icon badge with a one-entry Thumbnails list, between the two entries in lambda_2
     * and the zero in lambda_5.
     */
    internal val lambda_4: @Composable () -> Unit = {
        ListRowContact(
            FujiListRowProperties.Contact(
                "Alert User",
                FujiListRowContactColor.NEGATIVE,
                FujiThumbnailContent.Icon(FujiImageSource.Icon.Help()),
                true,
                FujiListRowContactDescription.StatusText("Alert", "Check now"),
                FujiListRowContactBadge.Icon(FujiImageSource.Icon.FeedbackInfo()),
                remember { {} },
                false,
                FujiListRowContactExtraInfo.Thumbnails(
                    listOf(FujiThumbnailContent.Icon(FujiImageSource.Icon.PlaceholderImage()))
                )
            )
        )
    }

    /**
     * Edge case where the description and badge are both null and Thumbnails gets an empty list,
     * so it tests ListRowContact when every optional value is absent.
     */
    internal val lambda_5: @Composable () -> Unit = {
        ListRowContact(
            FujiListRowProperties.Contact(
                "Neutral User",
                FujiListRowContactColor.NEUTRAL,
                FujiThumbnailContent.Icon(FujiImageSource.Icon.OverflowMenuVertical()),
                true,
                null,
                null,
                remember { {} },
                false,
                FujiListRowContactExtraInfo.Thumbnails(emptyList())
            )
        )
    }
}
