/*
 * Composable body that renders MultipleOptionsContent with four options and one Action. The first
 * two options carry an extra descriptive string, and only the last, the EXCLUSIVE "none" option,
 * has its trailing flag true. Callbacks are fetched or created once in a replaceable group and
 * then passed on with the data. MultipleOptionsLambdas wraps its shared instance under key
 * -659447915.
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

public final class MultipleOptionsWithDetailsPreview implements Function2 {
    public static final MultipleOptionsWithDetailsPreview instance = new MultipleOptionsWithDetailsPreview();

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
            ComposerKt.traceEventStart(-659447915, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$MultipleOptionsContentKt.lambda-1.<anonymous> (MultipleOptionsContent.kt:97)");
        }
        // The fourth constructor argument holds extra text for the first two options and is null
        // for the others. This sets this sample apart from the rest.
        List options = CollectionsKt.listOf((Object[]) new MultipleOption.Option[]{new MultipleOption.Option("pep", MultipleOption.Type.NON_EXCLUSIVE, "Sou uma pessoa exposta politicamente", "Em espécie e saldo em contas bancárias.", false), new MultipleOption.Option("fatca", MultipleOption.Type.NON_EXCLUSIVE, "FATCA / CRS aplicam-se ao meu caso", "Ex.: carros, barcos, aeronaves etc.", false), new MultipleOption.Option("regulated_entity", MultipleOption.Type.NON_EXCLUSIVE, "Sujeito Obrigado", null, false), new MultipleOption.Option("none", MultipleOption.Type.EXCLUSIVE, "Nenhuma das anteriores", null, true)});
        Action action = new Action(null, "Continuar", null, null, null, "button", "post", null, null, null);
        // The group key and the order of the three remembered slots must stay fixed, because
        // remembered values are matched by position within the group on each recomposition.
        composer.startReplaceableGroup(565542790);
        Object rememberedClick = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // On first composition the slot is empty, so ClickCallback(2) is created and stored. Every
        // later pass reuses that same instance.
        if (rememberedClick == companion.getEmpty()) {
            rememberedClick = new ClickCallback(2);
            composer.updateRememberedValue(rememberedClick);
        }
        Function2 clickCallback = (Function2) rememberedClick;
        // The result is tested against the empty marker. When they match, a
        // SelectorBodyLambdaDispatcher with argument 13 is created and stored with
        // updateRememberedValue.
        Object rememberedFirst = b.j(composer, 565544318);
        if (rememberedFirst == companion.getEmpty()) {
            rememberedFirst = new SelectorBodyLambdaDispatcher(13);
            composer.updateRememberedValue(rememberedFirst);
        }
        Function1 firstBodyCallback = (Function1) rememberedFirst;
        Object rememberedSecond = b.j(composer, 565545374);
        if (rememberedSecond == companion.getEmpty()) {
            rememberedSecond = new SelectorBodyLambdaDispatcher(14);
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
