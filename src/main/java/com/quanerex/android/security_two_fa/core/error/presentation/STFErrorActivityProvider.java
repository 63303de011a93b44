/*
 * Lazily supplies one of three values for STFErrorActivity, chosen by kind when the provider is
 * built. Kind 0 gives the inflated error view binding, kind 1 gives the exception carried in the
 * launching intent, and any other kind gives Unit.
 */
package com.quanerex.android.security_two_fa.core.error.presentation;

import android.app.Activity;
import android.net.Uri;

import com.quanerex.android.security_two_fa.core.databinding.StfErrorViewBinding;
import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies, depending on the kind, the view binding, the error passed in the intent, or Unit.
 */
public final class STFErrorActivityProvider implements Function0<Object> {
    public final int kind;
    public final STFErrorActivity activity;

    public STFErrorActivityProvider(STFErrorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call does the work again, so with kind 0 every invoke inflates a new view.
        Activity host = activity;
        switch (kind) {
            case 0:
                return StfErrorViewBinding.inflate(host.getLayoutInflater());
            case 1:
                Serializable serializableExtra = host.getIntent().getSerializableExtra("exception");
                // A missing extra, or one of another Serializable type, yields null rather than an
                // exception.
                return serializableExtra instanceof STFUxException ? (STFUxException) serializableExtra : null;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 2, so invoke on this instance always returns Unit.
     */
    public STFErrorActivityProvider(STFErrorActivity activity, Uri uri) {
        this.kind = 2;
        this.activity = activity;
    }
}
