/*
 * Declares no methods, so it serves purely as a common type.
 */
package com.quanerex.android.advertising.adn.presentation.base.callback;

public interface AdnCallback {
}
