/*
 * Maps each login platform to a short id, a client id and an app name, and resolves a platform
 * from either id using case-insensitive matching.
 */
package com.quanerex.android.login;

import android.text.TextUtils;

public enum Platform {
  MERCADO_LIBRE("ml", "CLIENT_ID_PLACEHOLDER_1", "Acme Store"),
  MERCADO_PAGO("mp", "CLIENT_ID_PLACEHOLDER_2", "Acme Pay"),
  MERCADO_ENVIOS_FLEX("flex", "CLIENT_ID_PLACEHOLDER_3", "Acme Shipping"),

  MERCADO_PAGO_SMART_POS("sp", "CLIENT_ID_PLACEHOLDER_4", "Acme Pay"),

  MERCADO_LAGASH("lagash", "CLIENT_ID_PLACEHOLDER_5", "Acme Store"),

  MERCADO_CROWDSOURCING("cs", "CLIENT_ID_PLACEHOLDER_6", "Acme Store"),

  MERCADO_PREPARATION("prep", "CLIENT_ID_PLACEHOLDER_7", "Acme Store"),

  LOGISTICS_DX("logistics", "CLIENT_ID_PLACEHOLDER_8", "Acme Store"),

  KMS("kms", "CLIENT_ID_PLACEHOLDER_9", "Acme Store");

  String id;
  String appId;
  String appName;

  Platform(final String id, String appId, String appName) {
    this.id = id;
    this.appId = appId;
    this.appName = appName;
  }

  /**
   * A null or empty id becomes "mp". An id that matches no constant, for example "xyz", returns
   * the first constant (id "ml"), not the one whose id is "mp".
   */
  public static Platform ofId(final String id) {
    String identifier = TextUtils.isEmpty(id) ? "mp" : id;
    for (final Platform platform : Platform.values()) {
      if (platform.id.equalsIgnoreCase(identifier)) {
        return platform;
      }
    }
    return MERCADO_LIBRE;
  }

  /**
   * A null, empty or unmatched client id resolves through ofId("mp") to the constant whose id is
   * "mp". This fallback differs from the one in ofId.
   */
  public static Platform ofClientId(final String clientId) {
    if (!TextUtils.isEmpty(clientId)) {
      for (Platform platform : Platform.values()) {
        if (platform.appId.equalsIgnoreCase(clientId)) {
          return platform;
        }
      }
    }
    return ofId("mp");
  }
}
