/*
 * Reports a PIN change: it reads the transaction counter and PAN that earlier states left in the
 * shared TLV storage, stamps the current local time, and sends them through the update-PIN
 * repository. A success finishes the task, and a repository error becomes a network failure. No
 * state follows it, because getNextState keeps the base default of null.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.states

import android.os.Build
import com.quanerex.android.cards_nfc_card_reader.core.data.model.PinChangeCheckData
import com.quanerex.android.cards_nfc_card_reader.core.data.repository.UpdatePinRepository
import com.quanerex.android.cards_nfc_card_reader.core.data.repository.UpdatePinResult
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.task.model.NfcStatusErrorCode
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.BaseState2
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class SendScriptState : BaseState2() {

    override val name = "SendScript"

    override suspend fun createCommand(): Any {
        return StoredCardData()
    }

    override suspend fun onCommandResponse(response: ByteArray): Any {
        // java.time is only available from API 26 (O), so older devices finish at once without
        // notifying the repository.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return TaskResult.Finished
        }

        val dateTime = OffsetDateTime.now()
        // The pattern has millisecond precision and no offset, so the zone of OffsetDateTime.now()
        // is not sent.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val formattedDateTime = dateTime.format(formatter)

        // first throws NoSuchElementException if no earlier state stored this tag, and the same
        // holds for the PAN lookup below.
        val counter = storage.tlvTagDataList.first { it.tag == EmvTag.TRANSACTION_COUNTER.tag }.value

        val requestUpdatePinData =
            PinChangeCheckData(
                pcs = counter,
                validateUntilDate = formattedDateTime,
                pan = storage.tlvTagDataList.first { it.tag == EmvTag.PAN.tag }.value
            )

        val repository = UpdatePinRepository.Factory.createDefault()

        val result = repository.notifyPinChanged(requestUpdatePinData)

        // The exception message goes through toString, so a null message still yields a string for
        // the error code.
        return when (result) {
            is UpdatePinResult.Success -> return TaskResult.Finished
            is UpdatePinResult.Error -> TaskResult.Failure(NfcStatusErrorCode.NetworkError(result.exception.message.toString()))
        }

    }
}
