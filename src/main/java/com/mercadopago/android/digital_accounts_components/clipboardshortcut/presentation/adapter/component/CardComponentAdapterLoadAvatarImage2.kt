/*
 * Avatar-image callback for a card view holder: a null drawable does nothing, otherwise the
 * drawable and the holder's avatar view go to u1.t.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.recaptcha.u1

private class CardComponentAdapterLoadAvatarImage2(
    private val holder: ViewHolder,
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        drawable?.let {
            u1.t(it, holder.binding.avatar)
        }
    }
}
