/*
 * Renders a fixed preview column of four FujiActivity rows, each built from hard-coded
 * FujiActivityProperties, so the component's variants can be seen side by side. The first two rows
 * fill in a full row: a text thumbnail, a status-and-text description, extra info with a left
 * thumbnail, and an amount with a date. They differ in icon versus remote image, the accessibility
 * flag, the disclaimer, the sign and status, and the feedback style. The last two rows drop the
 * amount and date and show only a text description with an informative or neutral badge icon. No
 * state is held, so the output depends only on these literals.
 */
package com.quanerex.android.mp3.components.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Takes no parameters and reads no state, so every recomposition yields the same four rows.
 */
@Composable
fun FujiActivityPreviewContent() {
    // Stacks the rows from the top and aligns them to the start edge, so rows of different widths
    // line up on the leading side.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Baseline row with a custom icon in the extra info, a positive sign and status, and no
        // feedback badge. The unnamed boolean after feedbackStyle binds by its position in the
        // FujiActivityProperties constructor, so reordering that constructor's parameters would
        // silently change what it sets.
        FujiActivity(
            FujiActivityProperties(
                thumbnail = FujiActivityThumbnail(
                    thumbnailContent = FujiThumbnailContent.Text("AB"),
                    onlyVisuallyImportantForAccessibility = false
                ),
                content = FujiActivityContent(
                    "Title",
                    FujiActivityDescription.StatusAndText("Status", "Description"),
                    FujiActivityExtraInfo.ThumbnailText(
                        leftContent = FujiThumbnailContent.Icon(
                            FujiImageSource.Icon.Custom(
                                "https://placehold.co/16x16"
                            )
                        ),
                        text = "Saldo em conta"
                    )
                ),
                amountDate = FujiActivityAmountDate(
                    amount = FujiActivityAmount(
                        fraction = "1000",
                        currency = FujiMoneyAmountCurrency.BRL,
                        country = FujiAmountCountry.BR,
                        sign = FujiAmountSign.POSITIVE,
                        status = FujiMoneyAmountStatus.POSITIVE,
                    ),
                    date = "12/dez",
                ),
                feedbackStyle = null,
                true
            )
        )
        // Same layout as the first row, but with a remote image, a disclaimer, a negative sign and
        // status, and a positive feedback badge. It passes two positional booleans, so the second
        // trailing parameter is set here as well.
        FujiActivity(
            FujiActivityProperties(
                thumbnail = FujiActivityThumbnail(
                    thumbnailContent = FujiThumbnailContent.Text("AB"),
                    onlyVisuallyImportantForAccessibility = true
                ),
                content = FujiActivityContent(
                    "Title",
                    FujiActivityDescription.StatusAndText("Status", "Description"),
                    FujiActivityExtraInfo.ThumbnailText(
                        leftContent = FujiThumbnailContent.Image(
                            FujiImageSource.Remote(
                                "https://placehold.co/16x16"
                            )
                        ),
                        text = "Saldo em conta"
                    ),
                    disclaimer = "Legal disclaimer"
                ),
                amountDate = FujiActivityAmountDate(
                    amount = FujiActivityAmount(
                        fraction = "1000",
                        currency = FujiMoneyAmountCurrency.BRL,
                        country = FujiAmountCountry.BR,
                        sign = FujiAmountSign.NEGATIVE,
                        status = FujiMoneyAmountStatus.NEGATIVE,
                    ),
                    date = "12/dez",
                ),
                feedbackStyle = FujiBadgeFeedbackStyle.Positive(),
                true,
                true
            )
        )
        // Passing null for amountDate leaves out both the amount and the date, and the informative
        // badge uses the clock icon.
        FujiActivity(
            FujiActivityProperties(
                thumbnail = FujiActivityThumbnail(
                    thumbnailContent = FujiThumbnailContent.Text("AB"),
                    onlyVisuallyImportantForAccessibility = true
                ),
                content = FujiActivityContent(
                    "Title with Clock Icon",
                    FujiActivityDescription.Text("Using Clock icon for Informative style")
                ),
                amountDate = null,
                feedbackStyle = FujiBadgeFeedbackStyle.Informative(FujiBadgeFeedbackStyle.InformativeIcon.CLOCK),
                true
            )
        )
        // Mirrors the row above but uses the neutral badge with its feedback-info icon, so the two
        // badge icon styles can be compared.
        FujiActivity(
            FujiActivityProperties(
                thumbnail = FujiActivityThumbnail(
                    thumbnailContent = FujiThumbnailContent.Text("AB"),
                    onlyVisuallyImportantForAccessibility = true
                ),
                content = FujiActivityContent(
                    "Title with Feedback Info Icon",
                    FujiActivityDescription.Text("Using Feedback Info icon for Neutral style")
                ),
                amountDate = null,
                feedbackStyle = FujiBadgeFeedbackStyle.Neutral(FujiBadgeFeedbackStyle.NeutralIcon.FEEDBACK_INFO),
                true
            )
        )
    }
}
