/*
 * Lists payment processors. Each constant's value equals its Gson name, so code can send value
 * directly and still match JSON. Several names differ from the enum names, such as REDE, which is
 * written as fepas_rede.
 */
package com.mercadopago.entities_fcu.data

import com.google.gson.annotations.SerializedName

enum class Processor(val value: String) {
    @SerializedName("prisma")
    PRISMA("prisma"),

    @SerializedName("stone")
    STONE("stone"),

    @SerializedName("fepas_rede")
    REDE("fepas_rede"),

    @SerializedName("fepas_getnet")
    GETNET("fepas_getnet"),

    @SerializedName("getnet")
    GETNET_DIRECT("getnet"),

    @SerializedName("genova")
    GENOVA("genova"),

    @SerializedName("sodexo")
    SODEXO("sodexo"),

    @SerializedName("software_express")
    SOFWARE_EXPRESS("software_express"),

    @SerializedName("banorte")
    BANORTE("banorte"),

    @SerializedName("unknown")
    UNKNOWN("unknown"),
}
