/*
 * Supplies the fixed booleans, ints and strings used by SupportDeeplinkResource, each through a
 * static getter that can swap in a Compose live-literal value. Every getter first asks
 * LiveLiteralKt whether live literals are enabled. If they are not, it returns the plain static
 * field. If they are, it lazily creates a State under a fixed key seeded with that field, caches
 * it in the matching State field and returns the State's current value. The plain fields therefore
 * act only as defaults, and each State field stays null until its getter runs with live literals
 * on.
 */
package com.quanerex.android.login.challenges.data.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Live-literal values used by SupportDeeplinkResource's equals, hashCode and toString. */
public final class SupportDeeplinkResourceLiterals {
    /**
     * Single shared instance; all other members are static, so callers can reach them without it.
     */
    @NotNull
    public static final SupportDeeplinkResourceLiterals INSTANCE = new SupportDeeplinkResourceLiterals();
    /**
     * Defaults for the equals branches: this first one is true, while the three numbered ones have
     * no initializer and so start as Java's default of false.
     */
    private static boolean branchWhenFlag = true;
    private static boolean branchWhenOneFlag;
    private static boolean branchWhenTwoFlag;
    private static boolean branchWhenThreeFlag;
    private static boolean equalsFlag = true;
    private static int hashCodeMultiplier = 31;
    private static int defaultSize = 8;
    /**
     * Cached live-literal States, one per default field; each is set on the first enabled read of
     * its getter and reused on every later call.
     */
    @Nullable
    private static State<Boolean> branchWhenFlagState;
    @Nullable
    private static State<Boolean> branchWhenOneFlagState;
    @Nullable
    private static State<Boolean> branchWhenTwoFlagState;
    @Nullable
    private static State<Boolean> branchWhenThreeFlagState;
    @Nullable
    private static State<Boolean> equalsFlagState;
    @Nullable
    private static State<Integer> hashCodeMultiplierState;
    @Nullable
    private static State<Integer> defaultSizeState;
    /**
     * Default toString pieces, keyed 0, 1, 3, 4 and 6 in their getters; concatenated in that order
     * they read SupportDeeplinkResource(help=, complaint=).
     */
    @NotNull
    private static String toStringPrefix = "SupportDeeplinkResource(";
    @Nullable
    private static State<String> toStringPrefixState;
    @NotNull
    private static String helpLabel = "help=";
    @Nullable
    private static State<String> helpLabelState;
    @NotNull
    private static String separator = ", ";
    @Nullable
    private static State<String> separatorState;
    @NotNull
    private static String complaintLabel = "complaint=";
    @Nullable
    private static State<String> complaintLabelState;
    @NotNull
    private static String toStringSuffix = ")";
    @Nullable
    private static State<String> toStringSuffixState;

    /**
     * Returns the first equals branch flag: the plain field when live literals are off, otherwise
     * the value of a cached State seeded with that field.
     */
    public static boolean getBranchWhenFlag() {
        // Checked on every call before the cache is consulted, so switching live literals off
        // falls back to the field even after a State was cached.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenFlag;
        }
        // Reads the cache into a local so the null check and the later getValue use the same
        // reference.
        State state = branchWhenFlagState;
        if (state == null) {
            // Once the State is cached, the field is not read again on this path, so a later
            // change to the field does not reach the cached State.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-SupportDeeplinkResource",
                    branchWhenFlag);
            branchWhenFlagState = state;
        }
        // State is used raw here, so the value is cast back to Boolean before unboxing.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getBranchWhenOneFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenOneFlag;
        }
        State state = branchWhenOneFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-SupportDeeplinkResource",
                    branchWhenOneFlag);
            branchWhenOneFlagState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getBranchWhenTwoFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenTwoFlag;
        }
        State state = branchWhenTwoFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-SupportDeeplinkResource",
                    branchWhenTwoFlag);
            branchWhenTwoFlagState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getBranchWhenThreeFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenThreeFlag;
        }
        State state = branchWhenThreeFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-SupportDeeplinkResource",
                    branchWhenThreeFlag);
            branchWhenThreeFlagState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsFlag;
        }
        State state = equalsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-SupportDeeplinkResource",
                    equalsFlag);
            equalsFlagState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Supplies the hashCode multiplier, 31 by default; while live literals are on, the State's
     * current value is returned instead.
     */
    public static int getHashCodeMultiplier() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashCodeMultiplier;
        }
        State state = hashCodeMultiplierState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-SupportDeeplinkResource",
                    hashCodeMultiplier);
            hashCodeMultiplierState = state;
        }
        // Cast through Number rather than Integer, then narrowed with intValue.
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns 8 by default; unlike the others, its key names only the class and no member
     * function.
     */
    public static int getDefaultSize() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return defaultSize;
        }
        State state = defaultSizeState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-SupportDeeplinkResource", defaultSize);
            defaultSizeState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * The String getters follow the same pattern but return the State value with a plain cast and
     * no unboxing.
     */
    public static String getToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringPrefix;
        }
        State state = toStringPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-SupportDeeplinkResource",
                    toStringPrefix);
            toStringPrefixState = state;
        }
        return (String) state.getValue();
    }

    public static String getHelpLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return helpLabel;
        }
        State state = helpLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-SupportDeeplinkResource",
                    helpLabel);
            helpLabelState = state;
        }
        return (String) state.getValue();
    }

    public static String getSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return separator;
        }
        State state = separatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-SupportDeeplinkResource",
                    separator);
            separatorState = state;
        }
        return (String) state.getValue();
    }

    public static String getComplaintLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return complaintLabel;
        }
        State state = complaintLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-SupportDeeplinkResource",
                    complaintLabel);
            complaintLabelState = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns the closing parenthesis, the last of the five toString pieces by key.
     */
    public static String getToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringSuffix;
        }
        State state = toStringSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-SupportDeeplinkResource",
                    toStringSuffix);
            toStringSuffixState = state;
        }
        return (String) state.getValue();
    }
}
