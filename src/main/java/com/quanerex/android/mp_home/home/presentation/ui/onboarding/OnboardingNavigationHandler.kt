/*
 * Opens a fixed onboarding deep link when the flag is true, then asks the caller to clear it.
 */
package com.quanerex.android.mp_home.home.presentation.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.home.core.utils.DeepLinkNavigator

@Composable
fun OnboardingNavigationHandler(
    shouldNavigateToOnboarding: Boolean,
    onClearOnboardingNavigation: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on the flag, so it reruns only when the value changes.
    LaunchedEffect(shouldNavigateToOnboarding) {
        if (shouldNavigateToOnboarding) {
            DeepLinkNavigator.openDeepLink(context, "exampleapp://onboarding_rules")

            onClearOnboardingNavigation()
        }
    }
}
