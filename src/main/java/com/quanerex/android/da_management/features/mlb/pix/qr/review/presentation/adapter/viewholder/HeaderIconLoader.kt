/*
 * Loads a feedback header's drawable by passing the string form of header.icon to
 * loadRemoteResource, suspending until it finishes; the result may be null.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenDataHeaderScreen
import com.mercadopago.android.digital_accounts_components.extensions.loadRemoteResource

internal suspend fun loadHeaderIcon(
    context: Context,
    header: FeedbackScreenDataHeaderScreen
): Drawable? = loadRemoteResource(
    context,
    header.icon.toString()
)
