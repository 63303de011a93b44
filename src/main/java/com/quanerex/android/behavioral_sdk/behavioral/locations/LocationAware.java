/*
 * Empty marker interface: it declares no methods, only a type.
 */
package com.quanerex.android.behavioral_sdk.behavioral.locations;

public interface LocationAware {
}
