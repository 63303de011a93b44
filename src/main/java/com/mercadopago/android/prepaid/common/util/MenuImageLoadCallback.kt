/*
 * Image load callback that adds a menu item for a MenuButton through MenuItemFactory once an icon
 * load ends. On success the image view's drawable becomes the icon, on error the item gets no
 * icon, and loading events are ignored.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton

class MenuImageLoadCallback(
    @JvmField val menuButton: MenuButton,
    @JvmField val menu: Menu,
    @JvmField val context: Context,
    @JvmField val clickListener: MenuItem.OnMenuItemClickListener,
    @JvmField val imageView: ImageView
) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        // Use the drawable from the ImageView
        val drawable = imageView.drawable
        MenuItemFactory.addMenuItem(menuButton, menu, context, drawable, clickListener)
    }
    override fun onError(failedDrawable: Drawable?) {
        // Fall back to no icon
        MenuItemFactory.addMenuItem(menuButton, menu, context, null, clickListener)
    }
    override fun onLoading(placeHolderDrawable: Drawable?) {}
}
