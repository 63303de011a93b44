/*
 * Drives one card reader session through transaction setup, card reading and EMV processing, and
 * reports results to the adapter by posting runnables on its main handler. loadTransactionParams
 * fills the shared per-transaction fields, and both setupEmvParams and the PIN routing depend on
 * them. openCardReader then starts a read whose CardReaderListener branches to the swipe, chip or
 * contactless handler. The chip and contactless paths pick a PIN key through loadPinKeys and
 * findPinKey, fall back to resolvePinKeyIndex and resolveProcessor, and store the result in
 * pinKey, which resolveProcessor reads first. Incoming events and results go to a single-thread
 * executor and are dropped while the busy flag is set.
 */
package com.mercadopago.point.sdk.newland.adapter

import android.content.Context
import android.os.Handler
import android.preference.PreferenceManager
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceSwitchRunnable
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.android.point_ui.components.securityInput.adapters.DispatchRunnable
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.point.Currency
import com.mercadopago.point.CurrencyRegistry
import com.mercadopago.point.PointStateListener
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.pos.data.CountryCode
import com.mercadopago.point.pos.data.CurrencyCode
import com.mercadopago.point.pos.data.EncryptionKey
import com.mercadopago.point.pos.data.PaymentCardType
import com.mercadopago.point.pos.data.Processor
import com.mercadopago.point.pos.data.ReaderProfile
import com.mercadopago.point.pos.data.RouterProcessorPriorities
import com.mercadopago.point.pos.exceptions.LoadDataKeyException
import com.mercadopago.point.pos.reader.KeyExchange
import com.mercadopago.point.pos.reader.KeyMap
import com.mercadopago.point.pos.reader.PinKeyResolver
import com.mercadopago.point.pos.reader.ProcessorPinKey
import com.mercadopago.point.pos.reader.ReaderConfigurationVariant
import com.mercadopago.point.pos.reader.ReaderInfo
import com.mercadopago.point.pos.reader.ReadingMethod
import com.mercadopago.point.pos.tlv.TlvParser
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.pos.utils.HexUtils
import com.mercadopago.point.sdk.newland.NewlandDataKeyLoader
import com.mercadopago.point.sdk.newland.NewlandKeyConfig
import com.mercadopago.point.sdk.newland.NewlandReaderConfig
import com.mercadopago.point.sdk.newland.configs.NewlandConfig
import com.mercadopago.point.sdk.newland.configs.Tables
import com.mercadopago.point.sdk.newland.util.EmvConfigUpdater
import com.mercadopago.point.sdk.newland.util.FirmwareVersionUtil
import com.mercadopago.point.sdk.pax.PaxSession
import com.mercadopago.point.sdk.pax.PaxSessionImpl
import com.mercadopago.point.sdk.pax.TablesConfigLoader
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException
import com.mercadopago.point.sdk.pax.tables.AidEntry
import com.newland.mtype.DeviceRTException
import com.newland.mtype.ModuleType
import com.newland.mtype.module.common.cardreader.CardRule
import com.newland.mtype.module.common.cardreader.OpenCardType
import com.newland.mtype.module.common.emv.SecondIssuanceRequest
import com.newland.mtype.module.common.pin.KeyType
import com.newland.mtype.module.common.pin.PinManageType
import com.newland.mtype.module.common.swiper.SwipResultType
import com.newland.mtype.module.common.swiper.SwiperReadModel
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * NewlandReaderController is the core class of the Newland adapter, in charge of the
 * communication and transaction processing with the Reader.
 */
open class NewlandReaderController(
    @JvmField val adapter: NewlandEmvAdapter, @JvmField val paxController: PaxSession?,
    @JvmField val utils: BluetoothScannerContract, @JvmField val context: Context, @JvmField var config: NewlandConfig.Config
) : PosSessionController, PointStateListener {
    /**
     * Dereferenced with !! by loadTransactionParams, openCardReader, initEncryption and the card
     * handlers, so it has to be assigned before any of them runs.
     */
    @JvmField var reader: BluetoothReader? = null
    /**
     * Used with !! for every module and parameter lookup, including the table version read in
     * buildReaderInfo, which takes it from this field rather than from its newlandDevice argument.
     */
    @JvmField var device: com.newland.mtype.c? = null
    /**
     * Feeds getReaderInfo, the POI returned by getLastMessage and the firmware checks in
     * CardReaderListener.
     */
    @JvmField var readerInfo: ReaderInfo? = null
    /**
     * Created by startEmvTransaction or handleIccTransaction. onMessage uses it for the second
     * issuance and reports error 99 when it is null.
     */
    @JvmField var emvController: com.newland.mtype.module.common.emv.i? = null
    /**
     * currencyCode and countryCode are copied from config by loadTransactionParams. setupEmvParams
     * unwraps both with !!, so that call must come first.
     */
    @JvmField var currencyCode: CurrencyCode? = null
    @JvmField var countryCode: CountryCode? = null
    /**
     * Passed to NewlandDataKeyLoader by initEncryption when the key exchange is not DUKPT.
     */
    @JvmField var masterKey: EncryptionKey? = null
    /**
     * Joined with readerTextSub into the two-line prompt shown by openCardReader.
     */
    @JvmField var readerText: String? = null
    /**
     * Uppercased and matched against DEBIT_CARD or CREDIT_CARD to choose which custom params the
     * chip and contactless handlers send. Any other value sends none.
     */
    @JvmField var cardType: String? = null
    @JvmField var readerTextSub: String? = null
    /**
     * Used as the EMV and contactless transaction amount, as the value checked against the NFC
     * limit and as the amount in the PIN prompt.
     */
    @JvmField var amount: BigDecimal? = null
    /**
     * Second choice in resolveProcessor, used when pinKey is null.
     */
    @JvmField var overridingProcessor: Processor? = null
    /**
     * Set by initEncryption. handleSwipeTransaction reads its key map and encryption key with !!,
     * so encryption must be initialised before a swipe.
     */
    @JvmField var encryptionHandler: NewlandReaderConfig? = null
    /**
     * Holds the PIN key chosen for the current chip or contactless transaction. resolveProcessor
     * returns its processor ahead of any other choice. It is cleared when online PIN is not
     * accepted.
     */
    @JvmField var pinKey: ProcessorPinKey? = null
    @JvmField var routerDeviceInfos: ArrayList<RouterProcessorPriorities>? = null
    /**
     * Rebuilt by every loadTransactionParams call. When it is null, loadPinKeys stores null for
     * the method and findPinKey returns null.
     */
    @JvmField var routing: PinKeyResolver? = null
    /**
     * A single worker thread, so the runnables submitted by onEvent, onResult and stop run one at
     * a time in submission order.
     */
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * debitCustomParams and creditCustomParams are the one-byte values passed to setCustomParams
     * for debit and credit cards on newer firmware.
     */
    @JvmField val debitCustomParams = byteArrayOf(0x01)
    @JvmField val creditCustomParams = byteArrayOf(0x02)
    /**
     * loadTransactionParams overwrites it only when the map has the key. setupEmvParams unwraps it
     * with !!, so a present key must carry a non-null Boolean.
     */
    @JvmField var checkTablesInReadCard: Boolean? = true

    /**
     * When true, stop() clears it and then calls onEvent(null).
     */
    @JvmField var stopPending = false
    /**
     * Set to true by onEvent and onResult before they submit work. While it is true, later events
     * and results are discarded, not queued.
     */
    @JvmField var busy = false

    /**
     * The PIN key information reported by the reader, grouped by [ReadingMethod]. The indexes
     * are taken from the routing priorities applicable to each reading method.
     */
    @JvmField val pinKeysByMethod: HashMap<ReadingMethod, List<com.newland.mtype.module.common.pin.b>?> = HashMap()

    /**
     * Registers this instance on the adapter during construction, before any other member is used.
     */
    init {
        adapter.controller = this
    }

    /**
     * Resolve the PIN key index, this method will try to find the most appropriate PIN key index
     * for the selected processor. To select the adequate PIN key index the following order of
     * preference applies:
     * <ol>
     * <li>First PIN key index of the resolved processor</li>
     * <li>Default PIN key index by site</li>
     * </ol>
     *
     * @param keyMap a [KeyMap] instance
     * @return the PIN key index
     */
    fun resolvePinKeyIndex(keyMap: KeyMap?): Int {
        // Example: keyMap null, no pin keys for the selected processor, or an empty index list all
        // return the site default; indexes [4, 2] return 4.
        val defaultIndex: Int = config.defaultPinKeyIndexBySite
        // Goes through resolveProcessor, so a pinKey left over from an earlier selection decides
        // which processor's keys are looked up.
        val selected: Processor = resolveProcessor()
        val pinKeys = keyMap?.getPinKeysByProcessor(selected) ?: return defaultIndex
        val indexes = pinKeys.indexes
        if (indexes.isEmpty()) {
            return defaultIndex
        }
        return indexes[0].toInt()
    }

    /**
     * Loads the Pin Keys for the given [ReadingMethod].
     *
     * @param method the [ReadingMethod]
     */
    fun loadPinKeys(method: ReadingMethod) {
        // Local copy so the null check can smart-cast the mutable field.
        val routing: PinKeyResolver? = routing

        if (routing == null) {
            pinKeysByMethod[method] = null
            return
        }

        // Needs device to be set; the cast fails if the PIN input module is of another type.
        val standardModule = device!!.getStandardModule(ModuleType.COMMON_PININPUT) as com.newland.mtype.module.common.pin.e
        // Keeps only the priority entries that apply to this reading method; a null priority list
        // leaves pinKeys empty.
        val filteredPriorityList: List<RouterProcessorPriorities>? = routing.priorityList?.filter { it.isApplicableToReadingMethod(method) }
        val pinKeys: MutableMap<PaymentCardType, List<ProcessorPinKey>> = HashMap()
        // For each card type, builds candidate keys in processor priority order and, within a
        // processor, in the order of its key indexes.
        filteredPriorityList?.forEach {
            val paymentCardType: PaymentCardType = it.paymentCardType
            val keys: MutableList<ProcessorPinKey> = ArrayList()

            for (processor in it.prioritizedProcessors) {
                routing.keyMap?.getPinKeysByProcessor(processor)?.let { pinKeysByProcessor ->
                    pinKeysByProcessor.indexes.forEach { integer ->
                        keys.add(ProcessorPinKey(processor, integer.toInt()))
                    }
                }
            }

            // A later entry with the same PaymentCardType replaces the earlier list, since this is
            // a plain map put.
            pinKeys[paymentCardType] = keys
        }

        val newleandPinKeys: MutableList<com.newland.mtype.module.common.pin.b> = ArrayList()

        // Indexes already added
        val seenKeys: MutableMap<Int?, Boolean> = HashMap()

        // Add keys to newleandPinKeys if they are not duplicates, preserving order
        pinKeys.values.forEach { list ->
            list.forEach { processorPinKey ->
                if (!seenKeys.containsKey(processorPinKey.index)) {
                    // Example: two card types that both list index 5 produce one entry "5". Order
                    // holds within each card type list; the order across card types follows
                    // HashMap iteration.
                    seenKeys[processorPinKey.index] = true
                    newleandPinKeys.add(com.newland.mtype.module.common.pin.b(KeyType.PIN_KEY, processorPinKey.index.toString(), null))
                }
            }
        }

        // Keeps the key info returned by the reader for every index it recognizes
        val keysInfo = mutableListOf<com.newland.mtype.module.common.pin.b>()
        // Each candidate is sent to the reader separately, so a failing index does not hide the
        // others.
        for (pinKeyInfo in newleandPinKeys) {
            val list = standardModule.getKeyInfo(listOf(pinKeyInfo))
            // The reader's answer is kept only if it contains an entry whose non-blank index
            // equals the requested one. The whole returned list is then added.
            if (list != null && list.any { k: com.newland.mtype.module.common.pin.b? ->
                    val index = k?.keyIndex
                    val compare = pinKeyInfo.keyIndex
                    k != null && !org.apache.commons.lang3.StringUtils.isBlank(index) && !org.apache.commons.lang3.StringUtils.isBlank(compare) && index == compare
                }) {
                keysInfo.addAll(list)
            }
        }

        // Replaces any earlier result for this method; findPinKey reads it back.
        pinKeysByMethod[method] = keysInfo
    }

    /**
     * Retrieves the processor based on a set of priorities. The processors are resolved in the
     * following order of preference:
     * <ol>
     * <li>Processor from the [ProcessorPinKey].</li>
     * <li>Processor from the overriding value.</li>
     * <li>Default processor.</li>
     * </ol>
     * @return the selected processor
     */
    fun resolveProcessor(): Processor {
        // Local copy so the null check can smart-cast the mutable field.
        val pinKey: ProcessorPinKey? = pinKey

        if (pinKey != null) {
            return pinKey.processor
        }

        val override: Processor? = overridingProcessor

        // Example: pinKey null and overridingProcessor null gives config.processor; once pinKey is
        // set, neither of the other two is consulted.
        return if (override != null) {
            override
        } else {
            config.processor
        }
    }

    /**
     * Loads the parameters required to run a new transaction.
     *
     * @param transactionData the transaction data
     */
    fun loadTransactionParams(transactionData: Map<String, Any?>) {
        // Currency and country come from config, not from the transaction map.
        currencyCode = config.currencyCode
        countryCode = config.countryCode
        // Missing keys give null; a value of another type makes the cast throw ClassCastException.
        masterKey = transactionData["MASTER_KEY"] as EncryptionKey?
        cardType = "" + transactionData["CARD_TYPE"]
        // String concatenation turns a missing entry into the text "null", not a null value, for
        // cardType, readerText and readerTextSub.
        readerText = "" + transactionData["READER_TEXT"]
        readerTextSub = "" + transactionData["READER_TEXT_SUB"]
        amount = transactionData["AMOUNT"] as BigDecimal?
        overridingProcessor = transactionData["OVERRIDING_PROCESSOR"] as Processor?

        if (transactionData.containsKey("CHECK_TABLES_IN_READ_CARD")) {
            checkTablesInReadCard = transactionData["CHECK_TABLES_IN_READ_CARD"] as Boolean?
        }

        // A missing or null router list becomes an empty list, so the resolver always gets a
        // non-null list.
        routerDeviceInfos = transactionData["ROUTER_DEVICE_INFO_LIST"] as ArrayList<RouterProcessorPriorities>? ?: arrayListOf()
        // Requires reader to be set; the resolver pairs the router priorities with the reader's
        // key map.
        routing = PinKeyResolver(routerDeviceInfos, reader!!.config.keyMap)
    }

    /**
     * Verifies the Key Exchange is Dukpt, falling back to the configured default when it can't
     * be read.
     *
     * @return boolean
     */
    fun isDukptKeyExchange(): Boolean {
        // Both reader!! and requireNonNull raise NullPointerException, so a missing reader or an
        // unset key exchange ends in the fallback below.
        return try {
            val keyExchange = reader!!.config.keyExchange
            Objects.requireNonNull(keyExchange)
            KeyExchange.DUKPT == keyExchange
        } catch (e: NullPointerException) {
            PosReadersLog.error()
            // The configured default decides the result when the key exchange cannot be read.
            config.isDUKTPDefault
        }
    }

    /**
     * Opens the activated card reader for a new transaction.
     *
     * @param allowCardDowngrade boolean flag to allow card downgrade
     */
    fun openCardReader(allowCardDowngrade: Boolean) {
        val cardTypes = mutableListOf<OpenCardType>()
        val message = readerText + "\n" + readerTextSub
        // The downgrade flag chooses the card rule given to the reader and is also handed to the
        // listener for the swipe fallback check.
        val allowLower = if (allowCardDowngrade) {
            CardRule.ALLOW_LOWER
        } else {
            CardRule.UN_ALLOW_LOWER
        }
        val cardReaderModule = device!!.getStandardModule(ModuleType.COMMON_CARDREADER) as com.newland.mtype.module.common.cardreader.a

        // Interfaces are added in the order swipe, chip, contactless, and only those the reader
        // configuration supports.
        if (reader!!.config.isSwipeSupported) {
            cardTypes.add(OpenCardType.SWIPER)
        }

        if (reader!!.config.isChipSupported) {
            cardTypes.add(OpenCardType.ICCARD)
        }

        if (reader!!.config.isNfcSupported) {
            cardTypes.add(OpenCardType.NCCARD)
        }

        // The read waits up to 30 seconds. The listener captures the current amount and downgrade
        // flag.
        cardReaderModule.openCardReader(cardTypes.toTypedArray(), 30, TimeUnit.SECONDS, message, allowLower,
                CardReaderListener(amount, allowCardDowngrade)
        )
        // Posted after the open call returns, on the adapter's main handler.
        adapter.mainHandler.post(AdapterEventRunnable(adapter, 5))
    }

    /**
     * Returns the proper [ProcessorPinKey] based on the [AidEntry].
     *
     * @param aidEntry aid entry
     * @param readingMethod reading method
     * @return [ProcessorPinKey]
     */
    fun findPinKey(aidEntry: AidEntry?, readingMethod: ReadingMethod): ProcessorPinKey? {
        val resolver = routing

        // A null AID, as passed by startEmvTransaction on older firmware, returns null at once so
        // the caller falls back to the default key.
        if (aidEntry == null || resolver == null) {
            return null
        }

        // No entry, or a null entry for this method, returns null. loadPinKeys must run for the
        // same method first.
        val pinKeys: List<com.newland.mtype.module.common.pin.b> = pinKeysByMethod[readingMethod] ?: return null

        // Asks the resolver for candidates until one matches an index the reader reported. A null
        // candidate stops the search.
        while (resolver.hasPendingSelection()) {
            val key = resolver.nextPinKey(aidEntry, readingMethod)
            if (key == null) {
                return null
            } else {
                for (k in pinKeys) {
                    // Indexes are compared as strings, matching how loadPinKeys built the key
                    // entries.
                    if (k.keyIndex == key.index.toString()) {
                        return key
                    }
                }
            }
        }

        return null
    }

    /**
     * Sets the EMV configuration parameters in the reader.
     */
    fun setupEmvParams() {
        val rftxModule = device!!.getStandardModule(ModuleType.COMMON_EMV) as com.newland.mtype.module.common.emv.f

        // When the flag is false the whole table check is skipped, but the terminal parameters
        // below are still set.
        if (checkTablesInReadCard!!) {
            val targetTableVersion = config.tablesVersion
            val readerTablesVersion: ByteArray? = device!!.getDeviceParams(40823).getValue(40823)
            val isTableVersionSame = Arrays.equals(readerTablesVersion, com.newland.mtype.util.c.hex2byte(targetTableVersion))
            // An update is needed when the reader has no stored version, when its version differs
            // from the target, or when the UPDATE_NEEDED preference is set.
            val needUpdate = readerTablesVersion == null || !isTableVersionSame || PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean("UPDATE_NEEDED", false)

            PosReadersLog.debug()
            com.newland.mtype.util.c.hexString(readerTablesVersion)
            PosReadersLog.debug()

            try {
                PosReadersLog.debug()
                val existingAids = rftxModule.fetchAllAID()
                val existingCapks = rftxModule.fetchAllCAPublicKey()
                val tables: Tables? = config.tables

                if (tables != null) {
                    val targetAids = tables.aids
                    val targetCapks = tables.capks
                    // The counts of the filter results are compared with the target counts to
                    // decide whether every AID and CAPK is considered present.
                    val filteredAids = EmvConfigUpdater.filterExistingAids(existingAids, targetAids)
                    val filteredCapks = EmvConfigUpdater.filterExistingCapks(existingCapks, targetCapks)
                    val isAllAidExist = filteredAids.size == targetAids.size
                    val isAllCapksExist = filteredCapks.size == targetCapks.size

                    // Two branches. needUpdate triggers a full table update. Matching versions
                    // with a count shortfall trigger an incremental add. Example: versions equal,
                    // preference false, 10 target AIDs and a filter result of 9 takes the add
                    // path.
                    if (needUpdate || (isTableVersionSame && (!isAllAidExist || !isAllCapksExist))) {
                        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                        // The preference is cleared before the update starts.
                        editor.putBoolean("UPDATE_NEEDED", false)
                        editor.apply()

                        if (!needUpdate) {
                            PosReadersLog.debug()
                            if (!isAllAidExist) {
                                EmvConfigUpdater.addAidsWithRetry(rftxModule, targetAids, filteredAids)
                            }

                            if (!isAllCapksExist) {
                                EmvConfigUpdater.addCapksWithRetry(rftxModule, targetCapks, filteredCapks)
                            }
                        } else {
                            PosReadersLog.debug()
                            // The adapter is notified on the main handler before the full table
                            // update begins.
                            adapter.mainHandler.post(AdapterEventRunnable(adapter, 9))
                            val tablesUpdated: Boolean = EmvConfigUpdater.updateEmvTables(rftxModule, tables, adapter)

                            if (tablesUpdated) {
                                PosReadersLog.debug()
                            }
                        }

                        // Store the target tables version on the reader
                        val paramsTlv = com.newland.mtype.util.c.newTlvPackage()
                        // Writing the target version means the next check finds a matching version
                        // unless the preference is set again.
                        paramsTlv.append(40823, targetTableVersion)
                        device!!.setDeviceParams(paramsTlv)
                    }
                } else {
                    PosReadersLog.debug()
                }
            } catch (e: Exception) {
                // Fetching or updating AIDs/CAPKs can throw; the error is only logged.
                if (Log.isLoggable(Log.LogLevel.INFO)) {
                    Log.info("POS_READERS_LOG")
                }
            }
        }

        // These terminal parameters are sent on every call, after the optional table work.
        val parameter = com.newland.mtype.module.common.emv.n()
        parameter.trmnlICSConfig = if (config.acceptsPinBypass) byteArrayOf() else byteArrayOf()
        parameter.terminalType = 34
        parameter.terminalCapabilities = config.terminalCapibilities
        parameter.additionalTerminalCapabilities = if (config.acceptsPinOnline) byteArrayOf() else byteArrayOf()
        parameter.pointOfServiceEntryMode = 5
        parameter.transactionCurrencyExp = "1"
        // Requires loadTransactionParams to have set currencyCode and countryCode.
        parameter.transactionCurrencyCode = currencyCode!!.value
        parameter.terminalCountryCode = countryCode!!.bytes
        parameter.interfaceDeviceSerialNumber = "11111111"
        parameter.aidPartlyMatchSupported = 1.toByte()
        parameter.merchantIdentifier = "123456789012345"
        rftxModule.setTrmnlParams(parameter)
        // Sets the reader's clock to the phone's current time.
        device!!.deviceDate = Date()
    }

    /**
     * @return true when the PAX session is connected.
     */
    final override fun isActive(): Boolean {
        // Casts to PaxSessionImpl, so a session of another PaxSession type would throw
        // ClassCastException.
        return paxController != null && (paxController as PaxSessionImpl).isConnected()
    }

    final override fun startSession() {}

    final override fun setReaderName(name: String?) {
        throw UnsupportedOperationException("This controller doesn't support setting the poi manually")
    }

    /**
     * Hands the event over to the executor unless a task is already running.
     */
    final override fun onEvent(event: Any?) {
        // An event arriving while busy is discarded, not queued.
        if (busy) {
            return
        }

        busy = true

        executor.execute(DispatchRunnable(this@NewlandReaderController, event, 5))
    }

    final override fun isConnected(): Boolean {
        return !isDukptKeyExchange()
    }

    final override fun getReader(): BluetoothReader? {
        return this.reader
    }

    final override fun setStatusMessage(message: String?) {
    }

    /**
     * Hands the operation result over to the executor unless a task is already running.
     *
     * @param opSuccess True if the operation was successfully completed.
     * @param data Optional transaction data
     */
    final override fun onResult(opSuccess: Boolean?, data: Map<String, Any?>?) {
        // Same guard as onEvent: a result arriving while busy is discarded.
        if (busy) return

        busy = true
        executor.execute(BalanceSwitchRunnable(12, this@NewlandReaderController, data, opSuccess))
    }

    override fun getAcceptsCard(): Boolean? {
        return null
    }

    /**
     * @return Detailed information about the reader
     */
    final override fun getReaderInfo(): ReaderInfo? {
        return readerInfo
    }

    override fun onConnected() {
    }

    /**
     * @return the POI of the reader, or a placeholder when there is no reader information.
     */
    final override fun getLastMessage(): String? {
        val info = readerInfo
        // Returns the reader's POI, which buildReaderInfo takes from the serial number.
        return if (info != null) info.poi else "Serial Number Not Found"
    }

    final override fun setEnabled(enabled: Boolean?) {
    }

    /**
     * Checks whether the EMV tables on the reader need an update and reports it to the adapter.
     */
    final override fun onDisconnected() {
        // Repeats setupEmvParams' version test without changing the preference or the reader, then
        // posts the outcome to the adapter.
        try {
            val targetTableVersion = config.tablesVersion
            val readerTablesVersion: ByteArray? = device!!.getDeviceParams(40823).getValue(40823)
            val isTableVersionSame =
                Arrays.equals(readerTablesVersion, com.newland.mtype.util.c.hex2byte(targetTableVersion))
            val needUpdate = readerTablesVersion == null || !isTableVersionSame || PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean("UPDATE_NEEDED", false)
            adapter.mainHandler.post(androidx.camera.camera2.interop.b(adapter, needUpdate, 8))
        } catch (ex: DeviceRTException) {
            adapter.postError(115)
        } catch (e: Exception) {
            adapter.postError(99)
        }
    }

    /**
     * Runs the EMV second issuance with the issuer response.
     *
     * @param arpc the authorisation response code
     * @param scriptResult the script result from Issuer
     */
    final override fun onMessage(arpc: String, scriptResult: String) {
        // The issuer script result is TLV hex; tags 91 (issuer authentication data), 71 and 72
        // (issuer script templates) are copied only when present.
        val retval = TlvParser.parse(HexUtils.hexStringToBytes(scriptResult))
        val sir = SecondIssuanceRequest()
        val authorisationResponseCode = HexUtils.hexStringToBytes(TlvParser.parse(HexUtils.hexStringToBytes(arpc))[""] as String)
        sir.authorisationResponseCode = String(authorisationResponseCode)

        if (retval["91"] != null) {
            val issuerAuthenticationData = retval["91"] as String
            sir.issuerAuthenticationData = HexUtils.hexStringToBytes(issuerAuthenticationData)
        }

        if (retval["71"] != null) {
            val tag71 = retval["71"] as String
            sir.issuerScriptTemplate1 = HexUtils.hexStringToBytes(tag71)
        }

        if (retval["72"] != null) {
            val tag72 = retval["72"] as String
            sir.issuerScriptTemplate2 = HexUtils.hexStringToBytes(tag72)
        }

        // A null emvController or a null answer leads to error 99 in the else branch.
        val errorResult = emvController?.secondIssuance(sir)

        if (errorResult != null) {
            val rslt = errorResult.executeRslt
            // Success is reported when executeRslt is 0, 1 or 3; a null result counts as failure.
            adapter.onEmvFinished(rslt != null && (rslt == 0 || rslt == 1 || rslt == 3), errorResult)

            // Identity comparison: the remove-card message is shown for five only when countryCode
            // is that exact MLM_COUNTRY_CODE instance.
            if (countryCode === CountryCode.MLM_COUNTRY_CODE) {
                val lcdm = device!!.getStandardModule(ModuleType.COMMON_LCD) as com.newland.mtype.module.common.lcd.c

                if (!device!!.deviceInfo.pid.name.contains("")) {
                    lcdm.clearScreen()
                    lcdm.setCursorPosition(com.newland.mtype.module.common.lcd.i(10, 15))
                }

                lcdm.drawWithinTime(context.getString(config.removeCardMessage), 5)
            }

            // The card reader is closed after the outcome has been passed to the adapter.
            closeCardReader()
        } else {
            adapter.postError(99)
        }
    }

    /**
     * Mapping Newland devices with PoiTypes that the Reader may have.
     *
     * @return PoiType if this was configured, otherwise the default
     */
    final override fun getPoiType(): PoiType? {
        // Uses the reader configuration's POI type when a reader is set, otherwise the configured
        // default.
        val reader = this.reader
        if (reader != null) {
            return reader.config.poiType
        }
        return config.defaultPoiType
    }

    /**
     * Invoked for gracefully stop all the processes that are taking place within the controller.
     */
    final override fun stop() {
        try {
            // Cancellation failures are swallowed, including the NullPointerException raised when
            // device is not set.
            device!!.cancelCurrentExecute()
        } catch (e: Exception) {
            // Cancellation errors are ignored
        }

        // Queued behind any task already on the executor, so it runs after the work being
        // cancelled finishes or returns.
        executor.execute(ViewActionRunnable(this@NewlandReaderController, 17))

        if (stopPending) {
            stopPending = false
            onEvent(null)
        }
    }

    final override fun notify(message: String?, vararg args: Any?) {
    }

    /**
     * @return Builds a PIN configuration for online procedures.
     */
    fun buildOnlinePinConfig(key: ProcessorPinKey): com.newland.mtype.module.common.emv.k {
        val inputConfig = com.newland.mtype.module.common.emv.k()
        encryptionHandler!!.keyMap
        val workingKey = com.newland.mtype.module.common.pin.h(key.index)
        // Ten padding bytes, each set to 0x0F.
        val pinPadding = ByteArray(10)
        Arrays.fill(pinPadding, 0xf.toByte())
        val displayContent: String

        // With shouldShowAmount, the prompt includes the amount formatted by the site's currency.
        // currency!! throws if neither registry lookup finds one.
        if (config.shouldShowAmount) {
            val currencyRegistry = CurrencyRegistry()
            val site: String = config.siteId.toString()
            val currencies = currencyRegistry.currencies
            val currency = (currencies[site.uppercase(Locale.getDefault())] as Currency?
                    ?: currencies[""] as Currency?)
            displayContent = context.getString(config.readerMessagePin, currency!!.formatNumber(amount, true))
        } else {
            displayContent = context.getString(config.readerMessagePin)
        }

        inputConfig.workingKey = workingKey
        inputConfig.pinManageType = PinManageType.DUKPT
        inputConfig.pinPadding = pinPadding
        inputConfig.displayContent = displayContent
        // The PIN entry times out after 30 seconds and accepts at most 6 digits.
        inputConfig.timeout = 30
        inputConfig.inputMaxLen = 6
        inputConfig.enterEnabled = true

        return inputConfig
    }

    /**
     * Build a [ReaderInfo] based on the fetched parameters of the Reader. It also updates the
     * [BluetoothReader] configuration in case that any [ReaderConfigurationVariant] is applicable
     * to the device.
     *
     * @param newlandDevice The Newland device
     * @param reader The [BluetoothReader] whose configuration may be updated
     * @return a [ReaderInfo]
     */
    fun buildReaderInfo(newlandDevice: com.newland.mtype.c, reader: BluetoothReader): ReaderInfo {
        val deviceInfo = newlandDevice.deviceInfo
        val serialNumber = deviceInfo.sn
        // The serial number is used as both serial number and POI.
        val poi = deviceInfo.sn
        val firmwareVersion = deviceInfo.appVer
        val value: ByteArray? = device!!.getDeviceParams(40823).getValue(40823)
        // The regex strips leading zeros but keeps a final digit: "000123" becomes "123" and
        // "0000" becomes "0". A missing value stays null.
        val tableVersion = if (value != null) com.newland.mtype.util.c.hexString(value).replaceFirst("^0+(?!$)".toRegex(), "") else null
        val batteryValue = newlandDevice.batteryInfo.electricBattery
        val battery =
            if (org.apache.commons.lang3.StringUtils.isNumeric(batteryValue)) (batteryValue.toFloat() / 100.0f) else 0.0f
        val readingMethods: MutableList<ReadingMethod> = LinkedList()
        if (deviceInfo.isSupportMagCard) {
            readingMethods.add(ReadingMethod.SWIPE)
        }
        if (deviceInfo.isSupportICCard) {
            readingMethods.add(ReadingMethod.CHIP)
        }
        // Contactless support adds both NFC_SWIPE and NFC_CHIP.
        if (deviceInfo.isSupportQuickPass) {
            readingMethods.add(ReadingMethod.NFC_SWIPE)
            readingMethods.add(ReadingMethod.NFC_CHIP)
        }
        val readerInfo =
            ReaderInfo(serialNumber, poi, "Manual ABECS \u2013 Rev7", firmwareVersion, tableVersion, readingMethods, battery)
        val deviceType = deviceInfo.pid
        val configuration = reader.config
        var bestVariant: ReaderConfigurationVariant? = null
        // The base configuration's mismatch count is the figure a variant has to equal or beat.
        var quantityDifference =
            countDifferences(
                configuration.readingMethods,
                readerInfo.readingMethods
            )
        val variants = configuration.variants
        for (variant in variants ?: LinkedList<ReaderConfigurationVariant>()) {
            val variantMethods = variant.readingMethods
            // Regex.matches needs the whole POI type string to equal NEWLAND_ followed by the
            // device's pid.
            if (variantMethods != null && Regex("^NEWLAND_" + deviceType + "").matches(variant.poiType.toString())) {
                val newQuantityDifference =
                    countDifferences(variantMethods, readerInfo.readingMethods)
                // The comparison uses <=, so ties go to the later variant. Example: base
                // difference 1, variant A at 1 is chosen, then variant B at 0 replaces it.
                if (newQuantityDifference <= quantityDifference) {
                    quantityDifference = newQuantityDifference
                    bestVariant = variant
                }
            }
        }
        if (bestVariant != null) {
            // Applies the variant to the reader's configuration; the returned ReaderInfo itself is
            // not changed.
            reader.config.applyVariant(bestVariant.poiType)
        }
        return readerInfo
    }

    fun startEmvTransaction(aidEntry: AidEntry?) {
        val rftxModule = device!!.getStandardModule(ModuleType.COMMON_EMV) as com.newland.mtype.module.common.emv.f

        // With online PIN, a key is searched only when canGetKeysInfo allows it. Otherwise, or
        // when the search fails, the default index and resolved processor are used.
        if (config.acceptsPinOnline) {
            if (config.canGetKeysInfo) {
                pinKey = findPinKey(aidEntry, ReadingMethod.CHIP)
            }

            if (pinKey == null) {
                val defaultPinKeyIndex = resolvePinKeyIndex(reader!!.config.keyMap)
                val selected = resolveProcessor()
                pinKey = ProcessorPinKey(selected, defaultPinKeyIndex)
            }

            rftxModule.setOnlinePinConfig(buildOnlinePinConfig(pinKey!!))
        } else {
            // Clearing pinKey stops an earlier transaction's key from steering resolveProcessor.
            pinKey = null
        }

        // The EMV controller reports back to the adapter. The transaction starts with the current
        // amount and a zero second amount.
        emvController = rftxModule.getEmvTransController(adapter)
        emvController!!.startEmv(amount, BigDecimal("0"), false)
    }

    /**
     * Initializes the encryption handler that is going to be in charge of loading the keys into
     * the reader.
     */
    @Throws(LoadDataKeyException::class, UserAbortedException::class)
    fun initEncryption() {
        // Requires reader to be set.
        val keyMap: KeyMap? = reader!!.config.keyMap
        val newHandler: NewlandReaderConfig = when {
            // DUKPT uses NewlandKeyConfig with the key map only. Otherwise NewlandDataKeyLoader
            // also gets the device and the master key from the transaction data.
            isDukptKeyExchange() -> NewlandKeyConfig(keyMap)
            else -> NewlandDataKeyLoader(
                device,
                masterKey,
                keyMap
            )
        }

        // The handler is stored before loadKeys runs, so it stays assigned even if loading throws.
        encryptionHandler = newHandler
        newHandler.loadKeys()
    }

    fun closeCardReader() {
        try {
            val sdkCardReaderModule =
                device!!.getStandardModule(ModuleType.COMMON_CARDREADER) as com.newland.mtype.module.common.cardreader.a

            // Any failure, including a missing device, is logged at INFO and not rethrown.
            sdkCardReaderModule.closeCardReader()
        } catch (e: Exception) {
            if (Log.isLoggable(Log.LogLevel.INFO)) {
                Log.info("POS_READERS_LOG")
            }
        }
    }

    /**
     * Open card reader listener that may be triggered when the underlying card reader module
     * sends events during an open card reader operation.
     */
    open inner class CardReaderListener(@JvmField val amount: BigDecimal?, @JvmField val allowLower: Boolean) : com.newland.mtype.event.c {
        /**
         * Invoked when an open card reader event has been received.
         *
         * @param event The event being triggered
         * @param handler UiHandler that may receive this event
         */
        final override fun onEvent(event: com.newland.mtype.event.b, handler: Handler?) {
            // The cast assumes a card reader event and throws ClassCastException for another event
            // type.
            val cardReaderEvent = event as com.newland.mtype.module.common.cardreader.c
            var isSuccess: Boolean? = null
            var exception: Exception? = null

            try {
                // A failure to read the status is kept for the log line at the end.
                isSuccess = cardReaderEvent.isSuccess
            } catch (e: Exception) {
                exception = e
            }

            if (isSuccess != null) {
                try {
                    if (!isSuccess) {
                        val cause = cardReaderEvent.exception

                        // This specific DeviceRTException message posts event 2 to the adapter;
                        // any other failure posts error 93.
                        if (cause is DeviceRTException && cause.message == "send but return null response!") {
                            adapter.mainHandler.post(AdapterEventRunnable(adapter, 2))
                        } else {
                            adapter.postError(93)
                        }

                        return
                    }

                    // Only the first opened reader decides the branch. An unlisted module type
                    // returns without notifying the adapter.
                    val cardReaderTypes = cardReaderEvent.openedCardReaders
                    if (cardReaderTypes != null && cardReaderTypes.size > 0) {
                        when (cardReaderTypes[0]) {
                            ModuleType.COMMON_SWIPER -> {
                                handleSwipeTransaction()
                                return
                            }
                            ModuleType.COMMON_ICCARD -> {
                                handleIccTransaction()
                                return
                            }
                            ModuleType.COMMON_NCCARD, ModuleType.COMMON_RFCARD -> {
                                handleNfcTransaction()
                                return
                            }
                            else -> return
                        }
                    }

                    // With no opened reader, the finish event is posted as event 4; any other
                    // event name is error 99.
                    if (cardReaderEvent.eventName == "EVENT_OPEN_CARDREADER_FINISH") {
                        adapter.mainHandler.post(AdapterEventRunnable(adapter, 4))
                    } else {
                        adapter.postError(99)
                    }
                    return
                } catch (e: Exception) {
                    exception = e
                }
            }

            // Reached when reading the event or handling it threw. The handlers' own exceptions
            // end up here, not in an adapter error.
            Log.error("Error in openedModule : ", exception!!.message)
        }

        /**
         * There's no need to handle UI calls in this implementation so null is the return value
         */
        final override fun getUIHandler(): Handler? {
            return null
        }

        /**
         * Handles the EMV processing for ICC card transactions.
         */
        fun handleIccTransaction() {
            // Loads the chip keys that findPinKey needs later when startEmvTransaction searches
            // for a key.
            if (config.acceptsPinOnline && config.canGetKeysInfo) {
                loadPinKeys(ReadingMethod.CHIP)
            }

            val emvTransModule = device!!.getStandardModule(ModuleType.COMMON_EMV) as com.newland.mtype.module.common.emv.f

            // Custom params are sent only when FirmwareVersionUtil reports newer firmware.
            if (FirmwareVersionUtil.isFirmwareNewer(readerInfo, "")) {
                when (cardType!!.uppercase(Locale.getDefault())) {
                    "DEBIT_CARD" -> emvTransModule.setCustomParams(debitCustomParams)
                    "CREDIT_CARD" -> emvTransModule.setCustomParams(creditCustomParams)
                }
            }

            emvTransModule.setPBOCEncryConfig(buildTagConfig())
            emvController = emvTransModule.getEmvTransController(adapter)

            if (FirmwareVersionUtil.isFirmwareNewer(this@NewlandReaderController.readerInfo, "")) {
                // Newer firmware asks the reader for the card's AID first. Older firmware starts
                // EMV at once with a null AID, which leads to the default PIN key.
                emvController!!.getEmvAID(0, 1, amount, BigDecimal.ZERO, false)
            } else {
                startEmvTransaction(null)
            }
        }

        /**
         * Handles the EMV processing for NFC card transactions.
         */
        fun handleNfcTransaction() {
            val nfcEmvModule = device!!.getStandardModule(ModuleType.COMMON_QPBOC) as com.newland.mtype.module.common.emv.m
            val nfcAmountLimit = reader!!.config.nfcLimitValue

            // Amounts at or above the limit are rejected with error 114, comparing whole units
            // after toInt truncation. Example: limit 100 rejects 100.00 but allows 99.99, which
            // truncates to 99.
            if (nfcAmountLimit != null && amount!!.toInt() >= reader!!.config.nfcLimitValue.toInt()) {
                adapter.postError(114)
                return
            }

            if (FirmwareVersionUtil.isFirmwareNewer(readerInfo, "")) {
                when (cardType!!.uppercase(Locale.getDefault())) {
                    "DEBIT_CARD" -> nfcEmvModule.setCustomParams(debitCustomParams)
                    "CREDIT_CARD" -> nfcEmvModule.setCustomParams(creditCustomParams)
                }
            }

            nfcEmvModule.setPBOCEncryConfig(buildTagConfig())

            if (config.acceptsPinOnline) {
                // On newer firmware with key info allowed, the card's contactless AID is read
                // first and looked up in the tables for the reader's POI type. The match is then
                // passed to findPinKey for NFC_CHIP.
                if (FirmwareVersionUtil.isFirmwareNewer(readerInfo, "") && config.canGetKeysInfo) {
                    val method = ReadingMethod.NFC_CHIP

                    loadPinKeys(method)

                    val contactlessAid = nfcEmvModule.getContactlessAid(
                        0, 1, amount, BigDecimal.ZERO, 30, TimeUnit.SECONDS, false
                    )
                    val aid = HexUtils.toHexString(contactlessAid.aid_card)

                    pinKey = findPinKey(
                        TablesConfigLoader.getInstance().getTables(context, reader!!.config.poiType).findAid(aid),
                        method
                    )
                }

                // No key found, or no search made: fall back to the default index and the resolved
                // processor.
                if (pinKey == null) {
                    val defaultPinKeyIndex = resolvePinKeyIndex(reader!!.config.keyMap)
                    val selected = resolveProcessor()
                    pinKey = ProcessorPinKey(selected, defaultPinKeyIndex)
                }

                nfcEmvModule.setOnlinePinConfig(buildOnlinePinConfig(pinKey!!))
            } else {
                pinKey = null
            }

            val nfcQepcoReusltInfo = nfcEmvModule.startQPBOC(
                0, 128, amount, BigDecimal(0), 30, TimeUnit.SECONDS, false
            )
            val executeRslt: Int = nfcQepcoReusltInfo.executeRslt

            // Results 14, 16, 250 and 253 fall through to the result-code report below. 251 and
            // 254 map to errors 105 and 108. Anything else goes online, and the reader is closed
            // in finally whether or not that throws.
            when (executeRslt) {
                14, 16, 250, 253 -> {}
                251 -> {
                    adapter.postError(105)
                    return
                }
                254 -> {
                    adapter.postError(108)
                    return
                }
                else -> {
                    try {
                        adapter.onRequestOnline(null, nfcQepcoReusltInfo)
                    } catch (ex: Exception) {
                        adapter.postError(99)
                    } finally {
                        closeCardReader()
                    }
                    return
                }
            }

            val data = HashMap<String, Any>()
            val resultCode: String = when (executeRslt) {
                0 -> ""
                1 -> ""
                2 -> ""
                3 -> ""
                240 -> ""
                12 -> ""
                13 -> ""
                14 -> ""
                15 -> ""
                16 -> ""
                17 -> ""
                247 -> ""
                248 -> ""
                249 -> ""
                250 -> ""
                251 -> ""
                252 -> ""
                253 -> ""
                254 -> ""
                255 -> ""
                else -> ""
            }
            // The reader result is posted to the adapter under reader_result_code with code 104.
            data["reader_result_code"] = resultCode
            adapter.mainHandler.post(androidx.camera.camera2.internal.n(adapter, 104, data, 18))
        }

        /**
         * Handles the EMV processing for swipe transactions.
         */
        fun handleSwipeTransaction() {
            // When the configuration forbids swipe transactions, error 99 is posted before any
            // track is read.
            if (!config.canProcessSwipeTransaction) {
                adapter.postError(99)
                return
            }

            val posSwiperModule = device!!.getStandardModule(ModuleType.COMMON_SWIPER) as com.newland.mtype.module.common.swiper.d

            // Uses the data key index and encryption key from encryptionHandler, so initEncryption
            // must have run.
            val workingKey = com.newland.mtype.module.common.pin.h(encryptionHandler!!.keyMap!!.dataKeyIndex)
            val encryptedData: String = encryptionHandler!!.encryptionKey
            val swiperResult = posSwiperModule.readEncryptResult(
                arrayOf(SwiperReadModel.READ_FIRST_TRACK, SwiperReadModel.READ_SECOND_TRACK),
                workingKey,
                encryptedData
            )
            val serviceCode = swiperResult.serviceCode
            var fallback = false

            if (serviceCode != null && serviceCode.isNotEmpty()) {
                // Example: service code "201" checks "2" against ALLOWED_TRANSACTION_TYPES. A
                // match marks fallback; without downgrade permission, event 3 is posted and
                // processing stops.
                val firstDigit = serviceCode.substring(0, 1)
                fallback = PosSessionController.ALLOWED_TRANSACTION_TYPES.contains(firstDigit)
                if (fallback && !allowLower) {
                    adapter.mainHandler.post(AdapterEventRunnable(adapter, 3))
                    return
                }
            }

            val firstTrackData = swiperResult.firstTrackData
            val secondTrackData = swiperResult.secondTrackData
            val ksn = swiperResult.ksn

            // Any non-success result or a missing track aborts. Swipe failure and data format
            // errors give 102; everything else gives 99.
            if (swiperResult.rsltType != SwipResultType.SUCCESS || (firstTrackData == null || secondTrackData == null)) {
                if (swiperResult.rsltType == SwipResultType.SWIP_FAILED || swiperResult.rsltType == SwipResultType.DATAFORMAT_ERROR) {
                    adapter.postError(102)
                } else {
                    adapter.postError(99)
                }
                return
            }

            val firstTrack = HexUtils.toHexString(firstTrackData)
            val secondTrack = HexUtils.toHexString(secondTrackData)
            // The KSN is hex-encoded only for DUKPT; otherwise the profile carries null.
            val newKsn = ksn?.takeIf { isDukptKeyExchange() }?.let { HexUtils.toHexString(it) }
            val profile = ReaderProfile(
                swiperResult.serviceCode, firstTrack, secondTrack, fallback, newKsn, null,
                true, null, getLastMessage()
            )
            val runnable: Runnable = DispatchRunnable(adapter, profile, 6)

            // The profile is delivered on the adapter's main handler, not on the reader callback
            // thread.
            adapter.mainHandler.post(runnable)
        }

        fun buildTagConfig(): com.newland.mtype.module.common.emv.l {
            val keyEncryptParams = com.newland.mtype.module.common.emv.l()
            val tags = config.listOFTags
            val builder = StringBuilder()

            for (tag in tags) {
                // ORing in 0x10000 and dropping the first character gives at least four hex
                // digits: 0x5A gives "1005a", then "005a", and 0x9F26 gives "9f26".
                builder.append(Integer.toHexString(tag or 0x10000).substring(1))
            }

            // The concatenated tag list is uppercased, so 0x5A and 0x9F26 yield "005A9F26".
            keyEncryptParams.setPlainTag(builder.append("").toString().uppercase(Locale.getDefault()))
            keyEncryptParams.setEncryptAlgorithm("BY_MCP_MODEL")

            return keyEncryptParams
        }
    }

    /**
     * Device event listener that notifies the adapter's listener when the device result failed.
     */
    open inner class ErrorEventListener : com.newland.mtype.event.c {
        /**
         * The cast assumes a device event. A failed event posts listener event 0, and
         * requireNonNull throws first if the adapter has no listener.
         */
        final override fun onEvent(event: com.newland.mtype.event.b, handler: Handler?) {
            val deviceEvent = event as com.newland.mtype.b

            if (deviceEvent.isFailed) {
                val adapterHandler = adapter.mainHandler
                val adapterListener = adapter.listener
                Objects.requireNonNull(adapterListener)
                adapterHandler.post(ListenerEventRunnable(adapterListener, 0))
            }
        }

        final override fun getUIHandler(): Handler? {
            return null
        }
    }

    companion object {
        /**
         * Calculate the difference between two [ReadingMethod] lists
         *
         * @param methodsA first list
         * @param methodsB second list
         * @return the number of methods present in only one of [methodsA] and [methodsB]
         */
        @JvmStatic
        fun countDifferences(methodsA: List<ReadingMethod>, methodsB: List<ReadingMethod>): Int {
            // Counts items on either side missing from the other, once per occurrence. Example:
            // [SWIPE, CHIP] against [CHIP, NFC_CHIP] gives 2; [SWIPE, SWIPE] against an empty list
            // also gives 2.
            var differences = 0

            for (method in methodsA) {
                if (!methodsB.contains(method)) {
                    differences++
                }
            }

            for (method in methodsB) {
                if (!methodsA.contains(method)) {
                    differences++
                }
            }

            return differences
        }
    }
}
