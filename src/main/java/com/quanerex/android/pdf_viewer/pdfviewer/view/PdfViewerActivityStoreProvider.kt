/*
 * Returns the activity's view-model store on each call, so view models are scoped to that
 * activity.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class PdfViewerActivityStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
