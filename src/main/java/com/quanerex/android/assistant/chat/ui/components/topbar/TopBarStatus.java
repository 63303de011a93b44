/*
 * Top bar states, each carrying a string code from getStatus: the constant's name in lower case.
 */
package com.quanerex.android.assistant.chat.ui.components.topbar;

public enum TopBarStatus {
    WRITING("writing"),
    FALLBACK("fallback"),
    DEFAULT("default");

    private final String status;

    TopBarStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }
}
