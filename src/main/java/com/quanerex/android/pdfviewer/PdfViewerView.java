/*
 * Declares no methods; LoginSuccessListener casts its instances to PDFViewerViewActivity.
 */
package com.quanerex.android.pdfviewer;

public interface PdfViewerView {
}
