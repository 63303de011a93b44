/*
 * Wraps a snackbar to expose whether it is fully shown or fully hidden. show and hide set
 * transitional states, and the snackbar's own callbacks set the final ones, so during a transition
 * both isShown and isHidden return false.
 */
package com.quanerex.notificationcenter.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.quanerex.android.ui.widgets.MeliSnackbar;

/**
 * Wrapper para saber el estado del snackbar.
 */
public class StateMeliSnackbar {

    private MeliSnackbar snackbar;
    private Snackbar.Callback listener;
    private SnackbarState state;

    public StateMeliSnackbar(MeliSnackbar snackbar, Snackbar.Callback listener) {
        // A null snackbar is rejected at once, since every method uses it.
        if (snackbar == null) {
            throw new RuntimeException("Snackbar not be null");
        }
        this.snackbar = snackbar;
        this.listener = listener;
        this.state = SnackbarState.HIDDEN;

        // Replaces any callback already on the snackbar; the optional listener still gets both
        // events after the state is updated.
        snackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                StateMeliSnackbar.this.state = SnackbarState.HIDDEN;
                if (StateMeliSnackbar.this.listener != null) {
                    StateMeliSnackbar.this.listener.onDismissed(snackbar, event);
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
                StateMeliSnackbar.this.state = SnackbarState.SHOWN;
                if (StateMeliSnackbar.this.listener != null) {
                    StateMeliSnackbar.this.listener.onShown(snackbar);
                }
            }
        });
    }

    public MeliSnackbar setAction(int i, View.OnClickListener onClickListener) {
        return snackbar.setAction(i, onClickListener);
    }

    public void show() {
        this.state = SnackbarState.SHOWING;
        snackbar.show();
    }

    public void hide() {
        this.state = SnackbarState.HIDING;
        snackbar.dismiss();
    }

    public boolean isShown() {
        return this.state == SnackbarState.SHOWN;
    }

    public boolean isHidden() {
        return this.state == SnackbarState.HIDDEN;
    }

    /**
     * HIDDEN is also the initial state before show is called.
     */
    private enum SnackbarState {
        HIDDEN,
        HIDING,
        SHOWN,
        SHOWING
    }

}
