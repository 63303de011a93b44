/*
 * Marker type with no members, for the card content that HomeModel2 holds and the mappers return.
 */
package com.quanerex.android.wallet.home.api.model;

public interface HomeContent {
}
