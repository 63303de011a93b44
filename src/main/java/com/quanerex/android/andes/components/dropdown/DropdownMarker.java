/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package com.quanerex.android.andes.components.dropdown;

public interface DropdownMarker {
}
