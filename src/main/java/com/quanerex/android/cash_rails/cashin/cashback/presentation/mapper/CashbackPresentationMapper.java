/*
 * A final class that declares no fields or methods of its own.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper;

public final class CashbackPresentationMapper {
}
