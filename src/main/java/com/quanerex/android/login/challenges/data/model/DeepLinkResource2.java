/*
 * Pairs each default literal with a lazily built Compose State. While live literals are off, a
 * getter returns the static default. Otherwise it reads a State made on first use from the default
 * and a unique key, then cached in the matching nullable field. All values and caches are static,
 * so every caller shares them; INSTANCE holds nothing of its own.
 */
package com.quanerex.android.login.challenges.data.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Live literal values used by DeepLinkResource's equals, hashCode and toString.
 * Each getter returns the plain value unless live literals are enabled, in which
 * case the value is read from a lazily created live literal state.
 */
public final class DeepLinkResource2 {
    /**
     * Joined in declaration order, the five string defaults read "DeepLinkResource(code=, href=)";
     * each is read only through its getter so live edits can take effect.
     */
    @NotNull
    private static String toStringPrefix = "DeepLinkResource(";
    @NotNull
    private static String toStringCodeLabel = "code=";
    @NotNull
    private static String toStringSeparator = ", ";
    @NotNull
    private static String toStringHrefLabel = "href=";
    @NotNull
    private static String toStringSuffix = ")";
    /**
     * Default multiplier 31, returned as is by getHashCodeMultiplier while live literals are off.
     */
    private static int hashCodeMultiplier = 31;
    private static boolean booleanBranchWhen = true;
    /**
     * booleanBranchWhen1 to booleanBranchWhen3 have no initializer, so they default to false,
     * unlike booleanBranchWhen and booleanEquals, which start true.
     */
    private static boolean booleanBranchWhen1;
    private static boolean booleanBranchWhen2;
    private static boolean booleanBranchWhen3;
    private static boolean booleanEquals = true;
    /**
     * No initializer, so the default is 0.
     */
    private static int intValue;

    /**
     * Each State field stays null until its getter runs with live literals on, and once set it is
     * reused. It is ignored again whenever live literals are turned off, because the getter then
     * returns the plain field.
     */
    @Nullable
    private static State<Boolean> booleanBranchWhenState;

    @Nullable
    private static State<Boolean> booleanBranchWhen1State;

    @Nullable
    private static State<Boolean> booleanBranchWhen2State;

    @Nullable
    private static State<Boolean> booleanBranchWhen3State;

    @Nullable
    private static State<Boolean> booleanEqualsState;

    @Nullable
    private static State<Integer> hashCodeMultiplierState;

    @Nullable
    private static State<Integer> intValueState;

    @Nullable
    private static State<String> toStringPrefixState;

    @Nullable
    private static State<String> toStringCodeLabelState;

    @Nullable
    private static State<String> toStringSeparatorState;

    @Nullable
    private static State<String> toStringHrefLabelState;

    @Nullable
    private static State<String> toStringSuffixState;

    @NotNull
    public static final DeepLinkResource2 INSTANCE = new DeepLinkResource2();

    /**
     * The switch is checked first so that, with live literals off, no State is ever created and
     * the call costs only a static read.
     */
    public static boolean getBooleanBranchWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanBranchWhen;
        }
        // Copying the field to a local means the null test and the later read use the same
        // reference within this call.
        State<Boolean> state = booleanBranchWhenState;
        if (state == null) {
            // The key names this one literal, and the current field value seeds the new State, so
            // its first read gives true.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-DeepLinkResource",
                    booleanBranchWhen);
            booleanBranchWhenState = state;
        }
        return state.getValue();
    }

    /**
     * Same lookup under its own key; the seed is false, the uninitialized default.
     */
    public static boolean getBooleanBranchWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanBranchWhen1;
        }
        State<Boolean> state = booleanBranchWhen1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-DeepLinkResource",
                    booleanBranchWhen1);
            booleanBranchWhen1State = state;
        }
        return state.getValue();
    }

    /**
     * Like getBooleanBranchWhen1 but with the when-2 key; seeded with false.
     */
    public static boolean getBooleanBranchWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanBranchWhen2;
        }
        State<Boolean> state = booleanBranchWhen2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-DeepLinkResource",
                    booleanBranchWhen2);
            booleanBranchWhen2State = state;
        }
        return state.getValue();
    }

    /**
     * The when-3 key; also seeded with false.
     */
    public static boolean getBooleanBranchWhen3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanBranchWhen3;
        }
        State<Boolean> state = booleanBranchWhen3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-DeepLinkResource",
                    booleanBranchWhen3);
            booleanBranchWhen3State = state;
        }
        return state.getValue();
    }

    /**
     * Seeded with true; the key lacks a branch segment, setting it apart from the three branch
     * keys.
     */
    public static boolean getBooleanEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return booleanEquals;
        }
        State<Boolean> state = booleanEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-DeepLinkResource",
                    booleanEquals);
            booleanEqualsState = state;
        }
        return state.getValue();
    }

    /**
     * With live literals off this always gives 31; otherwise the State starts at 31 and may be
     * changed by the live literal runtime.
     */
    public static int getHashCodeMultiplier() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashCodeMultiplier;
        }
        State<Integer> state = hashCodeMultiplierState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-DeepLinkResource",
                    hashCodeMultiplier);
            hashCodeMultiplierState = state;
        }
        return state.getValue();
    }

    /**
     * Returns 0 unless a live State under the class-level key holds another value.
     */
    public static int getIntValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intValue;
        }
        State<Integer> state = intValueState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-DeepLinkResource", intValue);
            intValueState = state;
        }
        return state.getValue();
    }

    /**
     * Returns "DeepLinkResource(" by default, under key index 0.
     */
    public static String getToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringPrefix;
        }
        State<String> state = toStringPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-DeepLinkResource",
                    toStringPrefix);
            toStringPrefixState = state;
        }
        return state.getValue();
    }

    /**
     * Returns "code=" by default, under key index 1.
     */
    public static String getToStringCodeLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringCodeLabel;
        }
        State<String> state = toStringCodeLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-DeepLinkResource",
                    toStringCodeLabel);
            toStringCodeLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Returns ", " by default, under key index 3; the indices in these keys skip 2 and 5.
     */
    public static String getToStringSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringSeparator;
        }
        State<String> state = toStringSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-DeepLinkResource",
                    toStringSeparator);
            toStringSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Returns "href=" by default, under key index 4.
     */
    public static String getToStringHrefLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringHrefLabel;
        }
        State<String> state = toStringHrefLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-DeepLinkResource",
                    toStringHrefLabel);
            toStringHrefLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Returns ")" by default, under key index 6, closing the text the prefix opened.
     */
    public static String getToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringSuffix;
        }
        State<String> state = toStringSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-DeepLinkResource",
                    toStringSuffix);
            toStringSuffixState = state;
        }
        return state.getValue();
    }
}
