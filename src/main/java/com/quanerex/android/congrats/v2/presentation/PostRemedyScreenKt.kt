/*
 * Shows a spinner and a centred label when the flow is loading. The state is the only input, and
 * the layout is a centred column inside a white, padded, full-size box. When isLoading is false,
 * the column has no children, so only the white background is shown.
 */
package com.quanerex.android.congrats.v2.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.congrats.v2.viewmodel.PostRemedyState
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

/**
 * Composable responsible for rendering the loading state of the Post Remedy flow,
 * using the MP3 indicator component.
 */
@Composable
internal fun PostRemedyScreen(
    state: PostRemedyState,
    modifier: Modifier = Modifier,
) {
    // The padding comes after the background, so the white covers the full area while the content
    // is inset by 16dp on every side.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy puts 16dp between the spinner and the label, and the column is centred in both
        // directions by the Box.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both children depend on this flag alone; no other state field is read.
            if (state.isLoading) {
                FujiProgressIndicator.Circular(
                    properties = FujiProgressIndicatorProperties.Circular(
                        size = FujiProgressIndicatorCircularSize.LARGE
                    ),
                    modifier = Modifier
                )

                // A null loadingLabel becomes an empty string. The text is still composed and the
                // 16dp gap is kept, so the spinner's position is the same with or without a label.
                FujiText(
                    properties = FujiTextProperties(
                        text = state.loadingLabel ?: "",
                        textToken = FujiTypographyToken.HEADING_MEDIUM,
                        colorToken = FujiColorToken.TEXT_PRIMARY,
                        alignment = TextAlign.Center
                    )
                )
            }
        }
    }
}
