/*
 * Packs the arguments of one of seven composable calls into a single Function2, so the call can
 * run later with a Composer and a changed-flags value. Each constructor stores its arguments in
 * the same set of fields and fixes caseId. invoke then switches on caseId, casts each generic
 * Object field back to the type that constructor stored, and makes the matching call. Five
 * branches set bit 0 on the stored changed flags, pass them through updateChangedFlags and return
 * Unit. The input-stepper and documentation-number branches pass the flags as stored and return
 * whatever the callee returns.
 */
package com.quanerex.android.andes.components.dismissbutton;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.quanerex.android.andes.components.menu.AndesMenuStyle;
import com.quanerex.android.andes.components.menu.MenuBaseKt;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperKt;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperSize;
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperColor;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailKt;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailColors;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailFallback;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailSize2;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailStyle;
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumber;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberComposeHostKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsContentKt;
import com.quanerex.android.remedy.dtos.Action;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.SearchContactRowKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DismissButtonContentLambda implements Function2 {
    /**
     * Selects the branch in invoke and is fixed by the constructor: 0 dismiss button, 1 menu
     * content, 2 input stepper value, 3 thumbnail, 4 documentation number, 5 multiple options and
     * 6 search contact row. Value 6 is reached through the default branch, since no case 6 is
     * listed.
     */
    public final int caseId;
    /**
     * Shared slot whose runtime type depends on caseId. For example, it holds a DismissButtonSize
     * for case 0, a Function2 for case 1 and a String for case 6.
     */
    public final Object slot;
    /**
     * Handed to the callee unchanged in every branch.
     */
    public final int defaultFlags;
    /**
     * Shared slot: a Function0 in cases 0, 4 and 6, the transition state in case 1, the stepper
     * size in case 2, a String in case 3 and the options List in case 5.
     */
    public final Object state;
    public final Object source;
    public final Object label;

    public final Modifier modifier;

    public final Object content;

    /**
     * Changed bits captured at construction. Most branches set bit 0 before updating them, so a
     * stored 4 becomes 5 before updateChangedFlags runs.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final Object extraContent;

    /**
     * Menu-content form (caseId 1). It stores the scroll state in label, the menu style in content
     * and the three slot lambdas in slot, source and extraContent, matching the casts in case 1.
     */
    public DismissButtonContentLambda(MutableTransitionState transitionState, Modifier modifier, ScrollState scrollState, AndesMenuStyle menuStyle, boolean enabled, Function2 slotContent, Function2 sourceContent, Function3 extraContent, int changedFlags, int defaultFlags) {
        this.caseId = 1;
        this.state = transitionState;
        this.modifier = modifier;
        this.label = scrollState;
        this.content = menuStyle;
        this.enabled = enabled;
        this.slot = slotContent;
        this.source = sourceContent;
        this.extraContent = extraContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Runs the stored call with composerObject as the Composer. The changed argument is only
     * unboxed, so a non-Integer value fails with ClassCastException and a null fails with
     * NullPointerException; the flags actually passed on come from the fields.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        int caseId = this.caseId;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        Modifier modifier = this.modifier;
        Object label = this.label;
        Object content = this.content;
        Object slot = this.slot;
        Object source = this.source;
        Object extraContent = this.extraContent;
        Object state = this.state;
        // Every branch casts the generic fields back to the types its constructor stored. A field
        // holding any other type throws ClassCastException while the arguments are evaluated,
        // before the call is made.
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Bit 0 is ORed in first, so stored flags of 0b110 (6) reach updateChangedFlags as
                // 0b111 (7).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AndesDismissButton.AndesDismissButton((Function0) state, (String) label, modifier, this.enabled, (AndesDismissButtonBackgroundType) content, (DismissButtonSize) slot, (MutableInteractionSource) source, (DismissButtonStyle) extraContent, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The scroll state comes back out of label and the menu style out of content, in
                // the order the caseId 1 constructor put them in.
                MenuBaseKt.MenuContent((MutableTransitionState) state, modifier, (ScrollState) label, (AndesMenuStyle) content, this.enabled, (Function2) slot, (Function2) source, (Function3) extraContent, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Unlike most branches, this one passes the stored flags to the callee as they
                // are, with no bit 0 and no updateChangedFlags. It returns the callee's own result
                // instead of Unit.
                return AndesInputStepperKt.composeInputStepperValue(modifier, (AndesInputStepperSize) state, this.enabled, (InputStepperColor) label, (TextStyle) content, (TextStyle) slot, (Function2) source, (Function2) extraContent, composer, changedFlags, defaultFlags);
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // firstText was stored in label and secondText in state, so passing label first
                // keeps the two Strings in constructor order.
                AndesThumbnailKt.AndesThumbnail((String) label, (String) state, modifier, this.enabled, (ThumbnailSize2) content, (ThumbnailColors) slot, (ThumbnailStyle) source, (ThumbnailFallback) extraContent, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Like case 2, this branch passes raw flags in and returns the callee's result.
                // The documentation number sits in content and the trailing Function0 in state, as
                // the caseId 4 constructor stored them.
                return PVDocumentationNumberComposeHostKt.DocumentationNumberContentUpdate((PVDocumentationNumber) content, (String) label, (Function1) slot, (String) source, (Function1) extraContent, this.enabled, (Function0) state, modifier, composer, changedFlags, defaultFlags);
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The options List comes from state and the selected List from content. Both casts
                // are to raw List, so their element types are not checked here.
                MultipleOptionsContentKt.MultipleOptionsContent(modifier, (List) state, (Action) label, (List) content, this.enabled, (Function2) slot, (Function1) source, (Function1) extraContent, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            // Reached for caseId 6, which the search-contact-row constructor sets.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The three Strings come from label, content and slot in constructor order, and
                // the HashMap comes from source.
                SearchContactRowKt.SearchContactRow(modifier, (Function0) state, (String) label, (String) content, (String) slot, this.enabled, (HashMap) source, (Function2) extraContent, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Input-stepper form (caseId 2). The size goes in state, the color in label and the two text
     * styles in content and slot. invoke passes them in that order after modifier and enabled.
     */
    public DismissButtonContentLambda(Modifier modifier, AndesInputStepperSize size, boolean enabled, InputStepperColor color, TextStyle textStyle, TextStyle secondaryTextStyle, Function2 slotContent, Function2 extraContent, int changedFlags, int defaultFlags) {
        this.caseId = 2;
        this.modifier = modifier;
        this.state = size;
        this.enabled = enabled;
        this.label = color;
        this.content = textStyle;
        this.slot = secondaryTextStyle;
        this.source = slotContent;
        this.extraContent = extraContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Multiple-options form (caseId 5). The options List goes in state, the Action in label, the
     * selected List in content and the selection lambda in slot, with the two Function1 callbacks
     * in source and extraContent.
     */
    public DismissButtonContentLambda(Modifier modifier, List options, Action action, List selectedOptions, boolean enabled, Function2 onOptionSelected, Function1 firstCallback, Function1 secondCallback, int changedFlags, int defaultFlags) {
        this.caseId = 5;
        this.modifier = modifier;
        this.state = options;
        this.label = action;
        this.content = selectedOptions;
        this.enabled = enabled;
        this.slot = onOptionSelected;
        this.source = firstCallback;
        this.extraContent = secondCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Search-contact-row form (caseId 6). The click handler goes in state, the three Strings in
     * label, content and slot, the HashMap in source and the trailing slot in extraContent.
     */
    public DismissButtonContentLambda(Modifier modifier, Function0 onClick, String title, String subtitle, String description, boolean enabled, HashMap values, Function2 trailingContent, int changedFlags, int defaultFlags) {
        this.caseId = 6;
        this.modifier = modifier;
        this.state = onClick;
        this.label = title;
        this.content = subtitle;
        this.slot = description;
        this.enabled = enabled;
        this.source = values;
        this.extraContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Documentation-number form (caseId 4). The texts go in label and source, their callbacks in
     * slot and extraContent, and the final Function0 in state.
     */
    public DismissButtonContentLambda(PVDocumentationNumber documentationNumber, String firstText, Function1 firstCallback, String secondText, Function1 secondCallback, boolean enabled, Function0 action, Modifier modifier, int changedFlags, int defaultFlags) {
        this.caseId = 4;
        this.content = documentationNumber;
        this.label = firstText;
        this.slot = firstCallback;
        this.source = secondText;
        this.extraContent = secondCallback;
        this.enabled = enabled;
        this.state = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Thumbnail form (caseId 3). The size goes in content, the colors in slot, the style in source
     * and the fallback in extraContent.
     */
    public DismissButtonContentLambda(String firstText, String secondText, Modifier modifier, boolean enabled, ThumbnailSize2 size, ThumbnailColors colors, ThumbnailStyle style, ThumbnailFallback fallback, int changedFlags, int defaultFlags) {
        this.caseId = 3;
        this.label = firstText;
        this.state = secondText;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = size;
        this.slot = colors;
        this.source = style;
        this.extraContent = fallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Dismiss-button form (caseId 0). The click handler goes in state, the description in label,
     * the background type in content, the size in slot, the interaction source in source and the
     * style in extraContent.
     */
    public DismissButtonContentLambda(Function0 onClick, String contentDescription, Modifier modifier, boolean enabled, AndesDismissButtonBackgroundType backgroundType, DismissButtonSize size, MutableInteractionSource interactionSource, DismissButtonStyle style, int changedFlags, int defaultFlags) {
        this.caseId = 0;
        this.state = onClick;
        this.label = contentDescription;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = backgroundType;
        this.slot = size;
        this.source = interactionSource;
        this.extraContent = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
