package com.quanerex.android.cardsminicard.cardwidget.utils

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetDimens
import com.quanerex.android.cardsminicard.cardwidget.card.CardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 *  This class is used to add the necessary view functionality in order to provide the Wallet Card with the required functionality
 */
object CardViewUtils {

    /**
     * This method is used to turn the DP into pixels
     * @param dp amount needed (int)
     * @return dp into pixels
     */
    fun dpToPx(dp: Int): Int {
        // This uses the system display density, not the density of a context. The product is
        // truncated: 3 dp at density 2.75 gives 8 px, not 8.25.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * This method is used to scale all text of the view according to the giving factor
     * @param textViewList is the list of views to scale
     * @param factor is the scale factor to apply
     */
    fun scaleTextSizes(textViewList: ArrayList<TextView>, factor: Float) {
        for (text in textViewList) {
            val textSize = text.textSize
            // A factor above 1 shrinks the text: 32 px with factor 2 becomes 16 px. The size is
            // set in px because textSize already returns pixels, and another unit would scale it a
            // second time.
            val newSize = textSize / factor
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
        }
    }

    /**
     * This method is used to create a single color gradient layer with rounded corners
     * @param backgroundColor is the hex of the color
     * @return GradientDrawable used as background for the view
     */
    fun CardView.createGradientBackground(backgroundColor: String): GradientDrawable {
        // A string that cannot be parsed becomes 0, which is transparent black, instead of
        // throwing.
        val color = try {
            Color.parseColor(backgroundColor)
        } catch (e: IllegalArgumentException) {
            0
        }
        // Both stops use the same color, so the gradient draws as a solid fill with rounded
        // corners.
        val colors = intArrayOf(color, color)
        val gradient = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradient.shape = GradientDrawable.RECTANGLE
        gradient.cornerRadius =
            this.resources.getDimension(CardWidgetDimens.ui_075m)
        return gradient
    }

    /**
     * This method is used to load an on demand resource into the view
     * @param icon is the name of the resource to load
     * @param callback receives the result of the load
     */
    fun ImageView.loadOdr(icon: String, callback: ((IconResult) -> Unit)?) {
        // This runs on the main dispatcher, so the callback is also invoked on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // This suspends until ResourceLoadCallback resumes it with either a Success or a Fail
            // result.
            suspendCancellableCoroutine<IconResult> { continuation ->
                com.quanerex.android.on.demand.resources.core.b.c().apply {
                    g(icon)
                    f(
                        ResourceLoadCallback(
                            icon,
                            continuation
                        )
                    )
                    c(this@loadOdr)
                }
            }.let {
                // With a null callback the load still runs, and only the result is dropped.
                callback?.invoke(it)
            }
        }
    }

    /**
     * This method is used to assign the desired accessibility description and role to the view
     * @param description of the view for accessibility purposes
     * @param role is the role associated with the view, is used to provide semantic meaning
     */
    fun View.setAccessibilityDelegate(
        description: String? = null,
        role: String?,
    ) {
        // heading is always false here, so only a header role sets the heading flag.
        ViewCompat.setAccessibilityDelegate(this, RoleAccessibilityDelegate(false, description, role))
    }

    /**
     * This method is used to match the container view width when its children size changes
     * @param viewContainer is the parent view
     * @param view is the child for which the layout is listener
     */
    fun matchWidthOnLayout(
        viewContainer: View,
        view: View,
        widthSize: String
    ) {
        val vto = viewContainer.viewTreeObserver
        // Adding a listener to an observer that is no longer alive throws. In that case no width
        // matching is registered.
        if (vto.isAlive) {
            vto.addOnGlobalLayoutListener(WidthByFontSizeListener(viewContainer, widthSize, view))
        }
    }
}
