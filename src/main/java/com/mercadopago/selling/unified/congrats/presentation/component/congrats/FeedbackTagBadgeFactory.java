/*
 * Builds an Andes badge pill from an Android context and a feedback screen tag.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats;

import android.content.Context;

import com.quanerex.android.andesui.badge.AndesBadgePill;

public interface FeedbackTagBadgeFactory {
    AndesBadgePill createBadge(Context context, FeedbackScreenTagType tag);
}
