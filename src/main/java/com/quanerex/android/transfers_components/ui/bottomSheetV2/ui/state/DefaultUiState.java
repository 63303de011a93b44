/*
 * Provides a single shared UiState that carries no data; the private constructor keeps instance as
 * the only object.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state;

public final class DefaultUiState implements UiState {

    public static final DefaultUiState instance = new DefaultUiState();

    private DefaultUiState() {
        // Private constructor to prevent instantiation
    }
}
