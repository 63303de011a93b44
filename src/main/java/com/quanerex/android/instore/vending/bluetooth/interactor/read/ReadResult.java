/*
 * Immutable pair of a nullable status code and a nullable message, both filled from a raw read
 * response.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor.read;

public class ReadResult {
    public final String message;
    public final Integer statusCode;

    public ReadResult(Integer num, String str) {
        this.statusCode = num;
        this.message = str;
    }
}
