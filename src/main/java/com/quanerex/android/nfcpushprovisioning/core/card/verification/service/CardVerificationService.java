package com.quanerex.android.nfcpushprovisioning.core.card.verification.service;

/**
 * Card verification service contract.
 */
public interface CardVerificationService {
}
