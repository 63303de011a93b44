/*
 * Final class with only the default constructor and no state.
 */
package com.quanerex.android.nfcpayments.core.configurer;

public final class Configurer {

}
