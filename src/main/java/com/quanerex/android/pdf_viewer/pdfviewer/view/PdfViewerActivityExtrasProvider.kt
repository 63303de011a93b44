/*
 * Supplies the extras used to create view models: a caller-given producer wins when it exists and
 * returns non-null, otherwise the activity's default extras apply.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class PdfViewerActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val creationExtras = extrasProducer()
            if (creationExtras != null) return creationExtras
        }
        // Reached when no producer was given or it returned null.
        return activity.defaultViewModelCreationExtras
    }
}
