package com.quanerex.android.ui.widgets.animationmanager;

import androidx.fragment.app.DialogFragment;

import com.quanerex.android.ui.UiStyles;

/**
 * Immutable holder. Each field is set once and never checked, so a null dialog only fails when
 * something reads it.
 */
public class DialogAnimationSettings {

    /**
     * Copied from UiStyles once, when this class is initialised. Later changes there are not
     * seen here.
     */
    public static final int defaultModalAnimation = UiStyles.DefaultModalAnimation;

    public final DialogFragment dialog;
    public final int animation;
    public final int animationFallback;

    public DialogAnimationSettings(DialogFragment dialog, int animation, int animationFallback) {
        super();
        this.dialog = dialog;
        this.animation = animation;
        this.animationFallback = animationFallback;
    }
}
