/*
 * Immutable error value with a numeric code, a description and a device code; the constructors
 * that take only strings set the code to -1.
 */
package com.mercadopago.point.sdk.pax.protocol.vo;

public class ProtocolError {
    public final int code;
    public final String description;
    public final String deviceCode;

    /**
     * Code-only errors get empty strings, not null, for description and deviceCode.
     */
    public ProtocolError(int code) {
        this.code = code;
        this.description = "";
        this.deviceCode = "";
    }

    /**
     * With no device code given, "999" is used.
     */
    public ProtocolError(String description) {
        this(-1, description, "999");
    }

    public ProtocolError(String description, String sdkErrorCode) {
        this(-1, description, sdkErrorCode);
    }

    public ProtocolError(int code, String description, String deviceCode) {
        this.code = code;
        this.description = description;
        this.deviceCode = deviceCode;
    }

    @Override
    public String toString() {
        return "Se produjo un error: " + " code='" + code + '\'' +
                " deviceCode='" + deviceCode + '\'' +
                ", description='" + description + "'}";
    }
}
