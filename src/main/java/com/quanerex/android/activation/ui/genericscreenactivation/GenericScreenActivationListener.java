/*
 * Single-method callback that receives the DrawableButton involved when an activation event is
 * reported.
 */
package com.quanerex.android.activation.ui.genericscreenactivation;

import com.quanerex.android.activation.core.utils.DrawableButton;

public interface GenericScreenActivationListener {
    void onActivationEvent(DrawableButton drawableButton);
}
