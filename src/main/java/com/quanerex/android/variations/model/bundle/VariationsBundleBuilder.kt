/*
 * Packs a set of items, a query type, the caller and a callback id into an Android Bundle under
 * the companion key constants. The payload is optional and is written only if setPayload ran
 * before toBundle.
 */
package com.quanerex.android.variations.model.bundle

import android.os.Bundle

import java.io.Serializable

class VariationsBundleBuilder {

    private val items: HashSet<BundleItem>
    private var type: QueryType
    private val caller: String
    private val callbackId: String
    private var payload: Serializable? = null

    constructor(items: HashSet<BundleItem>, type: QueryType, caller: String, callbackId: String) {
        this.items = items
        this.type = type
        this.caller = caller
        this.callbackId = callbackId
    }

    /**
     * Converting to a HashSet drops items that are equal in every field, since BundleItem is a
     * data class.
     */
    constructor(items: ArrayList<BundleItem>, type: QueryType, caller: String, callbackId: String) :
        this(items.toHashSet(), type, caller, callbackId)

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable(ITEMS_KEY, items)
        // Stores the query type's string key, not the enum itself.
        putString(TYPE_KEY, type.queryKey)
        putString(CALLER_KEY, caller)
        putString(CALLBACK_ID_KEY, callbackId)
        // Without a payload the key is left out entirely rather than stored as null.
        payload?.let { putSerializable(PAYLOAD_KEY, it) }
    }

    fun setPayload(payload: ArrayList<*>) {
        this.payload = payload
    }

    enum class QueryType(val queryKey: String) {
        ADD("add"),
        ADD_COMBO("add-combo"),
        UPDATE("update");

        companion object
    }

    companion object {
        const val ITEMS_KEY = "ITEMS"
        const val TYPE_KEY = "TYPE"
        const val CALLER_KEY = "CALLER"
        const val CALLBACK_ID_KEY = "CALLBACK_ID_KEY"
        const val PAYLOAD_KEY = "PAYLOAD_KEY"
    }
}
