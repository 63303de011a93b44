/*
 * Abstract class with no members, so it can only serve as a base type.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.starter;

public abstract class VerificationMethodSwitch {}
