/*
 * Marker interface with no members; ApiSection implements it, and registry entries store values of
 * this type.
 */
package com.quanerex.android.wallet.home.api;

public interface ApiElement {
}
