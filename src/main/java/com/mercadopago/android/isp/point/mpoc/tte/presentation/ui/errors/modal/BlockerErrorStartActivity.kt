/*
 * Builds a callback that, when invoked, starts an activity from an implicit intent carrying only
 * the given action.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal

import android.app.Activity
import android.content.Intent

internal class BlockerErrorStartActivity(
    private val action: String,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() = activity.startActivity(Intent(action))
}
