/*
 * Chooses the NewlandConfig.Config for the session's site and, for MLM and MLB, for the reader
 * stored as selected. Each branch wraps tablesRepository in a site config class and returns its
 * newlandConfig. Only MLM with NEWLAND_ME30SU alters that result: it copies it with a fixed
 * version, freshly loaded tables and the poiType. MLC ignores the reader, and any unmatched site
 * falls back to MexicoNewlandConfig.
 */
package com.mercadopago.mpos.fcu.factories

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.factories.configs.BrazilNewlandConfig
import com.mercadopago.mpos.fcu.factories.configs.BrazilNewlandSuLightConfig
import com.mercadopago.mpos.fcu.factories.configs.ChileNewlandSuConfig
import com.mercadopago.mpos.fcu.factories.configs.MexicoNewlandConfig
import com.mercadopago.mpos.fcu.factories.configs.TablesRepositoryHolder
import com.mercadopago.mpos.fcu.repositories.TablesRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.sdk.newland.configs.NewlandConfig

class ConfigFactory(
	private val deviceRepository: LocalRepository,
	private val sessionRepository: SessionInfoSource,
	private val tablesRepository: TablesRepository
) {

	fun getConfig(): NewlandConfig.Config {

		// siteId is a string, so each site is matched against SiteId's toString form.
		val currentSite = sessionRepository.getSessionInfo().siteId
		val config: NewlandConfig.Config = if (currentSite == SiteId.MLM.toString()) {
			when (deviceRepository.getReaderSelected()) {
				PoiType.NEWLAND_ME30SU -> {
					// The holder wraps the same tablesRepository, and loadTables runs again on
					// every getConfig call in this branch.
					val holder = TablesRepositoryHolder(tablesRepository)
					val mexicoConfig = MexicoNewlandConfig(holder.tablesRepository)

					// copy keeps every other field of the base MLM config.
					mexicoConfig.newlandConfig.copy(
						version = "9_06_11_24",
						tables = holder.tablesRepository.loadTables(),
						poiType = PoiType.NEWLAND_ME30SU
					)
				}
				else -> {
					val mexicoConfig = MexicoNewlandConfig(tablesRepository)
					mexicoConfig.newlandConfig
				}
			}
		} else if (currentSite == SiteId.MLB.toString()) {
			// For MLB, NEWLAND_ME30S_LIGHT, NEWLAND_ME30S_LIGHT_NFC and any unlisted reader all
			// yield BrazilNewlandConfig; only NEWLAND_ME30SU_LIGHT selects
			// BrazilNewlandSuLightConfig.
			when (deviceRepository.getReaderSelected()) {
				PoiType.NEWLAND_ME30S_LIGHT -> {
					val brazilConfig = BrazilNewlandConfig(tablesRepository)

					brazilConfig.newlandConfig
				}
                PoiType.NEWLAND_ME30SU_LIGHT -> {
                    val brazilConfigSu = BrazilNewlandSuLightConfig(tablesRepository)
                    brazilConfigSu.newlandConfig
                }
                PoiType.NEWLAND_ME30S_LIGHT_NFC -> {
					val brazilConfig = BrazilNewlandConfig(tablesRepository)

					brazilConfig.newlandConfig
				}
                else -> {
					val brazilConfig = BrazilNewlandConfig(tablesRepository)
					brazilConfig.newlandConfig
				}
			}
		} else if (currentSite == SiteId.MLC.toString()) {
			val chileConfig = ChileNewlandSuConfig(tablesRepository)
			chileConfig.newlandConfig
		} else {
			// Sites other than MLM, MLB and MLC get the same config as an MLM reader that is not
			// NEWLAND_ME30SU.
			val mexicoConfig = MexicoNewlandConfig(tablesRepository)
			mexicoConfig.newlandConfig
		}

		return config
	}
}
