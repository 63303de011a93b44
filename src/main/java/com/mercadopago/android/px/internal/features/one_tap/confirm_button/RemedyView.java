/*
 * View that shows or hides a remedy for a post-remedy status and type, reports whether it is
 * visible, and receives its primary, secondary and dismiss actions.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button;

import androidx.annotation.NonNull;

import com.mercadopago.android.px.internal.domain.model.PostRemedyStatus;
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyType;

public interface RemedyView {

    void showRemedy(@NonNull final PostRemedyStatus postRemedyStatus, @NonNull final RemedyType remedyType);

    void hideRemedy();

    boolean isRemedyVisible();

    void onPrimaryClick();

    void onSecondaryClick();

    void onRemedyDismissed();
}
