/*
 * Handles one message from the card reader service and dispatches on its numeric type to update
 * the view, tracking and stored flow fields. It runs as an extension on IdealReadCardPresenter, so
 * it reads and writes that presenter's state directly: readerHelper, tracker, isChip, the reader
 * resources and setField. Messages that are null, carry no POS message or arrive with no reader
 * service are dropped before any effect. Card-read types build a Card, and sometimes a
 * Notification, store them with setField, and only then call onCardRead.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters

import com.google.android.gms.internal.mlkit_vision_face.p4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenAction
import com.mercadopago.entities_fcu.ByteUtils
import com.mercadopago.entities_fcu.tlv.TlvParser
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.di.module.feature.FeatureAction
import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderModelImpl
import com.mercadopago.mpos.fcu.services.MposServiceMessage
import com.mercadopago.mpos.fcu.utils.reader.AllPaymentTypesResources
import com.mercadopago.mpos.fcu.utils.reader.ChipResources
import com.mercadopago.mpos.fcu.utils.reader.NfcResources
import com.mercadopago.mpos.fcu.utils.reader.SwipeResources
import com.mercadopago.mpos.fcu.utils.reader.newland.NewlandResources
import com.mercadopago.payment.flow.fcu.core.datasources.impls.LocalDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.FlowLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepository
import com.mercadopago.payment.flow.fcu.core.vo.payments.Crypto
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import com.mercadopago.payment.flow.fcu.utils.animation.AnimationConfig
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.data.POSEmvInfo
import com.mercadopago.point.pos.data.POSSwipeInfo
import com.mercadopago.point.pos.data.Processor
import com.mercadopago.point.pos.reader.ReadingMethod
import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response
import com.mercadopago.entities_fcu.data.Processor as EntitiesProcessor
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

internal suspend fun IdealReadCardPresenter.handleFlowConnectionMessage(flowConnectionMessage: FlowConnectionMessage?) {
    if (flowConnectionMessage == null) return

    val posConnectionMessage = flowConnectionMessage.posConnectionMessage ?: return

    // The message is cast without a check, so any other POS message type throws a
    // ClassCastException here.
    val serviceMessage = posConnectionMessage as MposServiceMessage
    FlowLogger.log()

    if (readerHelper.readerService == null) return

    // Each branch reads its values from data by position; the unchecked casts below throw when an
    // element is missing or of another type, while the `as?` casts in types 2, 13 and 14 fall back
    // to null instead.
    val data = p4.d(serviceMessage.getPayload())

    // Type 14 is excluded so its own screen action is the only view change for a chip read; every
    // other type, unknown ones included, first runs view action 4.
    if (serviceMessage.type != 14) {
        runView(CardReaderViewAction(4))
    }

    when (serviceMessage.type) {
        1 -> {
            val imageUrl = data.first() as String
            // The URL is kept on readerHelper before the view is told, so it stays available after
            // this screen.
            readerHelper.imageUrl = imageUrl
            runView(ErrorScreenAction(imageUrl, this, 7))
        }

        2 -> {
            val manualGroupId = data.first() as? String

            // A missing or non-String group id becomes an empty string rather than null.
            onChargeStarted(manualGroupId.orEmpty())
        }

        3, 4 -> onChargeError()

        5 -> {
            tracker.path = "payment/point/card_reader/waiting_for_card"
            val deviceRepositoryImpl = deviceRepository as DeviceRepositoryImpl
            val poiType = deviceRepositoryImpl.getPoiType().value
            val brand = q4.b(poiType)
            val localDataSource = deviceRepositoryImpl.localDataSource as LocalDataSourceImpl
            // Missing stored values are tracked as empty strings, so the event map never holds a
            // null serial number or firmware version.
            val serialNumber = localDataSource.getString("poi_id", null) ?: ""
            val firmwareVersion = localDataSource.getString("DEVICE_FIRMWARE_INFO", null) ?: ""
            val eventData = EventData()
            eventData.set(
                "point_device",
                mapOf(
                    "poi_type" to poiType,
                    "serial_number" to serialNumber,
                    "brand" to brand,
                    "firmware_version" to firmwareVersion,
                )
            )
            tracker.eventData = eventData
            tracker.trackEvent()

            val animation = if (showsAllPaymentTypes()) {
                // This branch needs the resources to be both AllPaymentTypesResources and
                // NewlandResources; anything else throws at the cast.
                val configAnim = (readerResources() as AllPaymentTypesResources as NewlandResources).configAnim
                AnimationConfig(
                    R.string.mpos_fcu_point_all_payment_types_card_reader_title,
                    configAnim.path,
                    configAnim.minTransition,
                    configAnim.showBattery,
                    true,
                )
            } else {
                val model = readerModel
                // NFC wins only when it is enabled, supported, no chip read is active and the
                // resources are NfcResources. The model is cast again in the next condition
                // because nfcDisabled can short-circuit this first cast.
                if (!nfcDisabled && (model as CardReaderModelImpl).supportsNfc() && !isChip &&
                    readerResources() is NfcResources
                ) {
                    (readerResources() as NfcResources).nfcAnimation()
                } else if ((model as CardReaderModelImpl).supportsChip() && readerHelper.chipReadingEnabled && !isChip ||
                    readerResources() !is SwipeResources
                ) {
                    (readerResources() as ChipResources).chipAnimation()
                } else {
                    (readerResources() as SwipeResources).swipeAnimation()
                }
            }
            runView(ErrorScreenAction(animation, this, 5))
        }

        8 -> {
            runView(FeatureAction(29))
            tracker.path = "payment/point/cancel"
            tracker.trackEvent()
        }

        11, 12 -> {
            val error = data.first() as Int
            onErrorListener(error)
        }

        13 -> {
            // By this point view action 4 has already run, so a non-swipe payload returns with
            // only that view change applied.
            val swipeInfo = data.first() as? POSSwipeInfo ?: return

            runView(CardReaderViewAction(1))

            val card = Card()
            card.poi = swipeInfo.poi
            card.tag = TagEnum.SWIPE
            card.poiType = readerHelper.readerService?.getPoiType()?.oldType?.value
            // Swipe reads always record entry mode "1", pin_not_validated and the reader's oldType
            // value.
            card.cardDataEntryMode = "1"
            card.encryptedTrack1 = swipeInfo.encryptedTrack1
            card.encryptedTrack2 = swipeInfo.encryptedTrack2
            card.ksn = swipeInfo.ksn
            card.requestSignature = swipeInfo.requestSignature
            card.deviceInternalInfo = swipeInfo.deviceInternalInfo
            card.pinValidation = "pin_not_validated"
            card.fallbackIndicator = swipeInfo.fallbackIndicator

            setField(Fields.CARD_INFORMATION, card)

            onCardRead()
        }

        14 -> {
            val emvInfo = data.first() as? POSEmvInfo ?: return

            runView(ErrorScreenAction(this, emvInfo, 6))

            val card = Card()
            val iccData = emvInfo.emvData
            card.emvData = iccData
            card.poi = emvInfo.poi
            val readingMethod = emvInfo.readingMethod
            // Only ReadingMethod.CHIP counts as a contact read; any other method is tagged
            // CHIP_NFC and gets entry mode "6".
            card.tag = if (readingMethod == ReadingMethod.CHIP) TagEnum.CHIP else TagEnum.CHIP_NFC
            // Both of these reader types report PAX_D180C's own value, while every other type
            // reports its oldType value; getPoiType is called again for each check.
            card.poiType = if (readerHelper.readerService?.getPoiType() == PoiType.PAX_D175) {
                PoiType.PAX_D180C.value
            } else if (readerHelper.readerService?.getPoiType() == PoiType.PAX_D175SBT) {
                PoiType.PAX_D180C.value
            } else {
                readerHelper.readerService?.getPoiType()?.oldType?.value
            }
            card.cardDataEntryMode = if (readingMethod == ReadingMethod.CHIP) "2" else "6"
            card.pinBlock = emvInfo.pinBlock
            card.ksn = emvInfo.ksn
            card.pinKsn = emvInfo.pinKsn
            card.encryptedTrack2 = emvInfo.encryptedTrack2
            card.requestSignature = emvInfo.requestSignature
            card.deviceInternalInfo = emvInfo.deviceInternalInfo
            val crypto = Crypto()
            crypto.pinKeyIndex = emvInfo.pinKeyIndex
            val pinValidation = emvInfo.pinValidation
            // Only the exact string "pin_online" marks the PIN as online; null or any other value
            // leaves it false.
            crypto.wasPinOnline = "pin_online" == pinValidation
            card.crypto = crypto
            // A null processor stays null; otherwise each reader-side enum value maps to the
            // entities enum value of the same name.
            card.processor = emvInfo.processor?.let {
                when (it) {
                    Processor.PRISMA -> EntitiesProcessor.PRISMA
                    Processor.STONE -> EntitiesProcessor.STONE
                    Processor.REDE -> EntitiesProcessor.REDE
                    Processor.GETNET -> EntitiesProcessor.GETNET
                    Processor.GETNET_DIRECT -> EntitiesProcessor.GETNET_DIRECT
                    Processor.GENOVA -> EntitiesProcessor.GENOVA
                    Processor.SODEXO -> EntitiesProcessor.SODEXO
                    Processor.BANORTE -> EntitiesProcessor.BANORTE
                }
            }
            card.pinValidation = pinValidation
            card.panSequenceNumber = emvInfo.panSequenceNumber
            card.iccRelatedData = iccData
            card.cardHolderName = emvInfo.cardHolderName
            // Chip and contactless reads always clear the fallback flag, unlike swipe reads, which
            // copy it from the reader.
            card.fallbackIndicator = false

            val notification = Notification()
            val tlvParser = TlvParser.getInstance()
            // emvData must be non-null here; `!!` throws before any field is stored. Each EMV tag
            // that is missing simply leaves its notification field unset.
            tlvParser.findTag(iccData!!, "4F")?.let {
                notification.aid = ByteUtils.toHexString(it)
            }
            tlvParser.findTag(iccData, "50")?.let {
                // The label bytes are turned into hex and then back into text, while the AID here
                // and the cryptogram, TSI and TVR below stay hex strings.
                notification.applicationLabel = ByteUtils.hexToString(ByteUtils.toHexString(it))
            }
            // wasPin is set only when isMLM accepts the site id. Otherwise it keeps the
            // Notification default.
            if (isMLM((sessionRepository as SessionRepository).getSiteId())) {
                // A null pinValidation also counts as PIN entered here, because only the literal
                // "pin_not_validated" yields false.
                notification.wasPin = "pin_not_validated" != pinValidation
            }
            tlvParser.findTag(iccData, "9F12")?.let {
                notification.apn = ByteUtils.hexToString(ByteUtils.toHexString(it))
            }
            tlvParser.findTag(iccData, "9F26")?.let {
                notification.arqc = ByteUtils.toHexString(it)
            }
            tlvParser.findTag(iccData, "9B")?.let {
                notification.tsi = ByteUtils.toHexString(it)
            }
            tlvParser.findTag(iccData, "95")?.let {
                notification.tvr = ByteUtils.toHexString(it)
            }

            // The chip flag is cleared before the fields are stored, so the NFC and chip animation
            // checks see no active chip read afterwards.
            isChip = false
            setField(Fields.NOTIFICATION, notification)

            setField(
                Fields.CARD_INFORMATION,
                card
            )

            tracker.path = "payment/point/card_reader/reading/processing"
            val eventData = EventData()
            val transactionData = mutableMapOf(
                "poi" to (card.poi ?: ""),
                "poi_type" to (card.poiType ?: ""),
                "request_signature" to card.requestSignature,
                "device_internal_info" to (card.deviceInternalInfo ?: ""),
                "bin" to (card.bin ?: ""),
                "last_four_digits" to (card.lastFourDigits ?: ""),
            )
            // card_type is added only when the card has a type, so the map never holds a null
            // entry for it.
            card.cardType?.let { transactionData["card_type"] = it.name }
            eventData.set("transaction_data", transactionData)
            tracker.eventData = eventData
            // This branch reports with trackApp, while the waiting and cancel branches use
            // trackEvent.
            tracker.trackApp()

            onCardRead()
        }

        18 -> {
            val pinBlock = data.first() as String
            // Type 18 needs at least two elements; a shorter list throws here.
            val pinKsn = data[1] as String

            // A fresh Card holding only the PIN data replaces whatever is stored under
            // CARD_INFORMATION.
            val card = Card()
            card.pinBlock = pinBlock
            card.pinKsn = pinKsn

            card.pinBlock?.let {
                // Trimming drops spaces and control characters, so a block like "   " leaves
                // pinValidation unset while "A1B2" sets it to pin_online.
                if (it.trim { char -> char <= ' ' }.isNotEmpty()) {
                    card.pinValidation = "pin_online"
                }
            }

            setField(Fields.CARD_INFORMATION, card)

            onCardRead()
        }

        23 -> {
            // The battery level must arrive as a Float; an Int would fail the cast.
            val batteryPercentage = data.first() as Float
            onDeviceBatteryLevel(batteryPercentage)
        }

        24 -> {
            val deviceInformation = data.first() as OL2Response

            onReadKsn(deviceInformation)
        }

        // Type 25 only reports the reader state as false and takes no value from data.
        25 -> onReaderStateChanged(false)

        else -> FlowLogger.log()
    }
}
