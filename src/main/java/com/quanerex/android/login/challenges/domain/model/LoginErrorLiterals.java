/*
 * Supplies the fixed strings, booleans and ints for the LoginError cases NextStepRequired,
 * BusinessConflict and RecaptchaWebViewRequired, plus two ints for EmptyInput and LoginError
 * itself, through public static accessors. Each literal is backed by two private static fields: a
 * plain default value and a nullable State cache that starts empty. An accessor reads the default
 * while live literals are off, and otherwise creates the State on first use, seeded with that
 * default, and reads it from then on. Accessors share no state with one another, so they can be
 * called in any order and any number of times.
 */
package com.quanerex.android.login.challenges.domain.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Live literal holders for the constants used by LoginError's equals and toString.
 * Each accessor returns the plain value unless live literals are enabled, in which
 * case the value is read from a lazily created State keyed by the literal's name.
 */
public final class LoginErrorLiterals {
    /**
     * These six when_1 and when_2 flags have no initializer, so Java gives them false, unlike the
     * when and equals flags further down, which start as true. Their accessors therefore return
     * false while live literals are off, and any State made for them is seeded with false.
     */
    private static boolean Boolean$branch$when_1$fun_equals$class_BusinessConflict$class_LoginError;
    private static boolean Boolean$branch$when_1$fun_equals$class_NextStepRequired$class_LoginError;
    private static boolean Boolean$branch$when_1$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
    private static boolean Boolean$branch$when_2$fun_equals$class_BusinessConflict$class_LoginError;
    private static boolean Boolean$branch$when_2$fun_equals$class_NextStepRequired$class_LoginError;
    private static boolean Boolean$branch$when_2$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
    /**
     * With no initializer both ints start at 0, so intEmptyInput and intLoginError return 0 when
     * live literals are off, and any State created for them begins at 0.
     */
    private static int Int$class_EmptyInput$class_LoginError;
    private static int Int$class_LoginError;
    /**
     * Every State field stays null until the matching accessor runs once with live literals on.
     * After that the field holds the State for the rest of the process, and its value, not the
     * plain default, is what the accessor returns.
     */
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_BusinessConflict$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_NextStepRequired$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_BusinessConflict$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_NextStepRequired$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_BusinessConflict$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_NextStepRequired$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_BusinessConflict$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_NextStepRequired$class_LoginError;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
    @Nullable
    private static State<Integer> State$Int$class_BusinessConflict$class_LoginError;
    @Nullable
    private static State<Integer> State$Int$class_EmptyInput$class_LoginError;
    @Nullable
    private static State<Integer> State$Int$class_LoginError;
    @Nullable
    private static State<Integer> State$Int$class_NextStepRequired$class_LoginError;
    @Nullable
    private static State<Integer> State$Int$class_RecaptchaWebViewRequired$class_LoginError;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_BusinessConflict$class_LoginError;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_NextStepRequired$class_LoginError;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_BusinessConflict$class_LoginError;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_NextStepRequired$class_LoginError;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_BusinessConflict$class_LoginError;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_NextStepRequired$class_LoginError;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
    /**
     * Static initializers run from top to bottom, so when this instance is built, the String and
     * true-valued fields below are still unset. The implicit constructor reads none of them, and
     * every accessor is static, so the instance carries no state of its own.
     */
    @NotNull
    public static final LoginErrorLiterals INSTANCE = new LoginErrorLiterals();
    /**
     * Read in order, the three NextStepRequired pieces give an opening with the case name and
     * bracket, a field label ending in "=", and a closing bracket. With a value v placed between
     * label and suffix, they would read NextStepRequired(nextChallenge=v).
     */
    @NotNull
    private static String String$0$str$fun_toString$class_NextStepRequired$class_LoginError = "NextStepRequired(";
    @NotNull
    private static String String$1$str$fun_toString$class_NextStepRequired$class_LoginError = "nextChallenge=";
    @NotNull
    private static String String$3$str$fun_toString$class_NextStepRequired$class_LoginError = ")";
    /**
     * The plain when and equals flags for NextStepRequired start as true. This differs from the
     * when_1 and when_2 flags above, which default to false.
     */
    private static boolean Boolean$branch$when$fun_equals$class_NextStepRequired$class_LoginError = true;
    private static boolean Boolean$fun_equals$class_NextStepRequired$class_LoginError = true;
    /**
     * This default of 8 is what intNextStepRequired returns while live literals are off. It is
     * also the first value of its State once one is created.
     */
    private static int Int$class_NextStepRequired$class_LoginError = 8;
    /**
     * The BusinessConflict pieces follow the same prefix, label and suffix scheme, so a value v
     * between label and suffix would give BusinessConflict(errorInfo=v).
     */
    @NotNull
    private static String String$0$str$fun_toString$class_BusinessConflict$class_LoginError = "BusinessConflict(";
    @NotNull
    private static String String$1$str$fun_toString$class_BusinessConflict$class_LoginError = "errorInfo=";
    @NotNull
    private static String String$3$str$fun_toString$class_BusinessConflict$class_LoginError = ")";
    /**
     * As with NextStepRequired, both the when and equals flags for BusinessConflict start as true.
     */
    private static boolean Boolean$branch$when$fun_equals$class_BusinessConflict$class_LoginError = true;
    private static boolean Boolean$fun_equals$class_BusinessConflict$class_LoginError = true;
    /**
     * Same default of 8 as the other two cases, and it is returned by intBusinessConflict when
     * live literals are off.
     */
    private static int Int$class_BusinessConflict$class_LoginError = 8;
    /**
     * The RecaptchaWebViewRequired pieces would frame a value v as
     * RecaptchaWebViewRequired(challengeResponse=v).
     */
    @NotNull
    private static String String$0$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError = "RecaptchaWebViewRequired(";
    @NotNull
    private static String String$1$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError = "challengeResponse=";
    @NotNull
    private static String String$3$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError = ")";
    /**
     * Both flags for RecaptchaWebViewRequired start as true, the same as the other two cases.
     */
    private static boolean Boolean$branch$when$fun_equals$class_RecaptchaWebViewRequired$class_LoginError = true;
    private static boolean Boolean$fun_equals$class_RecaptchaWebViewRequired$class_LoginError = true;
    /**
     * Default of 8, read by intRecaptchaWebViewRequired while live literals are off.
     */
    private static int Int$class_RecaptchaWebViewRequired$class_LoginError = 8;

    /**
     * Returns the when flag for BusinessConflict, true by default. Every accessor below follows
     * this same three-step path: check the global switch, create and cache the State if missing,
     * then read it.
     */
    public static boolean branchWhenEqualsBusinessConflict() {
        // The switch is checked on every call rather than cached, so a process that turns live
        // literals on later still reaches the State path on its next call.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_BusinessConflict$class_LoginError;
        }
        // A local copy is used so that the null check and the later read refer to the same
        // reference, even if the field is set during this call.
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_BusinessConflict$class_LoginError;
        if (state == null) {
            // The key uses hyphens where the field name uses underscores, for example fun-equals
            // versus fun_equals. The key string, not the field name, is what identifies this
            // literal to the live literal runtime, so the two must not be treated as
            // interchangeable when renaming.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-BusinessConflict$class-LoginError",
                    Boolean$branch$when$fun_equals$class_BusinessConflict$class_LoginError);
            // Caching the State here means liveLiteral is called once per literal. Later calls
            // skip straight to the read, and updates pushed to the State show up in the returned
            // value.
            State$Boolean$branch$when$fun_equals$class_BusinessConflict$class_LoginError = state;
        }
        // The Boolean from the State is auto-unboxed to the primitive return type.
        return state.getValue();
    }

    /**
     * Returns the NextStepRequired when flag: true when live literals are off, or the value of the
     * State keyed Boolean$branch$when$fun-equals$class-NextStepRequired$class-LoginError, which is
     * seeded with true.
     */
    public static boolean branchWhenEqualsNextStepRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_NextStepRequired$class_LoginError;
        }
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_NextStepRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-NextStepRequired$class-LoginError",
                    Boolean$branch$when$fun_equals$class_NextStepRequired$class_LoginError);
            State$Boolean$branch$when$fun_equals$class_NextStepRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Same path for the RecaptchaWebViewRequired when flag, which defaults to true.
     */
    public static boolean branchWhenEqualsRecaptchaWebViewRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
        }
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-RecaptchaWebViewRequired$class-LoginError",
                    Boolean$branch$when$fun_equals$class_RecaptchaWebViewRequired$class_LoginError);
            State$Boolean$branch$when$fun_equals$class_RecaptchaWebViewRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Returns false when live literals are off, since its backing field was never initialized. The
     * first enabled call seeds the State with that false, and the key writes when-1 where the
     * field writes when_1.
     */
    public static boolean branchWhen1EqualsBusinessConflict() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_BusinessConflict$class_LoginError;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_BusinessConflict$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-BusinessConflict$class-LoginError",
                    Boolean$branch$when_1$fun_equals$class_BusinessConflict$class_LoginError);
            State$Boolean$branch$when_1$fun_equals$class_BusinessConflict$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * The NextStepRequired when_1 flag works the same way: false by default, with the State keyed
     * on when-1.
     */
    public static boolean branchWhen1EqualsNextStepRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_NextStepRequired$class_LoginError;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_NextStepRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-NextStepRequired$class-LoginError",
                    Boolean$branch$when_1$fun_equals$class_NextStepRequired$class_LoginError);
            State$Boolean$branch$when_1$fun_equals$class_NextStepRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * RecaptchaWebViewRequired when_1 flag, false unless its State has been changed through the
     * live literal runtime.
     */
    public static boolean branchWhen1EqualsRecaptchaWebViewRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-RecaptchaWebViewRequired$class-LoginError",
                    Boolean$branch$when_1$fun_equals$class_RecaptchaWebViewRequired$class_LoginError);
            State$Boolean$branch$when_1$fun_equals$class_RecaptchaWebViewRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * The when_2 flags use when-2 in their keys. A worked trace: live literals off gives false;
     * on, the first call stores liveLiteral(key, false) and returns false, and later calls return
     * whatever that State holds.
     */
    public static boolean branchWhen2EqualsBusinessConflict() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_BusinessConflict$class_LoginError;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_BusinessConflict$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-BusinessConflict$class-LoginError",
                    Boolean$branch$when_2$fun_equals$class_BusinessConflict$class_LoginError);
            State$Boolean$branch$when_2$fun_equals$class_BusinessConflict$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * NextStepRequired when_2 flag, with the same false default and when-2 key.
     */
    public static boolean branchWhen2EqualsNextStepRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_NextStepRequired$class_LoginError;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_NextStepRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-NextStepRequired$class-LoginError",
                    Boolean$branch$when_2$fun_equals$class_NextStepRequired$class_LoginError);
            State$Boolean$branch$when_2$fun_equals$class_NextStepRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * RecaptchaWebViewRequired when_2 flag, false by default.
     */
    public static boolean branchWhen2EqualsRecaptchaWebViewRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-RecaptchaWebViewRequired$class-LoginError",
                    Boolean$branch$when_2$fun_equals$class_RecaptchaWebViewRequired$class_LoginError);
            State$Boolean$branch$when_2$fun_equals$class_RecaptchaWebViewRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Returns the equals flag for BusinessConflict, true by default. Its key has no branch or when
     * segment, which keeps it separate from the three branch flags of the same case.
     */
    public static boolean equalsBusinessConflict() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_BusinessConflict$class_LoginError;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_BusinessConflict$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-BusinessConflict$class-LoginError",
                    Boolean$fun_equals$class_BusinessConflict$class_LoginError);
            State$Boolean$fun_equals$class_BusinessConflict$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * NextStepRequired equals flag, true by default. Its State is distinct from the branch flags
     * for the same case because its key differs.
     */
    public static boolean equalsNextStepRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_NextStepRequired$class_LoginError;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_NextStepRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-NextStepRequired$class-LoginError",
                    Boolean$fun_equals$class_NextStepRequired$class_LoginError);
            State$Boolean$fun_equals$class_NextStepRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * RecaptchaWebViewRequired equals flag, true by default.
     */
    public static boolean equalsRecaptchaWebViewRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_RecaptchaWebViewRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-RecaptchaWebViewRequired$class-LoginError",
                    Boolean$fun_equals$class_RecaptchaWebViewRequired$class_LoginError);
            State$Boolean$fun_equals$class_RecaptchaWebViewRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Example trace: live literals off returns 8. On the first enabled call,
     * liveLiteral("Int$class-BusinessConflict$class-LoginError", 8) creates and caches a State
     * starting at 8. The accessor returns 8 until that State is updated.
     */
    public static int intBusinessConflict() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_BusinessConflict$class_LoginError;
        }
        State<Integer> state = State$Int$class_BusinessConflict$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-BusinessConflict$class-LoginError",
                    Int$class_BusinessConflict$class_LoginError);
            State$Int$class_BusinessConflict$class_LoginError = state;
        }
        // The State holds a boxed Integer, and intValue converts it to the primitive int this
        // method returns.
        return state.getValue().intValue();
    }

    /**
     * Returns 0 by default, because Int$class_EmptyInput$class_LoginError has no initializer. Its
     * key is Int$class-EmptyInput$class-LoginError.
     */
    public static int intEmptyInput() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_EmptyInput$class_LoginError;
        }
        State<Integer> state = State$Int$class_EmptyInput$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-EmptyInput$class-LoginError",
                    Int$class_EmptyInput$class_LoginError);
            State$Int$class_EmptyInput$class_LoginError = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 0 by default for the top-level LoginError int. Its key, Int$class-LoginError, is the
     * only one with a single class segment.
     */
    public static int intLoginError() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_LoginError;
        }
        State<Integer> state = State$Int$class_LoginError;
        if (state == null) {
            // Passing the current field value seeds the State, so enabling live literals does not
            // change the first value returned: it is still 0.
            state = LiveLiteralKt.liveLiteral("Int$class-LoginError", Int$class_LoginError);
            State$Int$class_LoginError = state;
        }
        return state.getValue().intValue();
    }

    /**
     * NextStepRequired int: 8 by default, or the current value of its State once one exists.
     */
    public static int intNextStepRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_NextStepRequired$class_LoginError;
        }
        State<Integer> state = State$Int$class_NextStepRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-NextStepRequired$class-LoginError",
                    Int$class_NextStepRequired$class_LoginError);
            State$Int$class_NextStepRequired$class_LoginError = state;
        }
        return state.getValue().intValue();
    }

    /**
     * RecaptchaWebViewRequired int: 8 by default, read from State after the first enabled call.
     */
    public static int intRecaptchaWebViewRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_RecaptchaWebViewRequired$class_LoginError;
        }
        State<Integer> state = State$Int$class_RecaptchaWebViewRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-RecaptchaWebViewRequired$class-LoginError",
                    Int$class_RecaptchaWebViewRequired$class_LoginError);
            State$Int$class_RecaptchaWebViewRequired$class_LoginError = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns the piece at index 0 of the BusinessConflict text, the case name plus an opening
     * bracket.
     */
    public static String toStringPrefixBusinessConflict() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_BusinessConflict$class_LoginError;
        }
        State<String> state = State$String$0$str$fun_toString$class_BusinessConflict$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-BusinessConflict$class-LoginError",
                    String$0$str$fun_toString$class_BusinessConflict$class_LoginError);
            State$String$0$str$fun_toString$class_BusinessConflict$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Returns the opening piece "NextStepRequired(". While live literals are on, its State can
     * replace it, so callers should not assume this exact text.
     */
    public static String toStringPrefixNextStepRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_NextStepRequired$class_LoginError;
        }
        State<String> state = State$String$0$str$fun_toString$class_NextStepRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-NextStepRequired$class-LoginError",
                    String$0$str$fun_toString$class_NextStepRequired$class_LoginError);
            State$String$0$str$fun_toString$class_NextStepRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Returns the opening piece for RecaptchaWebViewRequired, using the same State-or-default path
     * as the other string accessors.
     */
    public static String toStringPrefixRecaptchaWebViewRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
        }
        State<String> state = State$String$0$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-RecaptchaWebViewRequired$class-LoginError",
                    String$0$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError);
            State$String$0$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Returns the piece at index 1, the label "errorInfo=". Its trailing "=" is part of the
     * literal, so anything put after it needs no extra separator.
     */
    public static String toStringFieldBusinessConflict() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_BusinessConflict$class_LoginError;
        }
        State<String> state = State$String$1$str$fun_toString$class_BusinessConflict$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-BusinessConflict$class-LoginError",
                    String$1$str$fun_toString$class_BusinessConflict$class_LoginError);
            State$String$1$str$fun_toString$class_BusinessConflict$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Returns "nextChallenge=" by default, the label piece for NextStepRequired.
     */
    public static String toStringFieldNextStepRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_NextStepRequired$class_LoginError;
        }
        State<String> state = State$String$1$str$fun_toString$class_NextStepRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-NextStepRequired$class-LoginError",
                    String$1$str$fun_toString$class_NextStepRequired$class_LoginError);
            State$String$1$str$fun_toString$class_NextStepRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Returns "challengeResponse=" by default, the label piece for RecaptchaWebViewRequired.
     */
    public static String toStringFieldRecaptchaWebViewRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
        }
        State<String> state = State$String$1$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-RecaptchaWebViewRequired$class-LoginError",
                    String$1$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError);
            State$String$1$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Returns the piece at index 3, the closing bracket. Index 2 has no field or accessor here, so
     * the closing piece jumps from 1 to 3.
     */
    public static String toStringSuffixBusinessConflict() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_BusinessConflict$class_LoginError;
        }
        State<String> state = State$String$3$str$fun_toString$class_BusinessConflict$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-BusinessConflict$class-LoginError",
                    String$3$str$fun_toString$class_BusinessConflict$class_LoginError);
            State$String$3$str$fun_toString$class_BusinessConflict$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Closing bracket for NextStepRequired, keyed
     * String$3$str$fun-toString$class-NextStepRequired$class-LoginError.
     */
    public static String toStringSuffixNextStepRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_NextStepRequired$class_LoginError;
        }
        State<String> state = State$String$3$str$fun_toString$class_NextStepRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-NextStepRequired$class-LoginError",
                    String$3$str$fun_toString$class_NextStepRequired$class_LoginError);
            State$String$3$str$fun_toString$class_NextStepRequired$class_LoginError = state;
        }
        return state.getValue();
    }

    /**
     * Closing bracket for RecaptchaWebViewRequired. Like every accessor, it returns the cached
     * State's value once one has been created.
     */
    public static String toStringSuffixRecaptchaWebViewRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
        }
        State<String> state = State$String$3$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-RecaptchaWebViewRequired$class-LoginError",
                    String$3$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError);
            State$String$3$str$fun_toString$class_RecaptchaWebViewRequired$class_LoginError = state;
        }
        return state.getValue();
    }
}
