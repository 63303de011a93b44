/*
 * Supplies fixed strings, booleans and ints for the UserIdentificationResult types (Success,
 * Failure, and the Domain, Generic and Infrastructure failure types), each through its own static
 * accessor. Every accessor follows the same path. When LiveLiteralKt reports live literals
 * disabled, it returns a private static default directly. Otherwise it gets a Compose State once
 * from LiveLiteralKt.liveLiteral, caches it in a matching nullable static field, and returns that
 * State's current value. After class initialization, the only writes to static fields are these
 * caching assignments, and no call order is needed because each accessor creates its own State on
 * first use.
 */
package com.quanerex.android.login.challenges.domain.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Literal values used by UserIdentificationResult. When live literals are enabled, each value is
 * read from a lazily created State holder keyed by the literal's name, so it can be edited live.
 */
public final class UserIdentificationResultLiterals {
    /**
     * Single shared instance of the holder. All accessors are static, so callers never need it,
     * and the private constructor stops other code from making more instances with new.
     */
    @NotNull
    public static final UserIdentificationResultLiterals INSTANCE = new UserIdentificationResultLiterals();
    /**
     * Boolean defaults: the five "branch$when" literals and the five plain "fun_equals" literals
     * start true. The when_1 and when_2 literals below have no initializer.
     */
    private static boolean Boolean$branch$when$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = true;
    private static boolean Boolean$branch$when$fun_equals$class_Failure$class_UserIdentificationResult = true;
    private static boolean Boolean$branch$when$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = true;
    private static boolean Boolean$branch$when$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = true;
    private static boolean Boolean$branch$when$fun_equals$class_Success$class_UserIdentificationResult = true;
    /**
     * Without an initializer Java sets these ten booleans to false. So with live literals
     * disabled, successEqualsBranchWhen1 returns false while successEqualsBranchWhen returns true.
     */
    private static boolean Boolean$branch$when_1$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_1$fun_equals$class_Failure$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_1$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_1$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_1$fun_equals$class_Success$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_2$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_2$fun_equals$class_Failure$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_2$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_2$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
    private static boolean Boolean$branch$when_2$fun_equals$class_Success$class_UserIdentificationResult;
    private static boolean Boolean$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = true;
    private static boolean Boolean$fun_equals$class_Failure$class_UserIdentificationResult = true;
    private static boolean Boolean$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = true;
    private static boolean Boolean$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = true;
    private static boolean Boolean$fun_equals$class_Success$class_UserIdentificationResult = true;
    /**
     * Int defaults are 8 for Generic and Success and 0 for the other five. These are returned as
     * they are while live literals are off, and passed to liveLiteral as the starting value on the
     * first enabled call.
     */
    private static int Int$class_Domain$class_FailureType$class_UserIdentificationResult = 0;
    private static int Int$class_Failure$class_UserIdentificationResult = 0;
    private static int Int$class_FailureType$class_UserIdentificationResult = 0;
    private static int Int$class_Generic$class_FailureType$class_UserIdentificationResult = 8;
    private static int Int$class_Infrastructure$class_FailureType$class_UserIdentificationResult = 0;
    private static int Int$class_Success$class_UserIdentificationResult = 8;
    private static int Int$class_UserIdentificationResult = 0;
    /**
     * Every State field starts null. It is filled by its accessor on the first call made while
     * live literals are enabled, and later calls reuse it.
     */
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_Failure$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_Success$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_Failure$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_Success$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_Failure$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_Success$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_Failure$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_Success$class_UserIdentificationResult = null;
    /**
     * Integer holders, read back in their accessors as Number and turned into an int with
     * intValue.
     */
    @Nullable
    private static State<Integer> State$Int$class_Domain$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Integer> State$Int$class_Failure$class_UserIdentificationResult = null;
    @Nullable
    private static State<Integer> State$Int$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Integer> State$Int$class_Generic$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Integer> State$Int$class_Infrastructure$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<Integer> State$Int$class_Success$class_UserIdentificationResult = null;
    @Nullable
    private static State<Integer> State$Int$class_UserIdentificationResult = null;
    /**
     * String holders, grouped by the 0, 1 or 3 in the name, which match the prefix, label and
     * suffix accessors.
     */
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_Failure$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_Success$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_Failure$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_Success$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_Failure$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = null;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_Success$class_UserIdentificationResult = null;
    /**
     * String defaults. Position 0 holds opening text such as "Domain(", position 1 holds a label
     * such as "error=", and position 3 holds ")", which is the same for all five types.
     */
    @NotNull
    private static String String$0$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = "Domain(";
    @NotNull
    private static String String$0$str$fun_toString$class_Failure$class_UserIdentificationResult = "Failure(";
    @NotNull
    private static String String$0$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = "Generic(";
    @NotNull
    private static String String$0$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = "Infrastructure(";
    @NotNull
    private static String String$0$str$fun_toString$class_Success$class_UserIdentificationResult = "Success(";
    @NotNull
    private static String String$1$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = "error=";
    @NotNull
    private static String String$1$str$fun_toString$class_Failure$class_UserIdentificationResult = "failureType=";
    @NotNull
    private static String String$1$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = "exception=";
    @NotNull
    private static String String$1$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = "message=";
    @NotNull
    private static String String$1$str$fun_toString$class_Success$class_UserIdentificationResult = "challengeResponse=";
    @NotNull
    private static String String$3$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = ")";
    @NotNull
    private static String String$3$str$fun_toString$class_Failure$class_UserIdentificationResult = ")";
    @NotNull
    private static String String$3$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = ")";
    @NotNull
    private static String String$3$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = ")";
    @NotNull
    private static String String$3$str$fun_toString$class_Success$class_UserIdentificationResult = ")";

    /**
     * Returns the opening text for Domain, "Domain(" by default. The field and State named with
     * String$0 and class_Domain back it.
     */
    public static String domainToStringPrefix() {
        // The enabled check runs on every call, not only the first. If live literals are switched
        // off later, the method goes back to the plain default even though a State is already
        // cached.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult;
        }
        // Reads the cache field once into a local, so the null test and the final getValue use the
        // same reference.
        State<String> state = State$String$0$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            // The key spells the literal's name with hyphens where the field names use
            // underscores, as in "fun-toString" and "class-Domain". The default "Domain(" goes in
            // as the State's starting value.
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Domain$class-FailureType$class-UserIdentificationResult",
                    String$0$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult);
            // Caching the holder makes later enabled calls skip liveLiteral and read the same
            // State, so a value set on it through LiveLiteralKt shows up here.
            State$String$0$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = state;
        }
        // Gives the State's current value, which matches the default until that State is changed.
        return state.getValue();
    }

    /**
     * Opening text for Failure, "Failure(" by default. Its key and field name lack the FailureType
     * segment that the Domain, Generic and Infrastructure names carry.
     */
    public static String failureToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_Failure$class_UserIdentificationResult;
        }
        State<String> state = State$String$0$str$fun_toString$class_Failure$class_UserIdentificationResult;
        if (state == null) {
            // Trace with live literals on and an empty cache: liveLiteral is called with this key
            // and "Failure(", the result is stored, and getValue returns "Failure(" until the
            // State is changed.
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Failure$class-UserIdentificationResult",
                    String$0$str$fun_toString$class_Failure$class_UserIdentificationResult);
            State$String$0$str$fun_toString$class_Failure$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Opening text for Generic, "Generic(" by default. It follows the same disabled, create-once,
     * read-State path as the other accessors.
     */
    public static String genericToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult;
        }
        State<String> state = State$String$0$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult;
        // This null test is what makes creation lazy. Without it, every enabled call would ask
        // LiveLiteralKt for the State again.
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Generic$class-FailureType$class-UserIdentificationResult",
                    String$0$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult);
            State$String$0$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Opening text for Infrastructure, "Infrastructure(" by default, using the String$0
     * Infrastructure default and holder.
     */
    public static String infrastructureToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        }
        State<String> state = State$String$0$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Infrastructure$class-FailureType$class-UserIdentificationResult",
                    String$0$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult);
            // The assignment must target the holder whose name matches this literal. Storing into
            // another literal's field would make that literal's accessor return this State's value
            // once live literals are on.
            State$String$0$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Opening text for Success, "Success(" by default. Like Failure, its key has no FailureType
     * segment.
     */
    public static String successToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_Success$class_UserIdentificationResult;
        }
        State<String> state = State$String$0$str$fun_toString$class_Success$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Success$class-UserIdentificationResult",
                    String$0$str$fun_toString$class_Success$class_UserIdentificationResult);
            State$String$0$str$fun_toString$class_Success$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Label text for Domain, "error=" by default, taken from the String$1 Domain field and holder.
     */
    public static String domainToStringLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult;
        }
        State<String> state = State$String$1$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            // The key starts with "String$1", which keeps it apart from the Domain prefix key
            // "String$0" and the suffix key "String$3". Each of the three literals therefore gets
            // its own State.
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Domain$class-FailureType$class-UserIdentificationResult",
                    String$1$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult);
            State$String$1$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Label text for Failure, "failureType=" by default. With live literals enabled, the first
     * call creates the State seeded with that text.
     */
    public static String failureToStringLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_Failure$class_UserIdentificationResult;
        }
        State<String> state = State$String$1$str$fun_toString$class_Failure$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Failure$class-UserIdentificationResult",
                    String$1$str$fun_toString$class_Failure$class_UserIdentificationResult);
            State$String$1$str$fun_toString$class_Failure$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Label text for Generic, "exception=" by default. It returns the plain default whenever
     * isLiveLiteralsEnabled is false.
     */
    public static String genericToStringLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult;
        }
        State<String> state = State$String$1$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            // Seeds the new State with "exception=". Changes made later through LiveLiteralKt
            // affect only this key.
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Generic$class-FailureType$class-UserIdentificationResult",
                    String$1$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult);
            State$String$1$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Label text for Infrastructure, "message=" by default, served from the cached State once live
     * literals are on.
     */
    public static String infrastructureToStringLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        }
        State<String> state = State$String$1$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Infrastructure$class-FailureType$class-UserIdentificationResult",
                    String$1$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult);
            State$String$1$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Label text for Success, "challengeResponse=" by default, the longest of the five labels.
     */
    public static String successToStringLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_Success$class_UserIdentificationResult;
        }
        State<String> state = State$String$1$str$fun_toString$class_Success$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Success$class-UserIdentificationResult",
                    String$1$str$fun_toString$class_Success$class_UserIdentificationResult);
            // From here on, enabled calls return this holder's value and no longer read the
            // String$1 Success default field.
            State$String$1$str$fun_toString$class_Success$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Closing text for Domain, ")" by default. All five suffix literals share that default but
     * each has its own key and holder, so changing one suffix leaves the others as they are.
     */
    public static String domainToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult;
        }
        State<String> state = State$String$3$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Domain$class-FailureType$class-UserIdentificationResult",
                    String$3$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult);
            State$String$3$str$fun_toString$class_Domain$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Closing text for Failure, ")" by default. The key
     * "String$3$str$fun-toString$class-Failure$class-UserIdentificationResult" identifies it.
     */
    public static String failureToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_Failure$class_UserIdentificationResult;
        }
        State<String> state = State$String$3$str$fun_toString$class_Failure$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Failure$class-UserIdentificationResult",
                    String$3$str$fun_toString$class_Failure$class_UserIdentificationResult);
            State$String$3$str$fun_toString$class_Failure$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Closing text for Generic, ")" by default, read from its own String$3 holder when live
     * literals are on.
     */
    public static String genericToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult;
        }
        State<String> state = State$String$3$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Generic$class-FailureType$class-UserIdentificationResult",
                    String$3$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult);
            State$String$3$str$fun_toString$class_Generic$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Closing text for Infrastructure, ")" by default. It follows the same disabled, create-once,
     * read-State path as the others.
     */
    public static String infrastructureToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        }
        State<String> state = State$String$3$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Infrastructure$class-FailureType$class-UserIdentificationResult",
                    String$3$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult);
            State$String$3$str$fun_toString$class_Infrastructure$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Closing text for Success, ")" by default. This is the last of the fifteen string accessors.
     */
    public static String successToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_Success$class_UserIdentificationResult;
        }
        State<String> state = State$String$3$str$fun_toString$class_Success$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Success$class-UserIdentificationResult",
                    String$3$str$fun_toString$class_Success$class_UserIdentificationResult);
            State$String$3$str$fun_toString$class_Success$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Boolean literal for the "branch$when" case of Domain, true by default. With live literals
     * enabled, the value comes from its State.
     */
    public static boolean domainEqualsBranchWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Domain$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = state;
        }
        // getValue returns a Boolean that Java unboxes to boolean. A null held in the State would
        // throw NullPointerException here.
        return state.getValue();
    }

    /**
     * "branch$when" boolean for Failure, true by default. Its key lacks the FailureType segment.
     */
    public static boolean failureEqualsBranchWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_Failure$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_Failure$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Failure$class-UserIdentificationResult",
                    Boolean$branch$when$fun_equals$class_Failure$class_UserIdentificationResult);
            State$Boolean$branch$when$fun_equals$class_Failure$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when" boolean for Generic, true by default. The first enabled call seeds its State
     * with true.
     */
    public static boolean genericEqualsBranchWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Generic$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when" boolean for Infrastructure, true by default, cached in its own holder once
     * created.
     */
    public static boolean infrastructureEqualsBranchWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Infrastructure$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when" boolean for Success, true by default. Example: disabled gives true, and
     * enabled with an unchanged State also gives true.
     */
    public static boolean successEqualsBranchWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_Success$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when$fun_equals$class_Success$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Success$class-UserIdentificationResult",
                    Boolean$branch$when$fun_equals$class_Success$class_UserIdentificationResult);
            State$Boolean$branch$when$fun_equals$class_Success$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_1" boolean for Domain. It defaults to false because its field has no
     * initializer.
     */
    public static boolean domainEqualsBranchWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            // In the key, "when_1" becomes "when-1". The State therefore starts at false, the
            // value of the uninitialized field.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Domain$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when_1$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when_1$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_1" boolean for Failure, false by default, keyed without a FailureType segment.
     */
    public static boolean failureEqualsBranchWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_Failure$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_Failure$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Failure$class-UserIdentificationResult",
                    Boolean$branch$when_1$fun_equals$class_Failure$class_UserIdentificationResult);
            State$Boolean$branch$when_1$fun_equals$class_Failure$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_1" boolean for Generic, false by default. Changing its State does not affect
     * the "branch$when" Generic literal, which has a separate key.
     */
    public static boolean genericEqualsBranchWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Generic$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when_1$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when_1$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_1" boolean for Infrastructure, false by default, read from its cached State
     * when enabled.
     */
    public static boolean infrastructureEqualsBranchWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Infrastructure$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when_1$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when_1$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_1" boolean for Success, false by default. Disabled calls return the field
     * directly.
     */
    public static boolean successEqualsBranchWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_Success$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_1$fun_equals$class_Success$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Success$class-UserIdentificationResult",
                    Boolean$branch$when_1$fun_equals$class_Success$class_UserIdentificationResult);
            State$Boolean$branch$when_1$fun_equals$class_Success$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_2" boolean for Domain, false by default. Its key uses "when-2", which keeps it
     * apart from the when and when-1 literals.
     */
    public static boolean domainEqualsBranchWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            // First enabled call: the State is created from this key with starting value false,
            // and then cached.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Domain$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when_2$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when_2$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_2" boolean for Failure, false by default, following the same lazy State path.
     */
    public static boolean failureEqualsBranchWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_Failure$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_Failure$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Failure$class-UserIdentificationResult",
                    Boolean$branch$when_2$fun_equals$class_Failure$class_UserIdentificationResult);
            State$Boolean$branch$when_2$fun_equals$class_Failure$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_2" boolean for Generic, false by default. Once cached, the State and not the
     * field decides the result.
     */
    public static boolean genericEqualsBranchWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Generic$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when_2$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when_2$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_2" boolean for Infrastructure, false by default.
     */
    public static boolean infrastructureEqualsBranchWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Infrastructure$class-FailureType$class-UserIdentificationResult",
                    Boolean$branch$when_2$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult);
            State$Boolean$branch$when_2$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "branch$when_2" boolean for Success, false by default. This is the last of the fifteen
     * branch accessors.
     */
    public static boolean successEqualsBranchWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_Success$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$branch$when_2$fun_equals$class_Success$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Success$class-UserIdentificationResult",
                    Boolean$branch$when_2$fun_equals$class_Success$class_UserIdentificationResult);
            State$Boolean$branch$when_2$fun_equals$class_Success$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Plain "fun_equals" boolean for Domain, true by default. Its key has no branch segment.
     */
    public static boolean domainEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            // The key "Boolean$fun-equals$class-Domain..." is shorter than the branch keys. It
            // must stay different from them so this literal keeps its own State.
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Domain$class-FailureType$class-UserIdentificationResult",
                    Boolean$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult);
            State$Boolean$fun_equals$class_Domain$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "fun_equals" boolean for Failure, true by default. It is unboxed from the State when live
     * literals are enabled.
     */
    public static boolean failureEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_Failure$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_Failure$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Failure$class-UserIdentificationResult",
                    Boolean$fun_equals$class_Failure$class_UserIdentificationResult);
            State$Boolean$fun_equals$class_Failure$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "fun_equals" boolean for Generic, true by default.
     */
    public static boolean genericEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Generic$class-FailureType$class-UserIdentificationResult",
                    Boolean$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult);
            State$Boolean$fun_equals$class_Generic$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "fun_equals" boolean for Infrastructure, true by default, cached after the first enabled
     * call.
     */
    public static boolean infrastructureEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Infrastructure$class-FailureType$class-UserIdentificationResult",
                    Boolean$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult);
            State$Boolean$fun_equals$class_Infrastructure$class_FailureType$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * "fun_equals" boolean for Success, true by default. It is the last boolean accessor.
     */
    public static boolean successEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_Success$class_UserIdentificationResult;
        }
        State<Boolean> state = State$Boolean$fun_equals$class_Success$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Success$class-UserIdentificationResult",
                    Boolean$fun_equals$class_Success$class_UserIdentificationResult);
            State$Boolean$fun_equals$class_Success$class_UserIdentificationResult = state;
        }
        return state.getValue();
    }

    /**
     * Int literal for Domain, 0 by default. While disabled it returns the plain int field.
     */
    public static int intClassDomain() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_Domain$class_FailureType$class_UserIdentificationResult;
        }
        State<Integer> state = State$Int$class_Domain$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            // Java boxes the int default to an Integer here to give the State its starting value.
            state = LiveLiteralKt.liveLiteral("Int$class-Domain$class-FailureType$class-UserIdentificationResult",
                    Int$class_Domain$class_FailureType$class_UserIdentificationResult);
            State$Int$class_Domain$class_FailureType$class_UserIdentificationResult = state;
        }
        // The held Integer is cast to Number and converted with intValue. A null value would pass
        // the cast but throw NullPointerException at intValue.
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Int literal for Failure, 0 by default, keyed as
     * "Int$class-Failure$class-UserIdentificationResult".
     */
    public static int intClassFailure() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_Failure$class_UserIdentificationResult;
        }
        State<Integer> state = State$Int$class_Failure$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Failure$class-UserIdentificationResult",
                    Int$class_Failure$class_UserIdentificationResult);
            State$Int$class_Failure$class_UserIdentificationResult = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Int literal for FailureType itself, 0 by default. Its key names no subtype, only FailureType
     * within UserIdentificationResult.
     */
    public static int intClassFailureType() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_FailureType$class_UserIdentificationResult;
        }
        State<Integer> state = State$Int$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-FailureType$class-UserIdentificationResult",
                    Int$class_FailureType$class_UserIdentificationResult);
            State$Int$class_FailureType$class_UserIdentificationResult = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Int literal for Generic. Its default is 8, so with live literals off it returns 8, and on
     * the first enabled call its State starts at 8.
     */
    public static int intClassGeneric() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_Generic$class_FailureType$class_UserIdentificationResult;
        }
        State<Integer> state = State$Int$class_Generic$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Generic$class-FailureType$class-UserIdentificationResult",
                    Int$class_Generic$class_FailureType$class_UserIdentificationResult);
            State$Int$class_Generic$class_FailureType$class_UserIdentificationResult = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Int literal for Infrastructure, 0 by default, served from its own State when enabled.
     */
    public static int intClassInfrastructure() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        }
        State<Integer> state = State$Int$class_Infrastructure$class_FailureType$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Infrastructure$class-FailureType$class-UserIdentificationResult",
                    Int$class_Infrastructure$class_FailureType$class_UserIdentificationResult);
            State$Int$class_Infrastructure$class_FailureType$class_UserIdentificationResult = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Int literal for Success, default 8, the other nonzero int default besides Generic.
     */
    public static int intClassSuccess() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_Success$class_UserIdentificationResult;
        }
        State<Integer> state = State$Int$class_Success$class_UserIdentificationResult;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Success$class-UserIdentificationResult",
                    Int$class_Success$class_UserIdentificationResult);
            State$Int$class_Success$class_UserIdentificationResult = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Int literal for UserIdentificationResult itself, 0 by default. Its key
     * "Int$class-UserIdentificationResult" is the shortest in the class.
     */
    public static int intClassUserIdentificationResult() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_UserIdentificationResult;
        }
        State<Integer> state = State$Int$class_UserIdentificationResult;
        if (state == null) {
            // Same create-and-cache step as the other accessors, with the key and starting value
            // on one line.
            state = LiveLiteralKt.liveLiteral("Int$class-UserIdentificationResult", Int$class_UserIdentificationResult);
            State$Int$class_UserIdentificationResult = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Private, so INSTANCE stays the only object created through new. It has nothing to set up
     * because every member is static.
     */
    private UserIdentificationResultLiterals() {
    }
}
