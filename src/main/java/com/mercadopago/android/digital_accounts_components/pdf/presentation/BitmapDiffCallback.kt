/*
 * Tells DiffUtil how to compare page Bitmaps when a ListAdapter receives a new list.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation

import android.graphics.Bitmap

import androidx.recyclerview.widget.DiffUtil

internal class BitmapDiffCallback : DiffUtil.ItemCallback<Bitmap>() {
    public override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
        // Bitmap does not override equals, so only the very same instance counts as the same item.
        return oldItem == newItem
    }

    public override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
        // sameAs compares dimensions, config and pixel data, so an equal copy counts as unchanged
        // content.
        return oldItem.sameAs(newItem)
    }
}
