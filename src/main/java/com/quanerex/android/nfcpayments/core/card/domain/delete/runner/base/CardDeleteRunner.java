package com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base;

/**
 * Declaración del CardDeleteRunner
 */
public interface CardDeleteRunner {
}
