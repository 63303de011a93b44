/*
 * Keeps one PdfRenderer page, or null, in a field that cannot be reassigned after construction.
 */
package com.quanerex.android.barcode.process.pdf;

import android.graphics.pdf.PdfRenderer;

import org.jetbrains.annotations.Nullable;

/**
 * Holder for a PDF page reference.
 */
public final class PdfPageHolder {

    public final PdfRenderer.Page page;

    public PdfPageHolder(@Nullable PdfRenderer.Page page) {
        this.page = page;
    }
}
