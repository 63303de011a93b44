/*
 * Each static getter pairs one private default field with one nullable State field. The default is
 * the answer while live literals are off; otherwise it seeds the State that
 * LiveLiteralKt.liveLiteral builds under a fixed key string on the first call. That State is
 * stored back into its field, so later calls reuse it instead of asking again. No getter calls
 * another, so there is no required order.
 */
package com.quanerex.android.login.challenges.password.domain.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Live-literal holders for the literals used by ForgottenUser's equals, hashCode and toString.
 * Each getter returns the plain value unless live literals are enabled, in which case the
 * value is read from a lazily created live-literal state.
 */
public final class ForgottenUserLiveLiterals {
    /**
     * Fields with no initializer start at the Java defaults, false and 0, so equalsOtherType,
     * equalsTitleMismatch, equalsBackgroundMismatch and classValue return false or 0 while live
     * literals are off.
     */
    private static boolean Boolean$branch$when_1$fun_equals$class_ForgottenUser;
    private static boolean Boolean$branch$when_2$fun_equals$class_ForgottenUser;
    private static boolean Boolean$branch$when_3$fun_equals$class_ForgottenUser;
    private static int Int$class_ForgottenUser;
    /**
     * Each of these stays null until its getter first runs with live literals on; the getter then
     * fills it, and it stays set for the life of the class.
     */
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_ForgottenUser;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_ForgottenUser;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_ForgottenUser;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_3$fun_equals$class_ForgottenUser;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_ForgottenUser;
    @Nullable
    private static State<Integer> State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ForgottenUser;
    @Nullable
    private static State<Integer> State$Int$class_ForgottenUser;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_ForgottenUser;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_ForgottenUser;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_ForgottenUser;
    @Nullable
    private static State<String> State$String$4$str$fun_toString$class_ForgottenUser;
    @Nullable
    private static State<String> State$String$6$str$fun_toString$class_ForgottenUser;
    @NotNull
    public static final ForgottenUserLiveLiterals INSTANCE = new ForgottenUserLiveLiterals();
    /**
     * Default toString fragments. Joined in getter order around a title A and a background B, they
     * would read ForgottenUser(title=A, background=B).
     */
    @NotNull
    private static String String$0$str$fun_toString$class_ForgottenUser = "ForgottenUser(";
    @NotNull
    private static String String$1$str$fun_toString$class_ForgottenUser = "title=";
    @NotNull
    private static String String$3$str$fun_toString$class_ForgottenUser = ", ";
    @NotNull
    private static String String$4$str$fun_toString$class_ForgottenUser = "background=";
    @NotNull
    private static String String$6$str$fun_toString$class_ForgottenUser = ")";
    /**
     * Default hash multiplier: combining hashes 2 and 3 as 2 * 31 + 3 gives 65.
     */
    private static int Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ForgottenUser = 31;
    /**
     * These two start true, so equalsSameReference and equalsResult return true while live
     * literals are off.
     */
    private static boolean Boolean$branch$when$fun_equals$class_ForgottenUser = true;
    private static boolean Boolean$fun_equals$class_ForgottenUser = true;

    /**
     * The enabled flag is read on every call rather than cached, so the branch taken follows its
     * current value even after a State has been stored.
     */
    public static boolean equalsSameReference() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_ForgottenUser;
        }
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_ForgottenUser;
        if (state == null) {
            // The key text uses hyphens where the field name has underscores. It must stay
            // unchanged, since it is the name that identifies this literal's State.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-ForgottenUser",
                    Boolean$branch$when$fun_equals$class_ForgottenUser);
            // Storing the State here makes creation happen once; without it, each call would go
            // back to liveLiteral.
            State$Boolean$branch$when$fun_equals$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    /**
     * Follows equalsSameReference step for step, using its own key, default field and cache field.
     */
    public static boolean equalsOtherType() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_ForgottenUser;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-ForgottenUser",
                    Boolean$branch$when_1$fun_equals$class_ForgottenUser);
            State$Boolean$branch$when_1$fun_equals$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    /**
     * Its State, when created, also starts at false, since it is seeded from the same
     * uninitialized field.
     */
    public static boolean equalsTitleMismatch() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_ForgottenUser;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-ForgottenUser",
                    Boolean$branch$when_2$fun_equals$class_ForgottenUser);
            State$Boolean$branch$when_2$fun_equals$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    public static boolean equalsBackgroundMismatch() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_3$fun_equals$class_ForgottenUser;
        }
        State<Boolean> state = State$Boolean$branch$when_3$fun_equals$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-ForgottenUser",
                    Boolean$branch$when_3$fun_equals$class_ForgottenUser);
            State$Boolean$branch$when_3$fun_equals$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to true from its initializer; once created, the State also starts at true.
     */
    public static boolean equalsResult() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_ForgottenUser;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-ForgottenUser",
                    Boolean$fun_equals$class_ForgottenUser);
            State$Boolean$fun_equals$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    /**
     * The State holds an Integer, read through Number and unboxed with intValue; this would throw
     * NullPointerException if the State held null.
     */
    public static int hashCodeMultiplier() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ForgottenUser;
        }
        State<Integer> state = State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ForgottenUser",
                    Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ForgottenUser);
            State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_ForgottenUser = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Unboxes the same way as hashCodeMultiplier, and its State is seeded from the int default
     * when first created.
     */
    public static int classValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_ForgottenUser;
        }
        State<Integer> state = State$Int$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-ForgottenUser", Int$class_ForgottenUser);
            State$Int$class_ForgottenUser = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the text that opens the string form. The String getters differ from the Boolean ones
     * only in type and need no unboxing step.
     */
    public static String toStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_ForgottenUser;
        }
        State<String> state = State$String$0$str$fun_toString$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-ForgottenUser",
                    String$0$str$fun_toString$class_ForgottenUser);
            State$String$0$str$fun_toString$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    public static String toStringTitleLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_ForgottenUser;
        }
        State<String> state = State$String$1$str$fun_toString$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-ForgottenUser",
                    String$1$str$fun_toString$class_ForgottenUser);
            State$String$1$str$fun_toString$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    /**
     * The separator holds a comma and a space, so in getter order it sits between the title value
     * and the background label.
     */
    public static String toStringSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_ForgottenUser;
        }
        State<String> state = State$String$3$str$fun_toString$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-ForgottenUser",
                    String$3$str$fun_toString$class_ForgottenUser);
            State$String$3$str$fun_toString$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    public static String toStringBackgroundLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$4$str$fun_toString$class_ForgottenUser;
        }
        State<String> state = State$String$4$str$fun_toString$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-ForgottenUser",
                    String$4$str$fun_toString$class_ForgottenUser);
            State$String$4$str$fun_toString$class_ForgottenUser = state;
        }
        return state.getValue();
    }

    /**
     * Closes the string form with the parenthesis that matches the one returned by toStringPrefix.
     */
    public static String toStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$6$str$fun_toString$class_ForgottenUser;
        }
        State<String> state = State$String$6$str$fun_toString$class_ForgottenUser;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-ForgottenUser",
                    String$6$str$fun_toString$class_ForgottenUser);
            State$String$6$str$fun_toString$class_ForgottenUser = state;
        }
        return state.getValue();
    }
}
