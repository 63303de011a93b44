/*
 * Composable body that renders MultipleOptionsContent with two NON_EXCLUSIVE options. Unlike the
 * other three sample bodies, it passes a list of two Actions in place of a single Action.
 * Callbacks are fetched or created in one replaceable group and handed over with the data.
 * MultipleOptionsLambdas wraps its shared instance under key -41608826.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.material.b;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.SelectorBodyLambdaDispatcher;
import com.quanerex.android.remedy.challenges.fragmentsx.ClickCallback;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.MultipleOption;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultipleOptionsTwoActionsPreview implements Function2 {
    public static final MultipleOptionsTwoActionsPreview instance = new MultipleOptionsTwoActionsPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the body when the low two bits of the flags equal 2 and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-41608826, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$MultipleOptionsContentKt.lambda-4.<anonymous> (MultipleOptionsContent.kt:265)");
        }
        // Only the first option has its trailing flag true, and the fourth constructor argument is
        // null for both options.
        List options = CollectionsKt.listOf((Object[]) new MultipleOption.Option[]{new MultipleOption.Option("option1", MultipleOption.Type.NON_EXCLUSIVE, "Primera opción", null, true), new MultipleOption.Option("option2", MultipleOption.Type.NON_EXCLUSIVE, "Segunda opción", null, false)});
        // The two Actions differ only in label and third field. The third argument of
        // MultipleOptionsContent is left null because the actions go in the fourth.
        List actions = CollectionsKt.listOf((Object[]) new Action[]{new Action(null, "Confirmar", "confirm", null, null, "button", "post", null, null, null), new Action(null, "Cancelar", "cancel", null, null, "button", "post", null, null, null)});
        // The group key and the order of the three remembered slots must stay fixed, because
        // remembered values are matched by position within the group on each recomposition.
        composer.startReplaceableGroup(793417193);
        Object rememberedClick = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // On first composition the slot is empty, so ClickCallback(5) is created and stored. Later
        // passes reuse that same instance instead of building a new one.
        if (rememberedClick == companion.getEmpty()) {
            rememberedClick = new ClickCallback(5);
            composer.updateRememberedValue(rememberedClick);
        }
        Function2 clickCallback = (Function2) rememberedClick;
        Object rememberedFirst = b.j(composer, 793418721);
        if (rememberedFirst == companion.getEmpty()) {
            rememberedFirst = new SelectorBodyLambdaDispatcher(19);
            composer.updateRememberedValue(rememberedFirst);
        }
        Function1 firstBodyCallback = (Function1) rememberedFirst;
        Object rememberedSecond = b.j(composer, 793419777);
        if (rememberedSecond == companion.getEmpty()) {
            rememberedSecond = new SelectorBodyLambdaDispatcher(20);
            composer.updateRememberedValue(rememberedSecond);
        }
        Function1 secondBodyCallback = (Function1) rememberedSecond;
        composer.endReplaceableGroup();
        MultipleOptionsContentKt.MultipleOptionsContent(null, options, null, actions, true, clickCallback, firstBodyCallback, secondBodyCallback, composer, 14377344, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
