/*
 * Replays one of five composable calls from captured arguments, acting as the Function2 of
 * composer and changed-int that the Compose runtime invokes. Each constructor sets kind (0
 * floating action button, 1 shortcut, 2 button, 3 simple-input content update, 4 dashboard search
 * field) and stores its arguments in a shared set of Object-typed slots. For most kinds, those
 * slot names do not describe what the slots hold. invoke switches on kind, casts each slot back to
 * the type its constructor stored, and forwards the values in the target's parameter order
 * together with the composer. A constructor and its branch must agree slot by slot, or the casts
 * fail at runtime.
 */
package com.quanerex.android.andes.components.floatingActionButton;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.quanerex.android.andes.components.shortcut.AndesShortcutKt;
import com.quanerex.android.andes.components.shortcut.AndesShortcutSize;
import com.quanerex.android.andes.components.shortcut.AndesShortcutStyle;
import com.quanerex.android.andesui.compose.components.button.AndesButtonHierarchy2;
import com.quanerex.android.andesui.compose.components.button.AndesButtonKt;
import com.quanerex.android.andesui.compose.components.button.AndesButtonSize2;
import com.quanerex.android.andesui.compose.components.button.ButtonStyle2;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen;
import com.quanerex.android.one_experience.simpleinput.ui.composables.SimpleInputRestyledComposeViewKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardInputSearchTextFieldKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatingActionButtonLambda implements Function2 {
    /**
     * Ranges from 0 to 4 and is fixed by whichever constructor ran. Kind 4 is handled by the
     * default branch of invoke.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * These are generic slots. For example, size holds the style for kind 0, the shortcut size for
     * kind 1, the button hierarchy for kind 2, the back dispatcher for kind 3 and a String for
     * kind 4. Read the constructor before trusting a field name.
     */
    public final Object onClick;
    public final Object modifier;
    public final Object size;
    public final Object shape;
    public final Object variant;
    public final Object label;
    /**
     * Typed as kotlin.Function because it holds a Function2 for kinds 0 to 3 and a Function0 for
     * kind 4.
     */
    public final Function content;
    public final Object interactionSource;
    public final Object icon;
    /**
     * In every branch except kind 3, changedFlags gets bit 0 forced and is normalised with
     * updateChangedFlags. changedFlags1 is always forwarded exactly as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;

    // AndesFloatingActionButton
    public FloatingActionButtonLambda(Function0 onClick, Modifier modifier, AndesFloatingActionButtonStyle andesFloatingActionButtonStyle, AndesFloatingActionButtonSize2 andesFloatingActionButtonSize, AndesFloatingActionButtonHierarchy2 andesFloatingActionButtonHierarchy, boolean z, String str, MutableInteractionSource mutableInteractionSource, Function2 content, Function2 icon, int i, int i2) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        // The style goes into size and the size goes into shape. Branch 0 reads them back in the
        // same crossed order.
        this.size = andesFloatingActionButtonStyle;
        this.shape = andesFloatingActionButtonSize;
        this.variant = andesFloatingActionButtonHierarchy;
        this.enabled = z;
        this.label = str;
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.icon = icon;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    // AndesShortcut
    public FloatingActionButtonLambda(Function0 onClick, Function2 content, Modifier modifier, Function2 icon, AndesShortcutSize andesShortcutSize, MutableInteractionSource mutableInteractionSource, AndesShortcutStyle andesShortcutStyle, boolean z, Function2 variant, Function2 label, int i, int i2) {
        this.kind = 1;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.icon = icon;
        // Here size holds the shortcut size, while shape holds the shortcut style. variant and
        // label hold composable lambdas rather than plain values.
        this.size = andesShortcutSize;
        this.interactionSource = mutableInteractionSource;
        this.shape = andesShortcutStyle;
        this.enabled = z;
        this.variant = variant;
        this.label = label;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    // AndesButton
    public FloatingActionButtonLambda(Function0 onClick, Modifier modifier, Function2 content, Function2 icon, AndesButtonHierarchy2 andesButtonHierarchy, AndesButtonSize2 andesButtonSize, ButtonStyle2 buttonStyle, boolean z, MutableInteractionSource mutableInteractionSource, Function3 label, int i, int i2) {
        this.kind = 2;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.icon = icon;
        // The hierarchy goes into size, the button size into shape and the style into variant.
        // label holds a Function3 lambda, unlike the other kinds.
        this.size = andesButtonHierarchy;
        this.shape = andesButtonSize;
        this.variant = buttonStyle;
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.label = label;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    // DashboardInputSearchTextField
    public FloatingActionButtonLambda(Modifier modifier, String label, String size, String shape, String variant, MP3TransferSharedDashboardViewModel.Companion.AnimationState animationState, Function0 onClick, Function0 content, boolean z, Function1 icon, int i, int i2) {
        // Sets kind to 4 even though this constructor appears before the kind 3 one. The default
        // branch of invoke serves it.
        this.kind = 4;
        this.modifier = modifier;
        this.label = label;
        this.size = size;
        this.shape = shape;
        this.variant = variant;
        // The animation state is kept in interactionSource. The onClick slot holds the first
        // Function0, content holds the second Function0, and icon holds a Function1.
        this.interactionSource = animationState;
        this.onClick = onClick;
        this.content = content;
        this.enabled = z;
        this.icon = icon;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    // SimpleInputRestyledComposeView content
    public FloatingActionButtonLambda(SimpleInputScreen simpleInputScreen, FujiViewState fujiViewState, OnBackPressedDispatcher onBackPressedDispatcher, String text, Function1 callback, FocusRequester focusRequester, Function2 content, Unit unit, String secondText, boolean z, int i, int i2) {
        // Stores screen and Android objects in slots named after button arguments. The screen goes
        // in onClick, the view state in modifier, the dispatcher in size, the callback in shape,
        // the focus requester in variant, the Unit in interactionSource and the second text in
        // icon.
        this.kind = 3;
        this.onClick = simpleInputScreen;
        this.modifier = fujiViewState;
        this.size = onBackPressedDispatcher;
        this.label = text;
        this.shape = callback;
        this.variant = focusRequester;
        this.content = content;
        this.interactionSource = unit;
        this.icon = secondText;
        this.enabled = z;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // Every branch unboxes the Integer argument but ignores its value. Replays are driven only
        // by the captured flag words.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // OR-ing with 1 sets bit 0 of the changed word before updateChangedFlags runs, so
                // a stored 0x10 is replayed from 0x11.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onClickAction = (Function0) this.onClick;
                Modifier modifier = (Modifier) this.modifier;
                AndesFloatingActionButtonStyle andesFloatingActionButtonStyle = (AndesFloatingActionButtonStyle) this.size;
                AndesFloatingActionButtonSize2 andesFloatingActionButtonSize = (AndesFloatingActionButtonSize2) this.shape;
                AndesFloatingActionButtonHierarchy2 andesFloatingActionButtonHierarchy = (AndesFloatingActionButtonHierarchy2) this.variant;
                boolean z = this.enabled;
                String str = (String) this.label;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionSource;
                Function2 contentLambda = (Function2) this.content;
                Function2 iconLambda = (Function2) this.icon;
                AndesFloatingActionButtonKt.AndesFloatingActionButton(onClickAction, modifier, andesFloatingActionButtonStyle, andesFloatingActionButtonSize, andesFloatingActionButtonHierarchy, z, str, mutableInteractionSource, contentLambda, iconLambda, composer, updateChangedFlags, this.changedFlags1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 shortcutOnClick = (Function0) this.onClick;
                Function2 shortcutContent = (Function2) this.content;
                Modifier modifier2 = (Modifier) this.modifier;
                Function2 shortcutIcon = (Function2) this.icon;
                AndesShortcutSize andesShortcutSize = (AndesShortcutSize) this.size;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.interactionSource;
                AndesShortcutStyle andesShortcutStyle = (AndesShortcutStyle) this.shape;
                boolean shortcutEnabled = this.enabled;
                Function2 shortcutVariant = (Function2) this.variant;
                Function2 shortcutLabel = (Function2) this.label;
                AndesShortcutKt.AndesShortcut(shortcutOnClick, shortcutContent, modifier2, shortcutIcon, andesShortcutSize, mutableInteractionSource2, andesShortcutStyle, shortcutEnabled, shortcutVariant, shortcutLabel, composer2, updateChangedFlags2, this.changedFlags1);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 buttonOnClick = (Function0) this.onClick;
                Modifier modifier3 = (Modifier) this.modifier;
                Function2 buttonContent = (Function2) this.content;
                Function2 buttonIcon = (Function2) this.icon;
                AndesButtonHierarchy2 andesButtonHierarchy2 = (AndesButtonHierarchy2) this.size;
                AndesButtonSize2 andesButtonSize = (AndesButtonSize2) this.shape;
                ButtonStyle2 buttonStyle = (ButtonStyle2) this.variant;
                boolean buttonEnabled = this.enabled;
                MutableInteractionSource mutableInteractionSource3 = (MutableInteractionSource) this.interactionSource;
                Function3 buttonLabel = (Function3) this.label;
                AndesButtonKt.AndesButton(buttonOnClick, modifier3, buttonContent, buttonIcon, andesButtonHierarchy2, andesButtonSize, buttonStyle, buttonEnabled, mutableInteractionSource3, buttonLabel, composer3, updateChangedFlags3, this.changedFlags1);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                int i = this.changedFlags;
                int i2 = this.changedFlags1;
                return SimpleInputRestyledComposeViewKt.updateSimpleInputViewContent((SimpleInputScreen) this.onClick, (FujiViewState) this.modifier, (OnBackPressedDispatcher) this.size, (String) this.label, (Function1) this.shape, (FocusRequester) this.variant, (Function2) this.content, (Unit) this.interactionSource, (String) this.icon, this.enabled, (Composer) obj, i, i2);
            default:
                // Reached for kind 4. It would also catch any other value outside 0 to 3, though
                // no constructor sets one.
                Composer composer4 = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The argument order follows the kind 4 constructor. First come modifier, then
                // label, size, shape and variant as the four strings. Then come the animation
                // state, the two Function0 values, enabled and the Function1.
                DashboardInputSearchTextFieldKt.DashboardInputSearchTextField((Modifier) this.modifier, (String) this.label, (String) this.size, (String) this.shape, (String) this.variant, (MP3TransferSharedDashboardViewModel.Companion.AnimationState) this.interactionSource, (Function0) this.onClick, (Function0) this.content, this.enabled, (Function1) this.icon, composer4, updateChangedFlags4, this.changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
