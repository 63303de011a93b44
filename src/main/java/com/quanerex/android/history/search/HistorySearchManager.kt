/*
 * Keeps the search history as one shared instance and syncs it with a REST backend whose calls are
 * tagged with a single requester id. saveRemote and deleteRemote register this object on the
 * RestClientBus before calling the API, and each response handler unregisters it, so every request
 * needs its own register. Results reach the handlers marked with identifier 3 for the fetch and
 * identifier 4 for the delete. These handlers publish a Bundle holding a HistoryEvent on the
 * DataDispatcher topic "HistoryManager". The handlers read getAllCallback and deleteCallback to
 * find the manager they update.
 */
package com.quanerex.android.history.search

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.history.base.HistoryEntry
import com.quanerex.android.history.base.HistoryManager
import com.quanerex.android.history.base.callback.HistoryResponse
import com.quanerex.android.history.base.callback.PrivacyConfig
import com.quanerex.android.history.base.event.HistoryEvent
import com.quanerex.android.history.util.HistoryErrorTracking
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId
import java.io.IOException
import java.text.ParseException
import java.util.LinkedList
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory

class HistorySearchManager private constructor(context: Context) :
    HistoryManager(context, HistorySearch::class.java) {
    companion object {
        private const val SEARCH_HISTORY_STORAGE_KEY: String = "HISTORY_SEARCH_LIST"

        @JvmField
        var instance: HistorySearchManager? = null

        /**
         * Every call writes the shared siteId, even when the instance already exists, so a later
         * call with another site changes storageKey for every holder. The context is used only on
         * the first call. loadHistory runs after the lock is released, on every call and not just
         * the first.
         */
        @JvmStatic
        fun getInstance(context: Context, siteId: String): HistorySearchManager {
            synchronized(HistorySearchManager::class.java) {
                HistoryManager.siteId = siteId
                if (instance == null) {
                    instance = HistorySearchManager(context)
                }
            }
            instance!!.loadHistory()
            return instance as HistorySearchManager
        }
    }

    @JvmField
    val api: HistorySearchApi

    /**
     * The requester id stored as a builder tag is the same id that register and unregister use in
     * the methods below.
     */
    init {
        val builder = RestClient.createBuilder("https://frontend.shop.example")
        builder.addCallAdapterFactory(EventBusCallAdapterFactory.create())
        builder.addConverterFactory(GsonConverterFactory.create())
        val requesterId = RequesterId.from("SEARCH_HISTORY_PROXY_KEY")
        builder.tags.put(RequesterId::class.java, requesterId)
        api = builder.createService(HistorySearchApi::class.java)
    }

    /**
     * Each list element must be a Map, or the cast throws ClassCastException and no partial list
     * is returned. The cast does not check the key and value types.
     */
    @Throws(ParseException::class)
    override fun parseEntries(list: ArrayList<*>): LinkedList<HistorySearch> {
        val entries = LinkedList<HistorySearch>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val entryMap = iterator.next()
            @Suppress("UNCHECKED_CAST")
            entries.add(HistorySearch(entryMap as Map<String, Any>))
        }
        return entries
    }

    /**
     * Each getter builds a new HistoryEvent on every read. loadEvent is published after a fetch,
     * addEvent after a failed delete, and deleteEvent after a successful delete.
     */
    public override val loadEvent: HistoryEvent<HistoryEntry>
        get() = HistoryEvent(HistoryEvent.Type.UPDATE_SUCCESS)

    public override val addEvent: HistoryEvent<HistoryEntry>
        get() = HistoryEvent(HistoryEvent.Type.DELETE_FAIL)

    public override val deleteEvent: HistoryEvent<HistoryEntry>
        get() = HistoryEvent(HistoryEvent.Type.DELETE_SUCCESS)

    /**
     * With an empty siteId the suffix is "ML": siteId "" gives "HISTORY_SEARCH_LISTML", and siteId
     * "AB" gives "HISTORY_SEARCH_LISTAB".
     */
    public override val storageKey: String
        get() = "$SEARCH_HISTORY_STORAGE_KEY${if (siteId.isEmpty()) "ML" else siteId}"

    public override val preferenceKey: String
        get() = storageKey

    /**
     * Issues fetchSearches with the fixed flag true, and the result arrives at the identifier-3
     * handlers. The API takes deviceId second, unlike the order of this method's parameters.
     */
    override fun saveRemote(appId: String, from: String, cursor: String, limit: String, deviceId: String?) {
        RestClientBus.register(this, RequesterId.from("SEARCH_HISTORY_PROXY_KEY"))
        api.fetchSearches(appId, deviceId, from, cursor, limit, true)
    }

    /**
     * The API takes entryIds, limit, from, cursor and appId in that order, which differs from this
     * method's order. Results arrive at the identifier-4 handlers.
     */
    override fun deleteRemote(entryIds: String, appId: String, from: String, cursor: String, limit: String) {
        RestClientBus.register(this, RequesterId.from("SEARCH_HISTORY_PROXY_KEY"))
        api.deleteSearches(entryIds, limit, from, cursor, appId)
    }

    @RestResponse(identifier = 3)
    public fun onGetAllSearchesSuccess(response: Response<HistoryResponse>) {
        // Unregistering first releases the bus even when the early returns below skip all other
        // work.
        RestClientBus.unregister(this, RequesterId.from("SEARCH_HISTORY_PROXY_KEY"))
        val callback = getAllCallback
        // A missing callback or an empty body ends the call with no event and no error record.
        if (callback == null || response.body() == null) {
            return
        }
        val historyResult = response.body()!!.historyElements
        val privacyConfig: PrivacyConfig? = response.body()!!.privacyConfig
        val historyManager = callback.historyManager
        // A null element list is only logged as a custom message, so history stays unchanged and
        // no event is published.
        if (historyResult == null) {
            AppMonitoring.errorTracking.addCustomMessage("The getAllEntries response should not be null", null)
        } else {
            try {
                // If a later step throws, history keeps the new entries, while the catch below
                // still records a parse failure.
                historyManager.history = historyManager.parseEntries(historyResult)
                val args = Bundle()
                args.putSerializable("historyEvent", historyManager.loadEvent)
                DataDispatcher.publish("HistoryManager", args)

                if (privacyConfig != null) {
                    val sharedPref = PreferenceManager.getDefaultSharedPreferences(historyManager.context)
                    // The blocked flag is written only when present, so a missing value leaves the
                    // stored one in place.
                    if (privacyConfig.blocked != null) {
                        sharedPref.edit().putBoolean("PRIVACY_CONFIG_BLOCKED", privacyConfig.blocked).apply()
                    }
                }
            } catch (ex: Exception) {
                HistoryErrorTracking.recordError(
                    Exception("Could not parse getAllHistory response", ex),
                    null
                )
            }
        }
    }

    @RestResponse(identifier = 3)
    public fun onGetAllFailure(ex: RequestException) {
        // Failures caused by an IOException are not recorded. Other failures are recorded, with
        // the status code and message when a response exists.
        if (ex.cause !is IOException) {
            val attributes = HashMap<String, String>()
            if (ex.getResponse() != null) {
                attributes["status_code"] = java.lang.Integer.valueOf(ex.getResponse().code()).toString()
                attributes["message"] = ex.getResponse().message()
            }
            HistoryErrorTracking.recordError(
                Throwable("An error occurred with message " + ex.message),
                attributes
            )
        }
        RestClientBus.unregister(this, RequesterId.from("SEARCH_HISTORY_PROXY_KEY"))
        val callback = getAllCallback
        if (callback != null) {
            Log.warningSecondary(callback)
        }
    }

    @RestResponse(identifier = 4)
    public fun onDeleteFailure(ex: RequestException) {
        // Unlike the fetch failure, every delete failure is recorded, including one caused by an
        // IOException.
        HistoryErrorTracking.recordError(
            Exception("An error occurred while deleting a search from history", ex),
            null
        )
        RestClientBus.unregister(this, RequesterId.from("SEARCH_HISTORY_PROXY_KEY"))
        val callback = deleteCallback
        if (callback != null) {
            val entry = callback.entry
            // The entry is restored before the history is reassigned to itself and before
            // addEvent, of type DELETE_FAIL, is published.
            if (entry != null) {
                entry.restore()
            }
            val searchManager = callback.historyManager
            searchManager.history = searchManager.history
            Log.warningSecondary(callback)
            val args = Bundle()
            args.putSerializable("historyEvent", searchManager.addEvent)
            DataDispatcher.publish("HistoryManager", args)
        }
    }

    @RestResponse(identifier = 4)
    public fun onDeleteSuccess(historyEntryResponseResponse: Response<ResponseBody>) {
        RestClientBus.unregister(this, RequesterId.from("SEARCH_HISTORY_PROXY_KEY"))
        val callback = deleteCallback
        // A null body returns before deleteEvent is published, so a successful delete without a
        // body sends no event.
        if (callback == null || historyEntryResponseResponse.body() == null) {
            return
        }
        val historyEntryResponse: ResponseBody? = historyEntryResponseResponse.body()
        Log.info(callback, "History entry was removed correctly")
        val args = Bundle()
        args.putSerializable("historyEvent", callback.historyManager.deleteEvent)
        DataDispatcher.publish("HistoryManager", args)
    }
}
