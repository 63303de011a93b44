/*
 * Applies screen changes to CardFormWebActivity according to the type code. Type 0 switches
 * between the progress and web layouts for a ScreenState. Any other type stores a nullable Boolean
 * in canGoBack. Each layout switch also recolors the status bar: the activity's progress color for
 * progress, or a color derived from the brand color for the web view.
 */
package com.quanerex.android.cardform.presentation.ui

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.google.android.gms.internal.mlkit_vision_face.e4
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.cardform.presentation.model.ScreenState

class WebStateHandler(
    val activity: CardFormWebActivity,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            // A null value throws on this cast.
            0 -> showProgress(value as ScreenState)
            else -> activity.canGoBack = value as Boolean?
        }
    }

    private fun showProgress(screenState: ScreenState) {
        // Any state other than ScreenState.ProgressState is shown with the web view layout.
        val isProgressState = screenState is ScreenState.ProgressState
        with(activity.binding) {
            when (isProgressState) {
                true -> {
                    activity.window?.run {
                        val statusBarColor = activity.progressStatusBarColor
                        // statusBarColor takes effect only when this flag is set.
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        this.statusBarColor = statusBarColor
                    }
                    e4.i(progressStateContainer)
                    webViewContainer.visibility = View.GONE
                }
                else -> {
                    activity.window?.run {
                        val color = AndesColorUtils.getColorFromAttr(activity, AndesR.attr.andesColorFillBrand)
                        // Darker, more saturated variant of the brand color for the status bar
                        val hsv = FloatArray(3)
                        Color.colorToHSV(
                            color,
                            hsv
                        )
                        // For example, HSV (210, 0.6, 0.8) becomes (210, 0.7, 0.7).
                        hsv[1] += 0.1f
                        hsv[2] -= 0.1f
                        val statusBarColor = Color.HSVToColor(hsv)
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        this.statusBarColor = statusBarColor
                    }
                    // Exactly one container stays visible: the progress container is hidden here,
                    // while the web branch above hides the web container.
                    progressStateContainer.visibility = View.GONE
                    e4.i(webViewContainer)
                }
            }
        }
    }
}
