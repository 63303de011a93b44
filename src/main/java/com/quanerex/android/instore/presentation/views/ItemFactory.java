/*
 * Single-method contract that maps an intent string to an AndesHtmlText.DecodeResult.
 */
package com.quanerex.android.instore.presentation.views;

public interface ItemFactory {

    AndesHtmlText.DecodeResult createItem(String intent);
}
