/*
 * Holds the pill row's icon and message views, looked up once when the holder is built so every
 * bind reuses them. DEFAULT_VALUE is the adapter's fallback top and bottom icon margin.
 */
package com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.multiwidget.widgets.R

class RotationPillViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.findViewById(R.id.rotationPillIcon)
    val message: AndesTextView = view.findViewById(R.id.textViewMessage)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
