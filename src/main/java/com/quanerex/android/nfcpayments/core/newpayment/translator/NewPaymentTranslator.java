/*
 * Declares a type that adds nothing to NewPaymentEventHandler, inheriting only its suspending
 * handleEvent.
 */
package com.quanerex.android.nfcpayments.core.newpayment.translator;

import com.quanerex.android.nfcpayments.core.newpayment.events.NewPaymentEventHandler;

public interface NewPaymentTranslator extends NewPaymentEventHandler {}
