/*
 * Storage adapter built on InsLocalStorageBase that takes a tracker and an enabled flag and
 * implements QrDatabaseDataSource with no members of its own.
 */
package com.quanerex.android.instore.framework.datasource.database.qr

import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase

class ISQrPayerInfoStorageAdapter(
    private val tracker: TrackSender,
    private val enabled: Boolean
) : InsLocalStorageBase(),
    QrDatabaseDataSource
