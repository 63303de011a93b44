/*
 * Gives one access point to the three error-screen lambdas. Each getter forwards to its object's
 * INSTANCE, so callers always get the same stored lambda.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object QrErrorContentSingletons {

    val badgeIconLambda: @Composable BoxScope.() -> Unit
        get() = QrErrorBadgeIconLambda.INSTANCE

    val badgeLambda: @Composable () -> Unit
        get() = QrErrorBadgeLambda.INSTANCE

    val iconLambda: @Composable () -> Unit
        get() = QrErrorIconLambda.INSTANCE
}
