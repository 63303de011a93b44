/*
 * Wraps a call into ShieldComposeScreen as a Function2, keeping the screen, response, modifier and
 * change flags so that every invoke repeats the call with the same inputs. When kind is 0 it calls
 * updateSetupMainImage; any other kind calls updateSetupTitle.
 */
package com.quanerex.android.user_blocker.activities.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse;

import kotlin.jvm.functions.Function2;

public final class ShieldSectionComposable
        implements Function2 {
    // Selects which composable this instance renders
    public final int kind;

    public final ShieldComposeScreen screen;
    public final ShieldResponse response;
    public final Modifier modifier;
    public final int changed;

    public ShieldSectionComposable(ShieldComposeScreen screen, ShieldResponse response, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.response = response;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags argument given to invoke is ignored. The stored changed value is what reaches
        // the target method, and no defaults mask is passed.
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Modifier modifier = this.modifier;
        switch (kind) {
            case 0: {
                int changed = this.changed;
                return ShieldComposeScreen.updateSetupMainImage(
                        screen,
                        response,
                        modifier,
                        changed,
                        composer);
            }
            default: {
                int changed = this.changed;
                return ShieldComposeScreen.updateSetupTitle(
                        screen,
                        response,
                        modifier,
                        changed,
                        composer);
            }
        }
    }
}
