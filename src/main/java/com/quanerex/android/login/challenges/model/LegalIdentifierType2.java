/*
 * Stores three legal identifier kinds (DNI, CPF and RUN), each with a site id, a type name and a
 * display label, and serves them through static getters. Every getter returns the plain backing
 * string unless Compose live literals are enabled. When they are enabled, the getter creates a
 * State the first time, seeded with that backing string and keyed by a fixed string, and caches it
 * in a static field. Later calls read the cached State's current value. The State cache fields are
 * shared by all callers and stay null until their getter first runs with live literals on.
 */
package com.quanerex.android.login.challenges.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All members are static, so the singleton INSTANCE carries no state of its own and the getters
 * can be called without it.
 */
public final class LegalIdentifierType2 {
    /**
     * Lazily filled caches, one per getter; once set, the matching getter returns the State's
     * value instead of the backing string.
     */
    @Nullable
    private static State<String> cpfLabelState;
    @Nullable
    private static State<String> cpfSiteIdState;
    @Nullable
    private static State<String> cpfTypeNameState;
    @Nullable
    private static State<String> dniLabelState;
    @Nullable
    private static State<String> dniSiteIdState;
    @Nullable
    private static State<String> dniTypeNameState;
    @Nullable
    private static State<String> runLabelState;
    @Nullable
    private static State<String> runSiteIdState;
    @Nullable
    private static State<String> runTypeNameState;
    /**
     * Exists only so callers can reach the class as an object; no method reads it.
     */
    @NotNull
    public static final LegalIdentifierType2 INSTANCE = new LegalIdentifierType2();
    /**
     * Backing strings, three per kind (site id, type name, label), used directly when live
     * literals are off and as seed values otherwise; nothing in this class reassigns them.
     */
    @NotNull
    private static String dniSiteId = "mla";
    @NotNull
    private static String dniTypeName = "dni";
    @NotNull
    private static String dniLabel = "DNI";
    @NotNull
    private static String cpfSiteId = "mlb";
    @NotNull
    private static String cpfTypeName = "cpf";
    @NotNull
    private static String cpfLabel = "CPF";
    @NotNull
    private static String runSiteId = "mlc";
    @NotNull
    private static String runTypeName = "run";
    @NotNull
    private static String runLabel = "RUN";

    /**
     * With live literals off this returns "CPF"; with them on, the first call builds a State
     * seeded with "CPF" and stores it in cpfLabelState, and later calls return that State's
     * current value.
     */
    public static String getCpfLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return cpfLabel;
        }
        State<String> state = cpfLabelState;
        // The State is created once and reused, so a second liveLiteral call with the same key is
        // avoided after the first.
        if (state == null) {
            // In every key, arg-0 marks a site id, arg-1 a type name and arg-2 a label, followed
            // by the kind, so each of the nine getters uses a distinct key.
            state = LiveLiteralKt.liveLiteral("String$arg-2$call-$init$$entry-CPF$class-LegalIdentifierType", cpfLabel);
            cpfLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup as getCpfLabel, seeded with "mlb" and cached in cpfSiteIdState.
     */
    public static String getCpfSiteId() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return cpfSiteId;
        }
        State<String> state = cpfSiteIdState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-CPF$class-LegalIdentifierType", cpfSiteId);
            cpfSiteIdState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup, seeded with "cpf" and cached in cpfTypeNameState.
     */
    public static String getCpfTypeName() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return cpfTypeName;
        }
        State<String> state = cpfTypeNameState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$entry-CPF$class-LegalIdentifierType", cpfTypeName);
            cpfTypeNameState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup, seeded with "DNI" and cached in dniLabelState.
     */
    public static String getDniLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dniLabel;
        }
        State<String> state = dniLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-2$call-$init$$entry-DNI$class-LegalIdentifierType", dniLabel);
            dniLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup, seeded with "mla" and cached in dniSiteIdState.
     */
    public static String getDniSiteId() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dniSiteId;
        }
        State<String> state = dniSiteIdState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-DNI$class-LegalIdentifierType", dniSiteId);
            dniSiteIdState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup, seeded with "dni" and cached in dniTypeNameState.
     */
    public static String getDniTypeName() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dniTypeName;
        }
        State<String> state = dniTypeNameState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$entry-DNI$class-LegalIdentifierType", dniTypeName);
            dniTypeNameState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup, seeded with "RUN" and cached in runLabelState.
     */
    public static String getRunLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return runLabel;
        }
        State<String> state = runLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-2$call-$init$$entry-RUN$class-LegalIdentifierType", runLabel);
            runLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup, seeded with "mlc" and cached in runSiteIdState.
     */
    public static String getRunSiteId() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return runSiteId;
        }
        State<String> state = runSiteIdState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-RUN$class-LegalIdentifierType", runSiteId);
            runSiteIdState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup, seeded with "run" and cached in runTypeNameState.
     */
    public static String getRunTypeName() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return runTypeName;
        }
        State<String> state = runTypeNameState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$entry-RUN$class-LegalIdentifierType", runTypeName);
            runTypeNameState = state;
        }
        return state.getValue();
    }
}
