package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.models.IconSize
import com.quanerex.android.credits.ui_components.components.utils.getColorFrom
import com.quanerex.android.credits.ui_components.components.utils.getResource

/**
 * Turns a plain ImageView into an icon from an image name, an optional tint and an optional size.
 */
class IconBuilder {

    private var image: String? = null
    private var color: String? = null
    private var size: IconSize? = null

    /**
     * Builds an ImageView instance.
     *
     * @param context the context in which the view is built
     *
     * @return the IconView instance
     *
     * @see ImageView
     */
    fun buildWith(context: Context): ImageView {
        val icon = ImageView(context)
        return buildWith(icon)
    }

    /**
     * The assigned color for the IconView.
     *
     * @param color the color to be set
     *
     * @return the builder instance
     */
    fun withColor(color: String?): IconBuilder {
        this.color = color
        return this
    }

    /**
     * The assigned image for the IconView.
     *
     * @param image the image to be set
     *
     * @return the builder instance
     */
    fun withImage(image: String?): IconBuilder {
        this.image = image
        return this
    }

    /**
     * The assigned size for the IconView.
     *
     * @param size the size to be set
     *
     * @return the builder instance
     */
    fun withSize(size: IconSize?): IconBuilder {
        // Null picks SMALL instead of clearing the size, so once withSize has been called a size
        // is always applied at build.
        this.size = size ?: IconSize.SMALL
        return this
    }

    /**
     * Builds an IconView instance.
     *
     * @param view the already created IconView to assign the properties to
     *
     * @return the IconView instance
     *
     * @see ImageView
     */
    fun buildWith(view: ImageView) = view.apply {
        // Each callback acts only on a non-null value. A null drawable or a null error leaves the
        // visibility unchanged.
        image?.let { image ->
            view.context.getResource(image).background(
                { drawable ->
                    // Shows the loaded drawable
                    drawable?.let {
                        setImageDrawable(it)
                        visibility = View.VISIBLE
                    }
                },
                { throwable ->
                    // Hides the icon in case of an error
                    throwable?.let {
                        visibility = View.INVISIBLE
                    }
                }
            )
        }

        // Without a color the tint falls back to a fixed andes gray resource, so a color filter is
        // always applied.
        color?.let { color ->
            setColorFilter(view.context.getColorFrom(color))
        } ?: run {
            setColorFilter(AndesColorUtils.getColorFromAttr(view.context, com.quanerex.android.andesui.b.andesColorGray550))
        }

        // Requires layoutParams to be set already, for example by a parent. Both sides get the
        // same pixel size, which gives a square icon.
        size?.let {
            val requiredDimension = resources.getDimensionPixelSize(it.format.size)
            layoutParams.width = requiredDimension
            layoutParams.height = requiredDimension
            requestLayout()
        }
    }
}
