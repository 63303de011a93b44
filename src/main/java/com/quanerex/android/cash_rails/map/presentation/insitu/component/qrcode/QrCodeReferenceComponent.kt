/*
 * Inflates the QR code reference layout into this ConstraintLayout and binds it at construction.
 * It exposes no methods, so what it shows comes from the layout alone.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.qrcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.map.MapLayoutResources
import com.quanerex.android.cash_rails.map.databinding.QrCodeReferenceComponentBinding

class QrCodeReferenceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: QrCodeReferenceComponentBinding

    /**
     * The inflated root is added as a single child, and the binding is made from that child rather
     * than from this view.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(MapLayoutResources.cash_rails_map_insitu_qr_code_reference_component, this, false)
        addView(view)
        binding = QrCodeReferenceComponentBinding.bind(view)
    }
}
