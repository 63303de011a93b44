package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.annotations.SerializedName

/**
 * These are the same Command3 fields as Action2, but from the keys "type", "redirect" and "param".
 * Here "param" fills extraParam, not value.
 */
data class Command2(
    @SerializedName("type") override val commandType: CommandType,
    @SerializedName("redirect") override val value: String? = null,
    // Optional, in case it needs another param to execute the action
    @SerializedName("param") override val extraParam: String? = null
) : Command3 {
    override fun toString(): String {
        return "Command(commandType=$commandType, value=$value, extraParam=$extraParam)"
    }
}
