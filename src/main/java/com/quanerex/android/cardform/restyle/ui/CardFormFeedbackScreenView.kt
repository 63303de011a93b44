/*
 * Draws a full-screen white feedback page from a CardFormFeedbackScreenState. The page has a
 * padded close header, an icon, the state's title and description, and then one button per entry
 * in the state's buttons list. Text and buttons come only from the state, so changing what the
 * page shows or sends means changing the state, not this layout. Clicks go out through the local
 * event dispatcher rather than through callbacks passed in.
 */
package com.quanerex.android.cardform.restyle.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenState
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.foundations.FujiTheme

@SuppressLint("NewApi")
@Composable
fun CardFormFeedbackScreenView(
    cardFormFeedbackScreenState: CardFormFeedbackScreenState,
) {

    // The dispatcher is read once per composition and captured by every button's click lambda
    // below, so all buttons send through the same dispatcher.
    val localEventDispatcher = com.quanerex.android.mp3.common.architecture.localEventDispatcher
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The large top and bottom padding keeps the close button away from the screen edge
            // and from the icon below it.
            FeedbackScreenHeaderView(
                modifier = Modifier.padding(
                    start = FujiTheme.spacing.spacing400,
                    top = FujiTheme.spacing.spacing1300,
                    end = FujiTheme.spacing.spacing400,
                    bottom = FujiTheme.spacing.spacing1300,
                )
            )

            // This column fills the height left under the header, which is what gives the weighted
            // spacer below space to absorb.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = FujiTheme.spacing.spacing400,
                        top = FujiTheme.spacing.spacing600,
                        end = FujiTheme.spacing.spacing400,
                        bottom = FujiTheme.spacing.spacing600,
                    ),
            ) {

                FeedScreenIcon()

                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing600))

                FeedbackScreenText(
                    text = cardFormFeedbackScreenState.title,
                    token = FujiTypographyToken.HEADING_MEDIUM,
                    color = FujiColorToken.TEXT_PRIMARY,
                )

                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))

                FeedbackScreenText(
                    text = cardFormFeedbackScreenState.description,
                    token = FujiTypographyToken.BODY_LARGE_DEFAULT,
                    color = FujiColorToken.TEXT_PRIMARY,
                )

                // This spacer takes all leftover vertical space and pushes the buttons to the
                // bottom; if the content is taller than the screen it gets no height and the
                // buttons follow the text directly.
                Spacer(modifier = Modifier.weight(1F))

                // Buttons appear in list order; an empty list leaves only the bottom spacer.
                cardFormFeedbackScreenState.buttons.forEach {
                    ButtonSimple(it.text, it.type) {
                        localEventDispatcher(it)
                    }
                }

                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
            }

        }
    }
}
