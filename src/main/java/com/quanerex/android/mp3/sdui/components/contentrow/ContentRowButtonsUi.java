/*
 * Composable mapping from a content row's button description to the design system's row-buttons
 * type. SimpleContentRow gives one text button plus the row size, and SimpleActionContentRow gives
 * a text button followed by an icon action. ActionButtons gives two icon actions, and null or any
 * other subtype gives no buttons. Each button follows the same steps in order: remember a
 * coroutine scope holder, resolve its onTap into an SDUIAction, then remember a ContentRowOnClick
 * built from that scope and action. The order of these remember calls fixes the composer slots the
 * values occupy, so it must stay the same across recompositions.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import com.quanerex.android.mp3.components.button.FujiButtonType;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowButton;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowButtons;
import com.quanerex.android.mp3.components.image.FujiImageSource;
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionExecutableKt;
import com.quanerex.android.mp3.sdui.core.SDUIAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContentRowButtonsUi {
    @Composable
    @NotNull
    public static final FujiContentRowButtons toFujiUI(@Nullable ContentRowButtons contentRowButtons, @Nullable Composer composer, int i) {
        // Holds the result of whichever branch runs. Every branch assigns it before the shared
        // trace end and group close.
        FujiContentRowButtons simpleAction;
        // Outer group for the whole mapping, closed just before the return.
        composer.startReplaceableGroup(-1324514246);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1324514246, i, -1, "com.quanerex.android.mp3.sdui.components.contentrow.toFujiUI (ContentRowButtons.kt:36)");
        }
        // Each branch opens its own group with a distinct key. This keeps one variant's remembered
        // values apart from another's when the input switches type between recompositions.
        if (contentRowButtons instanceof SimpleContentRow) {
            composer.startReplaceableGroup(542029100);
            SimpleContentRow simpleContentRow = (SimpleContentRow) contentRowButtons;
            // Only the primary button is used here, and the row's size is passed on at the end.
            ContentRowButtonSimple contentRowButtonSimple = simpleContentRow.primary;
            // Three nested groups open here. The innermost closes once the scope holder is
            // fetched, the middle one after the scope is read, and the outermost only after the
            // button is built, so the whole button setup sits in one group.
            composer.startReplaceableGroup(-375025328);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The scope holder is created only when the slot is still empty, that is on the first
            // composition of this group. Later passes reuse the stored holder and so get the same
            // coroutine scope.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = androidx.compose.foundation.a.i(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer);
            }
            composer.endReplaceableGroup();
            // The remembered value is read as a CompositionScopedCoroutineScopeCanceller, and its
            // coroutine scope is what the click handler receives.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
            composer.endReplaceableGroup();
            // Resolves the button's onTap into the SDUIAction that is handed to the click handler.
            SDUIAction rememberFujiSDUIAction = FujiSDUIActionExecutableKt.rememberFujiSDUIAction(contentRowButtonSimple.onTap, null, composer, 0, 2);
            composer.startReplaceableGroup(542036283);
            // Uses | rather than || so both changed calls run every time. Each one reads a
            // composer slot, and skipping the second would shift the slots read on later passes.
            boolean changed = composer.changed(coroutineScope) | composer.changed(rememberFujiSDUIAction);
            Object rememberedValue2 = composer.rememberedValue();
            // The click handler is rebuilt when the scope or action differs from the last
            // composition, or when the slot is still empty. Otherwise the stored instance is
            // reused, so the button keeps the same callback object.
            if (changed || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new ContentRowOnClick(coroutineScope, rememberFujiSDUIAction);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            // The simple button takes the primary's text, its disabled flag and the remembered
            // click handler.
            FujiContentRowButton.Simple simple = new FujiContentRowButton.Simple(contentRowButtonSimple.text, contentRowButtonSimple.disabled, function0);
            composer.endReplaceableGroup();
            // size.getValue() unwraps the row size that the design-system type expects.
            simpleAction = new FujiContentRowButtons.Simple(simple, simpleContentRow.size.getValue());
            composer.endReplaceableGroup();
        } else if (contentRowButtons instanceof SimpleActionContentRow) {
            // Mixed row: the primary becomes a text button and the secondary an icon action. Each
            // remembers its own scope, action and click handler, and the primary's steps come
            // first, so the two keep separate slots.
            composer.startReplaceableGroup(542034208);
            SimpleActionContentRow simpleActionContentRow = (SimpleActionContentRow) contentRowButtons;
            ContentRowButtonSimple contentRowButtonSimple2 = simpleActionContentRow.primary;
            composer.startReplaceableGroup(-375025328);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object rememberedValue3 = composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            if (rememberedValue3 == companion2.getEmpty()) {
                rememberedValue3 = androidx.compose.foundation.a.i(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer);
            }
            composer.endReplaceableGroup();
            CoroutineScope coroutineScope2 = ((CompositionScopedCoroutineScopeCanceller) rememberedValue3).getCoroutineScope();
            composer.endReplaceableGroup();
            SDUIAction rememberFujiSDUIAction2 = FujiSDUIActionExecutableKt.rememberFujiSDUIAction(contentRowButtonSimple2.onTap, null, composer, 0, 2);
            composer.startReplaceableGroup(542036283);
            boolean changed2 = composer.changed(coroutineScope2) | composer.changed(rememberFujiSDUIAction2);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == companion2.getEmpty()) {
                rememberedValue4 = new ContentRowOnClick(coroutineScope2, rememberFujiSDUIAction2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function02 = (Function0) rememberedValue4;
            composer.endReplaceableGroup();
            FujiContentRowButton.Simple simple2 = new FujiContentRowButton.Simple(contentRowButtonSimple2.text, contentRowButtonSimple2.disabled, function02);
            composer.endReplaceableGroup();
            // A second, independent scope holder for the secondary button, remembered in its own
            // slot even though the primary already has one.
            composer.startReplaceableGroup(-375025328);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == companion2.getEmpty()) {
                rememberedValue5 = androidx.compose.foundation.a.i(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer);
            }
            composer.endReplaceableGroup();
            CoroutineScope coroutineScope3 = ((CompositionScopedCoroutineScopeCanceller) rememberedValue5).getCoroutineScope();
            composer.endReplaceableGroup();
            ContentRowButtonAction contentRowButtonAction = simpleActionContentRow.secondary;
            // The secondary's onTap is resolved separately, so its click handler runs its own
            // action and not the primary's.
            SDUIAction rememberFujiSDUIAction3 = FujiSDUIActionExecutableKt.rememberFujiSDUIAction(contentRowButtonAction.onTap, null, composer, 0, 2);
            composer.startReplaceableGroup(542036283);
            boolean changed3 = composer.changed(coroutineScope3) | composer.changed(rememberFujiSDUIAction3);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed3 || rememberedValue6 == companion2.getEmpty()) {
                rememberedValue6 = new ContentRowOnClick(coroutineScope3, rememberFujiSDUIAction3);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 function03 = (Function0) rememberedValue6;
            composer.endReplaceableGroup();
            // The action button shows the custom icon named by the secondary's icon field, with
            // accessibilityText as its description and its own disabled flag.
            FujiContentRowButton.Action action = new FujiContentRowButton.Action(new FujiButtonType.Icon(new FujiImageSource.Icon.Custom(contentRowButtonAction.icon, null, null, null, null, 30, null), contentRowButtonAction.accessibilityText), contentRowButtonAction.disabled, function03);
            composer.endReplaceableGroup();
            // Primary text button first, then the icon action.
            simpleAction = new FujiContentRowButtons.SimpleAction(simple2, action);
            composer.endReplaceableGroup();
        } else if (contentRowButtons instanceof ActionButtons) {
            // Two icon buttons: primary and secondary each go through the scope, action and
            // click-handler steps, primary first.
            composer.startReplaceableGroup(542039969);
            ActionButtons actionButtons = (ActionButtons) contentRowButtons;
            ContentRowButtonAction contentRowButtonAction2 = actionButtons.primary;
            composer.startReplaceableGroup(-375025328);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object rememberedValue7 = composer.rememberedValue();
            Composer.Companion companion3 = Composer.Companion;
            if (rememberedValue7 == companion3.getEmpty()) {
                rememberedValue7 = androidx.compose.foundation.a.i(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer);
            }
            composer.endReplaceableGroup();
            CoroutineScope coroutineScope4 = ((CompositionScopedCoroutineScopeCanceller) rememberedValue7).getCoroutineScope();
            composer.endReplaceableGroup();
            SDUIAction rememberFujiSDUIAction4 = FujiSDUIActionExecutableKt.rememberFujiSDUIAction(contentRowButtonAction2.onTap, null, composer, 0, 2);
            composer.startReplaceableGroup(542036283);
            boolean changed4 = composer.changed(coroutineScope4) | composer.changed(rememberFujiSDUIAction4);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed4 || rememberedValue8 == companion3.getEmpty()) {
                rememberedValue8 = new ContentRowOnClick(coroutineScope4, rememberFujiSDUIAction4);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function0 function04 = (Function0) rememberedValue8;
            composer.endReplaceableGroup();
            // Built like the secondary in the mixed row, but from the primary's icon,
            // accessibilityText, disabled flag and click handler.
            FujiContentRowButton.Action action2 = new FujiContentRowButton.Action(new FujiButtonType.Icon(new FujiImageSource.Icon.Custom(contentRowButtonAction2.icon, null, null, null, null, 30, null), contentRowButtonAction2.accessibilityText), contentRowButtonAction2.disabled, function04);
            composer.endReplaceableGroup();
            // The secondary's own scope holder, placed after every slot the primary used.
            composer.startReplaceableGroup(-375025328);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == companion3.getEmpty()) {
                rememberedValue9 = androidx.compose.foundation.a.i(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer);
            }
            composer.endReplaceableGroup();
            CoroutineScope coroutineScope5 = ((CompositionScopedCoroutineScopeCanceller) rememberedValue9).getCoroutineScope();
            composer.endReplaceableGroup();
            ContentRowButtonAction contentRowButtonAction3 = actionButtons.secondary;
            SDUIAction rememberFujiSDUIAction5 = FujiSDUIActionExecutableKt.rememberFujiSDUIAction(contentRowButtonAction3.onTap, null, composer, 0, 2);
            composer.startReplaceableGroup(542036283);
            boolean changed5 = composer.changed(coroutineScope5) | composer.changed(rememberFujiSDUIAction5);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed5 || rememberedValue10 == companion3.getEmpty()) {
                rememberedValue10 = new ContentRowOnClick(coroutineScope5, rememberFujiSDUIAction5);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function0 function05 = (Function0) rememberedValue10;
            composer.endReplaceableGroup();
            FujiContentRowButton.Action action3 = new FujiContentRowButton.Action(new FujiButtonType.Icon(new FujiImageSource.Icon.Custom(contentRowButtonAction3.icon, null, null, null, null, 30, null), contentRowButtonAction3.accessibilityText), contentRowButtonAction3.disabled, function05);
            composer.endReplaceableGroup();
            // Both action buttons are passed in primary, then secondary, order.
            simpleAction = new FujiContentRowButtons.ActionButtons(action2, action3);
            composer.endReplaceableGroup();
        } else {
            // Null or any unhandled subtype lands here. An empty group keeps the branch structure
            // matched, and the result is the shared None instance, so unknown button types show no
            // buttons rather than throwing.
            composer.startReplaceableGroup(542044012);
            composer.endReplaceableGroup();
            simpleAction = FujiContentRowButtons.None.INSTANCE;
        }
        // Closes the trace event opened at the start, under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return simpleAction;
    }
}
