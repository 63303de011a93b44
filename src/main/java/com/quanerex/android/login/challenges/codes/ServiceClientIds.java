/*
 * Lists a short code, a client id and a display name for each of nine services as compile-time
 * string constants, plus one extra code. Each of those 28 constants has a matching static Compose
 * State field that starts null. Codes and names repeat across entries, so neither one alone can
 * identify a service.
 */
package com.quanerex.android.login.challenges.codes;

import androidx.compose.runtime.State;

/**
 * Maps service codes to their client ids and display names.
 */
public final class ServiceClientIds {
    /**
     * As compile-time constants, these strings are copied into the code that uses them, so
     * changing one means callers must be recompiled too.
     */
    public static final String ML_CODE = "ml";
    public static final String ML_CLIENT_ID = "YOUR_ML_CLIENT_ID";
    public static final String ML_NAME = "Example Marketplace";
    public static final String MP_CODE = "mp";
    public static final String MP_CLIENT_ID = "YOUR_MP_CLIENT_ID";
    public static final String MP_NAME = "Example Pay";
    public static final String FLEX_CODE = "flex";
    public static final String FLEX_CLIENT_ID = "YOUR_FLEX_CLIENT_ID";
    public static final String FLEX_NAME = "Example Shipping";
    public static final String SP_CODE = "sp";
    public static final String SP_CLIENT_ID = "YOUR_SP_CLIENT_ID";
    /**
     * Same text as MP_NAME; likewise ML_NAME and five other names share one value, so a display
     * name can't single out a service.
     */
    public static final String SP_NAME = "Example Pay";
    public static final String LAGASH_CODE = "lagash";
    public static final String LAGASH_CLIENT_ID = "YOUR_LAGASH_CLIENT_ID";
    public static final String LAGASH_NAME = "Example Marketplace";
    public static final String CS_CODE = "cs";
    public static final String CS_CLIENT_ID = "YOUR_CS_CLIENT_ID";
    public static final String CS_NAME = "Example Marketplace";
    public static final String PREP_CODE = "prep";
    public static final String PREP_CLIENT_ID = "YOUR_PREP_CLIENT_ID";
    public static final String PREP_NAME = "Example Marketplace";
    public static final String LOGISTICS_CODE = "logistics";
    public static final String LOGISTICS_CLIENT_ID = "YOUR_LOGISTICS_CLIENT_ID";
    public static final String LOGISTICS_NAME = "Example Marketplace";
    public static final String KMS_CODE = "kms";
    public static final String KMS_CLIENT_ID = "YOUR_KMS_CLIENT_ID";
    public static final String KMS_NAME = "Example Marketplace";
    /**
     * Holds "mp", the same value as MP_CODE, so comparing a code against either constant matches
     * the same input.
     */
    public static final String MP_SECONDARY_CODE = "mp";

    /**
     * The State fields run in alphabetical order, not in the order of the constants above; none is
     * initialized, so all 28 start null.
     */
    public static State csClientIdState;

    public static State csCodeState;

    public static State csNameState;

    public static State flexClientIdState;

    public static State flexCodeState;

    public static State flexNameState;

    public static State kmsClientIdState;

    public static State kmsCodeState;

    public static State kmsNameState;

    public static State lagashClientIdState;

    public static State lagashCodeState;

    public static State lagashNameState;

    public static State logisticsClientIdState;

    public static State logisticsCodeState;

    public static State logisticsNameState;

    public static State mlClientIdState;

    public static State mlCodeState;

    public static State mlNameState;

    public static State mpClientIdState;

    public static State mpCodeState;

    public static State mpNameState;

    public static State mpSecondaryCodeState;

    public static State prepClientIdState;

    public static State prepCodeState;

    public static State prepNameState;

    public static State spClientIdState;

    public static State spCodeState;

    public static State spNameState;

    public static final ServiceClientIds INSTANCE = new ServiceClientIds();
}
