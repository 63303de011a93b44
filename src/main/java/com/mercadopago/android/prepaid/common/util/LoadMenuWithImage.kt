/*
 * Deferred action that adds a menu entry through LoadImageUtils.loadMenuItem, using the drawable
 * that the image view holds.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton

class LoadMenuWithImage(
    private val button: MenuButton,
    private val menu: Menu, private val context: Context,
    private val imageView: ImageView,
    private val listener: MenuItem.OnMenuItemClickListener
) : () -> Unit {

    override fun invoke() {
        // The drawable is read when invoke runs, not at construction, so it reflects whatever
        // image the view shows by then. It is null if the view has no drawable.
        LoadImageUtils.loadMenuItem(button, menu, context, imageView.drawable, listener)
    }
}
