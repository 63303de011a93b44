/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.security_two_fa.totpinapp.tracking.qrerror;

public interface QrErrorTracker2 {
}
