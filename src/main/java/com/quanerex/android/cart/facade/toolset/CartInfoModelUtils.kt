/*
 * Reads the CartInfoModel stored under CART_INFO_KEY from an event bundle and returns null when it
 * is absent.
 */
package com.quanerex.android.cart.facade.toolset

import android.os.Build
import android.os.Bundle
import com.quanerex.android.cart.facade.toolset.badge.logic.UpdateCartIconLogic.Companion.CART_INFO_KEY
import com.quanerex.android.cart.facade.toolset.services.models.CartInfoModel

fun getBadgeIconModel(bundle: Bundle): CartInfoModel? {
    // The class-typed getParcelable exists only from API 33, so older versions must use the
    // deprecated untyped overload.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        @Suppress("DEPRECATION")
        bundle.getParcelable(CART_INFO_KEY)
    } else {
        bundle.getParcelable(CART_INFO_KEY, CartInfoModel::class.java)
    }
}
