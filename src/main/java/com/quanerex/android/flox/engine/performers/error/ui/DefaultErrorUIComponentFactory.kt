/*
 * Builds the two views an error screen is assembled from: a full-screen FrameLayout container
 * carrying a fixed string tag, and a close ImageView anchored to the top-end corner that runs the
 * caller's callback when tapped. The button's layout parameters are FrameLayout ones, so it fits a
 * FrameLayout parent such as the container created here.
 */
package com.quanerex.android.flox.engine.performers.error.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.utils.AndesColorUtils

/**
 * Default implementation of ErrorUIComponentFactory.
 */
class DefaultErrorUIComponentFactory : ErrorUIComponentFactory {

    override fun createCloseButton(container: ViewGroup, onCloseAction: () -> Unit): ImageView {
        return ImageView(container.context).apply {
            setImageResource(R.drawable.andes_ic_close)
            contentDescription = CLOSE_BUTTON_DESCRIPTION
            // The gray tint is applied only when the color token resolves to a color; otherwise
            // the drawable keeps its own colors.
            AndesColorUtils.getColorFromToken(context, ANDES_COLOR_GRAY_800)?.let { colorInt ->
                setColorFilter(colorInt)
            }
            // Setting both elevation and z lifts the button so it draws above siblings with lower
            // elevation in the same container.
            elevation = CLOSE_BUTTON_ELEVATION
            z = CLOSE_BUTTON_ELEVATION
            setOnClickListener { onCloseAction() }

            layoutParams = FrameLayout.LayoutParams(CLOSE_BUTTON_SIZE, CLOSE_BUTTON_SIZE).apply {
                gravity = Gravity.TOP or Gravity.END
                topMargin = CLOSE_BUTTON_MARGIN_TOP
                marginEnd = CLOSE_BUTTON_MARGIN_END
            }
        }
    }

    override fun createContainer(activity: AppCompatActivity): FrameLayout {
        return FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setTag("error_view_container_tag")
        }
    }

    companion object {
        private const val ANDES_COLOR_GRAY_800 = "andes-color-gray-800"
        /**
         * Size, margins and elevation are used as raw pixel values with no density conversion, so
         * 48 means 48 px rather than 48 dp.
         */
        private const val CLOSE_BUTTON_SIZE = 48
        private const val CLOSE_BUTTON_MARGIN_TOP = 20
        private const val CLOSE_BUTTON_MARGIN_END = 20
        private const val CLOSE_BUTTON_ELEVATION = 10f
        private const val CLOSE_BUTTON_DESCRIPTION = "Close Error"
    }
}
