/*
 * Holds the fixed strings, ints and booleans tied to the PasswordUiEvent types (BackClick,
 * SubmitClick, TextChanged and the others) and hands each one out through its own static accessor.
 * Every accessor works the same way: it asks LiveLiteralKt.isLiveLiteralsEnabled on each call and,
 * when that is false, returns the private static field as it stands. When it is true, the accessor
 * creates a State through LiveLiteralKt.liveLiteral on first use, seeded with the field's value
 * and named by a key string. It caches that State in the paired nullable field and from then on
 * returns the State's current value. The only shared state is these pairs of plain field and
 * cached State, and no call order is required.
 */
package com.quanerex.android.login.challenges.password.ui.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compose live-literal holders for PasswordUiEvent. Each accessor returns the stored literal,
 * or, when live literals are enabled, a lazily created State that tracks its edited value.
 */
public final class PasswordUiEventLiterals {
    /**
     * The FirstBranchFlag and SecondBranchFlag fields have no initializer, so Java starts each at
     * false. That false is what the when-1 and when-2 accessors return while live literals are
     * off, and it is the seed value of their states when live literals are on.
     */
    private static boolean firstBackClickBranchFlag;
    private static boolean changeUserClickFirstBranchFlag;
    private static boolean forgotClickFirstBranchFlag;
    private static boolean helpClickFirstBranchFlag;
    private static boolean privacyClickFirstBranchFlag;
    private static boolean retryClickFirstBranchFlag;
    private static boolean securitySupportClickFirstBranchFlag;
    private static boolean submitClickFirstBranchFlag;
    private static boolean textChangedFirstBranchFlag;
    private static boolean visibilityToggledFirstBranchFlag;
    private static boolean forgotClickSecondBranchFlag;
    private static boolean submitClickSecondBranchFlag;
    private static boolean textChangedSecondBranchFlag;
    /**
     * Class tags without an initializer start at 0. Of the eleven tags, only submitClickClassTag
     * and forgotClickClassTag, declared further down, start at 8, so ten of the eleven tag
     * accessors return 0 until a state says otherwise.
     */
    private static int backClickClassTag;
    private static int changeUserClickClassTag;
    private static int helpClickClassTag;
    private static int passwordUiEventClassTag;
    private static int privacyClickClassTag;
    private static int retryClickClassTag;
    private static int securitySupportClickClassTag;
    private static int textChangedClassTag;
    private static int visibilityToggledClassTag;
    /**
     * Each nullable State field caches the state for exactly one key. It stays null until its
     * accessor first runs with live literals enabled, and once set it is never cleared or
     * replaced, so every later call reads the same State object.
     */
    @Nullable
    private static State<Boolean> backClickBranchFlagState;
    @Nullable
    private static State<Boolean> changeUserClickBranchFlagState;
    @Nullable
    private static State<Boolean> forgotClickBranchFlagState;
    @Nullable
    private static State<Boolean> helpClickBranchFlagState;
    @Nullable
    private static State<Boolean> privacyClickBranchFlagState;
    @Nullable
    private static State<Boolean> retryClickBranchFlagState;
    @Nullable
    private static State<Boolean> securitySupportClickBranchFlagState;
    @Nullable
    private static State<Boolean> submitClickBranchFlagState;
    @Nullable
    private static State<Boolean> textChangedBranchFlagState;
    @Nullable
    private static State<Boolean> visibilityToggledBranchFlagState;
    /**
     * These ten states back the when-1 keys, one per event type, and are seeded from the
     * false-valued FirstBranchFlag fields rather than from the true-valued BranchFlag fields.
     */
    @Nullable
    private static State<Boolean> backClickFirstBranchFlagState;
    @Nullable
    private static State<Boolean> changeUserClickFirstBranchFlagState;
    @Nullable
    private static State<Boolean> forgotClickFirstBranchFlagState;
    @Nullable
    private static State<Boolean> helpClickFirstBranchFlagState;
    @Nullable
    private static State<Boolean> privacyClickFirstBranchFlagState;
    @Nullable
    private static State<Boolean> retryClickFirstBranchFlagState;
    @Nullable
    private static State<Boolean> securitySupportClickFirstBranchFlagState;
    @Nullable
    private static State<Boolean> submitClickFirstBranchFlagState;
    @Nullable
    private static State<Boolean> textChangedFirstBranchFlagState;
    @Nullable
    private static State<Boolean> visibilityToggledFirstBranchFlagState;
    /**
     * Only ForgotClick, SubmitClick and TextChanged have a when-2 branch state, matching the three
     * SecondBranchFlag fields above.
     */
    @Nullable
    private static State<Boolean> forgotClickSecondBranchFlagState;
    @Nullable
    private static State<Boolean> submitClickSecondBranchFlagState;
    @Nullable
    private static State<Boolean> textChangedSecondBranchFlagState;
    /**
     * Equals-flag states are keyed with fun-equals directly followed by the class path, with no
     * branch segment. That keeps their keys distinct from the branch-flag keys of the same event
     * type, so the two never share a State.
     */
    @Nullable
    private static State<Boolean> backClickEqualsFlagState;
    @Nullable
    private static State<Boolean> changeUserClickEqualsFlagState;
    @Nullable
    private static State<Boolean> forgotClickEqualsFlagState;
    @Nullable
    private static State<Boolean> helpClickEqualsFlagState;
    @Nullable
    private static State<Boolean> privacyClickEqualsFlagState;
    @Nullable
    private static State<Boolean> retryClickEqualsFlagState;
    @Nullable
    private static State<Boolean> securitySupportClickEqualsFlagState;
    @Nullable
    private static State<Boolean> submitClickEqualsFlagState;
    @Nullable
    private static State<Boolean> textChangedEqualsFlagState;
    @Nullable
    private static State<Boolean> visibilityToggledEqualsFlagState;
    /**
     * There are eleven class-tag states: one per event type plus one for PasswordUiEvent itself.
     * Their keys carry only the Int type and the class path, with no function segment.
     */
    @Nullable
    private static State<Integer> backClickClassTagState;
    @Nullable
    private static State<Integer> changeUserClickClassTagState;
    @Nullable
    private static State<Integer> forgotClickClassTagState;
    @Nullable
    private static State<Integer> helpClickClassTagState;
    @Nullable
    private static State<Integer> passwordUiEventClassTagState;
    @Nullable
    private static State<Integer> privacyClickClassTagState;
    @Nullable
    private static State<Integer> retryClickClassTagState;
    @Nullable
    private static State<Integer> securitySupportClickClassTagState;
    @Nullable
    private static State<Integer> submitClickClassTagState;
    @Nullable
    private static State<Integer> textChangedClassTagState;
    @Nullable
    private static State<Integer> visibilityToggledClassTagState;
    /**
     * Hash-code states exist for seven event types. ForgotClick, SubmitClick and TextChanged have
     * no hash-code entry here and carry three toString pieces each instead.
     */
    @Nullable
    private static State<Integer> backClickHashCodeState;
    @Nullable
    private static State<Integer> changeUserClickHashCodeState;
    @Nullable
    private static State<Integer> helpClickHashCodeState;
    @Nullable
    private static State<Integer> privacyClickHashCodeState;
    @Nullable
    private static State<Integer> retryClickHashCodeState;
    @Nullable
    private static State<Integer> securitySupportClickHashCodeState;
    @Nullable
    private static State<Integer> visibilityToggledHashCodeState;
    /**
     * The prefix, label and suffix states for one event type are told apart only by the index in
     * their keys: 0, 1 and 3 respectively. That index must match between a field's accessor and
     * its key, or two pieces would read each other's state.
     */
    @Nullable
    private static State<String> forgotClickToStringPrefixState;
    @Nullable
    private static State<String> submitClickToStringPrefixState;
    @Nullable
    private static State<String> textChangedToStringPrefixState;
    @Nullable
    private static State<String> forgotClickToStringLabelState;
    @Nullable
    private static State<String> submitClickToStringLabelState;
    @Nullable
    private static State<String> textChangedToStringLabelState;
    @Nullable
    private static State<String> forgotClickToStringSuffixState;
    @Nullable
    private static State<String> submitClickToStringSuffixState;
    @Nullable
    private static State<String> textChangedToStringSuffixState;
    /**
     * Whole-string toString states serve the seven event types that need no argument in their
     * text, the same seven that have hash-code states.
     */
    @Nullable
    private static State<String> backClickToStringState;
    @Nullable
    private static State<String> changeUserClickToStringState;
    @Nullable
    private static State<String> helpClickToStringState;
    @Nullable
    private static State<String> privacyClickToStringState;
    @Nullable
    private static State<String> retryClickToStringState;
    @Nullable
    private static State<String> securitySupportClickToStringState;
    @Nullable
    private static State<String> visibilityToggledToStringState;
    /**
     * A single shared instance. Every accessor is static, so callers can use the accessors without
     * going through it.
     */
    @NotNull
    public static final PasswordUiEventLiterals INSTANCE = new PasswordUiEventLiterals();
    /**
     * The plain values are grouped per event type: the toString text, a fixed hash int and two
     * booleans set to true. Nothing in this class reassigns them, so with live literals off each
     * accessor always returns exactly these initial values.
     */
    @NotNull
    private static String backClickToString = "BackClick";
    /**
     * This int is returned verbatim by liveBackClickHashCode when live literals are off. When they
     * are on, it becomes only the starting value of the state, and later edits to the state are
     * not written back here.
     */
    private static int backClickHashCode = -960089884;
    private static boolean backClickBranchFlag = true;
    private static boolean backClickEqualsFlag = true;
    @NotNull
    private static String helpClickToString = "HelpClick";
    private static int helpClickHashCode = -997863734;
    private static boolean helpClickBranchFlag = true;
    private static boolean helpClickEqualsFlag = true;
    @NotNull
    private static String changeUserClickToString = "ChangeUserClick";
    private static int changeUserClickHashCode = -682566544;
    private static boolean changeUserClickBranchFlag = true;
    private static boolean changeUserClickEqualsFlag = true;
    @NotNull
    private static String textChangedToStringPrefix = "TextChanged(";
    @NotNull
    private static String textChangedToStringLabel = "text=";
    @NotNull
    private static String textChangedToStringSuffix = ")";
    /**
     * TextChanged, like ForgotClick and SubmitClick, has no hash-code value here, only the two
     * true flags and the three string pieces.
     */
    private static boolean textChangedBranchFlag = true;
    private static boolean textChangedEqualsFlag = true;
    @NotNull
    private static String visibilityToggledToString = "VisibilityToggled";
    private static int visibilityToggledHashCode = 1747935521;
    private static boolean visibilityToggledBranchFlag = true;
    private static boolean visibilityToggledEqualsFlag = true;
    @NotNull
    private static String submitClickToStringPrefix = "SubmitClick(";
    /**
     * The text is the same "context=" as forgotClickToStringLabel, but it has its own field and
     * its own key. Changing one therefore never changes what the other accessor returns.
     */
    @NotNull
    private static String submitClickToStringLabel = "context=";
    @NotNull
    private static String submitClickToStringSuffix = ")";
    private static boolean submitClickBranchFlag = true;
    private static boolean submitClickEqualsFlag = true;
    /**
     * Declared with 8, unlike the class tags at the top of the class, which fall back to 0.
     */
    private static int submitClickClassTag = 8;
    @NotNull
    private static String forgotClickToStringPrefix = "ForgotClick(";
    @NotNull
    private static String forgotClickToStringLabel = "context=";
    @NotNull
    private static String forgotClickToStringSuffix = ")";
    private static boolean forgotClickBranchFlag = true;
    private static boolean forgotClickEqualsFlag = true;
    /**
     * ForgotClick shares the starting tag of 8 with SubmitClick. The two are still separate fields
     * with separate keys, so each can diverge once its state is edited.
     */
    private static int forgotClickClassTag = 8;
    @NotNull
    private static String privacyClickToString = "PrivacyClick";
    private static int privacyClickHashCode = 1662753789;
    private static boolean privacyClickBranchFlag = true;
    private static boolean privacyClickEqualsFlag = true;
    @NotNull
    private static String securitySupportClickToString = "SecuritySupportClick";
    private static int securitySupportClickHashCode = 1319916150;
    private static boolean securitySupportClickBranchFlag = true;
    private static boolean securitySupportClickEqualsFlag = true;
    @NotNull
    private static String retryClickToString = "RetryClick";
    private static int retryClickHashCode = 1506653213;
    private static boolean retryClickBranchFlag = true;
    private static boolean retryClickEqualsFlag = true;

    /**
     * Returns HelpClick's equals flag, true by default. This is the template every accessor below
     * follows, differing only in the field, the cached State and the key string it uses.
     */
    public static boolean liveHelpClickEqualsFlag() {
        // The check runs on every call rather than once. If it reports false, the cached state,
        // even if already created, is skipped and the plain field is returned.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return helpClickEqualsFlag;
        }
        // The cached field is read into a local, so the null test, the creation and the final read
        // all work on one reference.
        State<Boolean> state = helpClickEqualsFlagState;
        if (state == null) {
            // The key names the value's type, its function and its class path, for example
            // Boolean, fun-equals, HelpClick, then PasswordUiEvent. The second argument is the
            // value the state starts from, here true.
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-HelpClick$class-PasswordUiEvent",
                    helpClickEqualsFlag);
            // Storing the state is what makes creation happen only once. Without this line, each
            // enabled call would request a new state seeded from the unchanged field.
            helpClickEqualsFlagState = state;
        }
        // Returns the state's current value unboxed to a primitive. After the state has been
        // edited, this can differ from helpClickEqualsFlag, which keeps its initial true.
        return state.getValue().booleanValue();
    }

    /**
     * Returns PrivacyClick's equals flag, true by default, using the same lazy state pattern keyed
     * by fun-equals and the PrivacyClick class path.
     */
    public static boolean livePrivacyClickEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return privacyClickEqualsFlag;
        }
        State<Boolean> state = privacyClickEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-PrivacyClick$class-PasswordUiEvent",
                    privacyClickEqualsFlag);
            privacyClickEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns RetryClick's equals flag, which starts as true, from the field when live literals
     * are off and from its cached state when they are on.
     */
    public static boolean liveRetryClickEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return retryClickEqualsFlag;
        }
        State<Boolean> state = retryClickEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-RetryClick$class-PasswordUiEvent",
                    retryClickEqualsFlag);
            retryClickEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns SecuritySupportClick's equals flag, true by default. The key spells out the full
     * SecuritySupportClick class path, so it differs from every other event's key.
     */
    public static boolean liveSecuritySupportClickEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return securitySupportClickEqualsFlag;
        }
        State<Boolean> state = securitySupportClickEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-SecuritySupportClick$class-PasswordUiEvent",
                    securitySupportClickEqualsFlag);
            securitySupportClickEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns SubmitClick's equals flag, true by default. This is separate from SubmitClick's
     * branch, when-1 and when-2 flags, each of which has its own key and State.
     */
    public static boolean liveSubmitClickEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return submitClickEqualsFlag;
        }
        State<Boolean> state = submitClickEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-SubmitClick$class-PasswordUiEvent",
                    submitClickEqualsFlag);
            submitClickEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns TextChanged's equals flag, true by default, through the same disabled-field or
     * cached-state path.
     */
    public static boolean liveTextChangedEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textChangedEqualsFlag;
        }
        State<Boolean> state = textChangedEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-TextChanged$class-PasswordUiEvent",
                    textChangedEqualsFlag);
            textChangedEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns VisibilityToggled's equals flag, true by default. This is the last equals-flag
     * accessor before the class-tag group; the BackClick, ChangeUserClick and ForgotClick equals
     * flags appear at the end of the class.
     */
    public static boolean liveVisibilityToggledEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return visibilityToggledEqualsFlag;
        }
        State<Boolean> state = visibilityToggledEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-VisibilityToggled$class-PasswordUiEvent",
                    visibilityToggledEqualsFlag);
            visibilityToggledEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns BackClick's class tag, 0 while live literals are off because the field has no
     * initializer. The key has no function segment, only the Int type and the two class names.
     */
    public static int liveBackClickClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return backClickClassTag;
        }
        State<Integer> state = backClickClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-BackClick$class-PasswordUiEvent",
                    backClickClassTag);
            backClickClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns ChangeUserClick's class tag, 0 by default, read from the field or from its lazily
     * created state.
     */
    public static int liveChangeUserClickClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return changeUserClickClassTag;
        }
        State<Integer> state = changeUserClickClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-ChangeUserClick$class-PasswordUiEvent",
                    changeUserClickClassTag);
            changeUserClickClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns ForgotClick's class tag, which starts at 8. With live literals on, the first call
     * seeds the state with 8, and later calls return whatever the state holds.
     */
    public static int liveForgotClickClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotClickClassTag;
        }
        State<Integer> state = forgotClickClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-ForgotClick$class-PasswordUiEvent",
                    forgotClickClassTag);
            forgotClickClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns HelpClick's class tag, 0 by default.
     */
    public static int liveHelpClickClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return helpClickClassTag;
        }
        State<Integer> state = helpClickClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-HelpClick$class-PasswordUiEvent",
                    helpClickClassTag);
            helpClickClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns the tag for PasswordUiEvent itself. Its key is the shortest here, ending right after
     * the single outer class segment, so it cannot match any nested type's key.
     */
    public static int livePasswordUiEventClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return passwordUiEventClassTag;
        }
        State<Integer> state = passwordUiEventClassTagState;
        if (state == null) {
            // The state is seeded with passwordUiEventClassTag, which is 0 since it is never
            // assigned.
            state = LiveLiteralKt.liveLiteral("Int$class-PasswordUiEvent", passwordUiEventClassTag);
            passwordUiEventClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns PrivacyClick's class tag, 0 by default.
     */
    public static int livePrivacyClickClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return privacyClickClassTag;
        }
        State<Integer> state = privacyClickClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-PrivacyClick$class-PasswordUiEvent",
                    privacyClickClassTag);
            privacyClickClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns RetryClick's class tag, 0 by default.
     */
    public static int liveRetryClickClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return retryClickClassTag;
        }
        State<Integer> state = retryClickClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-RetryClick$class-PasswordUiEvent",
                    retryClickClassTag);
            retryClickClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns SecuritySupportClick's class tag, 0 by default.
     */
    public static int liveSecuritySupportClickClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return securitySupportClickClassTag;
        }
        State<Integer> state = securitySupportClickClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-SecuritySupportClick$class-PasswordUiEvent",
                    securitySupportClickClassTag);
            securitySupportClickClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns SubmitClick's class tag, which starts at 8 like ForgotClick's.
     */
    public static int liveSubmitClickClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return submitClickClassTag;
        }
        State<Integer> state = submitClickClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-SubmitClick$class-PasswordUiEvent",
                    submitClickClassTag);
            submitClickClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns TextChanged's class tag, 0 by default.
     */
    public static int liveTextChangedClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textChangedClassTag;
        }
        State<Integer> state = textChangedClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-TextChanged$class-PasswordUiEvent",
                    textChangedClassTag);
            textChangedClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns VisibilityToggled's class tag, 0 by default. This closes the eleven class-tag
     * accessors.
     */
    public static int liveVisibilityToggledClassTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return visibilityToggledClassTag;
        }
        State<Integer> state = visibilityToggledClassTagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-VisibilityToggled$class-PasswordUiEvent",
                    visibilityToggledClassTag);
            visibilityToggledClassTagState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns BackClick's fixed hash value. The key uses fun-hashCode, and the state, once
     * created, starts from backClickHashCode exactly as declared, with no arithmetic applied.
     */
    public static int liveBackClickHashCode() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return backClickHashCode;
        }
        State<Integer> state = backClickHashCodeState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-BackClick$class-PasswordUiEvent",
                    backClickHashCode);
            backClickHashCodeState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns ChangeUserClick's fixed hash value, passed through unchanged from the field or read
     * from its state.
     */
    public static int liveChangeUserClickHashCode() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return changeUserClickHashCode;
        }
        State<Integer> state = changeUserClickHashCodeState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-ChangeUserClick$class-PasswordUiEvent",
                    changeUserClickHashCode);
            changeUserClickHashCodeState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns HelpClick's fixed hash value through the same path.
     */
    public static int liveHelpClickHashCode() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return helpClickHashCode;
        }
        State<Integer> state = helpClickHashCodeState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-HelpClick$class-PasswordUiEvent",
                    helpClickHashCode);
            helpClickHashCodeState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns PrivacyClick's fixed hash value.
     */
    public static int livePrivacyClickHashCode() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return privacyClickHashCode;
        }
        State<Integer> state = privacyClickHashCodeState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-PrivacyClick$class-PasswordUiEvent",
                    privacyClickHashCode);
            privacyClickHashCodeState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns RetryClick's fixed hash value.
     */
    public static int liveRetryClickHashCode() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return retryClickHashCode;
        }
        State<Integer> state = retryClickHashCodeState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-RetryClick$class-PasswordUiEvent",
                    retryClickHashCode);
            retryClickHashCodeState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns SecuritySupportClick's fixed hash value.
     */
    public static int liveSecuritySupportClickHashCode() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return securitySupportClickHashCode;
        }
        State<Integer> state = securitySupportClickHashCodeState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-SecuritySupportClick$class-PasswordUiEvent",
                    securitySupportClickHashCode);
            securitySupportClickHashCodeState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns VisibilityToggled's fixed hash value. This is the last of the seven hash-code
     * accessors.
     */
    public static int liveVisibilityToggledHashCode() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return visibilityToggledHashCode;
        }
        State<Integer> state = visibilityToggledHashCodeState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-VisibilityToggled$class-PasswordUiEvent",
                    visibilityToggledHashCode);
            visibilityToggledHashCodeState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Returns piece 0 of ForgotClick's text, "ForgotClick(" by default. The 0 in the key ties this
     * accessor to forgotClickToStringPrefixState.
     */
    public static String liveForgotClickToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotClickToStringPrefix;
        }
        State<String> state = forgotClickToStringPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-ForgotClick$class-PasswordUiEvent",
                    forgotClickToStringPrefix);
            forgotClickToStringPrefixState = state;
        }
        return state.getValue();
    }

    /**
     * Returns BackClick's branch flag, true by default. Its key contains branch$when with no
     * number, which separates it from the when-1 key used by liveBackClickFirstBranchFlag.
     */
    public static boolean liveBackClickBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return backClickBranchFlag;
        }
        State<Boolean> state = backClickBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-BackClick$class-PasswordUiEvent",
                    backClickBranchFlag);
            backClickBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns piece 0 of SubmitClick's text, "SubmitClick(" by default.
     */
    public static String liveSubmitClickToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return submitClickToStringPrefix;
        }
        State<String> state = submitClickToStringPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-SubmitClick$class-PasswordUiEvent",
                    submitClickToStringPrefix);
            submitClickToStringPrefixState = state;
        }
        return state.getValue();
    }

    /**
     * Returns ChangeUserClick's branch flag, true by default.
     */
    public static boolean liveChangeUserClickBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return changeUserClickBranchFlag;
        }
        State<Boolean> state = changeUserClickBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-ChangeUserClick$class-PasswordUiEvent",
                    changeUserClickBranchFlag);
            changeUserClickBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns piece 0 of TextChanged's text, "TextChanged(" by default.
     */
    public static String liveTextChangedToStringPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textChangedToStringPrefix;
        }
        State<String> state = textChangedToStringPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-TextChanged$class-PasswordUiEvent",
                    textChangedToStringPrefix);
            textChangedToStringPrefixState = state;
        }
        return state.getValue();
    }

    /**
     * Returns ForgotClick's branch flag, true by default. ForgotClick also has when-1 and when-2
     * flags that start as false.
     */
    public static boolean liveForgotClickBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotClickBranchFlag;
        }
        State<Boolean> state = forgotClickBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-ForgotClick$class-PasswordUiEvent",
                    forgotClickBranchFlag);
            forgotClickBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns piece 1 of ForgotClick's text, "context=" by default. It is keyed with index 1 so it
     * does not collide with the prefix or the suffix.
     */
    public static String liveForgotClickToStringLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotClickToStringLabel;
        }
        State<String> state = forgotClickToStringLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-ForgotClick$class-PasswordUiEvent",
                    forgotClickToStringLabel);
            forgotClickToStringLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Returns HelpClick's branch flag, true by default.
     */
    public static boolean liveHelpClickBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return helpClickBranchFlag;
        }
        State<Boolean> state = helpClickBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-HelpClick$class-PasswordUiEvent",
                    helpClickBranchFlag);
            helpClickBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns piece 1 of SubmitClick's text, "context=" by default, from its own state,
     * independent of ForgotClick's identical label.
     */
    public static String liveSubmitClickToStringLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return submitClickToStringLabel;
        }
        State<String> state = submitClickToStringLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-SubmitClick$class-PasswordUiEvent",
                    submitClickToStringLabel);
            submitClickToStringLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Returns PrivacyClick's branch flag, true by default.
     */
    public static boolean livePrivacyClickBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return privacyClickBranchFlag;
        }
        State<Boolean> state = privacyClickBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-PrivacyClick$class-PasswordUiEvent",
                    privacyClickBranchFlag);
            privacyClickBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns piece 1 of TextChanged's text, "text=" by default.
     */
    public static String liveTextChangedToStringLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textChangedToStringLabel;
        }
        State<String> state = textChangedToStringLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-TextChanged$class-PasswordUiEvent",
                    textChangedToStringLabel);
            textChangedToStringLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Returns RetryClick's branch flag, true by default.
     */
    public static boolean liveRetryClickBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return retryClickBranchFlag;
        }
        State<Boolean> state = retryClickBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-RetryClick$class-PasswordUiEvent",
                    retryClickBranchFlag);
            retryClickBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns the closing piece of ForgotClick's text, ")" by default. Its key uses index 3, not
     * 2, and must keep that index to reach the same state.
     */
    public static String liveForgotClickToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotClickToStringSuffix;
        }
        State<String> state = forgotClickToStringSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-ForgotClick$class-PasswordUiEvent",
                    forgotClickToStringSuffix);
            forgotClickToStringSuffixState = state;
        }
        return state.getValue();
    }

    /**
     * Returns SecuritySupportClick's branch flag, true by default.
     */
    public static boolean liveSecuritySupportClickBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return securitySupportClickBranchFlag;
        }
        State<Boolean> state = securitySupportClickBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-SecuritySupportClick$class-PasswordUiEvent",
                    securitySupportClickBranchFlag);
            securitySupportClickBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns the closing piece of SubmitClick's text, ")" by default, keyed with index 3.
     */
    public static String liveSubmitClickToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return submitClickToStringSuffix;
        }
        State<String> state = submitClickToStringSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-SubmitClick$class-PasswordUiEvent",
                    submitClickToStringSuffix);
            submitClickToStringSuffixState = state;
        }
        return state.getValue();
    }

    /**
     * Returns SubmitClick's branch flag, true by default.
     */
    public static boolean liveSubmitClickBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return submitClickBranchFlag;
        }
        State<Boolean> state = submitClickBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-SubmitClick$class-PasswordUiEvent",
                    submitClickBranchFlag);
            submitClickBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns the closing piece of TextChanged's text, ")" by default. Together with the prefix
     * and the label, it completes the three-part text traced at the field declarations.
     */
    public static String liveTextChangedToStringSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textChangedToStringSuffix;
        }
        State<String> state = textChangedToStringSuffixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-TextChanged$class-PasswordUiEvent",
                    textChangedToStringSuffix);
            textChangedToStringSuffixState = state;
        }
        return state.getValue();
    }

    /**
     * Returns TextChanged's branch flag, true by default.
     */
    public static boolean liveTextChangedBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textChangedBranchFlag;
        }
        State<Boolean> state = textChangedBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-TextChanged$class-PasswordUiEvent",
                    textChangedBranchFlag);
            textChangedBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns BackClick's complete text, "BackClick" by default. The key has no index because this
     * type's text is a single piece.
     */
    public static String liveBackClickToString() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return backClickToString;
        }
        State<String> state = backClickToStringState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-BackClick$class-PasswordUiEvent",
                    backClickToString);
            backClickToStringState = state;
        }
        return state.getValue();
    }

    /**
     * Returns VisibilityToggled's branch flag, true by default.
     */
    public static boolean liveVisibilityToggledBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return visibilityToggledBranchFlag;
        }
        State<Boolean> state = visibilityToggledBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-VisibilityToggled$class-PasswordUiEvent",
                    visibilityToggledBranchFlag);
            visibilityToggledBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns ChangeUserClick's complete text, "ChangeUserClick" by default.
     */
    public static String liveChangeUserClickToString() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return changeUserClickToString;
        }
        State<String> state = changeUserClickToStringState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-ChangeUserClick$class-PasswordUiEvent",
                    changeUserClickToString);
            changeUserClickToStringState = state;
        }
        return state.getValue();
    }

    /**
     * Returns BackClick's when-1 flag, false by default. The field it reads is named
     * firstBackClickBranchFlag, with its words in a different order from the other FirstBranchFlag
     * fields, but it plays the same role.
     */
    public static boolean liveBackClickFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return firstBackClickBranchFlag;
        }
        State<Boolean> state = backClickFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-BackClick$class-PasswordUiEvent",
                    firstBackClickBranchFlag);
            backClickFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns HelpClick's complete text, "HelpClick" by default.
     */
    public static String liveHelpClickToString() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return helpClickToString;
        }
        State<String> state = helpClickToStringState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-HelpClick$class-PasswordUiEvent",
                    helpClickToString);
            helpClickToStringState = state;
        }
        return state.getValue();
    }

    /**
     * Returns ChangeUserClick's when-1 flag, false by default.
     */
    public static boolean liveChangeUserClickFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return changeUserClickFirstBranchFlag;
        }
        State<Boolean> state = changeUserClickFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-ChangeUserClick$class-PasswordUiEvent",
                    changeUserClickFirstBranchFlag);
            changeUserClickFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns PrivacyClick's complete text, "PrivacyClick" by default.
     */
    public static String livePrivacyClickToString() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return privacyClickToString;
        }
        State<String> state = privacyClickToStringState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-PrivacyClick$class-PasswordUiEvent",
                    privacyClickToString);
            privacyClickToStringState = state;
        }
        return state.getValue();
    }

    /**
     * Returns ForgotClick's when-1 flag, false by default.
     */
    public static boolean liveForgotClickFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotClickFirstBranchFlag;
        }
        State<Boolean> state = forgotClickFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-ForgotClick$class-PasswordUiEvent",
                    forgotClickFirstBranchFlag);
            forgotClickFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns RetryClick's complete text, "RetryClick" by default.
     */
    public static String liveRetryClickToString() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return retryClickToString;
        }
        State<String> state = retryClickToStringState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-RetryClick$class-PasswordUiEvent",
                    retryClickToString);
            retryClickToStringState = state;
        }
        return state.getValue();
    }

    /**
     * Returns HelpClick's when-1 flag, false by default.
     */
    public static boolean liveHelpClickFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return helpClickFirstBranchFlag;
        }
        State<Boolean> state = helpClickFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-HelpClick$class-PasswordUiEvent",
                    helpClickFirstBranchFlag);
            helpClickFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns SecuritySupportClick's complete text, "SecuritySupportClick" by default.
     */
    public static String liveSecuritySupportClickToString() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return securitySupportClickToString;
        }
        State<String> state = securitySupportClickToStringState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-SecuritySupportClick$class-PasswordUiEvent",
                    securitySupportClickToString);
            securitySupportClickToStringState = state;
        }
        return state.getValue();
    }

    /**
     * Returns PrivacyClick's when-1 flag, false by default.
     */
    public static boolean livePrivacyClickFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return privacyClickFirstBranchFlag;
        }
        State<Boolean> state = privacyClickFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-PrivacyClick$class-PasswordUiEvent",
                    privacyClickFirstBranchFlag);
            privacyClickFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns VisibilityToggled's complete text, "VisibilityToggled" by default. This is the last
     * of the seven single-piece toString accessors.
     */
    public static String liveVisibilityToggledToString() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return visibilityToggledToString;
        }
        State<String> state = visibilityToggledToStringState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-VisibilityToggled$class-PasswordUiEvent",
                    visibilityToggledToString);
            visibilityToggledToStringState = state;
        }
        return state.getValue();
    }

    /**
     * Returns RetryClick's when-1 flag, false by default.
     */
    public static boolean liveRetryClickFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return retryClickFirstBranchFlag;
        }
        State<Boolean> state = retryClickFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-RetryClick$class-PasswordUiEvent",
                    retryClickFirstBranchFlag);
            retryClickFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns SecuritySupportClick's when-1 flag, false by default.
     */
    public static boolean liveSecuritySupportClickFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return securitySupportClickFirstBranchFlag;
        }
        State<Boolean> state = securitySupportClickFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-SecuritySupportClick$class-PasswordUiEvent",
                    securitySupportClickFirstBranchFlag);
            securitySupportClickFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns SubmitClick's when-1 flag, false by default.
     */
    public static boolean liveSubmitClickFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return submitClickFirstBranchFlag;
        }
        State<Boolean> state = submitClickFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-SubmitClick$class-PasswordUiEvent",
                    submitClickFirstBranchFlag);
            submitClickFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns TextChanged's when-1 flag, false by default.
     */
    public static boolean liveTextChangedFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textChangedFirstBranchFlag;
        }
        State<Boolean> state = textChangedFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-TextChanged$class-PasswordUiEvent",
                    textChangedFirstBranchFlag);
            textChangedFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns VisibilityToggled's when-1 flag, false by default. This closes the ten when-1
     * accessors, one per event type.
     */
    public static boolean liveVisibilityToggledFirstBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return visibilityToggledFirstBranchFlag;
        }
        State<Boolean> state = visibilityToggledFirstBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-VisibilityToggled$class-PasswordUiEvent",
                    visibilityToggledFirstBranchFlag);
            visibilityToggledFirstBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns ForgotClick's when-2 flag, false by default. Only ForgotClick, SubmitClick and
     * TextChanged have a when-2 key.
     */
    public static boolean liveForgotClickSecondBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotClickSecondBranchFlag;
        }
        State<Boolean> state = forgotClickSecondBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-ForgotClick$class-PasswordUiEvent",
                    forgotClickSecondBranchFlag);
            forgotClickSecondBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns SubmitClick's when-2 flag, false by default.
     */
    public static boolean liveSubmitClickSecondBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return submitClickSecondBranchFlag;
        }
        State<Boolean> state = submitClickSecondBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-SubmitClick$class-PasswordUiEvent",
                    submitClickSecondBranchFlag);
            submitClickSecondBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns TextChanged's when-2 flag, false by default.
     */
    public static boolean liveTextChangedSecondBranchFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return textChangedSecondBranchFlag;
        }
        State<Boolean> state = textChangedSecondBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-TextChanged$class-PasswordUiEvent",
                    textChangedSecondBranchFlag);
            textChangedSecondBranchFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns BackClick's equals flag, true by default, keyed by fun-equals without a branch
     * segment, just like the equals-flag accessors at the top of the class.
     */
    public static boolean liveBackClickEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return backClickEqualsFlag;
        }
        State<Boolean> state = backClickEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-BackClick$class-PasswordUiEvent",
                    backClickEqualsFlag);
            backClickEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns ChangeUserClick's equals flag, true by default.
     */
    public static boolean liveChangeUserClickEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return changeUserClickEqualsFlag;
        }
        State<Boolean> state = changeUserClickEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-ChangeUserClick$class-PasswordUiEvent",
                    changeUserClickEqualsFlag);
            changeUserClickEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }

    /**
     * Returns ForgotClick's equals flag, true by default. With this accessor, each of the ten
     * event types has an equals-flag accessor.
     */
    public static boolean liveForgotClickEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return forgotClickEqualsFlag;
        }
        State<Boolean> state = forgotClickEqualsFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-ForgotClick$class-PasswordUiEvent",
                    forgotClickEqualsFlag);
            forgotClickEqualsFlagState = state;
        }
        return state.getValue().booleanValue();
    }
}
