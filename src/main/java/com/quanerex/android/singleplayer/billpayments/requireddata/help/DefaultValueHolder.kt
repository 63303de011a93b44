package com.quanerex.android.singleplayer.billpayments.requireddata.help

class DefaultValueHolder private constructor() {

    val defaultValue: String = "0"

    companion object {
        /**
         * The initializer of currentKey reads INSTANCE, so the holder is built as soon as the
         * companion loads.
         */
        val INSTANCE: DefaultValueHolder by lazy { SingletonHolder.defaultHolder }

        // Last key handed to RequiredData.from, "0" when none was given.
        var currentKey: String = INSTANCE.defaultValue
    }

    private object SingletonHolder {
        val defaultHolder = DefaultValueHolder()
    }
}
