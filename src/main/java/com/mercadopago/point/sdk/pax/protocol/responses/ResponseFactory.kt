/*
 * Turns a raw device message into a typed response: parse reads the first byte to pick ACK, EOT or
 * NACK, and for any other first byte wraps the bytes in a ComplexResponse and chooses a subclass
 * by its command id. GIN messages get extra parsing here, with their fixed-width payload cut into
 * name, model and version fields. parse is static and needs no instance.
 */
package com.mercadopago.point.sdk.pax.protocol.responses

import com.mercadopago.point.sdk.pax.protocol.commands.PaxCommand
import com.mercadopago.point.sdk.pax.protocol.utils.trimmedSlice
import java.nio.charset.Charset

/**
 * ResponseFactory
 *
 * Infers and returns the appropriate concrete response object according to the message received
 *
 */
internal class ResponseFactory private constructor() {

    companion object {

        private var instance: ResponseFactory? = null

        @JvmStatic
        fun getInstance(): ResponseFactory {
            if (instance == null) {
                instance = ResponseFactory()
            }
            return instance!!
        }

        /**
         * An empty array fails at bytes[0] with an index exception before any response is built.
         */
        @JvmStatic
        fun parse(command: PaxCommand?, bytes: ByteArray): Response =
            when (bytes[0]) {
                0x06.toByte() -> ACKResponse(command, bytes)
                0x04.toByte() -> EOTResponse(command, bytes)
                0x15.toByte() -> NACKResponse(command, bytes)
                else -> {
                    // Any other first byte is parsed as a complex response. An unknown cmdId
                    // returns that generic ComplexResponse unchanged.
                    // A complex response always answers a sent command.
                    val complexResponse = ComplexResponse(command!!, bytes)
                    when (complexResponse.cmdId) {
                        "NTM" -> CommunicationResponse(complexResponse)
                        "ERR" -> PlainComplexResponse(complexResponse)
                        "GCR" -> GCRResponse(complexResponse)
                        "GOC" -> GOCResponse(complexResponse)
                        "FNC" -> {
                            FNCResponse(complexResponse)
                        }
                        "GIN" -> {
                            // Only status 000 yields a payload, taken from offset 9 onward and
                            // trimmed. ISO-8859-1 maps each byte to one char, so string offsets
                            // equal byte offsets. Any other status, or a blank payload, becomes
                            // null through takeIf: status 001 gives "" and then null.
                            val raw = when(complexResponse.cmdStatus) {
                                "000" -> String(complexResponse.getBytes(), Charset.forName("ISO-8859-1")).substring(9).trim()
                                else -> ""
                            }.takeIf { it.isNotEmpty() }
                            // trimmedSlice clamps to the payload length, so a short payload gives
                            // shorter or empty fields rather than an exception. A 45-char payload
                            // gives at most five chars for the 40..50 slice and empty strings for
                            // the slices from 60 up. A null payload falls back to a GINResponse
                            // built from the wrapped message alone.
                            raw?.let { para ->
                                GINResponse(
                                        complexResponse = complexResponse,
                                        completeInformation = para,
                                        name = para.trimmedSlice(0, 20),
                                        model = para.trimmedSlice(20, 39),
                                        deviceVersion = GINResponse.DeviceVersion(
                                                para.trimmedSlice(39, 40),
                                                para.trimmedSlice(40, 50),
                                                para.trimmedSlice(80, 100),
                                                para.trimmedSlice(60, 64),
                                                para.trimmedSlice(64, 80)))
                            } ?: GINResponse(complexResponse = complexResponse)
                        }
                        "ENB" -> ENBResponse(complexResponse)
                        "GDU" -> GDUResponse(complexResponse)
                        "GPN" -> GPNResponse(complexResponse)
                        "OL2" -> OL2Response(complexResponse)
                        "EBX" -> EBXResponse(complexResponse)
                        else -> complexResponse
                    }
                }
            }

    }

}
