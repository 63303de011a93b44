/*
 * Mutable holder pairing a session repository with payment processor tracking; both fields stay
 * null until assigned.
 */
package com.quanerex.android.instore.core.di;

import com.quanerex.android.instore.checkout.tracking.PaymentProcessorTracking;
import com.quanerex.android.instore.session.repository.SessionRepository2;

public class SessionTrackingHolder {

    public SessionRepository2 sessionRepository;

    public PaymentProcessorTracking tracker;

}
