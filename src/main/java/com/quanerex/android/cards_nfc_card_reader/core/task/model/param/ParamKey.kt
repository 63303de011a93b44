package com.quanerex.android.cards_nfc_card_reader.core.task.model.param

/**
 * Key identifying a task parameter.
 */
internal class ParamKey(
    private val name: String,
)
