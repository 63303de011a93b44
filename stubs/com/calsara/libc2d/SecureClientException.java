/*
 * Stand-in for the C2D library's signing failure (com.calsara.libc2d, served by no registry): carries
 * the result code and message of an ErrorMessage2 entry, which Libreriac2d copies into its result.
 */
package com.calsara.libc2d;

public class SecureClientException extends Exception {

    public final int code;

    public SecureClientException(ErrorMessage2 error) {
        super(error.message);
        this.code = error.code;
    }
}
