/*
 * Declares a final class that has no fields or methods.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers;

public final class ChipMapper {
}
