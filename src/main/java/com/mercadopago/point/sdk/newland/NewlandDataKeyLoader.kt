/*
 * Loads a data-encryption working key into a Newland reader's PIN input module and verifies it
 * against its check value, trying up to three times before throwing LoadDataKeyException with the
 * last device error as its cause. getEncryptionKey returns a fixed full-track encryption mode name
 * and getKeyMap returns the supplied key map.
 */
package com.mercadopago.point.sdk.newland

import com.mercadopago.point.pos.data.EncryptionKey
import com.mercadopago.point.pos.exceptions.LoadDataKeyException
import com.mercadopago.point.pos.reader.KeyMap
import com.newland.mtype.DeviceRTException
import com.newland.mtype.ModuleType
import com.newland.mtype.module.common.pin.PinInput
import com.newland.mtype.module.common.pin.WorkingKeyType

class NewlandDataKeyLoader(
    private val device: com.newland.mtype.c? = null,
    private val dataKey: EncryptionKey,
    private val keyMap: KeyMap
) : NewlandReaderConfig {

    @Throws(LoadDataKeyException::class)
    override fun loadKeys() {
        // With no device the block is skipped, so loadKeys returns without loading a key or
        // throwing.
        device?.run {
            val key = com.newland.mtype.util.c.hex2byte(dataKey.value)
            val kcv = com.newland.mtype.util.c.hex2byte(dataKey.kcv)
            val pinModule =
                (getStandardModule(ModuleType.COMMON_PININPUT) as PinInput)

            var lastError: DeviceRTException? = null
            // Only DeviceRTException is retried; any other exception escapes on the first try. For
            // example, failures on tries 0 and 1 followed by success on try 2 return normally.
            for (currentTry in 0 until 3) {
                try {
                    pinModule.loadWorkingKeyAndVerify(
                        WorkingKeyType.DATAENCRYPT,
                        1,
                        keyMap.dataKeyIndex,
                        key,
                        kcv
                    )
                    return
                } catch (e: DeviceRTException) {
                    lastError = e
                    continue
                }
            }

            // Reached only after all three tries have failed; the message carries the key index
            // used.
            throw LoadDataKeyException(
                "Error loading data key (index:${keyMap.dataKeyIndex})",
                lastError
            )
        }
    }

    override fun getEncryptionKey(): String = "BY_FULLTRACK_ENCRYPT_MODEL"

    override fun getKeyMap(): KeyMap = keyMap

    companion object
}
