/*
 * Turns a password length of 6 or 8 digits into the modulus 10^length (1000000 or 100000000) that
 * cuts a hash down to that many digits. Any other length throws IllegalArgumentException.
 */
package com.quanerex.android.instore.buyerqr.crypto;

public class OtpLength {
    public final int digits;

    public OtpLength(int size) {
        switch (size) {
            case 6: {
                digits = 1000000;
                break;
            }
            case 8: {
                digits = 100000000;
                break;
            }
            default: {
                throw new IllegalArgumentException("Password length must containt 6 or 8 digits.");
            }
        }
    }
}
