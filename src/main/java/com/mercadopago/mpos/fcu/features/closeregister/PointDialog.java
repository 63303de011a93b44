/*
 * A dialog fragment that shows a child content fragment over a tappable background with a close
 * button. onAttach requires the host to implement DismissListener. onCreateView inflates the
 * layout, wires both click targets to DialogClickListener and starts fade-in and slide-up
 * animations, then onViewCreated adds contentFragment to the content container. dismiss plays the
 * reverse animations and posts a ViewActionRunnable 350 ms later instead of calling the base
 * dismiss, and the dismissing flag stops repeated dismissals until show clears it.
 */
package com.mercadopago.mpos.fcu.features.closeregister;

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

import com.mercadopago.android.point_ui.components.DimenRes;
import com.mercadopago.android.point_ui.components.StyleRes;
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public class PointDialog extends DialogFragment {

    /**
     * Set on the first dismiss call and cleared only in show, so dismiss calls are ignored while
     * it is true.
     */
    public boolean dismissing;
    public View rootView;
    public View contentContainer;

    public DismissListener dismissListener;
    public Fragment contentFragment;
    public View closeButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Casting the context fails fast with a message naming the host activity when that
        // activity does not implement DismissListener.
        try {
            dismissListener = (DismissListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getName() + " must implement DismissListener interface");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, StyleRes.MeliDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutRes.point_store_pos_selection_dialog, container, false);
        contentContainer = rootView.findViewById(FcuViewIds.point_dialog_fragment_content_container);
        closeButton = rootView.findViewById(FcuViewIds.point_dialog_fragment_close_button);

        // Action 0 is bound to the background and action 1 to the close button;
        // DialogClickListener dismisses for both.
        DialogClickListener dialogClickListener = new DialogClickListener(this, 0);
        rootView.findViewById(FcuViewIds.point_dialog_fragment_background).setOnClickListener(dialogClickListener);

        DialogClickListener clickListener = new DialogClickListener(this, 1);
        closeButton.setOnClickListener(clickListener);

        //root animation
        rootView.setAlpha(0f);
        // The root starts fully transparent and fades to opaque over 350 ms.
        rootView.animate().alpha(1f).setDuration(350).start();

        //content animation
        Animation animation = new TranslateAnimation(0, 0, getResources().getDimensionPixelSize(DimenRes.ui_dialog_y_translation), 0);
        animation.setDuration(250);
        animation.setAnimationListener(new DialogAnimationListener(this));
        contentContainer.startAnimation(animation);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment is added only once the view exists, because its target container
        // lives inside rootView.
        showContentFragment();
    }

    @Override
    public void dismiss() {
        // Guards against re-entry, so a second dismiss during the exit animation does nothing.
        if (!dismissing) {
            dismissing = true;
            // The exit animation runs only when the view was created and the dialog is visible;
            // otherwise the base dismiss runs at once.
            if (rootView != null && isVisible()) {

                //root animation
                ViewCompat.d(rootView).a(0f).f(350).l();
                //containers animation
                final Animation translateAnimationContent = new TranslateAnimation(0, 0, 0, getResources().getDimensionPixelSize(DimenRes.ui_dialog_y_translation));
                // The exit mirrors the entry: the content moves down by the same offset over 250
                // ms while the root fades out over 350 ms.
                translateAnimationContent.setDuration(250);
                contentContainer.startAnimation(translateAnimationContent);

                // The 350 ms delay matches the longer of the two exit animations, so the runnable
                // starts only after both have finished.
                rootView.postDelayed(new ViewActionRunnable(this, 11), 350);
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        super.show(manager, tag);
        // Clearing the flag after showing lets a reused dialog be dismissed again.
        dismissing = false;
    }

    public void showContentFragment() {

        // If contentFragment was not set before the view was created, nothing is added and the
        // container stays empty.
        if (contentFragment != null) {
            final FragmentManager fragmentManager = getChildFragmentManager();
            final androidx.fragment.app.FragmentTransaction contentTransition = fragmentManager.beginTransaction();

            contentTransition.k(FcuViewIds.point_dialog_fragment_content_container, contentFragment, null, 1);

            contentTransition.s(false);
        }
    }
}
