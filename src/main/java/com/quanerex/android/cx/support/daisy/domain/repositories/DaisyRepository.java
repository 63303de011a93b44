/*
 * Empty marker interface with no methods for implementations to provide.
 */
package com.quanerex.android.cx.support.daisy.domain.repositories;

public interface DaisyRepository {
}
