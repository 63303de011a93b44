/*
 * Shows the header for one screen: it sends the screen's tracking data if there is any, and draws
 * the title if there is one, as start-aligned text of at most two lines.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andes_integrations.compose.theme.fontFamily
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ScreenObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions.TrackingHelper2

@Composable
fun ScreenSection(
    screen: ScreenObject
) {
    // This call sits in the composable body, so it runs on every composition and recomposition of
    // this section, not only the first.
    screen.track?.let { track ->
        TrackingHelper2.sendTrack(track = track)
    }

    // With no title nothing is drawn; the test tag lets UI tests find the title.
    screen.title?.let {
        AndesText(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .testTag("screen_section"),
            text = it,
            color = BaseTheme.colors.l(),
            typography = BaseTheme.typography.b,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            maxLines = 2
        )
    }
}
