/*
 * Declares a final class with no members, so it carries no behavior.
 */
package com.mercadopago.mpos.fcu.features.cardreader.mapper;

public final class CardReaderMapper {
}
