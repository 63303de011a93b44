/*
 * Keeps two static composable lambdas, each calling DrawerRow with a DrawerRowProperties built
 * from fixed text, a placeholder icon and an action read from the composition's remembered slot.
 * The first passes a null badge and the second a Pill badge wrapped in DrawerRowBadgeProperties.
 * Compose invokes them through the boxed Function2.invoke, which unboxes the flags and delegates
 * to the typed invoke, so each runs only during a composition that supplies the Composer.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.badge.FujiBadgeProperties;
import com.quanerex.android.mp3.components.image.FujiImageSource;
import com.quanerex.android.mp_drawer.drawer.presentation.LambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas rendering a sample drawer row, without and with a badge.
 */
public final class RowComposableSingletons {

    /**
     * Shared instance with no fields of its own, since both lambdas are static.
     */
    public static final RowComposableSingletons INSTANCE = new RowComposableSingletons();

    /**
     * Built with a fixed key and the tracked flag set to false; the same key goes to
     * traceEventStart so trace events match this lambda.
     */
    public static final ComposableLambda primaryRowLambda = ComposableLambdaKt.composableLambdaInstance(264629771, false,
            new Function2() {
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int changed) {
                    // Skips only when the low two bits of changed equal 2 and the composer permits
                    // skipping; for example changed 6 gives 6&3 = 2 and can skip, while changed 0
                    // renders.
                    if (((changed & 3) == 2) && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart((int) 264629771, (int) changed, (int) -1,
                                    "com.quanerex.android.mp_drawer.drawer.presentation.component.row.ComposableSingletons$DrawerRowKt.lambda-1.<anonymous> (DrawerRow.kt:103)");
                        }

                        // Remembers the row's action so the same instance survives recomposition
                        composer.startReplaceableGroup(1698954671);
                        // On first composition the slot holds the Composer.Companion.getEmpty()
                        // sentinel, so a LambdaFactory(1) is created and stored; later passes read
                        // back that same object.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new LambdaFactory(1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered object becomes the row's action; a value that is not a
                        // Function0 throws ClassCastException here.
                        Function0 action = (Function0) remembered;
                        // Closes the group opened for the remembered action before DrawerRow emits
                        // its own content, keeping group nesting balanced.
                        composer.endReplaceableGroup();

                        // Passes a null badge, so this row has none; the text and placeholder icon
                        // match badgeRowLambda.
                        DrawerRowKt.DrawerRow(new DrawerRowProperties("This is the item",
                                        (FujiImageSource) (new com.quanerex.android.mp3.components.image.FujiImageSource.Icon.PlaceholderImage(null, null, null, null, null, 31, null)),
                                        (DrawerRowBadgeProperties) null, false, action, 12, null), (Modifier) null, composer, 0, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    // Casts and unboxes the arguments, runs the typed invoke and returns
                    // Unit.INSTANCE.
                    this.invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });

    /**
     * Mirrors primaryRowLambda with its own lambda key and group key, and differs in the
     * remembered factory and the badge.
     */
    public static final ComposableLambda badgeRowLambda = ComposableLambdaKt.composableLambdaInstance(1796142963, false,
            new Function2() {
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int changed) {
                    if (((changed & 3) == 2) && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart((int) 1796142963, (int) changed, (int) -1,
                                    "com.quanerex.android.mp_drawer.drawer.presentation.component.row.ComposableSingletons$DrawerRowKt.lambda-2.<anonymous> (DrawerRow.kt:117)");
                        }

                        // Remembers the row's action so the same instance survives recomposition
                        composer.startReplaceableGroup(-1088444400);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            // Argument 2 and a separate group key make this row's action a
                            // different object from the first row's.
                            remembered = new LambdaFactory(2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceableGroup();

                        // Wraps a Pill badge with the text Novo, plus true and an empty string, in
                        // DrawerRowBadgeProperties.
                        DrawerRowKt.DrawerRow(new DrawerRowProperties("This is the item",
                                        (FujiImageSource) (new com.quanerex.android.mp3.components.image.FujiImageSource.Icon.PlaceholderImage(null, null, null, null, null, 31, null)),
                                        (DrawerRowBadgeProperties) (new DrawerRowBadgeProperties((FujiBadgeProperties) (new com.quanerex.android.mp3.components.badge.FujiBadgeProperties.Pill("Novo", null, null, null, null, 30, null)), true, "")), false, action, 8, null), (Modifier) null, composer, 0, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    this.invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
}
