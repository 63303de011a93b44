/*
 * Renders a full-width, large, loud-hierarchy Andes button with theme horizontal padding and a
 * label from a string resource. Tapping it sends AboutEvent.CheckAppVersion to the event
 * dispatcher.
 */
package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.mercadopago.wallet.R

@Composable
fun RateAppButton(modifier: Modifier = Modifier) {
    // The dispatcher is read once during composition, and the click lambda keeps that instance.
    val eventDispatcher = localEventDispatcher
    // The caller's modifier comes first, so the test tag, full width and padding are applied after
    // whatever the caller set.
    AndesButton(
        onClick = {
            eventDispatcher(AboutEvent.CheckAppVersion)
        },
        modifier = modifier
            .testTag("rateAppButton")
            .fillMaxWidth()
            .padding(horizontal = AndesTheme.spacing.padding.horizontal),
        size = AndesButtonSize.large(),
        hierarchy = AndesButtonHierarchy2.loud()
    ) {
        Text(text = stringResource(id = R.string.mp3_about_mp_rate_us))
    }
}
