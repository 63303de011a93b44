/*
 * Declares no methods, so any class can implement it without code.
 */
package com.quanerex.android.advertising.adn.presentation.billboard.v2;

public interface BillboardV2Listener {
}
