/*
 * Renders a full-screen generic error state: an optional illustration, a centred title and
 * subtitle, and a full-width back button at the bottom. The caller supplies two callbacks:
 * onErrorShow is invoked while composing, and onBackClick is passed straight to the button's click
 * handler.
 */
@file:JvmName("ModalErrorScreenKt")

package com.quanerex.android.modalsengine.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.modalsengine.R
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

@Composable
internal fun ModalErrorScreen(onErrorShow: () -> Unit, onBackClick: () -> Unit) {
    // Called in the composable body rather than inside an effect, so it runs on every composition
    // and recomposition of this screen, not only once.
    onErrorShow()

    // Density is the pixels-per-dp scale factor, so the illustration check below depends on the
    // device screen.
    val density = LocalDensity.current.density

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This weighted spacer and the one above the button split the leftover height equally,
        // which centres the text block vertically and pushes the button to the bottom of the
        // padded area.
        Spacer(modifier = Modifier.weight(1f))

        // The illustration is only shown on higher-density screens
        if (density > 1.5f) {
            // For example, density 2.0 draws this image but 1.5 does not, because the comparison
            // is strict. The image is decorative, so it has no content description.
            Image(
                painter = painterResource(R.drawable.modals_engine_generic_error),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            )
            Spacer(modifier = Modifier.height(25.dp))
        }

        FujiText(
            properties = FujiTextProperties(
                text = stringResource(id = R.string.modals_engine_generic_error_title),
                style = FujiTypographyToken.HEADING_MEDIUM,
                alignment = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(16.dp))

        FujiText(
            properties = FujiTextProperties(
                text = stringResource(id = R.string.modals_engine_generic_error_subtitle),
                style = FujiTypographyToken.BODY_LARGE_DEFAULT,
                alignment = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.weight(1f))

        FujiButton.Simple(
            properties = FujiButtonProperties.Simple(
                text = stringResource(id = R.string.modals_engine_back_button),
                onClick = onBackClick,
            ),
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
