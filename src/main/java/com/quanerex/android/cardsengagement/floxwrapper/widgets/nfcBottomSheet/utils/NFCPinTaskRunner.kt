/*
 * Creates a new NFC card reader for the given activity, turns on reader mode for NFC-A, B, F and V
 * tags, then suspends while it collects tag events. Each tag event gets a fresh card read task,
 * limited to the expected last PAN digits when they are given. The task is passed to
 * onTaskCreated. Next, the shared TlvDataStorage is refilled with fixed terminal values plus the
 * current date, and only then is the task executed. Collection continues until the tag event flow
 * completes, so the caller's coroutine stays suspended for as long as reading goes on.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils

import android.nfc.NfcAdapter
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cards_nfc_card_reader.core.reader.ContextNfcCardReader
import com.quanerex.android.cards_nfc_card_reader.core.task.BaseTask
import com.quanerex.android.cards_nfc_card_reader.core.task.CardReadTask
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskListener
import com.quanerex.android.cards_nfc_card_reader.core.task.model.TaskType
import com.quanerex.android.cards_nfc_card_reader.core.task.model.param.PanParams
import com.quanerex.android.cards_nfc_card_reader.core.task.param.Params
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.storage.TlvDataStorage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun NFCReader.runPinTask(
    activity: AppCompatActivity,
    lastFourDigits: String?,
    onTaskCreated: (TaskListener, AppCompatActivity) -> Unit,
) {
    val targetActivity = activity

    // Every call replaces whatever reader the NFCReader held before with a new one bound to this
    // activity.
    reader = ContextNfcCardReader(targetActivity)

    val currentReader = reader
    // Setup and collection run only when the reader is not already enabled; if it is enabled, the
    // function returns without collecting anything.
    if (currentReader == null || !currentReader.isEnabled) {
        if (currentReader != null) {
            check(!currentReader.isEnabled) { "NFC reader is already enabled" }
            currentReader.activity = targetActivity
            // Reader mode passes the reader itself as the tag callback; if nfcAdapter is null,
            // this call is skipped, but isEnabled is still set to true below.
            currentReader.nfcAdapter?.enableReaderMode(
                targetActivity,
                currentReader,
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V,
                null,
            )
            currentReader.isEnabled = true
        }

        val params = Params.Builder().build()
        // With lastFourDigits "1234", the params carry expectedPanLastDigits = "1234"; with null,
        // the empty params built above are used instead.
        val pinTaskParams = lastFourDigits?.let {
            Params.Builder().withValue(PanParams.expectedPanLastDigits, it).build()
        }
        val taskParams = pinTaskParams ?: params

        // A null reader or null tagEvents means nothing is collected. Each emitted holder gets its
        // own task built on that holder's reader.
        reader?.tagEvents?.collect { holder ->
            val taskType = TaskType.SET_PIN
            val task: BaseTask = when (taskType) {
                TaskType.SET_PIN -> CardReadTask(holder.reader, taskParams)
            }
            // The caller receives the task before the TLV data is filled in and before execute
            // runs, so it can start observing the task first.
            onTaskCreated(task, targetActivity)

            // Default EMV terminal data used while running the PIN task.
            val tlvData = TlvDataStorage.tlvData
            // The storage is a single shared list; clearing it keeps entries from an earlier tag
            // from piling up beside the new ones.
            tlvData.clear()
            tlvData.add(TlvTagData(EmvTag.AMOUNT_AUTHORIZED.tag, "000000000100"))
            tlvData.add(TlvTagData(EmvTag.AMOUNT_OTHER.tag, "000000000100"))
            tlvData.add(TlvTagData(EmvTag.TERMINAL_COUNTRY_CODE.tag, "0840"))
            tlvData.add(TlvTagData(EmvTag.TERMINAL_VERIFICATION_RESULTS.tag, "0000000000"))
            tlvData.add(TlvTagData(EmvTag.TRANSACTION_CURRENCY_CODE.tag, "0840"))
            tlvData.add(TlvTagData(EmvTag.TRANSACTION_TYPE.tag, "00"))
            tlvData.add(TlvTagData(EmvTag.UNPREDICTABLE_NUMBER.tag, "FA851D65"))
            tlvData.add(TlvTagData(EmvTag.TERMINAL_TYPE.tag, "21"))
            tlvData.add(TlvTagData(EmvTag.DATA_AUTHENTICATION_CODE.tag, "0000"))
            tlvData.add(TlvTagData(EmvTag.TERMINAL_RISK_MANAGEMENT_DATA.tag, "0000000000000000"))
            tlvData.add(TlvTagData(EmvTag.CARDHOLDER_VERIFICATION_METHOD_RESULTS.tag, "000000"))
            tlvData.add(
                TlvTagData(
                    EmvTag.CUSTOMER_EXCLUSIVE_DATA.tag,
                    "0000000000000000000000000000000000000000",
                ),
            )
            tlvData.add(TlvTagData(EmvTag.MERCHANT_CATEGORY_CODE.tag, "5967"))
            tlvData.add(TlvTagData(EmvTag.APPLICATION_LIFE_CYCLE_DATA.tag, "01"))
            tlvData.add(
                TlvTagData(
                    EmvTag.MERCHANT_NAME_AND_LOCATION.tag,
                    "4D65726368616E742054657374204C6F63617469",
                ),
            )
            tlvData.add(TlvTagData(EmvTag.TERMINAL_CAPABIITIES.tag, "000000"))
            tlvData.add(TlvTagData(EmvTag.ACQUIRER_IDENTIFIER.tag, "000123456789"))
            tlvData.add(TlvTagData(EmvTag.TERMINAL_TRANSACTION_QUALIFIERS.tag, "B600C000"))
            tlvData.add(TlvTagData(EmvTag.APPLICATION_VERSION_NUMBER.tag, "0000"))
            tlvData.add(TlvTagData(EmvTag.MERCHANT_IDENTIFIER.tag, "123456789012345000000000000000"))
            tlvData.add(TlvTagData(EmvTag.TERMINAL_IDENTIFICATION.tag, "0000000000000000"))
            tlvData.add(TlvTagData(EmvTag.IFD_SERIAL_NUMBER.tag, "0000000000000000"))
            tlvData.add(TlvTagData(EmvTag.POS_ENTRY_MODE.tag, "07"))
            tlvData.add(TlvTagData(EmvTag.APPLICATION_CURRENCY_EXPONENT.tag, "02"))
            // The date comes from the device clock and is formatted as six digits, two each for
            // year, month and day.
            val transactionDate = SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Date())
            tlvData.add(TlvTagData(EmvTag.TRANSACTION_DATE.tag, transactionDate))
            tlvData.add(TlvTagData(EmvTag.ICC_DYNAMIC_NUMBER.tag, "0000000000000000"))

            // Execution comes last so the task reads the terminal data that was just stored.
            task.execute()
        }
    }
}
