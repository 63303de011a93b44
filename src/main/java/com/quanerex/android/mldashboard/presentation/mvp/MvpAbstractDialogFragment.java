/*
 * Base full-screen dialog fragment that creates its MVP delegate once and binds the subclass's
 * view each time the view is created. onCreate applies the full-screen dialog style, onViewCreated
 * builds the delegate lazily, binds it and starts the modal entry animation, and onDestroyView
 * unbinds while keeping the delegate.
 */
package com.quanerex.android.mldashboard.presentation.mvp;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.ui.widgets.animations.FullscreenModalAnimator;

public abstract class MvpAbstractDialogFragment<V extends IMvpView, P extends IMvpPresenter<V>> extends DialogFragment {

    private MvpDelegate<V, P> delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, MldashboardResources.style.mldashboard_full_screen_dialog_style);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDelegate();
        // Binding runs on every view creation because onDestroyView unbinds but keeps the
        // delegate, so a recreated view is attached to the same presenter.
        delegate.bind(getMvpView());
        final int durationInMilliseconds =
                getResources().getInteger(MldashboardResources.integer.mldashboard_dialog_anim_time);
        FullscreenModalAnimator fullModalAnim = new FullscreenModalAnimator(this,
                MldashboardResources.style.FullscreenModalAnimation, durationInMilliseconds);
        // The animation duration comes from an integer resource, so its timing can be changed
        // without touching code.
        fullModalAnim.apply();
    }

    @Override
    public void onDestroyView() {
        if (delegate != null) {
            delegate.unbind();
        }
        super.onDestroyView();
    }

    private void initDelegate() {
        if (delegate == null) {
            delegate = createMvpDelegate();
        }
    }

    protected abstract MvpDelegate<V, P> createMvpDelegate();

    protected abstract V getMvpView();
}
