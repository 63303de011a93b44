/*
 * Empty final class with no fields or methods to call.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.mapper;

public final class InSituReferenceMapper {
}
