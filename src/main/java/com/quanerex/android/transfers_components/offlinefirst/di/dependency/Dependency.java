/*
 * Empty interface: declares no methods, so implementers gain only this type.
 */
package com.quanerex.android.transfers_components.offlinefirst.di.dependency;

public interface Dependency {
}
