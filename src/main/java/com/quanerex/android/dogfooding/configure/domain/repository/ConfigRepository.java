/*
 * Repository type with no declared methods; ConfigurationState is one implementer.
 */
package com.quanerex.android.dogfooding.configure.domain.repository;

public interface ConfigRepository {
}
