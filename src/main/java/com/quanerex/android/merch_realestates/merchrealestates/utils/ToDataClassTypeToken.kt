/*
 * Captures RealEstateData as a Gson TypeToken type, so JSON can be parsed into that data class.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils

import com.google.gson.reflect.TypeToken
import com.quanerex.android.merch_realestates.merchrealestates.model.RealEstateData

internal class ToDataClassTypeToken : TypeToken<RealEstateData>()
