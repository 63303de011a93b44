/*
 * Holds one shared composable lambda, scoped to BoxScope, that draws the caution icon from the
 * alternate icon set with no content description. QrErrorContentSingletons exposes it as
 * badgeIconLambda.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.FeedbackCautionIcon

internal object QrErrorBadgeIconLambda {
    // Icon drawn inside the badge
    val INSTANCE: @Composable BoxScope.() -> Unit = {
        AndesIcon(FeedbackCautionIcon.getFeedbackCaution(AndesIcons.alternateIconsSet), null)
    }
}
