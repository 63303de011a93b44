/*
 * Keeps one intro screen model in a mutable static field, shared across the process; INSTANCE is
 * the single holder object.
 */
package com.quanerex.android.mercadopago_login.login.utils;

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel;

public final class IntroScreenHolder {
    public static IntroScreenModel introScreenModel;
    public static final IntroScreenHolder INSTANCE = new IntroScreenHolder();

    private IntroScreenHolder() {
    }
}
