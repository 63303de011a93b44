/*
 * Maps ISO 4217 codes to the sign written before an amount and to its number of decimals; many
 * entries use their own code as the sign. decimalPlaces asks java.util.Currency on each read. CLF
 * is fixed at 4, and 2 is used when the JDK doesn't know the code or reports a negative count. The
 * companion's lookups all end in safeValueOf, a trimmed, case-insensitive match on the constant
 * name; the non-null variants fall back to ARS.
 */
package com.quanerex.android.andesui.moneyamount.currency

import java.util.Currency

/**
 * Currencies an amount can be shown in, by ISO 4217 code. [symbol] is the sign written before the
 * amount; [decimalPlaces] comes from the JDK's currency data (2 where it has none).
 */
enum class AndesMoneyAmountCurrency(@JvmField val symbol: String) {
    AED("AED"),
    ALL("ALL"),
    AMD("AMD"),
    ANG("ANG"),
    AOA("AOA"),
    /**
     * ARS, CLP, COP, MXN and UYU all show '$', so the symbol alone doesn't tell them apart.
     * showIsoCurrency writes the constant name instead.
     */
    ARS("$"),
    AUD("AUD"),
    AWG("AWG"),
    AZN("AZN"),
    BAM("BAM"),
    BBD("BBD"),
    BDT("BDT"),
    BGN("BGN"),
    BHD("BHD"),
    BIF("BIF"),
    BMD("BMD"),
    BND("BND"),
    BOB("Bs"),
    BRL("R$"),
    BSD("BSD"),
    BTN("BTN"),
    BWP("BWP"),
    BYN("BYN"),
    BZD("BZD"),
    CAD("CAD"),
    CDF("CDF"),
    CHF("CHF"),
    CLF("UF"),
    CLP("$"),
    CNY("¥"),
    COP("$"),
    CRC("₡"),
    CUC("CUC$"),
    CVE("CVE"),
    CZK("CZK"),
    DKK("DKK"),
    DOP("RD$"),
    DZD("DZD"),
    EGP("EGP"),
    ETB("ETB"),
    EUR("€"),
    FJD("FJD"),
    FKP("FKP"),
    GBP("£"),
    GEL("GEL"),
    GHS("GHS"),
    GIP("GIP"),
    GMD("GMD"),
    GNF("GNF"),
    GTQ("Q"),
    GYD("GYD"),
    HKD("HKD"),
    HNL("L"),
    HTG("HTG"),
    HUF("HUF"),
    IDR("IDR"),
    ILS("ILS"),
    INR("₹"),
    IQD("IQD"),
    IRR("IRR"),
    ISK("ISK"),
    JMD("JMD"),
    JOD("JOD"),
    JPY("¥"),
    KES("KES"),
    KGS("KGS"),
    KHR("KHR"),
    KRW("₩"),
    KWD("KWD"),
    KYD("KYD"),
    KZT("KZT"),
    LAK("LAK"),
    LBP("LBP"),
    LKR("LKR"),
    LRD("LRD"),
    LTL("LTL"),
    MAD("MAD"),
    MDL("MDL"),
    MGA("MGA"),
    MKD("MKD"),
    MMK("MMK"),
    MNT("MNT"),
    MOP("MOP"),
    MUR("MUR"),
    MVR("MVR"),
    MXN("$"),
    MYR("MYR"),
    MZN("MZN"),
    NAD("NAD"),
    NGN("NGN"),
    NIO("C$"),
    NOK("NOK"),
    NPR("NPR"),
    NZD("NZD"),
    OMR("OMR"),
    PAB("B/."),
    PEN("S/"),
    PGK("PGK"),
    PHP("PHP"),
    PKR("PKR"),
    PLN("PLN"),
    PYG("₲"),
    QAR("QAR"),
    RON("RON"),
    RSD("RSD"),
    RWF("RWF"),
    SAR("SAR"),
    SCR("SCR"),
    SEK("SEK"),
    SGD("SGD"),
    SLE("SLE"),
    SRD("SRD"),
    THB("THB"),
    TND("TND"),
    TRY("TRY"),
    TTD("TTD"),
    TWD("TWD"),
    TZS("TZS"),
    UAH("UAH"),
    UGX("UGX"),
    USD("US$"),
    UYU("$"),
    UZS("UZS"),
    VEF("Bs."),
    VES("Bs."),
    VND("VND"),
    WST("WST"),
    XAF("XAF"),
    XCD("XCD"),
    XOF("XOF"),
    XPF("XPF"),
    ZAR("ZAR"),
    ZMW("ZMW");

    /** Digits after the decimal separator (0 for CLP, JPY, PYG ...). */
    val decimalPlaces: Int
        get() = when (this) {
            // CLF always uses 4 places, whatever the JDK reports.
            CLF -> 4
            else -> try {
                // Takes the JDK's default digits, for example JPY gives 0, USD gives 2 and KWD
                // gives 3. A negative result, or a code the JDK rejects, gives 2.
                Currency.getInstance(name).defaultFractionDigits.takeIf { it >= 0 } ?: 2
            } catch (e: IllegalArgumentException) {
                2
            }
        }

    /**
     * a, getCurrency, getByCurrencyId and from all return fromString's result unchanged, so each
     * falls back to ARS on null or unknown input.
     */
    companion object {
        /** The currency with ISO code [value] in any case; ARS when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesMoneyAmountCurrency = safeValueOf(value) ?: ARS

        @JvmStatic
        fun a(value: String?): AndesMoneyAmountCurrency = fromString(value)

        @JvmStatic
        fun getCurrency(value: String?): AndesMoneyAmountCurrency = fromString(value)

        @JvmStatic
        fun getByCurrencyId(value: String?): AndesMoneyAmountCurrency = fromString(value)

        @JvmStatic
        fun from(value: String?): AndesMoneyAmountCurrency = fromString(value)

        /** The currency with ISO code [value], or null when it names none. */
        @JvmStatic
        fun safeValueOf(value: String?): AndesMoneyAmountCurrency? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
