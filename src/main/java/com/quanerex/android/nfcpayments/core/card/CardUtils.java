package com.quanerex.android.nfcpayments.core.card;

/**
 * Representación del módulo de Utils para información de las tarjetas.
 */
public final class CardUtils {
}
