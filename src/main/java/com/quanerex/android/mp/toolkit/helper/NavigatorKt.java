/*
 * Builds and remembers a Navigator from a composition-bound coroutine scope, a remembered router,
 * an optional SDUI action and an analytics tracker. The same instance is kept across
 * recompositions until one of those four inputs changes.
 */
package com.quanerex.android.mp.toolkit.helper;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import com.quanerex.android.mp.toolkit.composition.LocalRetryScope;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp3.common.router.FujiRouter;
import com.quanerex.android.mp3.common.router.FujiRouterKt;
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionExecutableKt;
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel;
import com.quanerex.android.mp3.sdui.core.SDUIAction;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NavigatorKt {
    @Composable
    @NotNull
    public static final Navigator rememberNavigator(@Nullable FujiSDUIActionModel model,
            @Nullable AnalyticsTracker tracker, @Nullable Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-2136639232);
        // Bit 1 of defaults means model was omitted, so it becomes null and no action is created.
        if ((defaults & 1) != 0) {
            model = null;
        }
        // Bit 2 of defaults means tracker was omitted, so it is read from the
        // LocalAnalyticsTracker composition local.
        if ((defaults & 2) != 0) {
            tracker = (AnalyticsTracker) composer.consume(LocalRetryScope.LocalAnalyticsTracker);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2136639232, changed, -1,
                    "com.quanerex.android.mp.toolkit.helper.rememberNavigator (Navigator.kt:81)");
        }
        Object remembered = androidx.compose.foundation.a.o(773894976, composer, -492369756);
        Composer.Companion companion = Composer.Companion;
        // A new composition coroutine scope is created only when nothing is remembered yet; later
        // passes reuse the remembered value.
        Object canceller = remembered == companion.getEmpty()
                ? androidx.compose.foundation.a.i(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE,
                composer), composer) : remembered;
        composer.endReplaceableGroup();
        CoroutineScope scope = androidx.compose.foundation.a.x((CompositionScopedCoroutineScopeCanceller) canceller, composer,
                -815792868);
        SDUIAction action;
        if (model == null) {
            action = null;
        } else {
            action = FujiSDUIActionExecutableKt.rememberFujiSDUIAction(model, null, composer, 0, 2);
        }
        composer.endReplaceableGroup();
        FujiRouter router = FujiRouterKt.rememberFujiRouter(null, composer, 0, 1);
        // In the check below, (changed & 0x70) of 0x30 xors to 0, so tracker counts as unchanged
        // without comparing. A value of 0x20 alone marks it changed. A value of 0 xors to 48 and
        // so calls composer.changed(tracker).
        composer.startReplaceableGroup(-815789929);
        // The tracker is compared only when the caller's change bits do not already tell its state
        boolean invalid = composer.changed(scope) | composer.changed(router) | composer.changed(action)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(tracker) || (changed & 0x30) == 32);
        Object value = composer.rememberedValue();
        // A new Navigator replaces the remembered one when any input differs or nothing is stored
        // yet; otherwise the cached instance is returned.
        if (invalid || value == companion.getEmpty()) {
            value = new Navigator(scope, router, action, tracker);
            composer.updateRememberedValue(value);
        }
        Navigator navigator = (Navigator) value;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened with key -2136639232 at the start, since group starts and ends
        // must balance for the composer.
        composer.endReplaceableGroup();
        return navigator;
    }
}
