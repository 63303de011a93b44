package com.quanerex.android.melidata.storage

import android.content.Context
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher

class AppSetInfo {
    val context: Context
    var appSetId: String?
    var appSetScope: Int?
    var dispatcher: CallbackDispatcher? = null

    /**
     * Reads the persisted id and scope; either may be null when nothing was stored.
     */
    constructor(context: Context) {
        this.context = context
        appSetId = MelidataStorageManager.readAppSetId(context)
        appSetScope = MelidataStorageManager.readAppSetScope(context)
    }

    /**
     * Uses the given values without reading storage.
     */
    constructor(context: Context, appSetId: String?, appSetScope: Int) {
        this.context = context
        this.appSetId = appSetId
        this.appSetScope = appSetScope
    }

    companion object
}
