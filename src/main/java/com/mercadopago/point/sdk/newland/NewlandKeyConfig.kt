/*
 * Reader config that loads no keys and reports the BY_MCP_MODEL encryption mode with the supplied
 * key map.
 */
package com.mercadopago.point.sdk.newland

import com.mercadopago.point.pos.reader.KeyMap

class NewlandKeyConfig(private val keyMap: KeyMap) : NewlandReaderConfig {

    override fun loadKeys() {}

    override fun getEncryptionKey(): String = "BY_MCP_MODEL"

    override fun getKeyMap(): KeyMap = keyMap
}
