/*
 * Holds one shared instance, and the private constructor blocks creating any other.
 */
package com.quanerex.android.mp.banking.sdui;

public final class BankingSduiSingleton {

    public static final BankingSduiSingleton INSTANCE = new BankingSduiSingleton();

    private BankingSduiSingleton() {
    }

}
