/*
 * Sends ISOnboardingDefaultIntent to the given handler once, when this composable first enters
 * composition.
 */
package com.quanerex.android.instore.presentation.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.instore.presentation.onboarding.viewmodels.ISOnboardingDefaultIntent
import com.quanerex.android.instore.presentation.onboarding.viewmodels.ISOnboardingIntent

@Composable
internal fun rememberISOnboardingDefaultIntentEffect(
    onIntent: Function1<ISOnboardingIntent, Unit>
) {
    // Keyed on Unit, so recomposition with a new onIntent never reruns it.
    LaunchedEffect(Unit) {
        onIntent(ISOnboardingDefaultIntent)
    }
}
