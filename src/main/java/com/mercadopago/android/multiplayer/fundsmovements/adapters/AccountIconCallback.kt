/*
 * When an account icon drawable arrives, it is made grayscale if toBlackAndWhite is set, then
 * passed with the holder model's icon URL to a.s.
 */
package com.mercadopago.android.multiplayer.fundsmovements.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import com.quanerex.android.accountrecovery.networking.a

internal class AccountIconCallback(
    private val toBlackAndWhite: Boolean,
    private val holder: AccountCardAdapter.ConfirmAccountCardViewHolder
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        if (toBlackAndWhite) {
            val matrix = ColorMatrix()
            // Saturation 0 removes all color and keeps only brightness, so the icon renders in
            // shades of gray.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            // The filter is set on the drawable itself, before it is handed on to a.s.
            drawable.colorFilter = filter
        }
        a.s(drawable, holder.model.iconUrl)
    }
}
