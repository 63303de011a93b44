/*
 * A Function2 that calls one of four image composables with the captured modifier, URL, content
 * description, content scale and two flag words, chosen by variant. The first argument is cast to
 * Composer and the second is unused. Variant 0 goes through ModalScreenKt.updateCanvasAsyncImage
 * and returns its result. Variants 1 and 2 and the default branch call image composables directly
 * and return Unit.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.quanerex.android.transfers_components.ui.modal.ui.composables.CanvasAsyncImageComposables;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.CanvasAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalImageLambda implements Function2 {
    // Selects which image composable this lambda restarts.
    public final int variant;
    public final Modifier modifier;
    public final String imageUrl;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final int changed;
    public final int changed1;

    public ModalImageLambda(Modifier modifier, String imageUrl, String contentDescription, ContentScale contentScale, int changed, int changed1, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.imageUrl = imageUrl;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.variant) {
            case 0: {
                // Only this branch passes changed and changed1 through untouched; the other
                // branches adjust changed first.
                obj3 = ModalScreenKt.updateCanvasAsyncImage(this.modifier, this.imageUrl, this.contentDescription, this.contentScale, (Composer) obj, this.changed, this.changed1);
                return obj3;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // changed | 1 sets the lowest bit before updateChangedFlags rewrites the flags for
                // the callee; for example changed 4 becomes 5. changed1 is passed unchanged.
                CanvasAsyncImageComposables.NewCanvasAsyncImage(this.modifier, this.imageUrl, this.contentDescription, this.contentScale, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                obj3 = Unit.INSTANCE;
                return obj3;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                // Same arguments and flag handling as variant 1, but a different CanvasAsyncImage
                // implementation.
                CanvasAsyncImageKt.CanvasAsyncImage(this.modifier, this.imageUrl, this.contentDescription, this.contentScale, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                obj3 = Unit.INSTANCE;
                return obj3;
            }
            // Any variant other than 0, 1 or 2 ends up here.
            default: {
                Composer composer2 = (Composer) obj;
                // Fully qualified because the imported CanvasAsyncImageKt already names a class
                // from another package; the argument list matches variant 2.
                com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImageKt.CanvasAsyncImage(this.modifier, this.imageUrl, this.contentDescription, this.contentScale, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                obj3 = Unit.INSTANCE;
                return obj3;
            }
        }
    }
}
