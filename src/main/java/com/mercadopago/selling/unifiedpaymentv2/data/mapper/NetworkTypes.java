/*
 * Holds the five network type labels 2G, 3G, 4G, 5G and WIFI in one shared set.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class NetworkTypes {

  public static final Set supportedNetworkTypes = SetsKt.setOf(new String[]{"2G", "3G", "4G", "5G", "WIFI"});
}
