/*
 * Reads and writes the plain and editable query parameters, a one-shot amount flag and sub-range
 * attributes through DomiPreference, each under its own key, moving every call onto the injected
 * IO dispatcher. Values round-trip as JSON, so reads return objects that Gson rebuilds, not the
 * saved instances.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

import com.mercadopago.android.moneyin.v2.domi.data.local.preference.DomiPreference
import com.mercadopago.android.moneyin.v2.domi.data.local.preference.model.SubRangePreferenceModel
import com.mercadopago.android.moneyin.v2.domi.data.source.DomiDataSourceContract
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DomiLocalDataSourceImpl(
    private val domiPreference: DomiPreference,
    private val calendar: Calendar,
    private val simpleDateFormat: SimpleDateFormat,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : DomiDataSourceContract {

    override suspend fun saveQueryParams(queryParams: Map<String?, Any?>?) = withContext(
        ioCoroutineDispatcher
    ) {
        domiPreference.save(queryParams, DOMI_QUERY_PARAMS_KEY)
    }

    override suspend fun saveQueryParamsEditable(queryParams: Map<String?, Any?>?) = withContext(
        ioCoroutineDispatcher
    ) {
        domiPreference.save(queryParams, DOMI_QUERY_PARAMS_EDITABLE_KEY)
    }

    /**
     * Gson rebuilds an untyped Map, so numbers come back as Double (a saved 5 reads as 5.0). With
     * nothing saved, load yields null and the non-null cast throws, so a save must come first.
     */
    override suspend fun getQueryParams(): Map<String, Any> = withContext(ioCoroutineDispatcher) {
        @Suppress("UNCHECKED_CAST")
        domiPreference.load(DOMI_QUERY_PARAMS_KEY, Map::class.java) as Map<String, Any>
    }

    override suspend fun getQueryParamsEditable(): Map<String, Any> = withContext(ioCoroutineDispatcher) {
        @Suppress("UNCHECKED_CAST")
        domiPreference.load(DOMI_QUERY_PARAMS_EDITABLE_KEY, Map::class.java) as Map<String, Any>
    }

    override suspend fun persistAmount() = withContext(
        ioCoroutineDispatcher
    ) {
        domiPreference.save(true, DOMI_PERSIST_AMOUNT)
    }

    /**
     * @return Boolean. Returns true if is first time that should display amount and resets the
     * state each time is called
     */
    override suspend fun consumeAmountPersist(): Boolean = withContext(
        ioCoroutineDispatcher
    ) {
        (domiPreference.load(
            DOMI_PERSIST_AMOUNT,
            Boolean::class.java
        ) as Boolean).apply {
            // apply hands back the loaded value while the key is removed, so the flag is read only
            // once. A later call with no new persistAmount finds nothing, and the cast throws.
            domiPreference.remove(DOMI_PERSIST_AMOUNT)
        }
    }

    override suspend fun getCurrentDate(): Date = withContext(
        ioCoroutineDispatcher
    ) {
        // Formatting and re-parsing trims the date to the precision of the injected pattern, so a
        // day-only pattern turns 14:30 into midnight. calendar.time is the time the calendar
        // holds, not a fresh clock read.
        simpleDateFormat.parse(simpleDateFormat.format(calendar.time))
    }

    override suspend fun saveSubRangeAttrs(subRangePreferenceModel: SubRangePreferenceModel?) =
        withContext(ioCoroutineDispatcher) {
            domiPreference.save(subRangePreferenceModel, DOMI_SUB_RANGE_ATTR_KEY)
        }

    override suspend fun getSubRangeAttrs(): SubRangePreferenceModel? = withContext(
        ioCoroutineDispatcher
    ) {
        domiPreference.load(DOMI_SUB_RANGE_ATTR_KEY, SubRangePreferenceModel::class.java)
    }

    override suspend fun clearAllPreference() = withContext(ioCoroutineDispatcher) {
        // Clears every entry in the backing SharedPreferences, including keys this class never
        // wrote.
        domiPreference.removeAll()
    }
}
