/*
 * Parses a framed reply from the reader. The frame starts with 0x16 and ends at a 0x17 byte
 * followed by two CRC bytes. The constructor finds the end of the frame and stores the body, then
 * takes a three-character command id and a three-character status from it. For packaged commands
 * the CRC check is skipped and escape pairs are removed from the body. For other commands a CRC16
 * is computed over the body and the 0x17 byte and compared with the trailing bytes. The copy
 * constructor lets subclasses take over this parsed state and read their own fields from bytes.
 */
package com.mercadopago.point.sdk.pax.protocol.responses

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.point.pos.utils.HexUtils
import com.mercadopago.point.sdk.pax.protocol.commands.PackagedCommand
import com.mercadopago.point.sdk.pax.protocol.commands.PaxCommand
import java.util.ArrayList
import java.util.Arrays

open class ComplexResponse : Response {

    @get:JvmName("isCrcOk")
    var crcOk = false
    var cmdId: String? = null
    var cmdStatus: String? = null

    /**
     * If the first byte is not 0x16, nothing is parsed, and crcOk stays false, so isValidMessage()
     * returns false. An empty array throws on responseBytes[0].
     */
    constructor(command: PaxCommand, responseBytes: ByteArray) {
        setCommand(command)
        PosReadersLog.logInfo(command.commandId + " : " + HexUtils.toHexString(responseBytes))
        var crc: ByteArray? = null
        if (responseBytes[0] == 0x16.toByte()) {
            var i = 1
            var finalFragmentByte = 0
            var previousByte: Byte = 0x00
            // The frame ends after a 0x17 byte, unless it is followed by 0x37 with more than one byte left
            while (i < responseBytes.size) {
                // Example: for 16 A B 17 C1 C2, the loop sees the byte 17 before C1 at i=4, so
                // finalFragmentByte=3. The body is then A B, and the CRC is computed over A B 17
                // and checked against C1 C2.
                if (previousByte == 0x17.toByte() && responseBytes[i] != 0x37.toByte() ||
                    previousByte == 0x17.toByte() && responseBytes[i] == 0x37.toByte() && responseBytes.size - 1 - i == 1
                ) {
                    finalFragmentByte = i - 1
                    break
                }
                previousByte = responseBytes[i]
                i++
            }

            setValidMessage(true)
            crcOk = true

            // The value stays 0 when no 0x17 byte is followed by a terminating byte, and the
            // message is then marked invalid.
            if (finalFragmentByte > 0) {
                setBytes(Arrays.copyOfRange(responseBytes, 1, finalFragmentByte))
                // This branch returns early, so it skips the CRC check and the final validity
                // logging.
                if (PackagedCommand.COMMAND_ID == command.commandId) {
                    PosReadersLog.logInfo(command.commandId + " : " + HexUtils.toHexString(bytes))
                    // Unescape bytes prefixed with 0x13
                    val temp = ArrayList<Byte>()
                    var i = 0
                    while (i < bytes.size) {
                        val b = bytes[i]
                        // Each pair 13 33 becomes 13, 13 36 becomes 16, and 13 37 becomes 17. A
                        // 0x13 followed by any other byte, or one at the very end, is kept as it
                        // is.
                        if (b == 0x13.toByte() && i + 1 < bytes.size) {
                            val nextByte = bytes[i + 1]
                            if (nextByte == 0x33.toByte() || nextByte == 0x36.toByte() || nextByte == 0x37.toByte()) {
                                if (nextByte == 0x33.toByte()) {
                                    temp.add(0x13.toByte())
                                } else if (nextByte == 0x36.toByte()) {
                                    temp.add(0x16.toByte())
                                } else if (nextByte == 0x37.toByte()) {
                                    temp.add(0x17.toByte())
                                }

                                i += 2
                                continue // Skip adding the next byte
                            }
                        }

                        temp.add(b)
                        i++
                    }

                    bytes = temp.toByteArray()

                    PosReadersLog.logInfo(command.commandId + " : " + HexUtils.toHexString(bytes))

                    val wChar = Arrays.copyOfRange(bytes, 0, 3)
                    val status = Arrays.copyOfRange(bytes, 3, 6)
                    cmdId = String(wChar)
                    cmdStatus = String(status)

                    crcOk = true
                    setValidMessage(true)
                    return
                } else {
                    // The end index is exclusive, so the 0x17 terminator is included in the CRC
                    // input.
                    val toCrc = Arrays.copyOfRange(responseBytes, 1, finalFragmentByte + 1)
                    crc = HexUtils.computeCrc16(toCrc)

                    val checkCrc = Arrays.copyOfRange(responseBytes, finalFragmentByte + 1, finalFragmentByte + 3)
                    // crcOk was set to true above, and the first byte that differs from the
                    // computed CRC clears it.
                    for (i in crc.indices) {
                        if (checkCrc[i] != crc[i]) {
                            crcOk = false
                            break
                        }
                    }

                    // In this branch the id and status are read from the body as it was received,
                    // without removing escape pairs.
                    val wChar = Arrays.copyOfRange(bytes, 0, 3)
                    val status = Arrays.copyOfRange(bytes, 3, 6)
                    cmdId = String(wChar)
                    cmdStatus = String(status)

                }
            } else {
                setValidMessage(false)
            }
            if (!crcOk) {
                setValidMessage(false)
            }

            PosReadersLog.logInfo("Complex CRC OK ?  $crcOk")
            PosReadersLog.logInfo("Valid message ?  ${isValidMessage()}")
        }
    }

    /**
     * Returns false while cmdId or cmdStatus is still null, for example when the frame did not
     * start with 0x16.
     */
    override fun checkCommandStatus(id: String, status: String): Boolean {
        return id.equals(cmdId) && status.equals(cmdStatus)
    }

    fun isDeviceLocked(): Boolean {
        return "097" == cmdStatus
    }

    /**
     * Used by subclasses to wrap a response that is already parsed, so the frame is not parsed a
     * second time.
     */
    constructor(response: ComplexResponse) {
        this.crcOk = response.crcOk
        this.cmdId = response.cmdId
        setBytes(response.bytes)
        setCommand(response.command)
        this.cmdStatus = response.cmdStatus
        setValidMessage(response.isValidMessage())
    }

    /**
     * Both the CRC flag and the validity flag kept by Response must be true.
     */
    override fun isValidMessage(): Boolean {
        return crcOk && validMessage
    }

    override fun shouldCountDown(): Boolean {
        return isValidMessage()
    }

    override fun toString(): String {
        return if (bytes != null) {
            command.toString() + " CRC OK [ " + crcOk + " ].  " +
            "cmdId = " + cmdId +
            " " + "cmdStatus = " + cmdStatus
        } else {
            "[ null ] for " + command + " CRC OK [ " + crcOk + " ].  " +
            "cmdId = " + cmdId +
            " " + "cmdStatus = " + cmdStatus
        }
    }

    companion object {

        private const val SPACE_LOG_CHAR = ' '
    }
}
