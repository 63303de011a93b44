/*
 * Holds the image, name, description and chevron views of one option row. They are looked up once
 * when the holder is created, so binding does not search the view tree again.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.px.IdResources
import com.mercadopago.android.px.internal.view.MPTextView

class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val methodImage: ImageView = view.findViewById(IdResources.method_image)
    val nameText: MPTextView = view.findViewById(IdResources.payment_method_name)
    val descriptionText: MPTextView = view.findViewById(IdResources.description)
    val chevronButton: ImageButton = view.findViewById(IdResources.chevron_button)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
