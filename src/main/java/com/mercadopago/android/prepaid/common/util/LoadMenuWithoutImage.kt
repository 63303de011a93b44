/*
 * Deferred action that adds the menu entry through LoadImageUtils.loadMenuItem with a null
 * drawable. It is the counterpart to LoadMenuWithImage that passes no image.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton

class LoadMenuWithoutImage(
    private val button: MenuButton,
    private val menu: Menu,
    private val context: Context,
    private val listener: MenuItem.OnMenuItemClickListener
) : () -> Unit {

    override fun invoke() {
        LoadImageUtils.loadMenuItem(button, menu, context, null, listener)
    }
}
