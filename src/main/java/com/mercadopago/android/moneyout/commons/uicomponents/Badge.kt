/*
 * A LinearLayout that inflates a badge layout and stays as laid out until showText makes it
 * visible with the given label.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.BadgeBinding
import java.util.Locale

class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: BadgeBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_badge, this, false)
        addView(view)
        binding = BadgeBinding.bind(view)
    }

    fun showText(text: String) {
        visibility = View.VISIBLE
        // Uppercasing uses the device's default locale, so the shown text depends on its language;
        // for example "in" becomes "İN" under a Turkish locale.
        binding.badgeText.text = text.uppercase(Locale.getDefault())
    }

}
