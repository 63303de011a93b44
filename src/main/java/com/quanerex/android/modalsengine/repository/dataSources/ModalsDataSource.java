package com.quanerex.android.modalsengine.repository.dataSources;

/**
 * This interface declares no methods, so an implementation need not override anything.
 */
public interface ModalsDataSource {
}
