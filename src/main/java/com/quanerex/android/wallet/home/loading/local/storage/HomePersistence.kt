/*
 * Aggregates the whole cached home screen for a userId: sections, header, communications, tracking
 * info, experiments, messages, a forced hidden state and cache-verification data.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.loading.DeviceCacheVerification
import com.quanerex.android.wallet.home.loading.KeyValue
import com.quanerex.android.wallet.home.loading.MessageContingency
import com.quanerex.android.wallet.home.tracking.dao.TrackingInfoPersistance

/**
 * Every property is a var, and sections is a MutableList that starts empty, so the object can be
 * filled or edited in place after construction.
 */
@Model
class HomePersistence(
    var sections: MutableList<SectionPersistence> = mutableListOf(),
    var header: HeaderPersistence? = null,
    var communications: CommunicationsPersistence? = null,
    var userId: String? = null,
    var trackingInfo: TrackingInfoPersistance? = null,
    var experiments: Map<String, Any?>? = null,
    var message: KeyValue? = null,
    var messageContingency: MessageContingency? = null,
    var forcedHiddenState: Boolean? = null,
    var deviceCacheVerification: DeviceCacheVerification? = null
)
