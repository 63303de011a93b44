/*
 * Common contract for responses that expose a nullable list of real-estate entries.
 */
package com.quanerex.android.merch_realestates.merchrealestates.model

interface BaseRealEstateResponse {
    val realestates: List<RealEstate>?
}
