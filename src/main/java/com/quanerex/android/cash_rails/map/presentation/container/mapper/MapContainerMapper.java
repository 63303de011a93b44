/*
 * Final class with no fields or methods, so it carries no behavior.
 */
package com.quanerex.android.cash_rails.map.presentation.container.mapper;

public final class MapContainerMapper {

}
