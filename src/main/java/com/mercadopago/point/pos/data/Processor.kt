/*
 * Lists payment processors by wire name. REDE and GETNET serialize as "fepas_rede" and
 * "fepas_getnet", while GETNET_DIRECT serializes as plain "getnet".
 */
package com.mercadopago.point.pos.data

import com.google.gson.annotations.SerializedName

public enum class Processor(val value: String) {
  @SerializedName("prisma") PRISMA("prisma"),
  @SerializedName("stone") STONE("stone"),
  @SerializedName("fepas_rede") REDE("fepas_rede"),
  @SerializedName("fepas_getnet") GETNET("fepas_getnet"),
  @SerializedName("getnet") GETNET_DIRECT("getnet"),
  @SerializedName("genova") GENOVA("genova"),
  @SerializedName("sodexo") SODEXO("sodexo"),
  @SerializedName("banorte") BANORTE("banorte")
}
