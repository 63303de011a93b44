/*
 * Holds the enums whose names list the country, currency, entry mode, format and size values an
 * amount field accepts.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils

object AndesAmountFieldDataKeys {

  enum class Country {
    AR,
    BR,
    MX,
    CO,
    CL,
    UY,
    PE,
    VE,
    EC,
    BO,
    PY,
    GT,
    NI,
    CR,
    PA,
    DO,
    HN,
    SV,
  }

  enum class Currency {
    ARS,
    BRL,
    MXN,
    COP,
    CLP,
    UYU,
    PEN,
    VES,
    USD,
    EUR,
    BOB,
    PYG,
    GTQ,
    NIO,
    CRC,
    PAB,
    DOP,
    HNL,
    BTC,
  }

  enum class EntryMode {
    FROM_DECIMALS,
    FROM_FRACTION,
  }

  enum class Format {
    CURRENCY,
    ISO_CURRENCY,
    ISO,
    CRYPTO,
  }

  /**
   * toAndesAmountFieldSize compares these names lowercased, so renaming a constant changes which
   * input strings match.
   */
  enum class Size {
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
  }
}
