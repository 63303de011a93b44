/*
 * Declares a final class without fields or methods, so it cannot be subclassed.
 */
package com.quanerex.android.cash_rails.ui_component.andescomponentmappers;

public final class AndesComponentMappers {
}
