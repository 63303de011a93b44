/*
 * Keeps the Pix status as Gson JSON and a shield display counter in the advice data source, under
 * the two companion keys. Callers read, replace or clear the status and bump the counter through
 * these methods.
 */
package com.mercadopago.payment.flow.fcu.module.pix

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

/**
 * Responsible for interacting with data layer, handling PixStatus objects
 */
class PixStatusStorage(
    private val dataSource: AdviceDataSourceFactory,
    private val gson: Gson
) {

    fun getPixV2Status(): PixStatus? {
        val json = dataSource.getString(PIX_V2_STATUS, null)
        return if (json != null) {
            gson.fromJson(json, PixStatus::class.java)
        } else {
            null
        }
    }

    fun clearPixV2Status() {
        dataSource.putString(PIX_V2_STATUS, null)
    }

    fun getPixShieldTimesShown() = dataSource.getInt(PIX_SHIELD_TIMES_SHOWN, 0)

    /**
     * A null status becomes the JSON text null, which Gson reads back as null in getPixV2Status.
     */
    fun setPixV2Status(status: PixStatus?) {
        val json = gson.toJson(status)
        dataSource.putString(PIX_V2_STATUS, json)
    }

    fun incrementPixShieldTimesShown() {
        // Reads the current count, which defaults to 0 when unset, and stores it plus one, so 2
        // becomes 3. This putInt takes the value before the key.
        dataSource.putInt(getPixShieldTimesShown() + 1, PIX_SHIELD_TIMES_SHOWN)
    }

    companion object {
        const val PIX_V2_STATUS = "PIX_V2_STATUS"
        const val PIX_SHIELD_TIMES_SHOWN = "PIX_SHIELD_TIMES_SHOWN"
    }
}
