/*
 * Builds reader objects for the seven NEWLAND poi types. Every accepted type gets the same
 * NewlandControllerAdapter, every OTA request a NewlandOTAController, and every event listener is
 * a CardReaderEventListener. Each call resolves its dependencies from ServiceLocator and creates a
 * new BluetoothScanner. Context, PaxSession and NewlandConfig.Config must be registered there, and
 * the config used is whichever is registered, not one picked by poiType here.
 */
package com.mercadopago.mpos.fcu.factories

import android.content.Context
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.cardreader.controller.listeners.CardReaderEventListener
import com.mercadopago.mpos.fcu.services.FirmwareDownloader
import com.mercadopago.mpos.fcu.services.POSConnectionBinder
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.PosEventListener
import com.mercadopago.point.pos.PosOtaController
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.sdk.newland.NewlandOTAController
import com.mercadopago.point.sdk.newland.adapter.NewlandControllerAdapter
import com.mercadopago.point.sdk.newland.adapter.NewlandEmvAdapter
import com.mercadopago.point.sdk.newland.configs.NewlandConfig
import com.mercadopago.point.sdk.pax.PaxSession

object NewlandDeviceFactory : PoiReaderFactory {

	override fun createPoiReader(
		poiType: PoiType,
		listener: PosEventListener
	): PosSessionController {
		// poiType only decides whether to build the adapter, since it is not passed on; other
		// types throw IllegalStateException.
		return when (poiType) {
			PoiType.NEWLAND,
			PoiType.NEWLAND_MLB,
			PoiType.NEWLAND_ME30S,
			PoiType.NEWLAND_ME30SU,
			PoiType.NEWLAND_ME30S_LIGHT,
			PoiType.NEWLAND_ME30S_LIGHT_NFC,
            PoiType.NEWLAND_ME30SU_LIGHT -> {
				NewlandControllerAdapter(
					listener = NewlandEmvAdapter(listener),
					paxSession = ServiceLocator.resolve(PaxSession::class.java),
					scanner = BluetoothScanner(
						ServiceLocator.resolve(Context::class.java),
						ServiceLocator.resolveWithParams(LocalRepository::class.java).getSiteConfiguration()
					),
					context = ServiceLocator.resolve(Context::class.java),
					config = ServiceLocator.resolve(NewlandConfig.Config::class.java)
				)
			}
			else -> throw IllegalStateException("Device ${poiType.value} not found")
		}
	}

	/**
	 * Unlike the session path, the reader's poiType is not checked, so any BluetoothReader gets a
	 * NewlandOTAController.
	 */
	override fun createBluetoothHandler(deviceWrapper: BluetoothReader): PosOtaController {
		val firmwareDownloader = FirmwareDownloader(
			ServiceLocator.resolve(Context::class.java),
			ServiceLocator.resolve(PtmService::class.java)
		)
		// Resolves the same PaxSession type that PaxDeviceFactory uses.
		val paxSession = ServiceLocator.resolve(PaxSession::class.java)
		val scanner = BluetoothScanner(
			ServiceLocator.resolve(Context::class.java),
			ServiceLocator.resolveWithParams(LocalRepository::class.java).getSiteConfiguration()
		)

		return NewlandOTAController(
			deviceWrapper,
			scanner,
			paxSession,
			ServiceLocator.resolve(Context::class.java),
			ServiceLocator.resolve(NewlandConfig.Config::class.java),
			firmwareDownloader
		)
	}

	/**
	 * poiType is ignored; every call returns a CardReaderEventListener around the binder.
	 */
	override fun createPoiDevice(binder: POSConnectionBinder, poiType: PoiType): PosEventListener {
		return CardReaderEventListener(binder)
	}
}
