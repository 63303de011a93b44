package com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base;

/**
 * La representación del borrador de una tarjeta.
 */
public interface CardDeleter {
}
