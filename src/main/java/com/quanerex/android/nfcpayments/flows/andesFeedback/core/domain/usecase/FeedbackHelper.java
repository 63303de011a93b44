/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.usecase;

public final class FeedbackHelper {

}
