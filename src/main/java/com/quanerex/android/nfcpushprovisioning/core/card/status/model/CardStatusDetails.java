package com.quanerex.android.nfcpushprovisioning.core.card.status.model;

/**
 * Card status details contract.
 */
public interface CardStatusDetails {
}
