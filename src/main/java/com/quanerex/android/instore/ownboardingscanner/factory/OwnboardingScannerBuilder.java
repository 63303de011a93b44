/*
 * Empty interface that declares no methods for implementors to provide.
 */
package com.quanerex.android.instore.ownboardingscanner.factory;

public interface OwnboardingScannerBuilder {

}
