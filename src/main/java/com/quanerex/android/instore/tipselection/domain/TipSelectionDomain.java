/*
 * Declares an empty tip selection domain type with no members.
 */
package com.quanerex.android.instore.tipselection.domain;

public interface TipSelectionDomain {
}
