/*
 * Holds one BitmapDiffCallback, created when the class loads and shared by every reader.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation;

public abstract class PdfPresentationFactories {

    public static final BitmapDiffCallback INSTANCE = new BitmapDiffCallback();

}
