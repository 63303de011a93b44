/*
 * Draws a full-screen no-internet message: an image, a heading and a description centred in a
 * vertically scrollable column, with an optional "try again" button. The column and the button are
 * siblings in one Box, so the button is laid over the bottom of the column instead of following it
 * in the flow. Without an onClick the screen shows only the message and no button.
 */
package com.quanerex.android.mp_home.ui.doomsday

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.ui.R

/**
 * The modifier goes to the outer Box only. buttonPaddingValues is applied only to the button's
 * container, so it has no effect when onClick is null.
 */
@Composable
internal fun DoomsdayNoInternetScreen(
    buttonPaddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    FujiView {
        Box(
            modifier =
                modifier
                    .fillMaxSize()
                    .background(FujiTheme.colors.backgroundPrimary),
        ) {
            // Padding comes before verticalScroll, so it surrounds the scroll viewport instead of
            // scrolling with the content. fillMaxSize makes the column as large as the outer Box,
            // which is why the button overlaps it.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(FujiTheme.spacing.spacing400)
                        .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The top gap uses the same spacing4000 token as the image's size below it.
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing4000))
                FujiImage(
                    properties =
                        FujiImageProperties(
                            source =
                                FujiImageSource.Local(
                                    resId = R.drawable.mp_home_ui_no_internet,
                                ),
                        ),
                    modifier = Modifier.size(FujiTheme.spacing.spacing4000),
                )
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing1200))
                // TextAlign.Center centres each wrapped line within the text. The align modifier
                // centres the text block itself in the column.
                FujiText(
                    properties =
                        FujiTextProperties(
                            text = stringResource(R.string.mp_home_ui_no_internet_title),
                            typography = FujiTypographyToken.HEADING_MEDIUM,
                            textAlign = TextAlign.Center,
                        ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing400))
                FujiText(
                    properties =
                        FujiTextProperties(
                            text = stringResource(R.string.mp_home_ui_no_internet_description),
                            typography = FujiTypographyToken.BODY_LARGE_DEFAULT,
                            textAlign = TextAlign.Center,
                        ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                // The trailing spacer adds blank scrollable space after the description, at the
                // bottom where the overlaid button sits.
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing2400))
            }
            // The button is composed only when a callback is given. Switching onClick between null
            // and non-null adds or removes it on recomposition.
            if (onClick != null) {
                // align(BottomCenter) comes from the outer Box's scope, so the button stays pinned
                // to the screen bottom however far the column is scrolled. With the preview's
                // values the button sits 56dp above the bottom edge and 16dp in from each side.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(buttonPaddingValues)
                            .align(Alignment.BottomCenter),
                ) {
                    // The horizontal spacing400 padding here adds to the start and end padding
                    // from buttonPaddingValues. In the preview each side is inset by 16dp plus
                    // spacing400.
                    FujiButton.Simple(
                        properties =
                            FujiButtonProperties.Simple(
                                text = stringResource(R.string.mp_home_ui_try_again),
                                hierarchy = FujiButtonSimpleHierarchy.MUTE,
                                onClick = { onClick() },
                            ),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = FujiTheme.spacing.spacing400,
                                ),
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DoomsdayNoInternetScreenPreview() {
    // The preview passes a no-op onClick, so the button is shown in the rendered layout.
    DoomsdayNoInternetScreen(
        buttonPaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 56.dp),
        onClick = {},
    )
}
