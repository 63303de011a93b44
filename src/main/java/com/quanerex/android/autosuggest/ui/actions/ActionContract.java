/*
 * Declares an empty interface that defines no methods or constants.
 */
package com.quanerex.android.autosuggest.ui.actions;

public interface ActionContract {
}
