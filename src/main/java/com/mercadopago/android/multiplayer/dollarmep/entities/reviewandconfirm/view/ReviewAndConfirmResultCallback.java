/*
 * Receives an activity result and discards it; the empty onActivityResult reads neither the result
 * code nor the data.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Callback whose activity result is ignored.
 */
public final class ReviewAndConfirmResultCallback implements ActivityResultCallback<ActivityResult> {

    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
