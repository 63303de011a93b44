/*
 * Holds one public, mutable enabled flag behind ConfigRepository, which declares no methods.
 */
package com.quanerex.android.dogfooding.configure.domain;

import com.quanerex.android.dogfooding.configure.domain.repository.ConfigRepository;

public final class ConfigurationState implements ConfigRepository {

    public boolean enabled;
}
