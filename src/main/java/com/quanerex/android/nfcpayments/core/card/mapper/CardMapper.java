package com.quanerex.android.nfcpayments.core.card.mapper;

/**
 * Mapeador de información de tarjetas.
 */
public final class CardMapper {
}
