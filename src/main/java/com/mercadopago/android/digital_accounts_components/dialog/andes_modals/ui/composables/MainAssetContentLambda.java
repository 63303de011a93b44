/*
 * Captures the arguments of one GenericModalMainAsset call so Compose can replay it when that
 * scope restarts. When invoked, it takes the current Composer and calls the composable again with
 * the stored asset and flags.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls GenericModalMainAsset again with the captured arguments.
public final class MainAssetContentLambda implements Function2<Composer, Integer, Unit> {
    public final ModalConfiguration.MainAsset asset;
    public final int changedFlags;
    public final int extraFlags;
    public final int mode;

    public MainAssetContentLambda(ModalConfiguration.MainAsset asset, int changedFlags, int extraFlags, int mode) {
        this.mode = mode;
        this.asset = asset;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        switch (mode) {
            case 0:
                num.intValue();
                // OR-ing in 1 sets the lowest changed bit, which Compose treats as a forced call
                // so the body runs instead of skipping. updateChangedFlags then adjusts the stored
                // flags for a restarted call, and extraFlags passes through as is.
                GenericModalMainAssetKt.GenericModalMainAsset(asset, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                GenericModalMainAssetKt.GenericModalMainAsset(asset, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
        }
    }
}
