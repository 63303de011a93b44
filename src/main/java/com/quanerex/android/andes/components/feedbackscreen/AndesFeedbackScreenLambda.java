/*
 * Runs AndesFeedbackScreen again with its thirteen captured arguments each time it is invoked with
 * a Composer, and returns Unit. The constructor stores each argument in a matching field, and
 * invoke forwards them in that same order, so the parameter list and the call must stay aligned.
 * The three change bitmasks are each handled differently before forwarding.
 */
package com.quanerex.android.andes.components.feedbackscreen;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndesFeedbackScreenLambda implements Function2 {
    public final Function0 onAction;
    public final Function2 header;
    public final Function2 body;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final FeedbackScreenColor2 illustration;
    public final FeedbackScreenHierarchy lockoutState;
    public final AndesFeedbackScreenStyle icon;
    public final String text;
    public final Function2 subtitle;
    public final Function2 primaryButton;
    public final Function2 secondaryButton;
    public final Function2 extraContent;
    /**
     * changedFlags and changedFlags2 are Compose change bitmasks that invoke normalizes.
     * changedFlags3 is forwarded exactly as captured.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public AndesFeedbackScreenLambda(Function0 onAction, Function2 header, Function2 body, Modifier modifier, ScrollState scrollState, FeedbackScreenColor2 illustration, FeedbackScreenHierarchy lockoutState, AndesFeedbackScreenStyle icon, String text, Function2 subtitle, Function2 primaryButton, Function2 secondaryButton, Function2 extraContent, int changedFlags, int changedFlags2, int changedFlags3) {
        this.onAction = onAction;
        this.header = header;
        this.body = body;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.illustration = illustration;
        this.lockoutState = lockoutState;
        this.icon = icon;
        this.text = text;
        this.subtitle = subtitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.extraContent = extraContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first word gets its lowest bit set before normalization, and the second is
        // normalized as is. For example, changedFlags 0 becomes updateChangedFlags(1), while
        // changedFlags2 0 becomes updateChangedFlags(0).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = this.changedFlags2;
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        Function0 onAction = this.onAction;
        Function2 header = this.header;
        Function2 body = this.body;
        Modifier modifier = this.modifier;
        ScrollState scrollState = this.scrollState;
        FeedbackScreenColor2 illustration = this.illustration;
        FeedbackScreenHierarchy lockoutState = this.lockoutState;
        AndesFeedbackScreenStyle icon = this.icon;
        String text = this.text;
        Function2 subtitle = this.subtitle;
        Function2 primaryButton = this.primaryButton;
        Function2 secondaryButton = this.secondaryButton;
        Function2 extraContent = this.extraContent;
        // Passed without updateChangedFlags, unlike the first two flag words.
        int changedFlags3 = this.changedFlags3;
        AndesFeedbackScreenKt.AndesFeedbackScreen(onAction, header, body, modifier, scrollState, illustration, lockoutState, icon, text, subtitle, primaryButton, secondaryButton, extraContent, composer, updateChangedFlags, updateChangedFlags2, changedFlags3);
        // Returns Unit whatever the screen call produces.
        return Unit.INSTANCE;
    }
}
