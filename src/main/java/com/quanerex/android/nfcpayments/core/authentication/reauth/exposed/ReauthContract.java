/*
 * Empty interface that declares no methods, so implementers take on no obligations.
 */
package com.quanerex.android.nfcpayments.core.authentication.reauth.exposed;

public interface ReauthContract {
}
