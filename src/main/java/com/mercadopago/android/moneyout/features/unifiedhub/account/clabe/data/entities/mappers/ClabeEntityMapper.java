/*
 * Singleton with a private constructor and no members besides its INSTANCE field.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.mappers;

public final class ClabeEntityMapper {

    public static final ClabeEntityMapper INSTANCE = new ClabeEntityMapper();

    private ClabeEntityMapper() {
        // Empty constructor
    }
}
