/*
 * Holds only a Context, plus an empty companion object.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers

import android.content.Context

internal class AndesTextDrawer(val context: Context) {
    companion object
}
