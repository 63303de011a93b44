package com.mercadopago.payment.flow.fcu.module.utm.data

import com.quanerex.android.melidata.utils.constants.UtmParams
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository

/**
 * The data source must be a PreferencesDataSourceImpl; any other implementation fails with a
 * ClassCastException when a property is first read or written.
 */
internal class LocalTrafficRepository(private val dataSource: AdviceDataSourceFactory) :
    TrafficRepository {

    override val utmSource: String?
        get() = (dataSource as PreferencesDataSourceImpl).getString("utm_source", CLEAR_DATA)

    override val utmMedium: String?
        get() = (dataSource as PreferencesDataSourceImpl).getString("utm_medium", CLEAR_DATA)

    override val utmCampaign: String?
        get() = (dataSource as PreferencesDataSourceImpl).getString("utm_campaign", CLEAR_DATA)

    /**
     * Returns params when any one of the three keys is set, with the missing ones as null; returns
     * CLEAR_DATA when none are set.
     */
    override fun getUtmData(): UtmParams? {
        val source = utmSource
        val medium = utmMedium
        val campaign = utmCampaign

        return when {
            source != null || medium != null || campaign != null -> {
                UtmParams(source, medium, campaign)
            }

            else -> {
                CLEAR_DATA
            }
        }
    }

    override val fragmentData: String?
        get() {
            return (dataSource as PreferencesDataSourceImpl).getString("fragment_data", CLEAR_DATA)
        }

    // Values are only stored while none is saved yet, so the first one is kept.
    override fun saveUtmSource(utmSource: String?) {
        if (this.utmSource == null) {
            (dataSource as PreferencesDataSourceImpl).putString("utm_source", utmSource)
        }
    }

    override fun saveUtmMedium(utmMedium: String?) {
        if (this.utmMedium == null) {
            (dataSource as PreferencesDataSourceImpl).putString("utm_medium", utmMedium)
        }
    }

    override fun saveUtmCampaign(utmCampaign: String?) {
        if (this.utmCampaign == null) {
            (dataSource as PreferencesDataSourceImpl).putString("utm_campaign", utmCampaign)
        }
    }

    override fun saveFragmentData(fragmentData: String?) {
        if (this.fragmentData == null) {
            (dataSource as PreferencesDataSourceImpl).putString("fragment_data", fragmentData)
        }
    }

    /**
     * Writes CLEAR_DATA, the same value the getters use as default, so afterwards the save guards
     * accept new values again.
     */
    override fun clear() {
        (dataSource as PreferencesDataSourceImpl).putString("utm_source", CLEAR_DATA)
        (dataSource as PreferencesDataSourceImpl).putString("utm_medium", CLEAR_DATA)
        (dataSource as PreferencesDataSourceImpl).putString("utm_campaign", CLEAR_DATA)
        (dataSource as PreferencesDataSourceImpl).putString("fragment_data", CLEAR_DATA)
    }
}
