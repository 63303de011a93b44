package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "command" and "param" fill commandType and value. With no SerializedName,
 * extraParam is read from the key "extraParam".
 */
data class Action2(
    @SerializedName("command") override val commandType: CommandType,
    @SerializedName("param") override val value: String? = null,
    // Optional, in case it needs another param to execute the action
    override val extraParam: String? = null
) : Command3 {
    override fun toString(): String {
        return "Action(commandType=$commandType, value=$value, extraParam=$extraParam)"
    }
}
