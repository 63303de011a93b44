package com.quanerex.android.cards_nfc_card_reader.core.task.param

import com.quanerex.android.cards_nfc_card_reader.core.task.model.param.ParamKey

/**
 * Parameter container for task inputs, keyed by ParamKey.
 */
internal class Params private constructor(
    private val params: Map<ParamKey, Any>,
) {
    /**
     * Collects parameter values by key.
     */
    class Builder {
        /**
         * One value per key. ParamKey does not override equals, so keys match by instance, not by
         * name.
         */
        private val values = mutableMapOf<ParamKey, Any>()
    }

    companion object
}
