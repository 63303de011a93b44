/*
 * Implements the feedback tag badge factory with a version that never creates a badge.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import com.quanerex.android.andesui.badge.AndesBadgePill

internal class NoTagBadgeProvider : FeedbackTagBadgeFactory {
    /**
     * Both the context and the tag type are ignored, and the result is always null.
     */
    override fun createBadge(context: Context, tagType: FeedbackScreenTagType): AndesBadgePill? = null
}
