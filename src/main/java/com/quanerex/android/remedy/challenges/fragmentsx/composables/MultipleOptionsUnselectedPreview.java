/*
 * Composable body that renders MultipleOptionsContent with the same four options as the selected
 * sample, but with every option's trailing flag false. It also passes one Action and three
 * callbacks remembered across recompositions. MultipleOptionsLambdas wraps its shared instance
 * under key 673397145, while its replaceable group uses a separate key.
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

public final class MultipleOptionsUnselectedPreview implements Function2 {
    public static final MultipleOptionsUnselectedPreview instance = new MultipleOptionsUnselectedPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer may skip, the previous
        // output is kept and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(673397145, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$MultipleOptionsContentKt.lambda-3.<anonymous> (MultipleOptionsContent.kt:209)");
        }
        List options = CollectionsKt.listOf((Object[]) new MultipleOption.Option[]{new MultipleOption.Option("pep", MultipleOption.Type.NON_EXCLUSIVE, "Sou uma pessoa exposta politicamente", null, false), new MultipleOption.Option("fatca", MultipleOption.Type.NON_EXCLUSIVE, "FATCA / CRS aplicam-se ao meu caso", null, false), new MultipleOption.Option("regulated_entity", MultipleOption.Type.NON_EXCLUSIVE, "Sujeito Obrigado", null, false), new MultipleOption.Option("none", MultipleOption.Type.EXCLUSIVE, "Nenhuma das anteriores", null, false)});
        Action action = new Action(null, "Continuar", null, null, null, "button", "post", null, null, null);
        // The group key and the order of the three slot reads must stay fixed, since remembered
        // values are matched by position within the group on recomposition.
        composer.startReplaceableGroup(-714194744);
        Object rememberedClick = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // An empty slot means first composition, so ClickCallback(4) is stored once. Later
        // recompositions get the same object back.
        if (rememberedClick == companion.getEmpty()) {
            rememberedClick = new ClickCallback(4);
            composer.updateRememberedValue(rememberedClick);
        }
        Function2 clickCallback = (Function2) rememberedClick;
        // The result is compared against the same empty marker. When they match, a
        // SelectorBodyLambdaDispatcher with argument 17 is created and saved with
        // updateRememberedValue.
        Object rememberedFirst = b.j(composer, -714193216);
        if (rememberedFirst == companion.getEmpty()) {
            rememberedFirst = new SelectorBodyLambdaDispatcher(17);
            composer.updateRememberedValue(rememberedFirst);
        }
        Function1 firstBodyCallback = (Function1) rememberedFirst;
        Object rememberedSecond = b.j(composer, -714192160);
        if (rememberedSecond == companion.getEmpty()) {
            rememberedSecond = new SelectorBodyLambdaDispatcher(18);
            composer.updateRememberedValue(rememberedSecond);
        }
        Function1 secondBodyCallback = (Function1) rememberedSecond;
        composer.endReplaceableGroup();
        // This is the only sample body that passes false as the fifth argument. The other three
        // pass true.
        MultipleOptionsContentKt.MultipleOptionsContent(null, options, action, null, false, clickCallback, firstBodyCallback, secondBodyCallback, composer, 14380032, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
