/*
 * Supplies fixed strings, ints and booleans through static getters, each backed by a private
 * static field and its own nullable State slot. Every getter first asks LiveLiteralKt whether live
 * literals are on. If they are off, it returns the field. If they are on, it creates a State once,
 * seeded from the field and looked up by a fixed string key, caches it in its slot, and from then
 * on returns that State's value. The fields and slots are the only shared state, and they are
 * class-wide. Each getter touches only its own field and slot, so calls can come in any order.
 */
package com.quanerex.android.login.challenges.password.ui.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Live-literal holders for the constants used by PasswordScreenState's defaults, equals, hashCode and toString.
 * Each getter returns the plain value unless live literals are enabled, in which case it reads a lazily created State.
 */
public final class PasswordScreenStateLiterals {
    /**
     * Created during class initialization, before the other fields are set. Every field and getter
     * here is static, so this instance carries no data of its own, and the getters can be called
     * without it.
     */
    @NotNull
    public static final PasswordScreenStateLiterals INSTANCE = new PasswordScreenStateLiterals();
    /**
     * The label and separator strings below are what the getters return while live literals are
     * off. They are also the initial values passed to LiveLiteralKt when each State is first
     * created. Nothing shown writes them after class initialization.
     */
    @NotNull
    private static String changeUserNameLabel = "changeUserName=";
    @NotNull
    private static String errorLabel = "error=";
    /**
     * Every separator field holds the same comma-and-space value, yet each has its own field,
     * State slot and key. A change to one separator's keyed value therefore leaves the other
     * separators as they are.
     */
    @NotNull
    private static String errorSeparator = ", ";
    @NotNull
    private static String forgotPasswordBackgroundLabel = "forgotPasswordBackground=";
    @NotNull
    private static String forgotPasswordBackgroundSeparator = ", ";
    @NotNull
    private static String forgotPasswordTitleDefault = "";
    @NotNull
    private static String forgotPasswordTitleLabel = "forgotPasswordTitle=";
    @NotNull
    private static String forgotPasswordTitleSeparator = ", ";
    @NotNull
    private static String genericErrorLabel = "genericError=";
    @NotNull
    private static String genericErrorSeparator = ", ";
    @NotNull
    private static String headerTitleDefault = "";
    @NotNull
    private static String headerTitleLabel = "headerTitle=";
    @NotNull
    private static String headerTitleSeparator = ", ";
    @NotNull
    private static String inputHintDefault = "";
    @NotNull
    private static String inputHintLabel = "inputHint=";
    @NotNull
    private static String inputHintSeparator = ", ";
    /**
     * This field and isSubmitting have no initializer, so they start at Java's default false.
     * False is both their plain return value and the value their States are seeded with.
     */
    private static boolean isPasswordVisible;
    private static boolean isSubmitting;
    @NotNull
    private static String isSubmittingLabel = "isSubmitting=";
    @NotNull
    private static String isSubmittingSeparator = ", ";
    @NotNull
    private static String passwordTextDefault = "";
    @NotNull
    private static String passwordTextLabel = "passwordText=";
    @NotNull
    private static String passwordTextSeparator = ", ";
    @NotNull
    private static String passwordVisibleLabel = "passwordVisible=";
    @NotNull
    private static String passwordVisibleSeparator = ", ";
    @NotNull
    private static String primaryButtonTextDefault = "";
    @NotNull
    private static String primaryButtonTextLabel = "primaryButtonText=";
    @NotNull
    private static String primaryButtonTextSeparator = ", ";
    @NotNull
    private static String toStringPrefix = "PasswordScreenState(";
    @NotNull
    private static String toStringSuffix = ")";
    @NotNull
    private static String userPillLabel = "userPill=";
    @NotNull
    private static String userPillSeparator = ", ";
    /**
     * There are eleven multipliers, all set to 31. Keeping them separate gives each getter its own
     * key and State, so one can diverge when its keyed value changes while the rest stay 31.
     */
    private static int hashMultiplier = 31;
    private static int hashMultiplier1 = 31;
    private static int hashMultiplier2 = 31;
    private static int hashMultiplier3 = 31;
    private static int hashMultiplier4 = 31;
    private static int hashMultiplier5 = 31;
    private static int hashMultiplier6 = 31;
    private static int hashMultiplier7 = 31;
    private static int hashMultiplier8 = 31;
    private static int hashMultiplier9 = 31;
    private static int hashMultiplier10 = 31;
    /**
     * Only four branch values exist: the unnumbered one and 1, 9 and 10. None has an initializer,
     * so each reads as 0 when live literals are off and seeds its State with 0.
     */
    private static int branchHashValue;
    private static int branchHashValue1;
    private static int branchHashValue9;
    private static int branchHashValue10;
    /**
     * Only equalsResult and equalsBranchResult start true. The thirteen numbered equals flags
     * after them have no initializer and default to false.
     */
    private static boolean equalsResult = true;
    private static boolean equalsBranchResult = true;
    private static boolean equalsBranchResult1;
    private static boolean equalsBranchResult2;
    private static boolean equalsBranchResult3;
    private static boolean equalsBranchResult4;
    private static boolean equalsBranchResult5;
    private static boolean equalsBranchResult6;
    private static boolean equalsBranchResult7;
    private static boolean equalsBranchResult8;
    private static boolean equalsBranchResult9;
    private static boolean equalsBranchResult10;
    private static boolean equalsBranchResult11;
    private static boolean equalsBranchResult12;
    private static boolean equalsBranchResult13;
    /**
     * The only int that is neither 31 nor 0. getFieldCount returns 8 while live literals are off,
     * and seeds its State with 8 on the first live read.
     */
    private static int fieldCount = 8;
    /**
     * Every State slot starts null. Its getter fills it the first time it finds it null while live
     * literals are enabled. No shown code clears a slot, so later live reads keep reusing the same
     * State.
     */
    @Nullable
    private static State<Integer> hashMultiplierState;
    @Nullable
    private static State<Integer> hashMultiplier1State;
    @Nullable
    private static State<Integer> hashMultiplier2State;
    @Nullable
    private static State<Integer> hashMultiplier3State;
    @Nullable
    private static State<Integer> hashMultiplier4State;
    @Nullable
    private static State<Integer> hashMultiplier5State;
    @Nullable
    private static State<Integer> hashMultiplier6State;
    @Nullable
    private static State<Integer> hashMultiplier7State;
    @Nullable
    private static State<Integer> hashMultiplier8State;
    @Nullable
    private static State<Integer> hashMultiplier9State;
    @Nullable
    private static State<Integer> hashMultiplier10State;
    @Nullable
    private static State<Integer> branchHashValueState;
    @Nullable
    private static State<Integer> branchHashValue1State;
    @Nullable
    private static State<Integer> branchHashValue9State;
    @Nullable
    private static State<Integer> branchHashValue10State;
    @Nullable
    private static State<Integer> fieldCountState;
    @Nullable
    private static State<Boolean> equalsResultState;
    @Nullable
    private static State<Boolean> equalsBranchResultState;
    @Nullable
    private static State<Boolean> equalsBranchResult1State;
    @Nullable
    private static State<Boolean> equalsBranchResult2State;
    @Nullable
    private static State<Boolean> equalsBranchResult3State;
    @Nullable
    private static State<Boolean> equalsBranchResult4State;
    @Nullable
    private static State<Boolean> equalsBranchResult5State;
    @Nullable
    private static State<Boolean> equalsBranchResult6State;
    @Nullable
    private static State<Boolean> equalsBranchResult7State;
    @Nullable
    private static State<Boolean> equalsBranchResult8State;
    @Nullable
    private static State<Boolean> equalsBranchResult9State;
    @Nullable
    private static State<Boolean> equalsBranchResult10State;
    @Nullable
    private static State<Boolean> equalsBranchResult11State;
    @Nullable
    private static State<Boolean> equalsBranchResult12State;
    @Nullable
    private static State<Boolean> equalsBranchResult13State;
    /**
     * The slots from here to toStringSuffixState serve the getters whose keys contain the toString
     * segment. Each slot is still tied to exactly one getter.
     */
    @Nullable
    private static State<String> toStringPrefixState;
    @Nullable
    private static State<String> isSubmittingLabelState;
    @Nullable
    private static State<String> isSubmittingSeparatorState;
    @Nullable
    private static State<String> errorLabelState;
    @Nullable
    private static State<String> errorSeparatorState;
    @Nullable
    private static State<String> genericErrorLabelState;
    @Nullable
    private static State<String> genericErrorSeparatorState;
    @Nullable
    private static State<String> passwordTextLabelState;
    @Nullable
    private static State<String> passwordTextSeparatorState;
    @Nullable
    private static State<String> passwordVisibleLabelState;
    @Nullable
    private static State<String> passwordVisibleSeparatorState;
    @Nullable
    private static State<String> headerTitleLabelState;
    @Nullable
    private static State<String> headerTitleSeparatorState;
    @Nullable
    private static State<String> inputHintLabelState;
    @Nullable
    private static State<String> inputHintSeparatorState;
    @Nullable
    private static State<String> primaryButtonTextLabelState;
    @Nullable
    private static State<String> primaryButtonTextSeparatorState;
    @Nullable
    private static State<String> forgotPasswordTitleLabelState;
    @Nullable
    private static State<String> forgotPasswordTitleSeparatorState;
    @Nullable
    private static State<String> forgotPasswordBackgroundLabelState;
    @Nullable
    private static State<String> forgotPasswordBackgroundSeparatorState;
    @Nullable
    private static State<String> userPillLabelState;
    @Nullable
    private static State<String> userPillSeparatorState;
    @Nullable
    private static State<String> changeUserNameLabelState;
    @Nullable
    private static State<String> toStringSuffixState;
    @Nullable
    private static State<String> forgotPasswordTitleDefaultState;
    @Nullable
    private static State<String> headerTitleDefaultState;
    @Nullable
    private static State<String> inputHintDefaultState;
    @Nullable
    private static State<String> primaryButtonTextDefaultState;
    @Nullable
    private static State<String> passwordTextDefaultState;
    /**
     * The two boolean default slots are declared last but are read by getters near the top.
     * Declaration order has no effect, because each getter reads and writes only its own slot.
     */
    @Nullable
    private static State<Boolean> isSubmittingState;
    @Nullable
    private static State<Boolean> isPasswordVisibleState;

    /**
     * Worked path with live literals off: the method returns passwordTextDefault at once and never
     * touches its slot. With them on and the slot null, it builds a State under its key, seeded
     * with the field, caches it, and returns its value. Later calls skip the build step. Every
     * other getter follows this same shape.
     */
    public static String getPasswordTextDefault() {
        // This check runs on every call and is never cached. If live literals are switched off
        // after a State was cached, this getter falls back to the field and ignores the cached
        // State.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return passwordTextDefault;
        }
        // The slot is read into a local once, so the null test and the final getValue use the same
        // reference even if the static slot is written again in between.
        State<String> state = passwordTextDefaultState;
        if (state == null) {
            // LiveLiteralKt receives this key together with the seed value. The key is what ties
            // the State to this one literal, so it has to stay distinct from every other getter's
            // key.
            state = LiveLiteralKt.liveLiteral("String$param-passwordText$class-PasswordScreenState", passwordTextDefault);
            // Storing the State here lets later live calls skip liveLiteral. Without this write,
            // every live read would request a State again.
            passwordTextDefaultState = state;
        }
        // Returns the State's current value, not the field. Once a State is cached, a change to
        // the keyed value shows up here while the field still holds its original value.
        return state.getValue();
    }

    /**
     * The same lookup as getPasswordTextDefault, but for a boolean. With live literals off and no
     * initializer on the field, it returns false.
     */
    public static boolean getIsSubmitting() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return isSubmitting;
        }
        State<Boolean> state = isSubmittingState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$param-isSubmitting$class-PasswordScreenState", isSubmitting);
            isSubmittingState = state;
        }
        // Unboxes the State's Boolean into the primitive return type. The State was created from a
        // boxed false, so the first live read also yields false.
        return state.getValue().booleanValue();
    }

    /**
     * The key says passwordVisible while the field is named isPasswordVisible. The key string, not
     * the field name, identifies the literal. Returns false while live literals are off.
     */
    public static boolean getIsPasswordVisible() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return isPasswordVisible;
        }
        State<Boolean> state = isPasswordVisibleState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$param-passwordVisible$class-PasswordScreenState", isPasswordVisible);
            isPasswordVisibleState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * The key places this value at position 0 among the toString strings. When live literals are
     * off, the prefix field is returned unchanged.
     */
    public static String getToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringPrefix;
        }
        State<String> state = toStringPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-PasswordScreenState", toStringPrefix);
            toStringPrefixState = state;
        }
        return state.getValue();
    }

    /**
     * Paired with getIsSubmittingSeparator, but the two cache independently. Reading this label
     * never creates the separator's State, or the other way round.
     */
    public static String getIsSubmittingLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return isSubmittingLabel;
        }
        State<String> state = isSubmittingLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-PasswordScreenState", isSubmittingLabel);
            isSubmittingLabelState = state;
        }
        return state.getValue();
    }

    /**
     * The key number here is 3, not 2, so keys cannot be worked out by counting getters. Each one
     * has to be kept exactly as written.
     */
    public static String getIsSubmittingSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return isSubmittingSeparator;
        }
        State<String> state = isSubmittingSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-PasswordScreenState", isSubmittingSeparator);
            isSubmittingSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Returns errorLabel from the field, or from its State when live. The first live call also
     * stores that State in errorLabelState.
     */
    public static String getErrorLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return errorLabel;
        }
        State<String> state = errorLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-PasswordScreenState", errorLabel);
            errorLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator for the error entry, under key number 6. Its State is seeded with the
     * comma-and-space field value on the first live read.
     */
    public static String getErrorSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return errorSeparator;
        }
        State<String> state = errorSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-PasswordScreenState", errorSeparator);
            errorSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for genericError, under key number 7. It follows the same field-or-State path, so with
     * live literals off it returns exactly the genericErrorLabel field.
     */
    public static String getGenericErrorLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return genericErrorLabel;
        }
        State<String> state = genericErrorLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-PasswordScreenState", genericErrorLabel);
            genericErrorLabelState = state;
        }
        return state.getValue();
    }

    /**
     * The key number is 9 while the label's is 7. As with the other pairs, the separator's key is
     * not the label's key plus one.
     */
    public static String getGenericErrorSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return genericErrorSeparator;
        }
        State<String> state = genericErrorSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-PasswordScreenState", genericErrorSeparator);
            genericErrorSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for passwordText, under key 10. This is separate from getPasswordTextDefault, which
     * has its own field, slot and key even though both concern passwordText.
     */
    public static String getPasswordTextLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return passwordTextLabel;
        }
        State<String> state = passwordTextLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$10$str$fun-toString$class-PasswordScreenState", passwordTextLabel);
            passwordTextLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator following the passwordText label, under key 12. Caching writes only
     * passwordTextSeparatorState.
     */
    public static String getPasswordTextSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return passwordTextSeparator;
        }
        State<String> state = passwordTextSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$12$str$fun-toString$class-PasswordScreenState", passwordTextSeparator);
            passwordTextSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for passwordVisible, under key 13. It shares no State with getIsPasswordVisible, even
     * though both keys mention passwordVisible.
     */
    public static String getPasswordVisibleLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return passwordVisibleLabel;
        }
        State<String> state = passwordVisibleLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$13$str$fun-toString$class-PasswordScreenState", passwordVisibleLabel);
            passwordVisibleLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator for passwordVisible, under key 15. With live literals off, it returns the shared
     * comma-and-space value held in its own field.
     */
    public static String getPasswordVisibleSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return passwordVisibleSeparator;
        }
        State<String> state = passwordVisibleSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$15$str$fun-toString$class-PasswordScreenState", passwordVisibleSeparator);
            passwordVisibleSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for headerTitle, under key 16. Distinct from getHeaderTitleDefault, whose key uses the
     * param form rather than a toString number.
     */
    public static String getHeaderTitleLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return headerTitleLabel;
        }
        State<String> state = headerTitleLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$16$str$fun-toString$class-PasswordScreenState", headerTitleLabel);
            headerTitleLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator for headerTitle, under key 18. Its State is created lazily on the first live read,
     * seeded from headerTitleSeparator.
     */
    public static String getHeaderTitleSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return headerTitleSeparator;
        }
        State<String> state = headerTitleSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$18$str$fun-toString$class-PasswordScreenState", headerTitleSeparator);
            headerTitleSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for inputHint, under key 19. It follows the same pattern, and its first live read
     * fills inputHintLabelState.
     */
    public static String getInputHintLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return inputHintLabel;
        }
        State<String> state = inputHintLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$19$str$fun-toString$class-PasswordScreenState", inputHintLabel);
            inputHintLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator for inputHint, under key 21. Like every separator, it can diverge from the others
     * only through its own keyed State.
     */
    public static String getInputHintSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return inputHintSeparator;
        }
        State<String> state = inputHintSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$21$str$fun-toString$class-PasswordScreenState", inputHintSeparator);
            inputHintSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for primaryButtonText, under key 22. The matching default has its own getter further
     * down, with a separate key.
     */
    public static String getPrimaryButtonTextLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return primaryButtonTextLabel;
        }
        State<String> state = primaryButtonTextLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$22$str$fun-toString$class-PasswordScreenState", primaryButtonTextLabel);
            primaryButtonTextLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator for primaryButtonText, under key 24. With live literals off, the field value is
     * returned as is.
     */
    public static String getPrimaryButtonTextSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return primaryButtonTextSeparator;
        }
        State<String> state = primaryButtonTextSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$24$str$fun-toString$class-PasswordScreenState", primaryButtonTextSeparator);
            primaryButtonTextSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for forgotPasswordTitle, under key 25. On the first live read it caches its State in
     * forgotPasswordTitleLabelState.
     */
    public static String getForgotPasswordTitleLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotPasswordTitleLabel;
        }
        State<String> state = forgotPasswordTitleLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$25$str$fun-toString$class-PasswordScreenState", forgotPasswordTitleLabel);
            forgotPasswordTitleLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator for forgotPasswordTitle, under key 27. It is independent of the title label and of
     * the title default.
     */
    public static String getForgotPasswordTitleSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotPasswordTitleSeparator;
        }
        State<String> state = forgotPasswordTitleSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$27$str$fun-toString$class-PasswordScreenState", forgotPasswordTitleSeparator);
            forgotPasswordTitleSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for forgotPasswordBackground, under key 28. Unlike the title, this value has no
     * default getter in this class.
     */
    public static String getForgotPasswordBackgroundLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotPasswordBackgroundLabel;
        }
        State<String> state = forgotPasswordBackgroundLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$28$str$fun-toString$class-PasswordScreenState", forgotPasswordBackgroundLabel);
            forgotPasswordBackgroundLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator for forgotPasswordBackground, under key 30. It follows the same lazy State
     * creation as every other string getter.
     */
    public static String getForgotPasswordBackgroundSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotPasswordBackgroundSeparator;
        }
        State<String> state = forgotPasswordBackgroundSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$30$str$fun-toString$class-PasswordScreenState", forgotPasswordBackgroundSeparator);
            forgotPasswordBackgroundSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for userPill, under key 31. With live literals off, it returns the userPillLabel
     * field.
     */
    public static String getUserPillLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return userPillLabel;
        }
        State<String> state = userPillLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$31$str$fun-toString$class-PasswordScreenState", userPillLabel);
            userPillLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator for userPill, under key 33. The next getter, getChangeUserNameLabel, has no
     * separator partner in this class.
     */
    public static String getUserPillSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return userPillSeparator;
        }
        State<String> state = userPillSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$33$str$fun-toString$class-PasswordScreenState", userPillSeparator);
            userPillSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label for changeUserName, under key 34. No separator getter follows it; the next toString
     * key used is 36, for the suffix.
     */
    public static String getChangeUserNameLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return changeUserNameLabel;
        }
        State<String> state = changeUserNameLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$34$str$fun-toString$class-PasswordScreenState", changeUserNameLabel);
            changeUserNameLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Closing text, under key 36, the highest toString number here. With live literals off, it
     * returns toStringSuffix.
     */
    public static String getToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return toStringSuffix;
        }
        State<String> state = toStringSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$36$str$fun-toString$class-PasswordScreenState", toStringSuffix);
            toStringSuffixState = state;
        }
        return state.getValue();
    }

    /**
     * Its key uses the param and init segments, not a toString number. Like the other default
     * getters, it has no label or separator partner. Its State is seeded from
     * forgotPasswordTitleDefault on the first live read.
     */
    public static String getForgotPasswordTitleDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotPasswordTitleDefault;
        }
        State<String> state = forgotPasswordTitleDefaultState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$param-forgotPasswordTitle$class-PasswordScreenState", forgotPasswordTitleDefault);
            forgotPasswordTitleDefaultState = state;
        }
        return state.getValue();
    }

    /**
     * Default for headerTitle, keyed by the param form. It is independent of getHeaderTitleLabel,
     * so changing one keyed value does not affect the other.
     */
    public static String getHeaderTitleDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return headerTitleDefault;
        }
        State<String> state = headerTitleDefaultState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$param-headerTitle$class-PasswordScreenState", headerTitleDefault);
            headerTitleDefaultState = state;
        }
        return state.getValue();
    }

    /**
     * Default for inputHint, with the same param-form key and lazy State as the other defaults. It
     * returns the field while live literals are off.
     */
    public static String getInputHintDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return inputHintDefault;
        }
        State<String> state = inputHintDefaultState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$param-inputHint$class-PasswordScreenState", inputHintDefault);
            inputHintDefaultState = state;
        }
        return state.getValue();
    }

    /**
     * Default for primaryButtonText, keyed by the param form. It is the last string getter. All
     * later getters return int or boolean.
     */
    public static String getPrimaryButtonTextDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return primaryButtonTextDefault;
        }
        State<String> state = primaryButtonTextDefaultState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$param-primaryButtonText$class-PasswordScreenState", primaryButtonTextDefault);
            primaryButtonTextDefaultState = state;
        }
        return state.getValue();
    }

    /**
     * This getter is declared ahead of the other multipliers. Getter order has no effect, since
     * each reads only its own field and slot. It returns 31 while live literals are off.
     */
    public static int getHashMultiplier8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier8;
        }
        State<Integer> state = hashMultiplier8State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-8$fun-hashCode$class-PasswordScreenState", hashMultiplier8);
            hashMultiplier8State = state;
        }
        // Unboxes the State's Integer. The State was seeded with a boxed 31, so the first live
        // read also yields 31.
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off. Its key ends in set-result-9, which is what separates it from the
     * multiplier-8 key just above.
     */
    public static int getHashMultiplier9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier9;
        }
        State<Integer> state = hashMultiplier9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-9$fun-hashCode$class-PasswordScreenState", hashMultiplier9);
            hashMultiplier9State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 0 while off, since branchHashValue has no initializer. This unnumbered key has no -N
     * suffix after set-result, unlike the numbered branch keys.
     */
    public static int getBranchHashValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHashValue;
        }
        State<Integer> state = branchHashValueState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-PasswordScreenState", branchHashValue);
            branchHashValueState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 0 while off. Its key differs from getBranchHashValue's only by the -1 suffix, so
     * that suffix must be kept.
     */
    public static int getBranchHashValue1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHashValue1;
        }
        State<Integer> state = branchHashValue1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-PasswordScreenState", branchHashValue1);
            branchHashValue1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 0 while off. It is one of only four branch getters; there are none for indices 2 to
     * 8.
     */
    public static int getBranchHashValue9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHashValue9;
        }
        State<Integer> state = branchHashValue9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result-9$fun-hashCode$class-PasswordScreenState", branchHashValue9);
            branchHashValue9State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 0 while off, under the set-result-10 key. It is the last branch getter.
     */
    public static int getBranchHashValue10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHashValue10;
        }
        State<Integer> state = branchHashValue10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result-10$fun-hashCode$class-PasswordScreenState", branchHashValue10);
            branchHashValue10State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 8 while off. This is the shortest key in the class, holding only the type and class
     * segments, and it still has to stay unique.
     */
    public static int getFieldCount() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return fieldCount;
        }
        State<Integer> state = fieldCountState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-PasswordScreenState", fieldCount);
            fieldCountState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off. This is the unnumbered multiplier, whose key ends in set-result with
     * no suffix. The numbered multipliers append -1 to -10.
     */
    public static int getHashMultiplier() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier;
        }
        State<Integer> state = hashMultiplierState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-PasswordScreenState", hashMultiplier);
            hashMultiplierState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off. The -1 suffix in its key keeps its State separate from
     * getHashMultiplier's.
     */
    public static int getHashMultiplier1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier1;
        }
        State<Integer> state = hashMultiplier1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-PasswordScreenState", hashMultiplier1);
            hashMultiplier1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off, under its own set-result-2 key and State slot.
     */
    public static int getHashMultiplier2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier2;
        }
        State<Integer> state = hashMultiplier2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-PasswordScreenState", hashMultiplier2);
            hashMultiplier2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off. The first live read caches its State in hashMultiplier3State.
     */
    public static int getHashMultiplier3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier3;
        }
        State<Integer> state = hashMultiplier3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-PasswordScreenState", hashMultiplier3);
            hashMultiplier3State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off, following the same lazy pattern under the set-result-4 key.
     */
    public static int getHashMultiplier4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier4;
        }
        State<Integer> state = hashMultiplier4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-PasswordScreenState", hashMultiplier4);
            hashMultiplier4State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off. Its State is seeded with 31 and is never shared with another
     * multiplier.
     */
    public static int getHashMultiplier5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier5;
        }
        State<Integer> state = hashMultiplier5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-PasswordScreenState", hashMultiplier5);
            hashMultiplier5State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off, under the set-result-6 key.
     */
    public static int getHashMultiplier6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier6;
        }
        State<Integer> state = hashMultiplier6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-PasswordScreenState", hashMultiplier6);
            hashMultiplier6State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off, under the set-result-7 key. Multipliers 8 and 9 sit further up the
     * class.
     */
    public static int getHashMultiplier7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier7;
        }
        State<Integer> state = hashMultiplier7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-7$fun-hashCode$class-PasswordScreenState", hashMultiplier7);
            hashMultiplier7State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns 31 while off, under the set-result-10 key. It is the last of the eleven multipliers.
     */
    public static int getHashMultiplier10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hashMultiplier10;
        }
        State<Integer> state = hashMultiplier10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-10$fun-hashCode$class-PasswordScreenState", hashMultiplier10);
            hashMultiplier10State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns true while off, because equalsResult is initialized true. Its key has no branch
     * segment, which keeps it apart from the branch flags.
     */
    public static boolean getEqualsResult() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsResult;
        }
        State<Boolean> state = equalsResultState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-PasswordScreenState", equalsResult);
            equalsResultState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns true while off. It is the only branch flag initialized true. Its key has a plain
     * when segment, while the numbered flags use when-1 to when-13.
     */
    public static boolean getEqualsBranchResult() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult;
        }
        State<Boolean> state = equalsBranchResultState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-PasswordScreenState", equalsBranchResult);
            equalsBranchResultState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, since equalsBranchResult1 has no initializer. Its State is seeded
     * with false on the first live read.
     */
    public static boolean getEqualsBranchResult1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult1;
        }
        State<Boolean> state = equalsBranchResult1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-PasswordScreenState", equalsBranchResult1);
            equalsBranchResult1State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-2 key.
     */
    public static boolean getEqualsBranchResult2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult2;
        }
        State<Boolean> state = equalsBranchResult2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-PasswordScreenState", equalsBranchResult2);
            equalsBranchResult2State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off. The first live read fills equalsBranchResult3State.
     */
    public static boolean getEqualsBranchResult3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult3;
        }
        State<Boolean> state = equalsBranchResult3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-PasswordScreenState", equalsBranchResult3);
            equalsBranchResult3State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-4 key.
     */
    public static boolean getEqualsBranchResult4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult4;
        }
        State<Boolean> state = equalsBranchResult4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-PasswordScreenState", equalsBranchResult4);
            equalsBranchResult4State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-5 key, with its own lazily created State.
     */
    public static boolean getEqualsBranchResult5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult5;
        }
        State<Boolean> state = equalsBranchResult5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-5$fun-equals$class-PasswordScreenState", equalsBranchResult5);
            equalsBranchResult5State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off. Its key's when-6 segment is what separates it from the neighbouring
     * flags.
     */
    public static boolean getEqualsBranchResult6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult6;
        }
        State<Boolean> state = equalsBranchResult6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-6$fun-equals$class-PasswordScreenState", equalsBranchResult6);
            equalsBranchResult6State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-7 key.
     */
    public static boolean getEqualsBranchResult7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult7;
        }
        State<Boolean> state = equalsBranchResult7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-7$fun-equals$class-PasswordScreenState", equalsBranchResult7);
            equalsBranchResult7State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-8 key.
     */
    public static boolean getEqualsBranchResult8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult8;
        }
        State<Boolean> state = equalsBranchResult8State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-8$fun-equals$class-PasswordScreenState", equalsBranchResult8);
            equalsBranchResult8State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-9 key, cached in equalsBranchResult9State.
     */
    public static boolean getEqualsBranchResult9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult9;
        }
        State<Boolean> state = equalsBranchResult9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-9$fun-equals$class-PasswordScreenState", equalsBranchResult9);
            equalsBranchResult9State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-10 key.
     */
    public static boolean getEqualsBranchResult10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult10;
        }
        State<Boolean> state = equalsBranchResult10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-10$fun-equals$class-PasswordScreenState", equalsBranchResult10);
            equalsBranchResult10State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-11 key.
     */
    public static boolean getEqualsBranchResult11() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult11;
        }
        State<Boolean> state = equalsBranchResult11State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-11$fun-equals$class-PasswordScreenState", equalsBranchResult11);
            equalsBranchResult11State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns false while off, under the when-12 key.
     */
    public static boolean getEqualsBranchResult12() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult12;
        }
        State<Boolean> state = equalsBranchResult12State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-12$fun-equals$class-PasswordScreenState", equalsBranchResult12);
            equalsBranchResult12State = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * This is the last getter. Like the other numbered equals flags, it returns false while live
     * literals are off and seeds its when-13 State with false.
     */
    public static boolean getEqualsBranchResult13() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchResult13;
        }
        State<Boolean> state = equalsBranchResult13State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-13$fun-equals$class-PasswordScreenState", equalsBranchResult13);
            equalsBranchResult13State = state;
        }
        return state.getValue().booleanValue();
    }
}
