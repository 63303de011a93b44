/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.quanerex.android.andesui.boxselector;

public interface AndesBoxSelectorMarker {
}
