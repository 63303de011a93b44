package com.quanerex.android.nfcpushprovisioning.core.card.status.model;

/**
 * Card status model contract.
 */
public interface CardStatusModel2 {
}
