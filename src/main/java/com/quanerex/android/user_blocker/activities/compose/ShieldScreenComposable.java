/*
 * Wraps one call into ShieldComposeScreen as a Function2 of composer and flags. It stores every
 * argument the call needs, so each invoke repeats the call with the same inputs. The kind field
 * picks the target: 0 calls updateSetupLinkOptions, and any other value calls
 * updateSetupButtonGroup.
 */
package com.quanerex.android.user_blocker.activities.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShieldScreenComposable implements Function2 {
    // Selects which composable this instance renders
    public final int kind;

    public final ShieldComposeScreen screen;
    public final ShieldResponse response;

    public final String description;
    public final String deviceId;
    /**
     * An untyped one-argument function, passed unchanged to whichever ShieldComposeScreen method
     * is chosen.
     */
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * changed and defaults are forwarded unchanged on every invocation; the flags Compose passes
     * to invoke are not used.
     */
    public final int changed;
    public final int defaults;

    public ShieldScreenComposable(ShieldComposeScreen screen, ShieldResponse response, String description, String deviceId, Function1 onAction, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.response = response;
        this.description = description;
        this.deviceId = deviceId;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // For example, kind 0 calls updateSetupLinkOptions, while kind 1, or even -1, falls to the
        // default branch and calls updateSetupButtonGroup. Both receive the same nine arguments,
        // and their result is returned as is.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = this.changed;
                int defaults = this.defaults;
                return ShieldComposeScreen.updateSetupLinkOptions(
                        screen,
                        response,
                        description,
                        deviceId,
                        onAction,
                        modifier,
                        changed,
                        defaults,
                        composer);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = this.changed;
                int defaults = this.defaults;
                return ShieldComposeScreen.updateSetupButtonGroup(
                        screen,
                        response,
                        description,
                        deviceId,
                        onAction,
                        modifier,
                        changed,
                        defaults,
                        composer);
            }
        }
    }
}
