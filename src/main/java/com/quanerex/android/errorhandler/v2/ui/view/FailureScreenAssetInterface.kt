/*
 * Single-method contract that builds the ImageView for a failure-screen image from a context, a
 * screen type and a top-margin flag.
 */
package com.quanerex.android.errorhandler.v2.ui.view

import android.content.Context
import android.widget.ImageView
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenTypeInterface

internal fun interface FailureScreenAssetInterface {
    fun createView(
        context: Context,
        type: FailureScreenTypeInterface,
        withTopMargin: Boolean
    ): ImageView
}
