/*
 * Deferred action that swaps the image of a header button and then updates the accessibility
 * description of the header's eye button. classId picks where the text comes from: 0 reads the
 * accessibility text of the hide-button state itself, and any other value reads it from that
 * state's hidden sub-state. A missing state or text leaves the existing description unchanged.
 */
package com.quanerex.android.wallet.home.header;

import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import com.quanerex.android.wallet.home.loading.HideButtonDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderContentDescriptionSetter implements Function0 {
    public final int classId;
    public final ImageButton button;
    public final Drawable drawable;
    public final WalletHomeHeaderView headerLayout;
    public final HideButtonDomain loadingState;

    public HeaderContentDescriptionSetter(ImageButton imageButton, Drawable drawable2, WalletHomeHeaderView walletHomeHeaderView, HideButtonDomain hideButtonDomain, int i2) {
        this.classId = i2;
        this.button = imageButton;
        this.drawable = drawable2;
        this.headerLayout = walletHomeHeaderView;
        this.loadingState = hideButtonDomain;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ImageButton imageButton = this.button;
                Drawable drawable2 = this.drawable;
                WalletHomeHeaderView walletHomeHeaderView = this.headerLayout;
                HideButtonDomain hideButtonDomain = this.loadingState;
                int i2 = WalletHomeHeaderView.ZERO_VALUE;
                // The drawable is set first and unconditionally, so the icon changes even when no
                // description text is available.
                imageButton.setImageDrawable(drawable2);
                String str = hideButtonDomain != null ? hideButtonDomain.accessibilityText : null;
                if (str != null) {
                    // The description goes on the eye button of the header's binding, which need
                    // not be the button whose drawable was just set.
                    walletHomeHeaderView.binding.eyeButton.setContentDescription(str);
                }
                return Unit.INSTANCE;
            default:
                ImageButton imageButton2 = this.button;
                Drawable drawable3 = this.drawable;
                WalletHomeHeaderView walletHomeHeaderView2 = this.headerLayout;
                HideButtonDomain hideButtonDomain2 = this.loadingState;
                int i3 = WalletHomeHeaderView.ZERO_VALUE;
                imageButton2.setImageDrawable(drawable3);
                // Both the state and its hidden part are null-checked, so if either is null there
                // is no text.
                String str2 = (hideButtonDomain2 != null && hideButtonDomain2.hidden != null) ? hideButtonDomain2.hidden.accessibilityText : null;
                if (str2 != null) {
                    walletHomeHeaderView2.binding.eyeButton.setContentDescription(str2);
                }
                return Unit.INSTANCE;
        }
    }
}
