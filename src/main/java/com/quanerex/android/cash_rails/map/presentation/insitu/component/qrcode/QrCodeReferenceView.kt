package com.quanerex.android.cash_rails.map.presentation.insitu.component.qrcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.map.databinding.InsituQrCodeReferenceComponentBinding
import com.quanerex.android.cash_rails.map.ResourceIds

/**
 * A custom view to display a QR code reference.
 *
 * This view inflates the QR code reference layout and exposes its
 * [InsituQrCodeReferenceComponentBinding] for easy access to its components.
 *
 * @constructor Creates a new instance of [QrCodeReferenceView].
 * @param context The context in which the view is created.
 * @param attrs The attribute set from XML (optional).
 * @param defStyleAttr The default style attribute (optional).
 */
internal class QrCodeReferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers such as QrCodeToggleAction can reach the QR and numeric containers
     * directly.
     */
    val binding: InsituQrCodeReferenceComponentBinding

    init {
        // Inflated with attachToRoot false, so the returned view is the layout's own root rather
        // than this view; it is then added explicitly.
        val view: View = LayoutInflater.from(context).inflate(
            ResourceIds.cash_rails_map_insitu_qr_code_reference_component,
            this,
            false
        )
        addView(view)
        // Must bind the inflated root rather than this view, because the binding looks up its
        // children under that root.
        binding = InsituQrCodeReferenceComponentBinding.bind(view)
    }
}
