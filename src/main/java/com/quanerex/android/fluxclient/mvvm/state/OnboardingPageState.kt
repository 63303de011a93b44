/*
 * Holds one onboarding page, and every field is nullable. OnboardingStepFragment reads only the
 * image and the two texts.
 */
package com.quanerex.android.fluxclient.mvvm.state

data class OnboardingPageState(
        val primaryText: String?,
        val secondaryText: String?,
        val bodyText: String?,
        val imageId: String?,
        val button: ButtonState?)
