/*
 * Wraps a RebrandingService so it can be handed around as one object.
 */
package com.quanerex.android.cx.support.yoshi.util.rebrandingpos

internal class RebrandingServiceHolder(
    val rebrandingService: RebrandingService,
)
