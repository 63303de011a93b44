package com.mercadopago.point.sdk.pax.protocol.responses

/**
 * Holds device information with a model, a name, the full information text and a nested version
 * record, built on top of an existing ComplexResponse. Because it is a data class, equality and
 * the generated copy methods use the constructor properties.
 */
internal data class GINResponse(
    val complexResponse: ComplexResponse,
    val completeInformation: String = "",
    val name: String = "",
    val model: String = "",
    val deviceVersion: DeviceVersion = DeviceVersion()
) : ComplexResponse(complexResponse) {
    data class DeviceVersion(
        val ctlsSupFeature: String = "",
        val softwareVersion: String = "",
        val serialNum: String = "",
        val kernelVersion: String = "",
        val firmwareVersion: String = ""
    )

    /**
     * The "\\n" in each literal puts a backslash and the letter n into the text, not a line break.
     * The specVer label shows kernelVersion and the manVer label shows firmwareVersion.
     */
    override fun toString() : String {
        return "GINResponse{" +
                "complete=$completeInformation" +
                "\\n, mName=$name" +
                "\\n, model=$model" +
                "\\n, ctlsSup=${deviceVersion.ctlsSupFeature}" +
                "\\n, soVer=${deviceVersion.softwareVersion}" +
                "\\n, specVer=${deviceVersion.kernelVersion}" +
                "\\n, manVer=${deviceVersion.firmwareVersion}" +
                "\\n, serNum=${deviceVersion.serialNum}" +
                "}"
    }
}
