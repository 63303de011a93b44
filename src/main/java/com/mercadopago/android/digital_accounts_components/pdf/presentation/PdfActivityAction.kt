/*
 * Bundles PdfActivity steps behind one no-argument function picked by kind, reading the activity's
 * view model, intent, cache directory or inflater only when invoked.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation

import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.DaComponentsActivityPdfBinding

/**
 * Kind 0 shares the PDF, kind 1 loads the configuration from the intent,
 * any other kind inflates the activity layout binding.
 */
internal class PdfActivityAction(
    private val photoView: PdfActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Kinds 0 and 1 return Unit; any other value, such as 2 or -1, returns the binding,
        // inflated with attachToRoot false so its root is not added to contentView.
        when (kind) {
            0 -> {
                photoView.pdfViewModel.sharePdfFile(photoView.getCacheDir())
                return Unit
            }
            1 -> {
                photoView.pdfViewModel.getConfigurationModel(photoView.getIntent(), photoView.getCacheDir())
                return Unit
            }
            else -> return DaComponentsActivityPdfBinding.bind(
                photoView.getLayoutInflater().inflate(LayoutResources.da_components_activity_pdf, photoView.contentView, false)
            )
        }
    }
}
