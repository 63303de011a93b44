package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables

import androidx.compose.runtime.Composable

/**
 * Status types of a message, mapped to Andes message colors.
 */
enum class MessageStatusType {
    INFORMATIVE,
    POSITIVE,
    SUCCESS,
    CAUTION,
    WARNING,
    NEGATIVE,
    ERROR;

    /**
     * Converts status type to Andes message color.
     */
    @Composable
    fun toAndesMessageColor(): com.quanerex.android.andes.components.message.a = when (this) {
        INFORMATIVE -> com.quanerex.android.andes.components.message.a.a_2.b()
        POSITIVE, SUCCESS -> com.quanerex.android.andes.components.message.a.a_2.d()
        CAUTION, WARNING -> com.quanerex.android.andes.components.message.a.a_2.a()
        NEGATIVE, ERROR -> com.quanerex.android.andes.components.message.a.a_2.c()
    }

    companion object
}
