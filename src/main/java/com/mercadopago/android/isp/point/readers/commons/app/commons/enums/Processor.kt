/*
 * Lists payment processors, each with the lowercase code that Gson uses in JSON.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

import com.google.gson.annotations.SerializedName

enum class Processor(val value: String) {
    @SerializedName("prisma")
    PRISMA("prisma"),
    @SerializedName("stone")
    STONE("stone"),
    /**
     * REDE and GETNET carry fepas_ prefixed codes, while GETNET_DIRECT uses plain getnet.
     */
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
    @SerializedName("banorte")
    BANORTE("banorte"),
    /**
     * Without SerializedName, Gson maps this entry by its constant name, UNKNOW.
     */
    UNKNOW("UNKNOW")
}
