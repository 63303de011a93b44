/*
 * Fills the screen with a light-gray backdrop and a centered label. A fixed rounded box with
 * hard-coded text is pinned to the bottom, copying SnackbarDataLambda's spacing, typography, text
 * color token and background constant. It takes no input and keeps no state.
 */
package com.quanerex.android.mp_home.ui.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Content rendered behind the snackbar, with a sample snackbar pinned to the bottom.
 */
internal object ContentBehindSnackbarLambda {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.LightGray),
            contentAlignment = Alignment.TopStart
        ) {
            // Its own align(Center) overrides the parent's TopStart alignment, so the label sits
            // in the middle of the screen instead of the top-left corner.
            FujiText(
                properties = FujiTextProperties(
                    text = "Content behind snackbar",
                    typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    colorToken = FujiColorToken.TEXT_PRIMARY
                ),
                modifier = Modifier.align(Alignment.Center)
            )

            // Modifier order sets the layout: horizontal padding first insets the box from the
            // screen edges, align pins it to the bottom, the bottom padding lifts it off the edge,
            // background fills only what remains with rounded corners, and the last padding keeps
            // the text spacing400 inside that fill.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FujiTheme.spacing.spacing400)
                    .align(Alignment.BottomCenter)
                    .padding(bottom = FujiTheme.spacing.spacing400)
                    .background(Color(BACKGROUND_COLOR), RoundedCornerShape(FujiTheme.spacing.spacing400))
                    .padding(FujiTheme.spacing.spacing400),
                contentAlignment = Alignment.TopStart
            ) {
                FujiText(
                    properties = FujiTextProperties(
                        text = "Não foi possível carregar as informações. Deslize a tela para baixo para tentar novamente.",
                        typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        colorToken = FujiColorToken.TEXT_INVERSE
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * Read by Color(Long) as a packed ARGB value; it matches the constant in SnackbarDataLambda,
     * so both boxes look alike only while the two are kept equal.
     */
    private const val BACKGROUND_COLOR: Long = 0xFF252537
}
