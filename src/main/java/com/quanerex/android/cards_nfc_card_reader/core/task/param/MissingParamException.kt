package com.quanerex.android.cards_nfc_card_reader.core.task.param

/**
 * Exception thrown when a required parameter is missing from Params.
 */
class MissingParamException(
    name: String,
) : IllegalStateException("Missing required param: '$name'")
