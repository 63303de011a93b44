/*
 * Adds no members; implementers take on exactly the extended interface's contract.
 */
package com.quanerex.android.dogfooding.configure.configurer.webkit;

public interface WebkitInterceptor extends com.quanerex.android.mlwebkit.core.interceptors.a {
}
