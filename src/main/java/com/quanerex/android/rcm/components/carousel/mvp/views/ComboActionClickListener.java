/*
 * Forwards a click on the combo action to the combo's presenter by calling its
 * openVariationsActivity.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.view.View;

import androidx.annotation.NonNull;

import com.quanerex.android.rcm.components.carousel.mvp.presenters.ComboPresenter;

/**
 * Forwards clicks on the combo action to its presenter.
 */
public class ComboActionClickListener implements View.OnClickListener {

    public final Combo combo;

    /**
     * The owner argument is not stored; only the second combo is kept.
     */
    public ComboActionClickListener(Combo owner, @NonNull Combo combo) {
        this.combo = combo;
    }

    @Override
    public final void onClick(@NonNull View view) {
        ((ComboPresenter) combo.getMvpDelegate().presenter).openVariationsActivity();
    }
}
