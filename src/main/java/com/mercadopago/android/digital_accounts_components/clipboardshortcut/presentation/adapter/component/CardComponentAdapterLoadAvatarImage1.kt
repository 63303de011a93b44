/*
 * Avatar-image callback for a card view holder: a non-null drawable is passed with the holder's
 * avatar view to u1.t, and a null drawable is ignored.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.recaptcha.u1

private class CardComponentAdapterLoadAvatarImage1(
    private val holder: ViewHolder,
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        drawable?.let {
            u1.t(it, holder.binding.avatar)
        }
    }
}
