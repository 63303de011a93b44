/*
 * Module-internal layout defaults for line spacing and link left padding.
 */
@file:JvmName("KycOnboardingViewKt")

package com.quanerex.android.credits.merchant.enrollment.views.builders

internal const val DEFAULT_LINE_SPACING = 1.5f

internal const val DEFAULT_LINK_LEFT_PADDING = 100
