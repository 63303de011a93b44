/*
 * Serializes a short command APDU: the header CLA INS P1 P2, then Lc and data when data is
 * non-empty, then Le when leUsed is set.
 */
package com.quanerex.android.cards_nfc_card_reader.core.reader.model

data class LocalApduCommand(
    private val cla: Int = 0x00,
    private val ins: Int = 0x00,
    private val p1: Int = 0x00,
    private val p2: Int = 0x00,
    private val lc: Int = 0x00,
    private val data: ByteArray? = byteArrayOf(),
    private val le: Int = 0x00,
    private val leUsed: Boolean = false
) : CardReadData {
    override fun getBytes(): ByteArray {
        var byteCount = 4
        var index = 0
        if (data?.isNotEmpty() == true) {
            byteCount += 1 + data.size
        }
        if (leUsed) {
            byteCount += 1
        }
        val byteArray = ByteArray(byteCount)
        byteArray[index++] = cla.toByte()
        byteArray[index++] = ins.toByte()
        byteArray[index++] = p1.toByte()
        byteArray[index++] = p2.toByte()
        if (data?.isNotEmpty() == true) {
            byteArray[index++] = lc.toByte()
            System.arraycopy(data, 0, byteArray, index, data.size)
            index += data.size
        }
        if (leUsed) {
            // The last slot was zero-filled, so adding Le just stores its low byte. For example,
            // CLA 00, INS A4, P1 04, P2 00, seven data bytes and Le give 4 + 1 + 7 + 1 = 13 bytes.
            byteArray[index] = (byteArray[index] + le.toByte()).toByte()
        }
        return byteArray
    }
}
