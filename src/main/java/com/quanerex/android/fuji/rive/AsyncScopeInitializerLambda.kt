/*
 * Runs a RiveInitializer's own initializer with the supplied context.
 */
package com.quanerex.android.fuji.rive

import android.content.Context

internal fun RiveInitializer.runInitializer(context: Context) {
    initializer(context)
}
