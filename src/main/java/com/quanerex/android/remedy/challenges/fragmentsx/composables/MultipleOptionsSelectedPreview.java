/*
 * Composable body that renders MultipleOptionsContent with fixed sample data: four options, one
 * Action and three callbacks kept in composition memory. The last option is EXCLUSIVE and the rest
 * are NON_EXCLUSIVE. It builds the data, fetches or creates the callbacks inside one replaceable
 * group, then passes everything on. MultipleOptionsLambdas wraps its shared instance under key
 * 38092214.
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

public final class MultipleOptionsSelectedPreview implements Function2 {
    public static final MultipleOptionsSelectedPreview instance = new MultipleOptionsSelectedPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Uses the same skip rule as the other bodies: flags whose low two bits are 2, on a
        // composer that may skip, leave the last output in place.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(38092214, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$MultipleOptionsContentKt.lambda-2.<anonymous> (MultipleOptionsContent.kt:153)");
        }
        // The trailing flag is true for the first two options and false for the last two. That is
        // the only difference in option data from the unselected variant.
        List options = CollectionsKt.listOf((Object[]) new MultipleOption.Option[]{new MultipleOption.Option("pep", MultipleOption.Type.NON_EXCLUSIVE, "Sou uma pessoa exposta politicamente", null, true), new MultipleOption.Option("fatca", MultipleOption.Type.NON_EXCLUSIVE, "FATCA / CRS aplicam-se ao meu caso", null, true), new MultipleOption.Option("regulated_entity", MultipleOption.Type.NON_EXCLUSIVE, "Sujeito Obrigado", null, false), new MultipleOption.Option("none", MultipleOption.Type.EXCLUSIVE, "Nenhuma das anteriores", null, false)});
        Action action = new Action(null, "Continuar", null, null, null, "button", "post", null, null, null);
        // The group key must stay fixed, and the three remembered slots must be read in this
        // order. Remembered values are matched by their position within the group on
        // recomposition.
        composer.startReplaceableGroup(2073157831);
        Object rememberedClick = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // An empty slot means first composition, so a new ClickCallback(3) is stored. Every later
        // recomposition gets back that same object instead of a fresh one.
        if (rememberedClick == companion.getEmpty()) {
            rememberedClick = new ClickCallback(3);
            composer.updateRememberedValue(rememberedClick);
        }
        Function2 clickCallback = (Function2) rememberedClick;
        // The result is tested against the same empty marker. When they match, a
        // SelectorBodyLambdaDispatcher with argument 15 is created and stored with
        // updateRememberedValue.
        Object rememberedFirst = b.j(composer, 2073159359);
        if (rememberedFirst == companion.getEmpty()) {
            rememberedFirst = new SelectorBodyLambdaDispatcher(15);
            composer.updateRememberedValue(rememberedFirst);
        }
        Function1 firstBodyCallback = (Function1) rememberedFirst;
        Object rememberedSecond = b.j(composer, 2073160415);
        if (rememberedSecond == companion.getEmpty()) {
            rememberedSecond = new SelectorBodyLambdaDispatcher(16);
            composer.updateRememberedValue(rememberedSecond);
        }
        Function1 secondBodyCallback = (Function1) rememberedSecond;
        composer.endReplaceableGroup();
        MultipleOptionsContentKt.MultipleOptionsContent(null, options, action, null, true, clickCallback, firstBodyCallback, secondBodyCallback, composer, 14380032, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
