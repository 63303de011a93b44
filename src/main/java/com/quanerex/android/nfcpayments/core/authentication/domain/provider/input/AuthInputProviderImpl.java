/*
 * Final implementation of AuthInputProvider that declares no members of its own.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.provider.input;

public final class AuthInputProviderImpl implements AuthInputProvider {
}
