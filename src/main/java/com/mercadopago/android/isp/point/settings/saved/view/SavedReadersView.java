/*
 * Empty interface; SavedReaderClickListener casts its instance to SavedReadersSettingsActivity
 * before delegating clicks.
 */
package com.mercadopago.android.isp.point.settings.saved.view;

public interface SavedReadersView {
}
