/*
 * Empty marker interface that declares no methods, so implementers take on no obligations.
 */
package com.quanerex.android.navigationcp;

public interface NavigationAction {
}
