/*
 * Singleton with only a private constructor and its INSTANCE; it holds no fields and no behaviour.
 */
package com.quanerex.android.congrats.integration.communication;

public final class CommunicationHolder {
    public static final CommunicationHolder INSTANCE = new CommunicationHolder();

    private CommunicationHolder() {
    }
}
