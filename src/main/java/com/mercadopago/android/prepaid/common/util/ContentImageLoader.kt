/*
 * Loads images described by Content objects, and menu-button icons, into views. loadContentImage
 * chooses a loader from the content's format. URL formats go to the canvas loader, with an
 * optional fallback drawable or fallback resource name. "odr" goes to ImageResourceLoader as a
 * resource name. addMenuButtonIcon uses isHttpUrl to decide whether an icon string is fetched
 * remotely or resolved as a resource name. It loads the icon into a detached ImageView and passes
 * that view's drawable to MenuItemFactory, so the menu item appears only once a load callback
 * fires.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.widget.ImageView
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.everest_canvas.api.models.CanvasImage
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton
import java.net.MalformedURLException
import java.net.URL

/**
 * Prepaid ContentImageLoader.
 */
public object ContentImageLoader {

    @JvmStatic
    public fun loadContentImage(
        context: Context,
        view: ImageView,
        content: Content?,
        errorDrawable: Drawable? = null,
        errorResourceId: String? = null
    ) {
        // A null content leaves the view untouched, and so does any format other than the three
        // handled below.
        if (content == null) return
        val text = ContentTextUtils.getContentText(content)
        when (content.format) {
            "url",
            "image:url" -> {
                // When both are given, errorDrawable takes priority over errorResourceId.
                if (errorDrawable != null) {
                    CanvasImageLoader.loadImageWithErrorDrawable(view, text, errorDrawable, context)
                } else if (errorResourceId != null) {
                    // With no URL text there is nothing to fetch, so the fallback resource is
                    // shown directly.
                    if (text.isNullOrEmpty()) {
                        ImageResourceLoader.loadImage(view, errorResourceId)
                    } else {
                        CanvasManager.getInstance()
                            .loadImage(
                                context,
                                text,
                                view,
                                ImageUrlFallbackCallback(view, errorResourceId)
                            )
                    }
                } else {
                    CanvasImageLoader.loadImage(view, context, text)
                }
            }

            "odr" -> {
                // The content text is used as a resource name here and must be non-null, otherwise
                // !! throws.
                ImageResourceLoader.loadImage(view, text!!)
            }
        }
    }

    @JvmStatic
    public fun isHttpUrl(value: String): Boolean {
        try {
            val url = URL(value)
            return url.protocol == "http" || url.protocol == "https"
        } catch (e: MalformedURLException) {
            //Malformed URL
            return false
        }
    }

    @JvmStatic
    public fun addMenuButtonIcon(
        button: MenuButton?,
        menu: Menu,
        context: Context,
        clickListener: ActivityMenuItemListener?,
    ) {
        // Returns without adding anything when the button or its icon string is null or empty.
        if (button?.iconUrl == null || button.iconUrl.isNullOrEmpty()) return

        with(button.iconUrl as String) {
            if (isHttpUrl(this)) {
                button.iconUrl?.let {
                    if(!button.iconUrl.isNullOrEmpty()) {
                        // This detached view serves only as a load target, and its drawable is
                        // read once the load succeeds. If the load fails, no menu item is added.
                        val imageView = ImageView(context)
                        CanvasManager.getInstance().loadImage(
                            context, button.iconUrl, imageView,
                            object : CanvasImageLoadCallback {
                                override fun onError(throwable: Throwable) {
                                }

                                override fun onSuccess(canvasImage: CanvasImage) {

                                    MenuItemFactory.addMenuItem(
                                        button,
                                        menu,
                                        context,
                                        imageView.drawable,
                                        clickListener
                                    )
                                }
                            }
                        )
                    }
                }
            } else {
                val imageView = ImageView(context)
                button.iconUrl?.let {
                    // On the resource-name path the item is added either way: with the loaded
                    // drawable on success, or with null on failure, which makes MenuItemFactory
                    // use its default icon.
                    ImageResourceLoader.loadImageWithOptions(
                        imageView, it,
                        resourceResultCallback = {
                            MenuItemFactory.addMenuItem(
                                button,
                                menu,
                                context,
                                imageView.drawable,
                                clickListener
                            )
                        },
                        onLoadFailure = {
                            MenuItemFactory.addMenuItem(
                                button,
                                menu,
                                context,
                                null,
                                clickListener
                            )
                        })
                }
            }
        }
    }


}
