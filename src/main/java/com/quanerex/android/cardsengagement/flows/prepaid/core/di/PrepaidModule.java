package com.quanerex.android.cardsengagement.flows.prepaid.core.di;

/**
 * Exposes the Prepaid network module.
 */
public interface PrepaidModule {

    /**
     * Interface fields are implicitly static final, so every implementer shares this one instance.
     */
    PrepaidNetworkModule networkModule = PrepaidNetworkModule.instance;

}
