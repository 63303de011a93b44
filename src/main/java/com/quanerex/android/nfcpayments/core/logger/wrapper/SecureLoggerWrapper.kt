/*
 * Holds the secure log that SecureLoggerInitializer installs as NfcLogger's wrapper.
 */
package com.quanerex.android.nfcpayments.core.logger.wrapper

internal class SecureLoggerWrapper(val secure: com.galtador.welrotec.securelog.a)
