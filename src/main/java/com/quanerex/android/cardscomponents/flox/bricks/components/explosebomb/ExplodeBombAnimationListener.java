/*
 * When the bomb animation ends, this listener restores the status bar color, fires the brick's
 * configured event through Flox and hides the animated view. The start, repeat and cancel
 * callbacks do nothing. Animator also reports an end after a cancel, so a canceled animation still
 * runs this path. The four fields are fixed at construction and read only in onAnimationEnd.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.explosebomb;

import android.animation.Animator;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.quanerex.android.cardscomponents.utils.BombAnimationView;
import com.quanerex.android.cardscomponents.utils.ColorStatesScreen;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress;

public final class ExplodeBombAnimationListener implements Animator.AnimatorListener {
    public final AppCompatActivity activity;
    public final Flox flox;
    public final FloxBrick brick;
    public final BombAnimationView view;

    public ExplodeBombAnimationListener(AppCompatActivity activity, Flox flox, FloxBrick brick,
                                        BombAnimationView view) {
        this.activity = activity;
        this.flox = flox;
        this.brick = brick;
        this.view = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Activity activity = this.activity;
        // ColorStatesScreen.getStatusBarColor() supplies a color resource id, which ContextCompat
        // resolves against the activity before it is applied to the activity's window.
        ButtonProgress.setStatusBarColor(
            ContextCompat.getColor(activity, ColorStatesScreen.getStatusBarColor()),
            activity.getWindow());
        ExploseBombBrickData data = (ExploseBombBrickData) brick.getData();
        // A brick with no data yields a null event, and that null is still passed to performEvent.
        FloxEvent event = data != null ? data.getEvent() : null;
        flox.performEvent(event);
        // 8 is View.GONE, so after the event is dispatched the view is hidden and takes no layout
        // space.
        view.setVisibility(8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
