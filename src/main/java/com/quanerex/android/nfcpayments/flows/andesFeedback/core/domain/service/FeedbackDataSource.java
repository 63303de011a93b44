/*
 * Declares one call that sends a feedback map as a Kotlin suspending function, taking a
 * Continuation and returning its result as Object.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface FeedbackDataSource {
    Object sendFeedback(Map map, Continuation continuation);
}
