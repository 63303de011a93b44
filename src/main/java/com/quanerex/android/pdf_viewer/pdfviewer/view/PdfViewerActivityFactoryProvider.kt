/*
 * Hands out the activity's default view-model factory, read from the activity at each call rather
 * than captured once.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class PdfViewerActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
