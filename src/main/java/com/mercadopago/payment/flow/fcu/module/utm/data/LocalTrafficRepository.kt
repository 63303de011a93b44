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

    override fun getUtmSource(): String? =
        (dataSource as PreferencesDataSourceImpl).getString("utm_source", null)

    override fun getUtmMedium(): String? =
        (dataSource as PreferencesDataSourceImpl).getString("utm_medium", null)

    override fun getUtmCampaign(): String? =
        (dataSource as PreferencesDataSourceImpl).getString("utm_campaign", null)

    /**
     * Returns params when any one of the three keys is set, with the missing ones as null; returns
     * null when none are set.
     */
    override fun getUtmData(): UtmParams? {
        val source = getUtmSource()
        val medium = getUtmMedium()
        val campaign = getUtmCampaign()

        return when {
            source != null || medium != null || campaign != null -> {
                UtmParams(source, medium, campaign)
            }

            else -> {
                null
            }
        }
    }

    override fun getFragmentData(): String? {
        return (dataSource as PreferencesDataSourceImpl).getString("fragment_data", null)
    }

    // Values are only stored while none is saved yet, so the first one is kept.
    override fun saveUtmSource(utmSource: String?) {
        if (getUtmSource() == null) {
            (dataSource as PreferencesDataSourceImpl).putString("utm_source", utmSource)
        }
    }

    override fun saveUtmMedium(utmMedium: String?) {
        if (getUtmMedium() == null) {
            (dataSource as PreferencesDataSourceImpl).putString("utm_medium", utmMedium)
        }
    }

    override fun saveUtmCampaign(utmCampaign: String?) {
        if (getUtmCampaign() == null) {
            (dataSource as PreferencesDataSourceImpl).putString("utm_campaign", utmCampaign)
        }
    }

    override fun saveFragmentData(fragmentData: String?) {
        if (getFragmentData() == null) {
            (dataSource as PreferencesDataSourceImpl).putString("fragment_data", fragmentData)
        }
    }

    /**
     * Writes null (UtmDataConstants.CLEAR_DATA), the same value the getters use as default, so
     * afterwards the save guards accept new values again.
     */
    override fun clear() {
        (dataSource as PreferencesDataSourceImpl).putString("utm_source", null)
        (dataSource as PreferencesDataSourceImpl).putString("utm_medium", null)
        (dataSource as PreferencesDataSourceImpl).putString("utm_campaign", null)
        (dataSource as PreferencesDataSourceImpl).putString("fragment_data", null)
    }
}
