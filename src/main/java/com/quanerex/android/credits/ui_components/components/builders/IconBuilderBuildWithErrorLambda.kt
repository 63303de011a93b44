/*
 * Callback that hides the ImageView as INVISIBLE, keeping its layout space, when a non-null
 * Throwable arrives.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import android.widget.ImageView

internal class IconBuilderBuildWithErrorLambda(
    private val view: ImageView
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        throwable?.let { view.visibility = View.INVISIBLE }
    }
}
