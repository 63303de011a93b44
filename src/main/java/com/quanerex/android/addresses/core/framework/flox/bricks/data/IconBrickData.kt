package com.quanerex.android.addresses.core.framework.flox.bricks.data

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ktx.onFetch
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.addresses.core.AddressesDrawables
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.andesui.icons.IconProvider
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import java.io.Serializable
import okio.buffer

@Model
data class IconBrickData(
    var name: String? = null,
    var type: Type? = null,
    var width: Dimension? = null,
    var height: Dimension? = null,
    var onClick: List<FloxEvent<*>>? = null
) : Serializable, BrickConstraints<IconBrickData>() {
    /**
     * Enum class representing the available icon loading types.
     */
    enum class Type {
        ODR {
            override fun loadInto(name: String, view: CanvasImageView) {
                view.setOnDemandImage(name) { loader ->
                    loader.onFetch() {
                        // Falls back to the default pin when no icon is available
                        if (it is ResourceResult.EmptyResult) {
                            doWhenNoIcon(view)
                        }
                    }
                    loader
                }
            }

            // Streams the named resource through the image loader and decodes it into a Drawable.
            override fun <V : View> loadInto(name: String, view: V, resourceRenderer: (Drawable) -> Unit) {
                ImageLoaderProvider.create()
                    .resource(name)
                    .into(view) { resourceName, _, source ->
                        source.buffer().use { buffered ->
                            Drawable.createFromStream(buffered.inputStream(), resourceName)?.let {
                                resourceRenderer(it)
                            }
                        }
                    }
            }

            private fun doWhenNoIcon(view: ImageView) {
                view.setImageResource(AddressesDrawables.addresses_pin)
            }
        },
        LOCAL {
            override fun loadInto(name: String, view: CanvasImageView) {
                // getIdentifier returns 0 when no drawable has this name, and that 0 is passed on
                // unchanged.
                val id = view.context.resources.getIdentifier(
                    name,
                    "drawable",
                    view.context.packageName
                )
                view.setImageSource(id)
            }

            override fun <V : View> loadInto(name: String, view: V, resourceRenderer: (Drawable) -> Unit) {
                // When IconProvider finds no icon for the name, the renderer is never called.
                view
                    .context
                    .let { IconProvider(it).loadIcon(name) }
                    ?.let {
                        resourceRenderer(it)
                    }
            }
        };

        /**
         * Loads the icon with the given name and hands the resulting drawable to the renderer.
         *
         * @param name The name of the icon resource to load.
         * @param view The view the icon is loaded for.
         * @param resourceRenderer A function to render the icon resource.
         */
        abstract fun <V : View> loadInto(name: String, view: V, resourceRenderer: (Drawable) -> Unit)

        /**
         * Loads the icon with the given name into the view.
         *
         * @param name The name of the icon resource to load.
         * @param view The image view to load the icon into.
         */
        abstract fun loadInto(name: String, view: CanvasImageView)
    }

    /**
     * Lists the constructor properties in declaration order.
     */
    override fun toString(): String {
        return "IconBrickData(" +
                "name=$name, " +
                "type=$type, " +
                "width=$width, " +
                "height=$height, " +
                "onClick=$onClick" +
                ")"
    }

    /**
     * Each field merges separately: a null field, or null data, keeps the current value, so an
     * update can set fields but never clear them. Fields are merged before super.update runs.
     */
    override fun update(data: IconBrickData?) {
        name = data?.name ?: name
        type = data?.type ?: type
        width = data?.width ?: width
        height = data?.height ?: height
        onClick = data?.onClick ?: onClick
        super.update(data)
    }
}
