/*
 * Abstract base exposing one mutable public result slot of any type.
 */
package com.quanerex.android.accountrecovery.networking;

public abstract class NetworkingResultHolder {

    public Object result;
}
