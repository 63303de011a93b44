/*
 * Wraps a dropdown item as a drawable callback that sets the item's avatar to whatever drawable
 * arrives, null included.
 */
package com.mercadopago.android.moneyout.commons.extensions

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.dropdown.AndesDropDownItem

private class AvatarDrawableSetter(val item: AndesDropDownItem) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        item.avatar = drawable
    }
}
