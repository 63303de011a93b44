/*
 * Supplies the boolean, int and string constants used by the equals, hashCode and toString logic
 * of the DynamicString, StringResource, StringResourcesWithArgs and StringResourcesWithFormatArgs
 * variants of UiText. Every public getter follows one path. It first asks
 * LiveLiteralKt.isLiveLiteralsEnabled(). When that is false, it returns a private static default
 * field. When it is true, it lazily builds a Compose State with LiveLiteralKt.liveLiteral, using a
 * fixed key string and the default as the starting value. It caches that State in a matching
 * nullable static field and returns the State's current value. The getters share no state with
 * each other and can be called in any order.
 */
package com.quanerex.android.login.challenges.domain.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Live literal values used by UiText and its subclasses. Each getter returns the
 * default value unless live literals are enabled, in which case it returns the
 * (lazily created) live literal state's current value.
 */
public final class UiTextLiterals {

    /**
     * Single shared instance. Every field and getter in the class is static, so this object
     * carries no state of its own, and callers can use the static getters directly.
     */
    @NotNull
    public static final UiTextLiterals INSTANCE = new UiTextLiterals();

    // <editor-fold desc="literal values">

    // DynamicString literals
    private static boolean dynamicStringWhenBranch1Equals;
    /**
     * This flag and the one above it back the numbered when-branch getters for DynamicString
     * equals. Neither has an initializer, so Java starts both at false, and that is what their
     * getters return while live literals are off.
     */
    private static boolean dynamicStringWhenBranch2Equals;
    /**
     * Opening piece of the DynamicString string form, read through getDynamicStringPrefix. The
     * value label and closing parenthesis for the same form are declared further down with the
     * other toString constants.
     */
    @NotNull
    private static String dynamicStringPrefix = "DynamicString(";

    // StringResource literals
    private static boolean stringResourceWhenBranch1Equals;
    /**
     * Like the DynamicString pair, these two StringResource branch flags have no initializer and
     * so start at false.
     */
    private static boolean stringResourceWhenBranch2Equals;
    /**
     * Opening piece of the StringResource string form. Its resId label and suffix are kept with
     * the toString constants below.
     */
    @NotNull
    private static String stringResourcePrefix = "StringResource(";

    // StringResourcesWithArgs literals
    private static boolean stringResourcesWithArgsWhenBranch1Equals;
    /**
     * StringResourcesWithArgs has four numbered branch flags, counting the uninitialized one
     * above, which is one more than StringResourcesWithFormatArgs. All of them start at false.
     */
    private static boolean stringResourcesWithArgsWhenBranch2Equals;
    private static boolean stringResourcesWithArgsWhenBranch3Equals;
    private static boolean stringResourcesWithArgsWhenBranch4Equals;
    /**
     * Opening piece of the StringResourcesWithArgs string form. The remaining six pieces are
     * declared lower down, in the order their getters' keys number them.
     */
    @NotNull
    private static String stringResourcesWithArgsPrefix = "StringResourcesWithArgs(";

    // StringResourcesWithFormatArgs literals
    private static boolean stringResourcesWithFormatArgsWhenBranch1Equals;
    /**
     * Three numbered branch flags for StringResourcesWithFormatArgs, including the one above. All
     * start at false because none is assigned.
     */
    private static boolean stringResourcesWithFormatArgsWhenBranch2Equals;
    private static boolean stringResourcesWithFormatArgsWhenBranch3Equals;
    /**
     * Unlike the other variants, all five toString pieces of StringResourcesWithFormatArgs are
     * declared together here: prefix, id label, separator, value label and suffix.
     */
    @NotNull
    private static String stringResourcesWithFormatArgsPrefix = "StringResourcesWithFormatArgs(";
    /**
     * Worked example: prefix, this label, an id of 7, the separator, the value label, a value x
     * and the suffix, joined in that order, read StringResourcesWithFormatArgs(stringId=7,
     * value=x).
     */
    @NotNull
    private static String stringResourcesWithFormatArgsIdLabel = "stringId=";
    /**
     * Includes a trailing space, so adjacent fields read "a, b" rather than "a,b".
     */
    @NotNull
    private static String stringResourcesWithFormatArgsSeparator = ", ";
    @NotNull
    private static String stringResourcesWithFormatArgsValueLabel = "value=";
    /**
     * Closing piece that balances the "(" at the end of the prefix.
     */
    @NotNull
    private static String stringResourcesWithFormatArgsSuffix = ")";

    // <editor-fold desc="when entry constants">
    private static boolean dynamicStringWhenBranchEquals = true;
    /**
     * The unnumbered when-branch flags start at true, while the numbered ones above start at
     * false. Changing one of these changes what its getter returns with live literals off, and
     * also the starting value of its State with them on.
     */
    private static boolean stringResourceWhenBranchEquals = true;
    private static boolean stringResourcesWithArgsWhenBranchEquals = true;
    private static boolean stringResourcesWithFormatArgsWhenBranchEquals = true;
    // </editor-fold>

    // <editor-fold desc="equals constants">
    private static boolean dynamicStringEquals = true;
    /**
     * The equals flags for all four variants start at true, read through the get...Equals getters.
     */
    private static boolean stringResourceEquals = true;
    private static boolean stringResourcesWithArgsEquals = true;
    private static boolean stringResourcesWithFormatArgsEquals = true;
    // </editor-fold>

    // <editor-fold desc="int constants">
    // class-level literals
    private static int intDynamicString;
    /**
     * This and the other class-level ints, including intDynamicString above, have no initializer,
     * so each is 0 until something assigns it.
     */
    private static int intStringResource;
    private static int intStringResourcesWithArgs;
    private static int intStringResourcesWithFormatArgs;
    private static int intUiText;
    // hashCode literals
    private static int intStringResourcesWithArgsHash = 31;
    /**
     * Multiplier read by getStringResourcesWithFormatArgsHashCodeArg1Times_2, 31 by default. If
     * used as result * 31 + next, a running result of 2 and a next hash of 5 give 67.
     */
    private static int intStringResourcesWithFormatArgsHash = 31;
    /**
     * A second 31 for StringResourcesWithArgs. Its key names set-result-1, a separate accumulation
     * step from the one keyed set-result.
     */
    private static int intStringResourcesWithArgsSecondHash = 31;
    /**
     * The two when-branch hash ints are unassigned and so are 0. They are returned by the
     * ...WhenArg1Times_2 and ...WhenTimesArg1Times_2 getters.
     */
    private static int intWhenBranchStringResourcesWithArgsHash;
    private static int intWhenBranchStringResourcesWithFormatArgsHash;
    // </editor-fold>


    // DynamicString toString constants
    @NotNull
    private static String dynamicStringValueLabel = "value=";
    /**
     * DynamicString label. Joined after the prefix with a value abc and the suffix below, it reads
     * DynamicString(value=abc).
     */
    @NotNull
    private static String dynamicStringSuffix = ")";

    // StringResource toString constants
    @NotNull
    private static String stringResourceIdLabel = "resId=";
    /**
     * Closes the StringResource form. The prefix, resId label, an id of 12 and this suffix join to
     * StringResource(resId=12).
     */
    @NotNull
    private static String stringResourceSuffix = ")";

    // StringResourcesWithArgs toString constants
    @NotNull
    private static String stringResourcesWithArgsIdLabel = "stringId=";
    /**
     * StringResourcesWithArgs pieces in join order are: prefix, stringId=, ", ", stringIdParam=,
     * ", ", value=, ")". With 1, 2 and v between them, they read
     * StringResourcesWithArgs(stringId=1, stringIdParam=2, value=v).
     */
    @NotNull
    private static String stringResourcesWithArgsSeparator = ", ";
    @NotNull
    private static String stringResourcesWithArgsIdParamLabel = "stringIdParam=";
    /**
     * Separate field from the first separator, even though both hold ", ", because each has its
     * own getter and its own live literal key.
     */
    @NotNull
    private static String stringResourcesWithArgsSecondSeparator = ", ";
    @NotNull
    private static String stringResourcesWithArgsValueLabel = "value=";
    /**
     * Closing piece for StringResourcesWithArgs, keyed at index 9, the highest index used by any
     * toString key in this class.
     */
    @NotNull
    private static String stringResourcesWithArgsSuffix = ")";
    // </editor-fold>

    // <editor-fold desc="when / equals getters">
    public static boolean getDynamicStringWhen_Equals() {
        // Checked on every call, so the answer can change at runtime. While it is off, the State
        // cache is neither read nor created, and the plain default, true here, comes back.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dynamicStringWhenBranchEquals;
        }
        // Copied to a local so that the null check, the assignment and the final read all use one
        // reference.
        State state = dynamicStringWhenBranchEqualsState;
        if (state == null) {
            // The key string identifies this literal to LiveLiteralKt. The field's current value
            // is boxed as the starting value, so a fresh State begins equal to the default.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-DynamicString$class-UiText", Boolean.valueOf(dynamicStringWhenBranchEquals));
            // Cached so later calls reuse this State instead of calling liveLiteral again with the
            // same key.
            dynamicStringWhenBranchEqualsState = state;
        }
        // Returns the State's current value, which may by now differ from the default field. That
        // field is never written by this getter.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourceWhen_Equals() {
        // Same lookup as the DynamicString getter above, but keyed to StringResource equals. It
        // yields true while live literals are off.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourceWhenBranchEquals;
        }
        State state = stringResourceWhenBranchEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-StringResource$class-UiText", Boolean.valueOf(stringResourceWhenBranchEquals));
            stringResourceWhenBranchEqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithArgsWhen_Equals() {
        // Default path for StringResourcesWithArgs. This returns true, unlike the numbered when
        // getters for the same class, which return false.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsWhenBranchEquals;
        }
        State state = stringResourcesWithArgsWhenBranchEqualsState;
        if (state == null) {
            // The key differs from the StringResource one only in its class segment, which is what
            // keeps the two States apart.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-StringResourcesWithArgs$class-UiText", Boolean.valueOf(stringResourcesWithArgsWhenBranchEquals));
            stringResourcesWithArgsWhenBranchEqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithFormatArgsWhen_Equals() {
        // StringResourcesWithFormatArgs counterpart. It reads
        // stringResourcesWithFormatArgsWhenBranchEquals, which is true by default.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsWhenBranchEquals;
        }
        State state = stringResourcesWithFormatArgsWhenBranchEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-StringResourcesWithFormatArgs$class-UiText", Boolean.valueOf(stringResourcesWithFormatArgsWhenBranchEquals));
            stringResourcesWithFormatArgsWhenBranchEqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getDynamicStringWhen_1_Equals() {
        // Returns false while live literals are off, because dynamicStringWhenBranch1Equals is
        // never assigned.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dynamicStringWhenBranch1Equals;
        }
        State state = dynamicStringWhenBranch1EqualsState;
        if (state == null) {
            // The key carries when-1 where the unnumbered getter's key carries when, so the two
            // literals get separate States.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-DynamicString$class-UiText", Boolean.valueOf(dynamicStringWhenBranch1Equals));
            dynamicStringWhenBranch1EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourceWhen_1_Equals() {
        // Default path returns false, from the unassigned stringResourceWhenBranch1Equals.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourceWhenBranch1Equals;
        }
        State state = stringResourceWhenBranch1EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-StringResource$class-UiText", Boolean.valueOf(stringResourceWhenBranch1Equals));
            stringResourceWhenBranch1EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithArgsWhen_1_Equals() {
        // Returns false by default. It is the first of four numbered branch getters for
        // StringResourcesWithArgs.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsWhenBranch1Equals;
        }
        State state = stringResourcesWithArgsWhenBranch1EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-StringResourcesWithArgs$class-UiText", Boolean.valueOf(stringResourcesWithArgsWhenBranch1Equals));
            stringResourcesWithArgsWhenBranch1EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithFormatArgsWhen_1_Equals() {
        // Returns false by default. It is the first of three numbered branch getters for
        // StringResourcesWithFormatArgs.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsWhenBranch1Equals;
        }
        State state = stringResourcesWithFormatArgsWhenBranch1EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-StringResourcesWithFormatArgs$class-UiText", Boolean.valueOf(stringResourcesWithFormatArgsWhenBranch1Equals));
            stringResourcesWithFormatArgsWhenBranch1EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getDynamicStringWhen_2_Equals() {
        // Second numbered branch for DynamicString. It returns false while live literals are off.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dynamicStringWhenBranch2Equals;
        }
        State state = dynamicStringWhenBranch2EqualsState;
        if (state == null) {
            // when-2 in the key separates this State from the when-1 and unnumbered ones for the
            // same class.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-DynamicString$class-UiText", Boolean.valueOf(dynamicStringWhenBranch2Equals));
            dynamicStringWhenBranch2EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourceWhen_2_Equals() {
        // Second numbered branch for StringResource. It has the same false default as the first.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourceWhenBranch2Equals;
        }
        State state = stringResourceWhenBranch2EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-StringResource$class-UiText", Boolean.valueOf(stringResourceWhenBranch2Equals));
            stringResourceWhenBranch2EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithArgsWhen_2_Equals() {
        // Default false, read from stringResourcesWithArgsWhenBranch2Equals.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsWhenBranch2Equals;
        }
        State state = stringResourcesWithArgsWhenBranch2EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-StringResourcesWithArgs$class-UiText", Boolean.valueOf(stringResourcesWithArgsWhenBranch2Equals));
            stringResourcesWithArgsWhenBranch2EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithFormatArgsWhen_2_Equals() {
        // Default false, read from stringResourcesWithFormatArgsWhenBranch2Equals.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsWhenBranch2Equals;
        }
        State state = stringResourcesWithFormatArgsWhenBranch2EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-StringResourcesWithFormatArgs$class-UiText", Boolean.valueOf(stringResourcesWithFormatArgsWhenBranch2Equals));
            stringResourcesWithFormatArgsWhenBranch2EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithArgsWhen_3_Equals() {
        // Third branch for StringResourcesWithArgs, with a false default.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsWhenBranch3Equals;
        }
        State state = stringResourcesWithArgsWhenBranch3EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-StringResourcesWithArgs$class-UiText", Boolean.valueOf(stringResourcesWithArgsWhenBranch3Equals));
            stringResourcesWithArgsWhenBranch3EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithFormatArgsWhen_3_Equals() {
        // Third and last numbered branch for StringResourcesWithFormatArgs. It defaults to false.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsWhenBranch3Equals;
        }
        State state = stringResourcesWithFormatArgsWhenBranch3EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-StringResourcesWithFormatArgs$class-UiText", Boolean.valueOf(stringResourcesWithFormatArgsWhenBranch3Equals));
            stringResourcesWithFormatArgsWhenBranch3EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithArgsWhen_4_Equals() {
        // Fourth branch exists only for StringResourcesWithArgs. It defaults to false.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsWhenBranch4Equals;
        }
        State state = stringResourcesWithArgsWhenBranch4EqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-StringResourcesWithArgs$class-UiText", Boolean.valueOf(stringResourcesWithArgsWhenBranch4Equals));
            stringResourcesWithArgsWhenBranch4EqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getDynamicStringEquals() {
        // Plain equals flag for DynamicString. Its key has no branch segment, and it returns true
        // while live literals are off.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dynamicStringEquals;
        }
        State state = dynamicStringEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-DynamicString$class-UiText", Boolean.valueOf(dynamicStringEquals));
            dynamicStringEqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourceEquals() {
        // Returns true by default, read from stringResourceEquals.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourceEquals;
        }
        State state = stringResourceEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-StringResource$class-UiText", Boolean.valueOf(stringResourceEquals));
            stringResourceEqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithArgsEquals() {
        // Returns true by default, read from stringResourcesWithArgsEquals.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsEquals;
        }
        State state = stringResourcesWithArgsEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-StringResourcesWithArgs$class-UiText", Boolean.valueOf(stringResourcesWithArgsEquals));
            stringResourcesWithArgsEqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean getStringResourcesWithFormatArgsEquals() {
        // Returns true by default, read from stringResourcesWithFormatArgsEquals.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsEquals;
        }
        State state = stringResourcesWithFormatArgsEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-StringResourcesWithFormatArgs$class-UiText", Boolean.valueOf(stringResourcesWithFormatArgsEquals));
            stringResourcesWithFormatArgsEqualsState = state;
        }
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static int getStringResourcesWithArgsHashCodeArg1Times_2(){
        // Returns 31 while live literals are off, read from intStringResourcesWithArgsHash.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intStringResourcesWithArgsHash;
        }
        State state = intStringResourcesWithArgsHashState;
        if (state == null) {
            // The int is boxed with Integer.valueOf so liveLiteral receives an object starting
            // value.
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StringResourcesWithArgs$class-UiText", Integer.valueOf(intStringResourcesWithArgsHash));
            intStringResourcesWithArgsHashState = state;
        }
        // Read through Number.intValue, so any boxed numeric value held by the State converts to
        // an int.
        return ((Number) state.getValue()).intValue();
    }

    public static int getStringResourcesWithFormatArgsHashCodeArg1Times_2(){
        // Returns 31 by default for StringResourcesWithFormatArgs, read from its own field rather
        // than the StringResourcesWithArgs one.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intStringResourcesWithFormatArgsHash;
        }
        State state = intStringResourcesWithFormatArgsHashState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-StringResourcesWithFormatArgs$class-UiText", Integer.valueOf(intStringResourcesWithFormatArgsHash));
            intStringResourcesWithFormatArgsHashState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static int getStringResourcesWithArgsSecondHashArg1Times_2(){
        // Returns the second 31 for StringResourcesWithArgs. Its State is keyed with set-result-1,
        // so it is distinct from the first multiplier's State.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intStringResourcesWithArgsSecondHash;
        }
        State state = intStringResourcesWithArgsSecondHashState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-StringResourcesWithArgs$class-UiText", Integer.valueOf(intStringResourcesWithArgsSecondHash));
            intStringResourcesWithArgsSecondHashState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static int getStringResourcesWithFormatArgsWhenArg1Times_2(){
        // Returns 0 by default, because intWhenBranchStringResourcesWithFormatArgsHash is never
        // assigned.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intWhenBranchStringResourcesWithFormatArgsHash;
        }
        State state = intWhenBranchStringResourcesWithFormatArgsHashState;
        if (state == null) {
            // The key places this int inside a when branch as the plus argument, not the times
            // argument used by the 31 multipliers.
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-StringResourcesWithFormatArgs$class-UiText", Integer.valueOf(intWhenBranchStringResourcesWithFormatArgsHash));
            intWhenBranchStringResourcesWithFormatArgsHashState = state;
        }
        return ((Number) state.getValue()).intValue();
    }


    public static int getStringResourcesWithArgsWhenTimesArg1Times_2(){
        // Returns 0 by default, from intWhenBranchStringResourcesWithArgsHash.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intWhenBranchStringResourcesWithArgsHash;
        }
        State state = intWhenBranchStringResourcesWithArgsHashState;
        if (state == null) {
            // Keyed with set-result-1, matching the second accumulation step named in
            // intStringResourcesWithArgsSecondHash's key.
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-StringResourcesWithArgs$class-UiText", Integer.valueOf(intWhenBranchStringResourcesWithArgsHash));
            intWhenBranchStringResourcesWithArgsHashState = state;
        }
        return ((Number) state.getValue()).intValue();
    }


    public static int getDynamicStringHashCode() {
        // Class-level int for DynamicString. It is 0 while live literals are off.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intDynamicString;
        }
        State state = intDynamicStringState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-DynamicString$class-UiText", Integer.valueOf(intDynamicString));
            intDynamicStringState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static int getStringResourceHashCode() {
        // Class-level int for StringResource. It defaults to 0.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intStringResource;
        }
        State state = intStringResourceState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-StringResource$class-UiText", Integer.valueOf(intStringResource));
            intStringResourceState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static int getStringResourcesWithArgsHashCode() {
        // Class-level int for StringResourcesWithArgs. It defaults to 0.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intStringResourcesWithArgs;
        }
        State state = intStringResourcesWithArgsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-StringResourcesWithArgs$class-UiText", Integer.valueOf(intStringResourcesWithArgs));
            intStringResourcesWithArgsState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static int getStringResourcesWithFormatArgsHashCode() {
        // Class-level int for StringResourcesWithFormatArgs. It defaults to 0.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intStringResourcesWithFormatArgs;
        }
        State state = intStringResourcesWithFormatArgsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-StringResourcesWithFormatArgs$class-UiText", Integer.valueOf(intStringResourcesWithFormatArgs));
            intStringResourcesWithFormatArgsState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static int getUiTextHashCode() {
        // Returns 0 by default from intUiText.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return intUiText;
        }
        State state = intUiTextState;
        if (state == null) {
            // This is the shortest key in the class, naming only the outer UiText class with no
            // inner variant.
            state = LiveLiteralKt.liveLiteral("Int$class-UiText", Integer.valueOf(intUiText));
            intUiTextState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    // <editor-fold desc="get toString constants">

    // DynamicString toString getters
    public static String getDynamicStringPrefix() {
        // Returns "DynamicString(" while live literals are off. The live path hands back whatever
        // string the State holds.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dynamicStringPrefix;
        }
        State state = dynamicStringPrefixState;
        if (state == null) {
            // Key index 0 marks this as the first piece of the DynamicString string form. The
            // value label uses 1 and the suffix uses 3.
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-DynamicString$class-UiText", dynamicStringPrefix);
            dynamicStringPrefixState = state;
        }
        // A plain cast, since the State was seeded with a String.
        return (String) state.getValue();
    }

    public static String getDynamicStringValueLabel() {
        // Returns "value=" by default for DynamicString.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dynamicStringValueLabel;
        }
        State state = dynamicStringValueLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-DynamicString$class-UiText", dynamicStringValueLabel);
            dynamicStringValueLabelState = state;
        }
        return (String) state.getValue();
    }

    public static String getDynamicStringSuffix() {
        // Returns ")" by default. Its key index is 3.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dynamicStringSuffix;
        }
        State state = dynamicStringSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-DynamicString$class-UiText", dynamicStringSuffix);
            dynamicStringSuffixState = state;
        }
        return (String) state.getValue();
    }

    // StringResource toString getters
    public static String getStringResourcePrefix() {
        // Returns "StringResource(" by default.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcePrefix;
        }
        State state = stringResourcePrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-StringResource$class-UiText", stringResourcePrefix);
            stringResourcePrefixState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourceIdLabel() {
        // Returns "resId=" by default, keyed at index 1.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourceIdLabel;
        }
        State state = stringResourceIdLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-StringResource$class-UiText", stringResourceIdLabel);
            stringResourceIdLabelState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourceSuffix() {
        // Returns ")" by default for StringResource, keyed at index 3 like the DynamicString
        // suffix but with a different class segment.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourceSuffix;
        }
        State state = stringResourceSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-StringResource$class-UiText", stringResourceSuffix);
            stringResourceSuffixState = state;
        }
        return (String) state.getValue();
    }

    // StringResourcesWithArgs toString getters
    public static String getStringResourcesWithArgsPrefix() {
        // Returns "StringResourcesWithArgs(" by default, keyed at index 0.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsPrefix;
        }
        State state = stringResourcesWithArgsPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-StringResourcesWithArgs$class-UiText", stringResourcesWithArgsPrefix);
            stringResourcesWithArgsPrefixState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithArgsIdLabel() {
        // Returns "stringId=" by default, keyed at index 1.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsIdLabel;
        }
        State state = stringResourcesWithArgsIdLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-StringResourcesWithArgs$class-UiText", stringResourcesWithArgsIdLabel);
            stringResourcesWithArgsIdLabelState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithArgsSeparator() {
        // Returns the first ", " separator, keyed at index 3.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsSeparator;
        }
        State state = stringResourcesWithArgsSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-StringResourcesWithArgs$class-UiText", stringResourcesWithArgsSeparator);
            stringResourcesWithArgsSeparatorState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithArgsIdParamLabel() {
        // Returns "stringIdParam=" by default, keyed at index 4.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsIdParamLabel;
        }
        State state = stringResourcesWithArgsIdParamLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-StringResourcesWithArgs$class-UiText", stringResourcesWithArgsIdParamLabel);
            stringResourcesWithArgsIdParamLabelState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithArgsSecondSeparator() {
        // Returns the second ", ", keyed at index 6. Editing it leaves the first separator
        // unchanged.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsSecondSeparator;
        }
        State state = stringResourcesWithArgsSecondSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-StringResourcesWithArgs$class-UiText", stringResourcesWithArgsSecondSeparator);
            stringResourcesWithArgsSecondSeparatorState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithArgsValueLabel() {
        // Returns "value=" by default, keyed at index 7.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsValueLabel;
        }
        State state = stringResourcesWithArgsValueLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-StringResourcesWithArgs$class-UiText", stringResourcesWithArgsValueLabel);
            stringResourcesWithArgsValueLabelState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithArgsSuffix() {
        // Returns ")" by default, keyed at index 9.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithArgsSuffix;
        }
        State state = stringResourcesWithArgsSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-StringResourcesWithArgs$class-UiText", stringResourcesWithArgsSuffix);
            stringResourcesWithArgsSuffixState = state;
        }
        return (String) state.getValue();
    }

    // StringResourcesWithFormatArgs toString getters
    public static String getStringResourcesWithFormatArgsPrefix() {
        // Returns "StringResourcesWithFormatArgs(" by default, keyed at index 0.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsPrefix;
        }
        State state = stringResourcesWithFormatArgsPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-StringResourcesWithFormatArgs$class-UiText", stringResourcesWithFormatArgsPrefix);
            stringResourcesWithFormatArgsPrefixState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithFormatArgsIdLabel() {
        // Returns "stringId=" by default, keyed at index 1.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsIdLabel;
        }
        State state = stringResourcesWithFormatArgsIdLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-StringResourcesWithFormatArgs$class-UiText", stringResourcesWithFormatArgsIdLabel);
            stringResourcesWithFormatArgsIdLabelState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithFormatArgsSeparator() {
        // Returns ", " by default, keyed at index 3.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsSeparator;
        }
        State state = stringResourcesWithFormatArgsSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-StringResourcesWithFormatArgs$class-UiText", stringResourcesWithFormatArgsSeparator);
            stringResourcesWithFormatArgsSeparatorState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithFormatArgsValueLabel() {
        // Returns "value=" by default, keyed at index 4, the same index the
        // StringResourcesWithArgs id-param label uses under a different class key.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsValueLabel;
        }
        State state = stringResourcesWithFormatArgsValueLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-StringResourcesWithFormatArgs$class-UiText", stringResourcesWithFormatArgsValueLabel);
            stringResourcesWithFormatArgsValueLabelState = state;
        }
        return (String) state.getValue();
    }

    public static String getStringResourcesWithFormatArgsSuffix() {
        // Returns ")" by default, keyed at index 6.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stringResourcesWithFormatArgsSuffix;
        }
        State state = stringResourcesWithFormatArgsSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-StringResourcesWithFormatArgs$class-UiText", stringResourcesWithFormatArgsSuffix);
            stringResourcesWithFormatArgsSuffixState = state;
        }
        return (String) state.getValue();
    }

    // </editor-fold>


    // <editor-fold desc="live literal states, created on first use">
    @Nullable
    private static State<Boolean> dynamicStringWhenBranchEqualsState;
    /**
     * Each cache in this block stays null until its getter runs with live literals on. Nothing in
     * this class sets a cache back to null once filled.
     */
    @Nullable
    private static State<Boolean> stringResourceWhenBranchEqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithArgsWhenBranchEqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithFormatArgsWhenBranchEqualsState;
    @Nullable
    private static State<Boolean> dynamicStringWhenBranch1EqualsState;
    @Nullable
    private static State<Boolean> dynamicStringWhenBranch2EqualsState;
    /**
     * String caches hold the toString pieces. Their getters cast the raw State value straight to
     * String.
     */
    @Nullable
    private static State<String> dynamicStringPrefixState;
    @Nullable
    private static State<Boolean> stringResourceWhenBranch1EqualsState;
    @Nullable
    private static State<Boolean> stringResourceWhenBranch2EqualsState;
    @Nullable
    private static State<String> stringResourcePrefixState;
    @Nullable
    private static State<Boolean> stringResourcesWithArgsWhenBranch1EqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithArgsWhenBranch2EqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithArgsWhenBranch3EqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithArgsWhenBranch4EqualsState;
    @Nullable
    private static State<String> stringResourcesWithArgsPrefixState;
    @Nullable
    private static State<Boolean> stringResourcesWithFormatArgsWhenBranch1EqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithFormatArgsWhenBranch2EqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithFormatArgsWhenBranch3EqualsState;
    @Nullable
    private static State<String> stringResourcesWithFormatArgsPrefixState;
    @Nullable
    private static State<String> stringResourcesWithFormatArgsIdLabelState;
    @Nullable
    private static State<String> stringResourcesWithFormatArgsSeparatorState;
    @Nullable
    private static State<String> stringResourcesWithFormatArgsValueLabelState;
    @Nullable
    private static State<String> stringResourcesWithFormatArgsSuffixState;
    @Nullable
    private static State<Boolean> dynamicStringEqualsState;
    @Nullable
    private static State<Boolean> stringResourceEqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithArgsEqualsState;
    @Nullable
    private static State<Boolean> stringResourcesWithFormatArgsEqualsState;
    /**
     * The int caches are declared as State<Integer>, while their getters read them through a raw
     * State local and a Number cast.
     */
    @Nullable
    private static State<Integer> intStringResourcesWithArgsHashState;
    @Nullable
    private static State<Integer> intStringResourcesWithFormatArgsHashState;
    @Nullable
    private static State<Integer> intStringResourcesWithArgsSecondHashState;
    @Nullable
    private static State<Integer> intWhenBranchStringResourcesWithFormatArgsHashState;
    @Nullable
    private static State<Integer> intWhenBranchStringResourcesWithArgsHashState;
    @Nullable
    private static State<Integer> intDynamicStringState;
    @Nullable
    private static State<Integer> intStringResourceState;
    @Nullable
    private static State<Integer> intStringResourcesWithArgsState;
    @Nullable
    private static State<Integer> intStringResourcesWithFormatArgsState;
    /**
     * Cache for getUiTextHashCode, filled on its first live-literal call.
     */
    @Nullable
    private static State<Integer> intUiTextState;
    @Nullable
    private static State<String> dynamicStringValueLabelState;
    @Nullable
    private static State<String> dynamicStringSuffixState;
    @Nullable
    private static State<String> stringResourceIdLabelState;
    @Nullable
    private static State<String> stringResourceSuffixState;
    @Nullable
    private static State<String> stringResourcesWithArgsIdLabelState;
    @Nullable
    private static State<String> stringResourcesWithArgsSeparatorState;
    @Nullable
    private static State<String> stringResourcesWithArgsIdParamLabelState;
    @Nullable
    private static State<String> stringResourcesWithArgsSecondSeparatorState;
    @Nullable
    private static State<String> stringResourcesWithArgsValueLabelState;
    /**
     * Last cache. It backs getStringResourcesWithArgsSuffix and follows the same
     * null-until-first-use rule as the rest.
     */
    @Nullable
    private static State<String> stringResourcesWithArgsSuffixState;
    // </editor-fold>
}
