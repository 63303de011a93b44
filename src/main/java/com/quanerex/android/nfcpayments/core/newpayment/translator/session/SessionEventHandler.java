/*
 * Declares a subtype of SessionCallback that adds no members of its own.
 */
package com.quanerex.android.nfcpayments.core.newpayment.translator.session;

public interface SessionEventHandler extends SessionCallback {}
