/*
 * Dialog fragment without a frame that animates in and out around an embedded child fragment.
 * onAttach requires the host to implement DismissListener. onCreateView inflates the layout, sends
 * background and close-button clicks to dismiss, fades the root in over 350 ms and slides the
 * content from a vertical offset into place. onViewCreated then adds contentFragment. dismiss runs
 * at most once per show, plays the exit animations when the dialog is visible, and delays the real
 * dismissal.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanerex.android.ui.UiDimensions;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

/**
 * Selection dialog.
 */
public class PointDialog extends DialogFragment {

    /**
     * Duration in ms of the content slide in both directions. The root fade-in and the delayed
     * dismissal use 350 instead.
     */
    private static final int ANIMATION_DURATION = 250;

    /**
     * These views are assigned in onCreateView and stay null before then, which is why dismiss
     * checks rootView.
     */
    public View rootView;
    public View contentContainer;
    public View closeButton;

    /**
     * Child fragment shown inside the content container. It must be set before onViewCreated,
     * because showContentFragment skips it when it is null.
     */
    public Fragment contentFragment;
    public DismissListener dismissListener;
    /**
     * True from the first dismiss until the next show. It blocks repeated dismissal, for example
     * when both the background and the close button are tapped within the 350 ms delay.
     */
    public boolean dismissing;

    @Override
    public final void dismiss() {
        if (!dismissing) {
            dismissing = true;
            // Without a view, or while the dialog is not visible, there is nothing to animate, so
            // the dialog is dismissed at once.
            if (rootView == null || !isVisible() || null == rootView) {
                super.dismiss();
            } else {
                ViewCompat.d(rootView).a(0f).f(350).l();
                // Reverses the entry slide, moving the content from 0 to the dimension offset over
                // 250 ms.
                Animation anim = new TranslateAnimation(0, 0, 0, getResources().getDimensionPixelSize(UiDimensions.ui_dialog_y_translation));
                anim.setDuration(ANIMATION_DURATION);
                contentContainer.startAnimation(anim);
                // Calls the superclass dismiss after 350 ms. Calling this.dismiss instead would
                // hit the dismissing guard and do nothing.
                rootView.postDelayed(() -> PointDialog.super.dismiss(), 350);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host context does not implement DismissListener, attaching fails with a
            // ClassCastException that names the activity class.
            dismissListener = (DismissListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity()
                    .getClass().getName() + " must implement DismissListener interface");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the standard dialog frame and applies the Material dialog theme.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment attaches the returned view itself.
        rootView = inflater.inflate(LayoutRes.point_store_pos_selection_dialog, container, false);
        contentContainer = rootView.findViewById(FcuViewIds.point_dialog_fragment_content_container);
        closeButton = rootView.findViewById(FcuViewIds.point_dialog_fragment_close_button);
        rootView.findViewById(FcuViewIds.point_dialog_fragment_background).setOnClickListener(new DialogClickListener(this, 0));
        closeButton.setOnClickListener(new DialogClickListener(this, 1));
        // Alpha starts at 0 so the 350 ms animation takes the root from invisible to opaque.
        rootView.setAlpha(0f);
        rootView.animate().alpha(1f).setDuration(350).start();
        Animation anim = new TranslateAnimation(0, 0, getResources().getDimensionPixelSize(UiDimensions.ui_dialog_y_translation), 0);
        anim.setDuration(ANIMATION_DURATION);
        // closeButton is already assigned above, so the listener can use it when the slide ends.
        anim.setAnimationListener(new DialogAnimationListener(this));
        contentContainer.startAnimation(anim);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment's container lives inside rootView, so the child is added only after
        // the view exists.
        showContentFragment();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Clears the flag after super.show so a dialog that was dismissed earlier can be dismissed
        // again.
        dismissing = false;
    }

    public final void showContentFragment() {
        if (contentFragment != null) {
            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.k(FcuViewIds.point_dialog_fragment_content_container, contentFragment, null, 1);
            ft.s(false);
        }
    }
}
