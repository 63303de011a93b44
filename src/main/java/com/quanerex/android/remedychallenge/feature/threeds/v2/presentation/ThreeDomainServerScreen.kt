/*
 * Shows a full-screen loading view built from a ThreeDomainServerState: a large circular progress
 * indicator centred on a white background, with an optional title and an optional description
 * stacked under it. The composable only reads the state it is given and sends nothing back, so
 * whatever owns the state decides when the screen changes.
 */
package com.quanerex.android.remedychallenge.feature.threeds.v2.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel.ThreeDomainServerState

@Composable
fun ThreeDomainServerScreen(
    state: ThreeDomainServerState
) {
    // The context is read once here so that both the title and the description can be resolved
    // into display text with the same context.
    val context = LocalContext.current

    // The padding comes after the background in the modifier chain, so the 16dp inset sits inside
    // the white area rather than around it. The centre alignment keeps the column in the middle of
    // the screen both vertically and horizontally.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Children are laid out top to bottom in this order: the indicator, then the title, then
        // the description, each centred horizontally.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FujiProgressIndicator.Circular(
                properties =
                    FujiProgressIndicatorProperties.Circular(
                        size = FujiProgressIndicatorCircularSize.LARGE
                    ),
                modifier = Modifier
            )

            // When the title is null, both the text and its 16dp top and 12dp bottom padding are
            // left out.
            state.title?.let { title ->
                FujiText(
                    properties =
                        FujiTextProperties(
                            text = title.get(context).toString(),
                            typography = FujiTypographyToken.HEADING_MEDIUM,
                            color = FujiColorToken.TEXT_PRIMARY,
                            textAlign = TextAlign.Center
                        ),
                    modifier = Modifier.padding(top = 16.dp, bottom = 12.dp)
                )
            }

            // The description has no padding of its own, so its spacing comes only from the title
            // above it or from the indicator.
            state.description?.let { description ->
                FujiText(
                    properties =
                        FujiTextProperties(
                            text = description.get(context).toString(),
                            typography = FujiTypographyToken.BODY_LARGE_DEFAULT,
                            color = FujiColorToken.TEXT_PRIMARY,
                            textAlign = TextAlign.Center
                        )
                )
            }
        }
    }
}
