/*
 * Reports whether a response's first real estate exists and has content.
 */
package com.quanerex.android.merch_realestates.merchrealestates.view

import com.quanerex.android.merch_realestates.merchrealestates.model.BaseRealEstateResponse

object ResponseValidator {

    @JvmStatic
    fun hasRealEstates(response: BaseRealEstateResponse): Boolean {
        val realestates = response.realestates
        // Short-circuiting guards index 0 against null or empty lists.
        return realestates != null && realestates.isNotEmpty() && realestates[0].content != null
    }

}
