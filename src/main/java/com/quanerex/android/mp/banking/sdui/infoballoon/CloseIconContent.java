/*
 * Composable body that draws a close icon at the 24 size with an empty modifier.
 * ComposableSingletons wraps the shared Instance as a lambda under the same key that this body
 * uses for its trace events.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.image.FujiIconSize;
import com.quanerex.android.mp3.components.image.FujiImageKt;
import com.quanerex.android.mp3.components.image.FujiImageProperties;
import com.quanerex.android.mp3.components.image.FujiImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent Instance = new CloseIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The generic entry point unboxes the changed flags to an int, draws through the typed
        // overload and returns Unit, since the Function2 contract needs an object result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // nothing is redrawn. The body is skipped up to the end of its group, so the earlier
        // output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is only started and ended when a trace is running, and the start and end calls
        // must stay paired around the drawing call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2085101289, i, -1, "com.quanerex.android.mp.banking.sdui.infoballoon.ComposableSingletons$InfoBalloonTooltipContainerKt.lambda-1.<anonymous> (InfoBalloonTooltipContainer.kt:169)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The last two integers are flag words passed to the image call, and the icon source gets
        // its size plus null for its other arguments.
        FujiImageKt.FujiImage(new FujiImageProperties(new FujiImageSource.Icon.Close(FujiIconSize.SIZE_24, null, null, null, null, 30, null), null, null, null, null, null, false, false, null, null, null, null, 4094, null), companion, composer, 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
