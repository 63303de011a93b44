/*
 * Renders one snackbar message as full-width text inside a rounded box, reading only
 * snackbarData.visuals.message, so the action label and duration carried by SnackbarData are
 * ignored. HomeSnackbarComposables.snackbarDataLambda wraps it as a (SnackbarData) -> Unit lambda.
 */
package com.quanerex.android.mp_home.ui.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/** Callback rendered when a [androidx.compose.material3.SnackbarHost] shows data. */
internal object SnackbarDataLambda {
    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        // Background is applied before padding, so the rounded fill covers the padded area and the
        // text sits spacing400 inside it; swapping the two would shrink the fill to the text
        // bounds.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(BACKGROUND_COLOR), RoundedCornerShape(FujiTheme.spacing.spacing400))
                .padding(FujiTheme.spacing.spacing400),
            contentAlignment = Alignment.TopStart
        ) {
            FujiText(
                properties = FujiTextProperties(
                    text = snackbarData.visuals.message,
                    typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    colorToken = FujiColorToken.TEXT_INVERSE
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * Read by Color(Long) as a packed ARGB value and kept equal to the constant in
     * ContentBehindSnackbarLambda so both boxes match.
     */
    private const val BACKGROUND_COLOR: Long = 0xFF252537
}
