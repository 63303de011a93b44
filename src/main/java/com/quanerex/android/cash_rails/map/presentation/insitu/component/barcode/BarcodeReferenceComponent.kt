/*
 * A LinearLayout that inflates the in-situ barcode reference layout, adds it as a child and keeps
 * a view binding to it. Callers pass BarcodeAttrs to setBarcodeReference, which hands the base64
 * barcode to setBase64Image on the image view and fills the numeric label from the code passed
 * through b5.b.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.cash_rails.commons.presentation.extension.setBase64Image
import com.quanerex.android.cash_rails.map.databinding.InSituBarcodeReferenceBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.BarcodeAttrs

class BarcodeReferenceComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: InSituBarcodeReferenceBinding

    init {
        // The layout is inflated without attaching and then added by hand, so rootView is the
        // inflated root that the binding wraps.
        val rootView = LayoutInflater.from(context).inflate(
            com.quanerex.android.cash_rails.map.R.layout.cash_rails_map_insitu_barcode_reference_component,
            this, false
        )
        addView(rootView)
        binding = InSituBarcodeReferenceBinding.bind(rootView)
    }

    private fun setupBarCodedReference(barcodeAttrs: BarcodeAttrs?) {
        // A null BarcodeAttrs does nothing, so the views keep whatever they showed before instead
        // of being cleared.
        barcodeAttrs?.let {
            binding.imgBarcodeReferenceImage.setBase64Image(it.barCodeIdBase64)
            binding.numericCodeReferenceLabel.text = b5.b(it.code)
        }
    }

    fun setBarcodeReference(barcodeAttrs: BarcodeAttrs?) {
        setupBarCodedReference(barcodeAttrs)
    }
}
