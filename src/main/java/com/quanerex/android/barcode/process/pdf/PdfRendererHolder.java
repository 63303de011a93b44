package com.quanerex.android.barcode.process.pdf;

import android.graphics.pdf.PdfRenderer;

/**
 * Holder for a {@link PdfRenderer} reference.
 */
public final class PdfRendererHolder {

    /**
     * This field is mutable and stays null until something assigns it.
     */
    public PdfRenderer renderer;

}
