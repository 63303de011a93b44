/*
 * Names the reader properties kept in local storage, each with its own text key.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repository.local

enum class ReaderPropertyEnum(var string: String) {
    CONFIGURATION("configuration"),
    SELECTED_READER("selectedReader"),
    PAIRED_READERS("pairedReaders"),
    MASTER_KEY_BY_DEVICE("master_key_%device%"),
    LAST_CONNECTED_READER_MODEL("last_connected_reader_model"),
    LAST_DEVICE_MODEL("last_device_model");

    /**
     * Writes the substituted text back into the constant itself and returns that same constant, so
     * every later use sees the change. After the first call, no placeholder remains to replace.
     */
    fun withDevice(device: String): ReaderPropertyEnum {
        this.string = string.replace("%device%", device)
        return this
    }
}
