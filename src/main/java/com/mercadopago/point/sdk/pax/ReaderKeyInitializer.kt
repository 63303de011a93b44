/*
 * Loads the data encryption key into the reader by sending one tagged command whose value is the
 * key's index and whose data is the key, then checking the reply. The session must be a
 * PaxBluetoothReader, since the cast throws otherwise.
 */
package com.mercadopago.point.sdk.pax

import com.mercadopago.point.pos.data.EncryptionKey
import com.mercadopago.point.pos.reader.KeyLoader
import com.mercadopago.point.pos.reader.KeyMap
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException
import com.mercadopago.point.sdk.pax.protocol.commands.TaggedCommand

/**
 * Class to Init reader keys
 */
class ReaderKeyInitializer(
    @JvmField val bluetoothService: PaxSession,
    @JvmField val dataKey: EncryptionKey,
    @JvmField val keyMap: KeyMap
) : KeyLoader {

    override fun getKeyMap(): KeyMap {
        throw NullPointerException()
    }

    @Throws(UserAbortedException::class)
    override fun loadKeys() {
        val command = TaggedCommand()

        command.type = "1"
        command.code = "1"
        command.value = keyMap.dataKeyIndex.toString()
        command.data = dataKey.value

        val bt = bluetoothService as PaxBluetoothReader
        bt.sendCommand(command)
        val expectedCommand = TaggedCommand.COMMAND_ID
        // A failed status or a missing reply causes one resend, checked by expectCommandStatus,
        // which can dispatch and throw; status 013 on the first try throws without a resend.
        if (!bt.isCommandStatusOk(expectedCommand)) {
            bt.sendCommand(command)
            bt.expectCommandStatus(expectedCommand)
        }
    }
}
