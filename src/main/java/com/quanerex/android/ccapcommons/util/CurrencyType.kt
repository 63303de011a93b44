package com.quanerex.android.ccapcommons.util

/**
 * id is the currency code and siteId is what CurrencyResolver matches; ids are not unique, since
 * MEC and MSV both map to USD.
 */
internal enum class CurrencyType(val id:String, val siteId:String) {
    MLA("ARS", "MLA"), //Argentina
    MLB("BRL", "MLB"), //Brasil

    MLC("CLP", "MLC"), //Chile
    MCO("COP", "MCO"), //Colombia
    MLV("VES", "MLV"), //Venezuela
    MPE("PEN", "MPE"), //Peru
    MLU("UYU", "MLU"), //Uruguay
    MLM("MXN", "MLM"), //Mexico
    MEC("USD", "MEC"), //Ecuador
    MSV("USD", "MSV"), //El Salvador
    MHN("HNL", "MHN"), //Honduras
    MPY("PYG", "MPY"), //Paraguay
    MGT("GTQ", "MGT"), //Guatemala
    MBO("BOB", "MBO"), //Bolivia
    MCR("CRC", "MCR"), //Costa Rica
    MPA("PAB", "MPA"), //Panama
    MRD("DOP", "MRD"), //República Dominicana
    MCU("CUP", "MCU"), //Cuba
    MNI("NIO", "MNI"), //Nicaragua

    ;
    companion object
}
