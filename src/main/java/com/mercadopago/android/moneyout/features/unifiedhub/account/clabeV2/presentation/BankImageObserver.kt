/*
 * Shows each non-null Drawable it observes as the AccountNumberActivity's thumbnail, fitted to the
 * centre; a null value leaves the previous image in place, and a non-Drawable value throws
 * ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType

class BankImageObserver(
    private val activity: AccountNumberActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value as Drawable?
        if (value != null) {
            activity.binding.imageThumbnail.setAssetType(AndesThumbnailAssetType.d(value) { value })
            activity.binding.imageThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER)
        }
    }
}
