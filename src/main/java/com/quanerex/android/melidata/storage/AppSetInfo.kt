package com.quanerex.android.melidata.storage

import android.content.Context

class AppSetInfo {
    val context: Context
    var appSetId: String?
    var appSetScope: Int?
    /** The manager that settles the device id once the app set id is fetched. */
    var dispatcher: DeviceIdentityManager? = null

    /**
     * Reads the persisted id and scope; either may be null when nothing was stored.
     */
    constructor(context: Context) {
        this.context = context
        appSetId = MelidataStorageManager.getAppSetId(context)
        appSetScope = MelidataStorageManager.getAppSetScope(context)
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
