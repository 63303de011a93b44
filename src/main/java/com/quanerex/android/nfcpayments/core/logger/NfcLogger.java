/*
 * Keeps one shared SecureLoggerWrapper in a static field, which stays null until other code
 * assigns it.
 */
package com.quanerex.android.nfcpayments.core.logger;

import com.quanerex.android.nfcpayments.core.logger.wrapper.SecureLoggerWrapper;

public final class NfcLogger {

    public static final NfcLogger INSTANCE = new NfcLogger();

    public static SecureLoggerWrapper loggerWrapper;

    private NfcLogger() {
    }
}
