/*
 * Background styles an onboarding config can carry, including an UNKNOWN value.
 */
package com.quanerex.android.instore.domain.models.onboarding

enum class ISOnboardingBackgroundType { DEFAULT, INVERSE, UNKNOWN }
