package com.quanerex.android.cash_rails.commons.di

import android.content.Context
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.MapMerger
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dependencies shared by the cash features: the IO dispatcher, the tracking helpers, the
 * cash-rails key-value store and the application context. Values that need the application are
 * built on first use, so ApplicationHolder.initialize must have run before they are read.
 */
internal object CommonsModule {

    @JvmStatic
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val teamId: TeamId = TeamId("cashRailsId")

    @JvmStatic
    val trackMapper: TrackAttrsMapper = TrackAttrsMapper()

    @JvmField
    val mergeLocalTrack: MapMerger = MapMerger()

    @JvmField
    val commonsUtils: Lazy<CommonsUtils> = lazy { CommonsUtils.INSTANCE }

    /** The cash-rails store, built on first use. */
    @JvmField
    val simpleKVS: Lazy<SimpleKVS> = lazy { SimpleKVS(teamId, false) }

    val context: Context
        get() = ApplicationHolder.application

    private val trackUtilsLazy: Lazy<TrackSender> = lazy { TrackSender(context, TrackUtils()) }

    @JvmStatic
    fun getTrackUtils(): TrackSender = trackUtilsLazy.value
}
