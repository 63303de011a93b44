/*
 * Draws a circular accent progress indicator centred in all the space it is given, with dark and
 * light previews that wrap it in the global theme.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

/**
 * By default there is no extra padding and the indicator is large. The caller's modifier comes
 * before fillMaxSize and padding(values), so values insets the centred area inside whatever bounds
 * the modifier already imposes.
 */
@Composable
internal fun PVOnboardingLoadingIndicator(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    size: AndesProgressIndicatorCircularSize = AndesProgressIndicatorCircularSize.large()
) {
    // Centring the content inside the filled, padded box keeps the spinner in the middle of the
    // remaining area. For example, 16.dp values leave the spinner centred within the box minus
    // 16.dp on each side.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(values),
        contentAlignment = Alignment.Center
    ) {
        AndesProgressIndicatorCircular(
            size = size,
            color = AndesProgressIndicatorCircularColor.accent()
        )
    }
}

@Preview(
    name = "Dark",
    showBackground = true
)
@Composable
private fun PVOnboardingLoadingIndicatorDarkPreview() {
    // The dark preview uses every default value, so it shows the large spinner with no padding.
    GlobalTheme(isDark = true) {
        PVOnboardingLoadingIndicator()
    }
}

@Preview(
    name = "Light",
    showBackground = true
)
@Composable
private fun PVOnboardingLoadingIndicatorLightPreview() {
    GlobalTheme(isDark = false) {
        // This call sends 17.dp through the modifier rather than values. Because it is applied
        // before fillMaxSize, it also shrinks the area the spinner centres in.
        PVOnboardingLoadingIndicator(Modifier.padding(17.dp))
    }
}
