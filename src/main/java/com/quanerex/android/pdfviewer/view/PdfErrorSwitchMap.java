/*
 * Maps each PDFErrors constant's ordinal to a case number, filled once when the class loads:
 * NETWORK gives 1, PERMISSION 2 and INSUFFICIENT_SPACE 3. Slots for any other constant stay 0.
 */
package com.quanerex.android.pdfviewer.view;

import com.quanerex.android.pdfviewer.utils.PDFErrors;

/**
 * Ordinal lookup table used by switches over {@link PDFErrors}.
 */
public abstract class PdfErrorSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$pdfviewer$utils$PDFErrors = new int[PDFErrors.values().length];

    static {
        // Separate try blocks let one missing constant raise NoSuchFieldError without skipping the
        // assignments after it.
        try {
            $SwitchMap$com$mercadolibre$android$pdfviewer$utils$PDFErrors[PDFErrors.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$pdfviewer$utils$PDFErrors[PDFErrors.PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$pdfviewer$utils$PDFErrors[PDFErrors.INSUFFICIENT_SPACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
