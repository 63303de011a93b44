/*
 * Empty final class with only the implicit constructor.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component;

public final class ComponentEntityMapper {
}
