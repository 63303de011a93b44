/*
 * Declares a public interface with no methods; implementers have nothing to provide.
 */
package com.quanerex.android.instore.framework.datasource.remote.tips;

public interface RemoteTipsDataSource {
}
