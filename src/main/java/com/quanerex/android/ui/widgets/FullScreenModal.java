package com.quanerex.android.ui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.quanerex.android.ui.UiDrawables;
import com.quanerex.android.ui.UiIds;
import com.quanerex.android.ui.UiIntegers;
import com.quanerex.android.ui.UiLayouts;
import com.quanerex.android.ui.UiStyles;
import com.quanerex.android.ui.widgets.animationmanager.DialogAnimationSettings;
import com.quanerex.android.ui.widgets.animationmanager.DialogWindowAnimationRunnable;

/**
 * Base class for fullscreen modal dialogs. Modals are handled with Fragments, so each
 * modal class should implement {@link #getContentLayout()} to set its layout, which will be
 * positioned inside the content container of the modal screen, and {@link #getTitle()} for the
 * toolbar's title. The modal shows a Toolbar with a close button, so the host has to be an
 * AppCompatActivity.
 */
@Deprecated
public abstract class FullScreenModal extends DialogFragment {

    /**
     * Assigned in onCreateView and null before it runs; toString reads them as they stand.
     */
    public ViewGroup contentContainer;
    public Button secondaryExitButton;
    public DialogAnimationSettings animationManager;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        if (!(context instanceof AppCompatActivity)) {
            throw new IllegalArgumentException("Context must extend from AppCompatActivity");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Final, and the style is set here so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, UiStyles.FullScreenModal);
    }

    /**
     * A value of zero or less leaves the content container empty.
     */
    public abstract int getContentLayout();

    /**
     * The title shown on the modal's toolbar; null shows none.
     */
    public abstract String getTitle();

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final View root = inflater.inflate(UiLayouts.ui_layout_fullscreenmodal, container, false);

        contentContainer = (ViewGroup) root.findViewById(UiIds.ui_fullscreenmodal_content_container);
        animationManager = new DialogAnimationSettings(this, UiStyles.FullscreenModalAnimation,
                getContext().getResources().getInteger(UiIntegers.ui_fullscreenmodal_anim_time));

        // onAttach already rules out other hosts, so the else branch repeats the same rule with
        // the same message.
        if (getActivity() instanceof AppCompatActivity) {
            final Toolbar toolBar = (Toolbar) root.findViewById(UiIds.ui_fullscreenmodal_toolbar);
            toolBar.setTitle("");
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolBar);

            toolBar.setNavigationIcon(UiDrawables.ui_ic_clear_fullscreen);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    dismiss();
                }
            });

            final String title = getTitle();
            toolBar.setTitle(title == null ? "" : title);
        } else {
            throw new IllegalArgumentException("Context must extend from AppCompatActivity");
        }

        // Only back events that are not ACTION_UP are consumed; the release is returned unhandled,
        // so the dialog's default back handling still sees it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
                // Consume the back key while it is pressed
                return (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() != KeyEvent.ACTION_UP));
            }
        });
        // Secondary exit button stays hidden
        secondaryExitButton =
                (Button) root.findViewById(UiIds.ui_fullscreenmodal_secondary_exit_button);
        TextUtils.isEmpty(null);
        secondaryExitButton.setVisibility(View.GONE);
        final int layoutId = getContentLayout();
        // The child-count check keeps the subclass layout from being added a second time if the
        // container already has children.
        if (layoutId > 0 && contentContainer.getChildCount() <= 0) {
            View content = LayoutInflater.from(getActivity())
                    .inflate(layoutId, contentContainer, false);
            contentContainer.addView(content);
        }

        final DialogAnimationSettings settings = animationManager;
        // Requires a dialog to exist at this point; the style is applied before the window is
        // shown.
        settings.dialog.getDialog().getWindow().setWindowAnimations(settings.animation);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        final DialogAnimationSettings settings = animationManager;
        // The animation runnable is posted after animationFallback (the modal's anim time), and only while a dialog is
        // attached.
        if (settings.dialog.getDialog() != null) {
            new Handler().postDelayed(new DialogWindowAnimationRunnable(settings), settings.animationFallback);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        final DialogFragment fragment = animationManager.dialog;
        if (fragment.getDialog() != null) {
            // On stop the window animation is swapped for the default modal animation; onResume posts the
            // animation runnable again.
            fragment.getDialog().getWindow().setWindowAnimations(DialogAnimationSettings.defaultModalAnimation);
        }
    }

    @Override
    public String toString() {
        // This class has no close button, so closeButton is always printed as null.
        return "FullScreenModal{" +
                ", contentContainer=" + contentContainer +
                ", secondaryExitButton=" + secondaryExitButton +
                ", closeButton=null" +
                '}';
    }
}
