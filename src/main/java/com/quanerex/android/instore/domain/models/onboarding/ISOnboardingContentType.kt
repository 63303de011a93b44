/*
 * Content kinds an onboarding config may declare, including an UNKNOWN value.
 */
package com.quanerex.android.instore.domain.models.onboarding

enum class ISOnboardingContentType { IMAGE, SLOT, UNKNOWN }
