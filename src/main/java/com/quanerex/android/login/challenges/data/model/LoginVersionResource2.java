/*
 * Serves three toString pieces, three branch booleans, an equals boolean and an int, each through
 * its own getter. A getter returns its static default while live literals are off. Otherwise it
 * builds a State once from a unique key and the default, caches it in a static nullable field and
 * reads it. Unlike the deep link holder there is no hash multiplier, and INSTANCE carries no
 * state.
 */
package com.quanerex.android.login.challenges.data.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Live literal values used by LoginVersionResource's equals and toString.
 * Each getter returns the plain value unless live literals are enabled, in which
 * case the value is read from a lazily created live literal state.
 */
public final class LoginVersionResource2 {
    /**
     * Joined in order, the string defaults read "LoginVersionResource(loginVersion=)".
     */
    @NotNull
    private static String toStringPrefix = "LoginVersionResource(";
    @NotNull
    private static String toStringVersionLabel = "loginVersion=";
    @NotNull
    private static String toStringSuffix = ")";
    /**
     * Only booleanBranchWhen and booleanEquals start true; the two numbered branch flags and
     * intValue fall back to false and 0 because they have no initializer.
     */
    private static boolean booleanBranchWhen = true;
    private static boolean booleanBranchWhen1;
    private static boolean booleanBranchWhen2;
    private static boolean booleanEquals = true;
    private static int intValue;

    /**
     * Null until the matching getter first runs with live literals on, then reused; turning live
     * literals off makes getters skip these caches without clearing them.
     */
    @Nullable
    private static State<Boolean> booleanBranchWhenState;

    @Nullable
    private static State<Boolean> booleanBranchWhen1State;

    @Nullable
    private static State<Boolean> booleanBranchWhen2State;

    @Nullable
    private static State<Boolean> booleanEqualsState;

    @Nullable
    private static State<Integer> intValueState;

    @Nullable
    private static State<String> toStringPrefixState;

    @Nullable
    private static State<String> toStringVersionLabelState;

    @Nullable
    private static State<String> toStringSuffixState;

    @NotNull
    public static final LoginVersionResource2 INSTANCE = new LoginVersionResource2();

    /**
     * Checks the live literal switch first, so with it off nothing is allocated and the stored
     * true is returned.
     */
    public static boolean getBooleanBranchWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanBranchWhen;
        }
        // Reading the field once into a local keeps the null check and getValue on the same State.
        State<Boolean> state = booleanBranchWhenState;
        // The key is specific to this literal, and the State starts from the field's current
        // value.
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-LoginVersionResource",
                    booleanBranchWhen);
            booleanBranchWhenState = state;
        }
        return state.getValue();
    }

    /**
     * Same pattern under the when-1 key, seeded with false.
     */
    public static boolean getBooleanBranchWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanBranchWhen1;
        }
        State<Boolean> state = booleanBranchWhen1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-LoginVersionResource",
                    booleanBranchWhen1);
            booleanBranchWhen1State = state;
        }
        return state.getValue();
    }

    /**
     * The when-2 key, seeded with false.
     */
    public static boolean getBooleanBranchWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanBranchWhen2;
        }
        State<Boolean> state = booleanBranchWhen2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-LoginVersionResource",
                    booleanBranchWhen2);
            booleanBranchWhen2State = state;
        }
        return state.getValue();
    }

    /**
     * Seeded with true under a key with no branch segment.
     */
    public static boolean getBooleanEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanEquals;
        }
        State<Boolean> state = booleanEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-LoginVersionResource",
                    booleanEquals);
            booleanEqualsState = state;
        }
        return state.getValue();
    }

    /**
     * Returns 0 unless the class-level live State holds another value.
     */
    public static int getIntValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intValue;
        }
        State<Integer> state = intValueState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-LoginVersionResource", intValue);
            intValueState = state;
        }
        return state.getValue();
    }

    /**
     * Returns "LoginVersionResource(" by default, under key index 0.
     */
    public static String getToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringPrefix;
        }
        State<String> state = toStringPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-LoginVersionResource",
                    toStringPrefix);
            toStringPrefixState = state;
        }
        return state.getValue();
    }

    /**
     * Returns "loginVersion=" by default, under key index 1.
     */
    public static String getToStringVersionLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringVersionLabel;
        }
        State<String> state = toStringVersionLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-LoginVersionResource",
                    toStringVersionLabel);
            toStringVersionLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Returns ")" by default, under key index 3; index 2 does not appear in these keys.
     */
    public static String getToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringSuffix;
        }
        State<String> state = toStringSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-LoginVersionResource",
                    toStringSuffix);
            toStringSuffixState = state;
        }
        return state.getValue();
    }
}
