package com.quanerex.android.nfcpushprovisioning.core.init.compatibility;

/**
 * Interface for providing compatibility functionality.
 */
public interface CompatibilityProvider {

    /**
     * Default compatibility provider.
     */
    CompatibilityDefault DEFAULT = CompatibilityDefault.INSTANCE;
}
