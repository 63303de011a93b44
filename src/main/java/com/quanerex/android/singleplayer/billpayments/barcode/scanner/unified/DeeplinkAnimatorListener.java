/*
 * Holds back deep link navigation from the unified scanner until an animation ends, then opens the
 * link. With transition options, a URI and a request code, it starts the target for a result with
 * animated options; otherwise it hands a new DeepLink built from the URI to the navigator's
 * transition helper. The start, repeat and cancel callbacks do nothing.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityOptionsCompat;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator;

public final class DeeplinkAnimatorListener implements Animator.AnimatorListener {
    public final UnifiedScannerActivity activity;
    public final DeepLink deepLink;
    public final Uri uri;

    public DeeplinkAnimatorListener(UnifiedScannerActivity unifiedScannerActivity, DeepLink deepLink, Uri uri) {
        this.activity = unifiedScannerActivity;
        this.deepLink = deepLink;
        this.uri = uri;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        String str = UnifiedScannerActivity.TAG;
        AbstractActivity unifiedScannerActivity = this.activity;
        // Throws NullPointerException here if the activity reference is null, before any
        // navigation work starts.
        unifiedScannerActivity.getClass();
        DeepLink deepLink = new DeepLink(String.valueOf(this.uri), Boolean.FALSE, null, null, 12, null);
        DeepLink deepLink2 = this.deepLink;
        ActivityOptionsCompat transitionOptions = DeeplinkNavigator.createTransitionOptions(unifiedScannerActivity, deepLink2.getDeepLinkAnimation());
        // If any piece is missing, such as no options for the animation or no request code, this
        // falls back to the plain open path with the rebuilt link.
        if (transitionOptions == null || this.uri == null || deepLink2.getRequestCode() == null) {
            DeeplinkNavigator.openDeepLinkWithTransition(unifiedScannerActivity, deepLink);
            return;
        }
        Intent intent = DeeplinkNavigator.createDeeplinkIntent(unifiedScannerActivity, this.uri);
        // If no intent can be built from the URI, nothing is started and the activity stays where
        // it is.
        if (intent != null) {
            unifiedScannerActivity.startActivityForResult(intent, deepLink2.getRequestCode().intValue(), transitionOptions.toBundle());
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
