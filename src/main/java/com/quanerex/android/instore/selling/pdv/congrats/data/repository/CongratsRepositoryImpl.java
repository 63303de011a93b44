/*
 * Holds an initializer content object that is assigned directly through a public field and handed
 * out through a checked getter.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.repository;

import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializerModelContent;

public final class CongratsRepositoryImpl implements CongratsRepository {
    public PdvCongratsInitializerModelContent initializer;

    /**
     * Reads the field once into a local so the null check and the return see the same reference,
     * and throws IllegalStateException if the field was never assigned.
     */
    public final PdvCongratsInitializerModelContent getInitializer() {
        PdvCongratsInitializerModelContent pdvCongratsInitializerModelContent = this.initializer;
        if (pdvCongratsInitializerModelContent != null) {
            return pdvCongratsInitializerModelContent;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
