/*
 * Pairs each constant with its tag string, read through tagName; the strings mix casings, so they
 * must be matched exactly as written.
 */
package com.mercadopago.point.sdk.pax.enums

enum class ParserAidTags(val tagName: String) {

    /**
     * XMLAID ("AID") and AID ("Aid") differ only in case, so a case-insensitive lookup would match
     * both constants.
     */
    XMLAID("AID"),
    BRANDID("BrandId"),
    BRANDNAME("BrandName"),
    APPNAME("AppName"),
    AIDLEN("AidLen"),
    SELFLAG("SelFlag"),
    PRIORITY("Priority"),
    TARGETPER("TargetPer"),
    MAXTARGETPER("MaxTargetPer"),
    FLOORLIMITCHECK("FloorLimitCheck"),
    RANDTRANSSEL("RandTransSel"),
    VELOCITYCHECK("VelocityCheck"),
    FLOORLIMIT("FloorLimit"),
    THRESHOLD("Threshold"),
    TACDENIAL("TACDenial"),
    TACDEFAULT("TACDefault"),
    TACONLINE("TACOnline"),
    DDOL("dDol"),
    TDOL("tDol"),
    VERSION("Version"),
    RISKMAINDATA("RiskMainData"),
    /**
     * Spelled "Recidx", while ParseCapkTags uses "RecIdx"; the two do not match under exact
     * comparison.
     */
    RECIDX("Recidx"),
    APPLICATIONTYPE("ApplicationType"),
    TERMINALCOUNTRY("TerminalCountry"),
    TERMINALCURRENCYCODE("TerminalCurrencyCode"),
    TERMINALCURRENCYEXPONENT("TerminalCurrencyExponent"),
    ADDITIONALTERMINALCAPABILITIES("AdditionalTerminalCapabilities"),
    TERMINALTYPE("TerminalType"),
    CTLSZEROAM("CTLSZEROAM"),
    TCC("TCC"),
    CTLSMODE("CTLSMODE"),
    CTLSTRNLIM("CTLSTRNLIM"),
    CTLSFLRLIM("CTLSFLRLIM"),
    CTLSCVMLIM("CTLSCVMLIM"),
    CTLSAPPVER("CTLSAPPVER"),
    /**
     * Same string as ParseCapkTags.ACQUIRERNUMBER_CAPKS, so one tag name maps to a constant in
     * each enum.
     */
    ACQUIRERNUMBER("AcquirerNumber"),
    MERCHANTID("MerchantId"),
    TERMINALID("TerminalId"),
    MCC("Mcc"),
    TERMINALCAPABILITIESCHIP("TerminalCapabilitiesChip"),
    TERMINALCAPABILITIESNFC("TerminalCapabilitiesNfc"),
    CTLSTACDEF("CTLSTACDEF"),
    CTLSTACDEN("CTLSTACDEN"),
    CTLSTACONL("CTLSTACONL"),
    CTLSMBTLIM("CTLSMBTLIM"),
    AID("Aid")

}
