/*
 * Declares an empty interface with no members for header items.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.header;

public interface HeaderItem2 {
}
