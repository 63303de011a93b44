/*
 * Returns onPrimaryActionOnboarding bound to the given actions, so each call runs it there.
 */
package com.quanerex.android.instore.presentation.views.screens

import com.quanerex.android.instore.presentation.views.model.OnboardingActions

internal fun onPrimaryActionOnboardingAction(
  actions: OnboardingActions
): () -> Unit {
  return actions::onPrimaryActionOnboarding
}
