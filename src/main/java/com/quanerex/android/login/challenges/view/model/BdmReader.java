/*
 * Serves a fixed set of int, boolean and String constants tied to the IdentificationUiEvent
 * variants, with one static accessor per constant that can switch between a plain stored value and
 * a Compose live-literal State. Every accessor first calls LiveLiteralKt.isLiveLiteralsEnabled().
 * When that is false, it returns the matching private static field. When it is true, it builds a
 * State from that field's current value on the first call, caches it in a paired nullable State
 * field, and returns the State's value. All of this shared state sits in static fields on the
 * class, not on INSTANCE, and once a State is cached the plain field only seeds it.
 */
package com.quanerex.android.login.challenges.view.model;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Live literal holders for the IdentificationUiEvent classes. Each accessor returns the
 * stored literal, or a live-editable State for it when live literals are enabled.
 */
public final class BdmReader {
    /**
     * These boolean fields have no initializer, so each starts as false. The when_1 flags are read
     * by the booleanBranchWhen1Equals accessors, so booleanBranchWhen1EqualsBackClick, for
     * example, returns false while live literals are disabled.
     */
    private static boolean Boolean$branch$when_1$fun_equals$class_BackClick$class_IdentificationUiEvent;
    private static boolean Boolean$branch$when_1$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
    private static boolean Boolean$branch$when_1$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
    private static boolean Boolean$branch$when_1$fun_equals$class_HelpClick$class_IdentificationUiEvent;
    private static boolean Boolean$branch$when_1$fun_equals$class_InputChange$class_IdentificationUiEvent;
    private static boolean Boolean$branch$when_1$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
    private static boolean Boolean$branch$when_1$fun_equals$class_RetryClick$class_IdentificationUiEvent;
    private static boolean Boolean$branch$when_1$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
    /**
     * Both when_2 flags also default to false. They exist only for ContinueClick and InputChange,
     * matching the two booleanBranchWhen2 accessors further down.
     */
    private static boolean Boolean$branch$when_2$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
    private static boolean Boolean$branch$when_2$fun_equals$class_InputChange$class_IdentificationUiEvent;
    /**
     * Int fields without an initializer hold 0. Of the nine intClass accessors, only
     * intClassContinueClick reads a field given a start value (8, set further down), so the other
     * eight return 0 while live literals are off.
     */
    private static int Int$class_BackClick$class_IdentificationUiEvent;
    private static int Int$class_CreateAccountClick$class_IdentificationUiEvent;
    private static int Int$class_HelpClick$class_IdentificationUiEvent;
    /**
     * This is the one class-level int not tied to a single variant. It is read only by
     * intClassIdentificationUiEvent and holds 0 unless set elsewhere.
     */
    private static int Int$class_IdentificationUiEvent;
    private static int Int$class_InputChange$class_IdentificationUiEvent;
    private static int Int$class_PrivacyClick$class_IdentificationUiEvent;
    private static int Int$class_RetryClick$class_IdentificationUiEvent;
    private static int Int$class_SecuritySupportClick$class_IdentificationUiEvent;
    /**
     * The nullable State fields form a lazy cache, one field per accessor. Null means no live
     * State has been built yet. Each field is written only inside its own accessor, on the first
     * call made while live literals are enabled.
     */
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_BackClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_HelpClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_InputChange$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_RetryClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
    /**
     * These when_1 caches pair with the false-by-default flags above, so a State built here starts
     * out holding false.
     */
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_BackClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_HelpClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_InputChange$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_RetryClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_1$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
    /**
     * These two when_2 caches exist only for ContinueClick and InputChange, and any State built
     * for them starts out holding false.
     */
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$branch$when_2$fun_equals$class_InputChange$class_IdentificationUiEvent;
    /**
     * These fun_equals caches pair with fields initialized to true further down, so each State
     * built here starts out holding true.
     */
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_BackClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_HelpClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_InputChange$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_RetryClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Boolean> State$Boolean$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
    /**
     * The Integer caches are read back through Number.intValue. Whatever value a State here holds
     * must therefore be a Number, or the cast in its accessor throws ClassCastException.
     */
    @Nullable
    private static State<Integer> State$Int$class_BackClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$class_ContinueClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$class_CreateAccountClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$class_HelpClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$class_InputChange$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$class_PrivacyClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$class_RetryClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$class_SecuritySupportClick$class_IdentificationUiEvent;
    /**
     * There are six hashCode caches, one for each variant whose toString literal is a bare name.
     * ContinueClick and InputChange have no hashCode literal in this class.
     */
    @Nullable
    private static State<Integer> State$Int$fun_hashCode$class_BackClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$fun_hashCode$class_CreateAccountClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$fun_hashCode$class_HelpClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$fun_hashCode$class_PrivacyClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$fun_hashCode$class_RetryClick$class_IdentificationUiEvent;
    @Nullable
    private static State<Integer> State$Int$fun_hashCode$class_SecuritySupportClick$class_IdentificationUiEvent;
    /**
     * The String caches cover two cases: pieces 0, 1 and 3 for ContinueClick and InputChange, and
     * whole-name literals for the other six variants.
     */
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$0$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$1$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$3$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$fun_toString$class_BackClick$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$fun_toString$class_CreateAccountClick$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$fun_toString$class_HelpClick$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$fun_toString$class_PrivacyClick$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$fun_toString$class_RetryClick$class_IdentificationUiEvent;
    @Nullable
    private static State<String> State$String$fun_toString$class_SecuritySupportClick$class_IdentificationUiEvent;
    /**
     * INSTANCE is created during class initialization. Every field and accessor is static, so the
     * instance carries no state of its own, and the accessors do not need it to work.
     */
    @NotNull
    public static final BdmReader INSTANCE = new BdmReader();
    /**
     * The String literals are assigned at class load, so the disabled path of
     * stringToStringBackClick returns exactly "BackClick". The same text also seeds that
     * accessor's State on its first enabled call.
     */
    @NotNull
    private static String String$fun_toString$class_BackClick$class_IdentificationUiEvent = "BackClick";
    /**
     * intHashCodeBackClick returns this value as is. Nothing in this class computes it or checks
     * it against the string above.
     */
    private static int Int$fun_hashCode$class_BackClick$class_IdentificationUiEvent = 1994088427;
    /**
     * Both of these BackClick flags are true, unlike the when_1 flag, which stays false. With live
     * literals off, booleanBranchWhenEqualsBackClick and booleanEqualsBackClick therefore return
     * true, while booleanBranchWhen1EqualsBackClick returns false.
     */
    private static boolean Boolean$branch$when$fun_equals$class_BackClick$class_IdentificationUiEvent = true;
    private static boolean Boolean$fun_equals$class_BackClick$class_IdentificationUiEvent = true;
    /**
     * HelpClick follows the same layout as BackClick: a bare-name string, a fixed hash and two
     * flags that start true.
     */
    @NotNull
    private static String String$fun_toString$class_HelpClick$class_IdentificationUiEvent = "HelpClick";
    /**
     * intHashCodeHelpClick returns this value unchanged while live literals are off, and uses it
     * to seed its State on the first enabled call.
     */
    private static int Int$fun_hashCode$class_HelpClick$class_IdentificationUiEvent = 1956314577;
    private static boolean Boolean$branch$when$fun_equals$class_HelpClick$class_IdentificationUiEvent = true;
    private static boolean Boolean$fun_equals$class_HelpClick$class_IdentificationUiEvent = true;
    /**
     * PrivacyClick gets the same four literals as HelpClick: the name "PrivacyClick", a fixed hash
     * and two flags that start true.
     */
    @NotNull
    private static String String$fun_toString$class_PrivacyClick$class_IdentificationUiEvent = "PrivacyClick";
    private static int Int$fun_hashCode$class_PrivacyClick$class_IdentificationUiEvent = 1413954454;
    private static boolean Boolean$branch$when$fun_equals$class_PrivacyClick$class_IdentificationUiEvent = true;
    private static boolean Boolean$fun_equals$class_PrivacyClick$class_IdentificationUiEvent = true;
    /**
     * The SecuritySupportClick literals follow the same pattern. Its hash value is returned
     * unchanged by intHashCodeSecuritySupportClick while live literals are off.
     */
    @NotNull
    private static String String$fun_toString$class_SecuritySupportClick$class_IdentificationUiEvent = "SecuritySupportClick";
    private static int Int$fun_hashCode$class_SecuritySupportClick$class_IdentificationUiEvent = 45041935;
    private static boolean Boolean$branch$when$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent = true;
    private static boolean Boolean$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent = true;
    /**
     * InputChange's toString text is stored as three pieces indexed 0, 1 and 3. Joined in that
     * order with a value between pieces 1 and 3, for example "abc", they read
     * "InputChange(text=abc)".
     */
    @NotNull
    private static String String$0$str$fun_toString$class_InputChange$class_IdentificationUiEvent = "InputChange(";
    /**
     * Piece 1 is the label that comes before the value. It is kept as its own literal so it can be
     * edited apart from the opening piece.
     */
    @NotNull
    private static String String$1$str$fun_toString$class_InputChange$class_IdentificationUiEvent = "text=";
    /**
     * The closing piece has the same text as ContinueClick's piece 3. It still has its own field
     * and its own live key, so editing one does not change the other.
     */
    @NotNull
    private static String String$3$str$fun_toString$class_InputChange$class_IdentificationUiEvent = ")";
    /**
     * Both InputChange flags start true, while its when_2 flag stays false. InputChange has no
     * hashCode literal in this class.
     */
    private static boolean Boolean$branch$when$fun_equals$class_InputChange$class_IdentificationUiEvent = true;
    private static boolean Boolean$fun_equals$class_InputChange$class_IdentificationUiEvent = true;
    /**
     * ContinueClick's toString pieces work like InputChange's. Joined as piece 0, piece 1, a
     * value, then piece 3, with the value "x" they read "ContinueClick(context=x)".
     */
    @NotNull
    private static String String$0$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent = "ContinueClick(";
    @NotNull
    private static String String$1$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent = "context=";
    @NotNull
    private static String String$3$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent = ")";
    /**
     * The two ContinueClick flags start true, while its when_1 and when_2 flags keep their default
     * of false.
     */
    private static boolean Boolean$branch$when$fun_equals$class_ContinueClick$class_IdentificationUiEvent = true;
    private static boolean Boolean$fun_equals$class_ContinueClick$class_IdentificationUiEvent = true;
    /**
     * This is the only class-level int here given a nonzero start value. intClassContinueClick
     * returns 8 while live literals are off and seeds its State with 8.
     */
    private static int Int$class_ContinueClick$class_IdentificationUiEvent = 8;
    /**
     * The CreateAccountClick literals follow the bare-name layout, so
     * stringToStringCreateAccountClick returns "CreateAccountClick" while disabled.
     */
    @NotNull
    private static String String$fun_toString$class_CreateAccountClick$class_IdentificationUiEvent = "CreateAccountClick";
    /**
     * This hash is returned unchanged by intHashCodeCreateAccountClick and is not derived from
     * anything else in this class.
     */
    private static int Int$fun_hashCode$class_CreateAccountClick$class_IdentificationUiEvent = 410955437;
    private static boolean Boolean$branch$when$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent = true;
    private static boolean Boolean$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent = true;
    /**
     * RetryClick uses the same bare-name layout, so stringToStringRetryClick returns "RetryClick"
     * while disabled.
     */
    @NotNull
    private static String String$fun_toString$class_RetryClick$class_IdentificationUiEvent = "RetryClick";
    /**
     * This hash is negative. The accessor returns it through Number.intValue, which keeps the
     * sign, so -1403099658 comes back unchanged.
     */
    private static int Int$fun_hashCode$class_RetryClick$class_IdentificationUiEvent = -1403099658;
    private static boolean Boolean$branch$when$fun_equals$class_RetryClick$class_IdentificationUiEvent = true;
    private static boolean Boolean$fun_equals$class_RetryClick$class_IdentificationUiEvent = true;

    /**
     * Returns the BackClick class-level int. It is 0 while live literals are off, because the
     * field has no initializer.
     */
    public static int intClassBackClick() {
        // Checked on every call, not once. If live literals are turned off after a State was
        // cached, this branch returns the plain field again and ignores any value held in the
        // State.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_BackClick$class_IdentificationUiEvent;
        }
        // The cache is read into a local variable, so the null check and the later getValue call
        // use the same reference.
        State state = State$Int$class_BackClick$class_IdentificationUiEvent;
        // Null means this is the first call made with live literals enabled, so no State exists
        // yet for this constant.
        if (state == null) {
            // The State is seeded with the field's value at this moment, here 0. The key string,
            // with hyphens where the field name has underscores, is what the live-literal runtime
            // uses to identify this literal, so it must stay distinct from every other key in this
            // class.
            state = LiveLiteralKt.liveLiteral("Int$class-BackClick$class-IdentificationUiEvent",
                    Int$class_BackClick$class_IdentificationUiEvent);
            // Storing the State means later calls skip creation and keep reading the same State.
            // Without this write, each call would build a fresh State from the plain field and
            // lose any edit made to the earlier one.
            State$Int$class_BackClick$class_IdentificationUiEvent = state;
        }
        // The State's value is read on each call, so an edit to the State shows up on the next
        // read. The cast to Number, then intValue, unboxes it to a primitive int.
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns ContinueClick's class-level int. With live literals off, this is 8, the only nonzero
     * start value among the intClass accessors.
     */
    public static int intClassContinueClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_ContinueClick$class_IdentificationUiEvent;
        }
        State state = State$Int$class_ContinueClick$class_IdentificationUiEvent;
        if (state == null) {
            // On the first enabled call, the State is seeded with 8 and keyed by the ContinueClick
            // class-level key. Later calls return whatever value that State holds.
            state = LiveLiteralKt.liveLiteral("Int$class-ContinueClick$class-IdentificationUiEvent",
                    Int$class_ContinueClick$class_IdentificationUiEvent);
            State$Int$class_ContinueClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns CreateAccountClick's class-level int, 0 by default. It follows the same disable
     * check, lazy creation and caching steps as intClassBackClick.
     */
    public static int intClassCreateAccountClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_CreateAccountClick$class_IdentificationUiEvent;
        }
        State state = State$Int$class_CreateAccountClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-CreateAccountClick$class-IdentificationUiEvent",
                    Int$class_CreateAccountClick$class_IdentificationUiEvent);
            State$Int$class_CreateAccountClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns HelpClick's class-level int. The field is never assigned here, so the disabled
     * result and the first State value are both 0.
     */
    public static int intClassHelpClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_HelpClick$class_IdentificationUiEvent;
        }
        State state = State$Int$class_HelpClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-HelpClick$class-IdentificationUiEvent",
                    Int$class_HelpClick$class_IdentificationUiEvent);
            State$Int$class_HelpClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the class-level int for IdentificationUiEvent itself rather than for a variant. Its
     * key has a single class segment, "Int$class-IdentificationUiEvent".
     */
    public static int intClassIdentificationUiEvent() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_IdentificationUiEvent;
        }
        State state = State$Int$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-IdentificationUiEvent", Int$class_IdentificationUiEvent);
            State$Int$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns InputChange's class-level int, which is 0 while disabled. It seeds its State from
     * that 0 on the first enabled call.
     */
    public static int intClassInputChange() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_InputChange$class_IdentificationUiEvent;
        }
        State state = State$Int$class_InputChange$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-InputChange$class-IdentificationUiEvent",
                    Int$class_InputChange$class_IdentificationUiEvent);
            State$Int$class_InputChange$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns PrivacyClick's class-level int, 0 by default. The State is built from the field and
     * then cached, in the same order as the other accessors.
     */
    public static int intClassPrivacyClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_PrivacyClick$class_IdentificationUiEvent;
        }
        State state = State$Int$class_PrivacyClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-PrivacyClick$class-IdentificationUiEvent",
                    Int$class_PrivacyClick$class_IdentificationUiEvent);
            State$Int$class_PrivacyClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns RetryClick's class-level int. Like the others without an initializer, it yields 0
     * while live literals are off.
     */
    public static int intClassRetryClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_RetryClick$class_IdentificationUiEvent;
        }
        State state = State$Int$class_RetryClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-RetryClick$class-IdentificationUiEvent",
                    Int$class_RetryClick$class_IdentificationUiEvent);
            State$Int$class_RetryClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns SecuritySupportClick's class-level int, 0 by default. The State created on the first
     * enabled call is kept in its own cache field.
     */
    public static int intClassSecuritySupportClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$class_SecuritySupportClick$class_IdentificationUiEvent;
        }
        State state = State$Int$class_SecuritySupportClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-SecuritySupportClick$class-IdentificationUiEvent",
                    Int$class_SecuritySupportClick$class_IdentificationUiEvent);
            State$Int$class_SecuritySupportClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns BackClick's hash literal. While disabled, this is the fixed value assigned to the
     * field at class load.
     */
    public static int intHashCodeBackClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$fun_hashCode$class_BackClick$class_IdentificationUiEvent;
        }
        State state = State$Int$fun_hashCode$class_BackClick$class_IdentificationUiEvent;
        if (state == null) {
            // The State starts from the stored hash. Editing that State changes what this accessor
            // returns, but not the plain field, which the disabled path keeps returning.
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-BackClick$class-IdentificationUiEvent",
                    Int$fun_hashCode$class_BackClick$class_IdentificationUiEvent);
            State$Int$fun_hashCode$class_BackClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns CreateAccountClick's hash literal, using the same disable check and cache steps as
     * intHashCodeBackClick.
     */
    public static int intHashCodeCreateAccountClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$fun_hashCode$class_CreateAccountClick$class_IdentificationUiEvent;
        }
        State state = State$Int$fun_hashCode$class_CreateAccountClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-CreateAccountClick$class-IdentificationUiEvent",
                    Int$fun_hashCode$class_CreateAccountClick$class_IdentificationUiEvent);
            State$Int$fun_hashCode$class_CreateAccountClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns HelpClick's hash literal. The first enabled call copies the field into a new State,
     * and later calls read only that State.
     */
    public static int intHashCodeHelpClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$fun_hashCode$class_HelpClick$class_IdentificationUiEvent;
        }
        State state = State$Int$fun_hashCode$class_HelpClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-HelpClick$class-IdentificationUiEvent",
                    Int$fun_hashCode$class_HelpClick$class_IdentificationUiEvent);
            State$Int$fun_hashCode$class_HelpClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns PrivacyClick's hash literal. Its value reaches the caller unchanged through the
     * Number cast and intValue.
     */
    public static int intHashCodePrivacyClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$fun_hashCode$class_PrivacyClick$class_IdentificationUiEvent;
        }
        State state = State$Int$fun_hashCode$class_PrivacyClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-PrivacyClick$class-IdentificationUiEvent",
                    Int$fun_hashCode$class_PrivacyClick$class_IdentificationUiEvent);
            State$Int$fun_hashCode$class_PrivacyClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns RetryClick's hash literal. The stored value is negative, and the unboxing keeps it
     * exactly as stored.
     */
    public static int intHashCodeRetryClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$fun_hashCode$class_RetryClick$class_IdentificationUiEvent;
        }
        State state = State$Int$fun_hashCode$class_RetryClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-RetryClick$class-IdentificationUiEvent",
                    Int$fun_hashCode$class_RetryClick$class_IdentificationUiEvent);
            State$Int$fun_hashCode$class_RetryClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns SecuritySupportClick's hash literal, read from the field while disabled and from the
     * cached State otherwise.
     */
    public static int intHashCodeSecuritySupportClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Int$fun_hashCode$class_SecuritySupportClick$class_IdentificationUiEvent;
        }
        State state = State$Int$fun_hashCode$class_SecuritySupportClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$fun-hashCode$class-SecuritySupportClick$class-IdentificationUiEvent",
                    Int$fun_hashCode$class_SecuritySupportClick$class_IdentificationUiEvent);
            State$Int$fun_hashCode$class_SecuritySupportClick$class_IdentificationUiEvent = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns piece 0 of ContinueClick's toString text, "ContinueClick(" while disabled. Callers
     * that join the pieces get the opening text from here.
     */
    public static String stringToStringPart0ContinueClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
        }
        State state = State$String$0$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-ContinueClick$class-IdentificationUiEvent",
                    String$0$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent);
            State$String$0$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent = state;
        }
        // The cast to String fails with ClassCastException if the State holds some other type. The
        // State is seeded from a String field, so it starts as a String.
        return (String) state.getValue();
    }

    /**
     * Returns piece 0 of InputChange's toString text, "InputChange(" while disabled. It is kept
     * apart from the ContinueClick piece by both its field and its key.
     */
    public static String stringToStringPart0InputChange() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$0$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
        }
        State state = State$String$0$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-InputChange$class-IdentificationUiEvent",
                    String$0$str$fun_toString$class_InputChange$class_IdentificationUiEvent);
            State$String$0$str$fun_toString$class_InputChange$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns piece 1 of ContinueClick's text, "context=" while disabled. It is the label placed
     * before the value in the joined string.
     */
    public static String stringToStringPart1ContinueClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
        }
        State state = State$String$1$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-ContinueClick$class-IdentificationUiEvent",
                    String$1$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent);
            State$String$1$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns piece 1 of InputChange's text, "text=" while disabled. Because the State is cached,
     * an edit to it lasts for every later enabled call.
     */
    public static String stringToStringPart1InputChange() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$1$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
        }
        State state = State$String$1$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-InputChange$class-IdentificationUiEvent",
                    String$1$str$fun_toString$class_InputChange$class_IdentificationUiEvent);
            State$String$1$str$fun_toString$class_InputChange$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns piece 3 of ContinueClick's text, ")" while disabled. This is the closing piece that
     * goes after the value.
     */
    public static String stringToStringPart3ContinueClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
        }
        State state = State$String$3$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-ContinueClick$class-IdentificationUiEvent",
                    String$3$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent);
            State$String$3$str$fun_toString$class_ContinueClick$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns piece 3 of InputChange's text. It starts as the same ")" as ContinueClick's, but has
     * its own cache field and key.
     */
    public static String stringToStringPart3InputChange() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$3$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
        }
        State state = State$String$3$str$fun_toString$class_InputChange$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-InputChange$class-IdentificationUiEvent",
                    String$3$str$fun_toString$class_InputChange$class_IdentificationUiEvent);
            State$String$3$str$fun_toString$class_InputChange$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns BackClick's whole toString literal, "BackClick" while disabled. No pieces are joined
     * for this variant.
     */
    public static String stringToStringBackClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$fun_toString$class_BackClick$class_IdentificationUiEvent;
        }
        State state = State$String$fun_toString$class_BackClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-BackClick$class-IdentificationUiEvent",
                    String$fun_toString$class_BackClick$class_IdentificationUiEvent);
            State$String$fun_toString$class_BackClick$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns "CreateAccountClick" while disabled, and otherwise the value of the State seeded
     * from that text.
     */
    public static String stringToStringCreateAccountClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$fun_toString$class_CreateAccountClick$class_IdentificationUiEvent;
        }
        State state = State$String$fun_toString$class_CreateAccountClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-CreateAccountClick$class-IdentificationUiEvent",
                    String$fun_toString$class_CreateAccountClick$class_IdentificationUiEvent);
            State$String$fun_toString$class_CreateAccountClick$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns HelpClick's toString literal, read from the field or from the cached State depending
     * on the enabled check.
     */
    public static String stringToStringHelpClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$fun_toString$class_HelpClick$class_IdentificationUiEvent;
        }
        State state = State$String$fun_toString$class_HelpClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-HelpClick$class-IdentificationUiEvent",
                    String$fun_toString$class_HelpClick$class_IdentificationUiEvent);
            State$String$fun_toString$class_HelpClick$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns "PrivacyClick" while disabled. The first enabled call copies that text into a new
     * State and keeps it.
     */
    public static String stringToStringPrivacyClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$fun_toString$class_PrivacyClick$class_IdentificationUiEvent;
        }
        State state = State$String$fun_toString$class_PrivacyClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-PrivacyClick$class-IdentificationUiEvent",
                    String$fun_toString$class_PrivacyClick$class_IdentificationUiEvent);
            State$String$fun_toString$class_PrivacyClick$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns RetryClick's toString literal. The key passed to liveLiteral names the toString
     * function and both class segments, keeping it distinct from RetryClick's other literals.
     */
    public static String stringToStringRetryClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$fun_toString$class_RetryClick$class_IdentificationUiEvent;
        }
        State state = State$String$fun_toString$class_RetryClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-RetryClick$class-IdentificationUiEvent",
                    String$fun_toString$class_RetryClick$class_IdentificationUiEvent);
            State$String$fun_toString$class_RetryClick$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns BackClick's when-branch flag, true by default. The Boolean cast unboxes the State's
     * value to a primitive boolean.
     */
    public static boolean booleanBranchWhenEqualsBackClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_BackClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when$fun_equals$class_BackClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-BackClick$class-IdentificationUiEvent",
                    Boolean$branch$when$fun_equals$class_BackClick$class_IdentificationUiEvent);
            State$Boolean$branch$when$fun_equals$class_BackClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns "SecuritySupportClick" while disabled. This accessor sits among the boolean ones but
     * follows the same String pattern as the other toString accessors.
     */
    public static String stringToStringSecuritySupportClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return String$fun_toString$class_SecuritySupportClick$class_IdentificationUiEvent;
        }
        State state = State$String$fun_toString$class_SecuritySupportClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$fun-toString$class-SecuritySupportClick$class-IdentificationUiEvent",
                    String$fun_toString$class_SecuritySupportClick$class_IdentificationUiEvent);
            State$String$fun_toString$class_SecuritySupportClick$class_IdentificationUiEvent = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns ContinueClick's when-branch flag. It is true while disabled, unlike ContinueClick's
     * when_1 and when_2 flags, which are false.
     */
    public static boolean booleanBranchWhenEqualsContinueClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-ContinueClick$class-IdentificationUiEvent",
                    Boolean$branch$when$fun_equals$class_ContinueClick$class_IdentificationUiEvent);
            State$Boolean$branch$when$fun_equals$class_ContinueClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns CreateAccountClick's when-branch flag, true by default and cached as a State once
     * live literals are enabled.
     */
    public static boolean booleanBranchWhenEqualsCreateAccountClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-CreateAccountClick$class-IdentificationUiEvent",
                    Boolean$branch$when$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent);
            State$Boolean$branch$when$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns HelpClick's when-branch flag. The first enabled call seeds its State with true.
     */
    public static boolean booleanBranchWhenEqualsHelpClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_HelpClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when$fun_equals$class_HelpClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-HelpClick$class-IdentificationUiEvent",
                    Boolean$branch$when$fun_equals$class_HelpClick$class_IdentificationUiEvent);
            State$Boolean$branch$when$fun_equals$class_HelpClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns InputChange's when-branch flag, which starts true. Its when_2 counterpart starts
     * false.
     */
    public static boolean booleanBranchWhenEqualsInputChange() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_InputChange$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when$fun_equals$class_InputChange$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-InputChange$class-IdentificationUiEvent",
                    Boolean$branch$when$fun_equals$class_InputChange$class_IdentificationUiEvent);
            State$Boolean$branch$when$fun_equals$class_InputChange$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns PrivacyClick's when-branch flag. The State is looked up, created if null, stored,
     * then read, in that order.
     */
    public static boolean booleanBranchWhenEqualsPrivacyClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-PrivacyClick$class-IdentificationUiEvent",
                    Boolean$branch$when$fun_equals$class_PrivacyClick$class_IdentificationUiEvent);
            State$Boolean$branch$when$fun_equals$class_PrivacyClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns RetryClick's when-branch flag, true while disabled.
     */
    public static boolean booleanBranchWhenEqualsRetryClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_RetryClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when$fun_equals$class_RetryClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-RetryClick$class-IdentificationUiEvent",
                    Boolean$branch$when$fun_equals$class_RetryClick$class_IdentificationUiEvent);
            State$Boolean$branch$when$fun_equals$class_RetryClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns SecuritySupportClick's when-branch flag. Its key differs from the when_1 key only by
     * the "-1" suffix after "when".
     */
    public static boolean booleanBranchWhenEqualsSecuritySupportClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-SecuritySupportClick$class-IdentificationUiEvent",
                    Boolean$branch$when$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent);
            State$Boolean$branch$when$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns BackClick's when_1 flag. The field has no initializer, so the result is false while
     * disabled, and the State starts as false.
     */
    public static boolean booleanBranchWhen1EqualsBackClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_BackClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_1$fun_equals$class_BackClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-BackClick$class-IdentificationUiEvent",
                    Boolean$branch$when_1$fun_equals$class_BackClick$class_IdentificationUiEvent);
            State$Boolean$branch$when_1$fun_equals$class_BackClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns ContinueClick's when_1 flag, false by default. It is the opposite of the true value
     * from booleanBranchWhenEqualsContinueClick.
     */
    public static boolean booleanBranchWhen1EqualsContinueClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_1$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-ContinueClick$class-IdentificationUiEvent",
                    Boolean$branch$when_1$fun_equals$class_ContinueClick$class_IdentificationUiEvent);
            State$Boolean$branch$when_1$fun_equals$class_ContinueClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns CreateAccountClick's when_1 flag, false unless the cached State has been edited.
     */
    public static boolean booleanBranchWhen1EqualsCreateAccountClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_1$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-CreateAccountClick$class-IdentificationUiEvent",
                    Boolean$branch$when_1$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent);
            State$Boolean$branch$when_1$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns HelpClick's when_1 flag. While disabled it reads the false default, and while
     * enabled it reads the State seeded from that default.
     */
    public static boolean booleanBranchWhen1EqualsHelpClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_HelpClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_1$fun_equals$class_HelpClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-HelpClick$class-IdentificationUiEvent",
                    Boolean$branch$when_1$fun_equals$class_HelpClick$class_IdentificationUiEvent);
            State$Boolean$branch$when_1$fun_equals$class_HelpClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns InputChange's when_1 flag, which starts false just like its when_2 flag.
     */
    public static boolean booleanBranchWhen1EqualsInputChange() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_InputChange$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_1$fun_equals$class_InputChange$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-InputChange$class-IdentificationUiEvent",
                    Boolean$branch$when_1$fun_equals$class_InputChange$class_IdentificationUiEvent);
            State$Boolean$branch$when_1$fun_equals$class_InputChange$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns PrivacyClick's when_1 flag, false by default.
     */
    public static boolean booleanBranchWhen1EqualsPrivacyClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_1$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-PrivacyClick$class-IdentificationUiEvent",
                    Boolean$branch$when_1$fun_equals$class_PrivacyClick$class_IdentificationUiEvent);
            State$Boolean$branch$when_1$fun_equals$class_PrivacyClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns RetryClick's when_1 flag. Once cached, its State is reused even after the plain
     * field would give a different answer.
     */
    public static boolean booleanBranchWhen1EqualsRetryClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_RetryClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_1$fun_equals$class_RetryClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-RetryClick$class-IdentificationUiEvent",
                    Boolean$branch$when_1$fun_equals$class_RetryClick$class_IdentificationUiEvent);
            State$Boolean$branch$when_1$fun_equals$class_RetryClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns SecuritySupportClick's when_1 flag, false while disabled.
     */
    public static boolean booleanBranchWhen1EqualsSecuritySupportClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_1$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_1$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-SecuritySupportClick$class-IdentificationUiEvent",
                    Boolean$branch$when_1$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent);
            State$Boolean$branch$when_1$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns ContinueClick's when_2 flag. Only ContinueClick and InputChange have a when_2
     * literal, and both start false.
     */
    public static boolean booleanBranchWhen2EqualsContinueClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_2$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-ContinueClick$class-IdentificationUiEvent",
                    Boolean$branch$when_2$fun_equals$class_ContinueClick$class_IdentificationUiEvent);
            State$Boolean$branch$when_2$fun_equals$class_ContinueClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns InputChange's when_2 flag, seeded as false into its State on the first enabled call.
     */
    public static boolean booleanBranchWhen2EqualsInputChange() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$branch$when_2$fun_equals$class_InputChange$class_IdentificationUiEvent;
        }
        State state = State$Boolean$branch$when_2$fun_equals$class_InputChange$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-InputChange$class-IdentificationUiEvent",
                    Boolean$branch$when_2$fun_equals$class_InputChange$class_IdentificationUiEvent);
            State$Boolean$branch$when_2$fun_equals$class_InputChange$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns BackClick's equals flag, true while disabled. Its key lacks the "branch$when"
     * segment, which keeps it distinct from the branch flags.
     */
    public static boolean booleanEqualsBackClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_BackClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$fun_equals$class_BackClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-BackClick$class-IdentificationUiEvent",
                    Boolean$fun_equals$class_BackClick$class_IdentificationUiEvent);
            State$Boolean$fun_equals$class_BackClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns ContinueClick's equals flag, which starts true.
     */
    public static boolean booleanEqualsContinueClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$fun_equals$class_ContinueClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-ContinueClick$class-IdentificationUiEvent",
                    Boolean$fun_equals$class_ContinueClick$class_IdentificationUiEvent);
            State$Boolean$fun_equals$class_ContinueClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns CreateAccountClick's equals flag, true by default and unboxed from the State when
     * live literals are enabled.
     */
    public static boolean booleanEqualsCreateAccountClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-CreateAccountClick$class-IdentificationUiEvent",
                    Boolean$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent);
            State$Boolean$fun_equals$class_CreateAccountClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns HelpClick's equals flag. Its State is created and cached once, then read on every
     * later enabled call.
     */
    public static boolean booleanEqualsHelpClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_HelpClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$fun_equals$class_HelpClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-HelpClick$class-IdentificationUiEvent",
                    Boolean$fun_equals$class_HelpClick$class_IdentificationUiEvent);
            State$Boolean$fun_equals$class_HelpClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns InputChange's equals flag, true while disabled.
     */
    public static boolean booleanEqualsInputChange() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_InputChange$class_IdentificationUiEvent;
        }
        State state = State$Boolean$fun_equals$class_InputChange$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-InputChange$class-IdentificationUiEvent",
                    Boolean$fun_equals$class_InputChange$class_IdentificationUiEvent);
            State$Boolean$fun_equals$class_InputChange$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns PrivacyClick's equals flag, which starts true.
     */
    public static boolean booleanEqualsPrivacyClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$fun_equals$class_PrivacyClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-PrivacyClick$class-IdentificationUiEvent",
                    Boolean$fun_equals$class_PrivacyClick$class_IdentificationUiEvent);
            State$Boolean$fun_equals$class_PrivacyClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns RetryClick's equals flag. The cached State keeps any edit until live literals are
     * turned off, and the plain field is returned after that.
     */
    public static boolean booleanEqualsRetryClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_RetryClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$fun_equals$class_RetryClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-RetryClick$class-IdentificationUiEvent",
                    Boolean$fun_equals$class_RetryClick$class_IdentificationUiEvent);
            State$Boolean$fun_equals$class_RetryClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns SecuritySupportClick's equals flag, true while disabled, and the last of the eight
     * equals accessors.
     */
    public static boolean booleanEqualsSecuritySupportClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return Boolean$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
        }
        State state = State$Boolean$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-SecuritySupportClick$class-IdentificationUiEvent",
                    Boolean$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent);
            State$Boolean$fun_equals$class_SecuritySupportClick$class_IdentificationUiEvent = state;
        }
        return (Boolean) state.getValue();
    }
}
