/*
 * Supplies the button group for a screen-lock modal, chosen by an integer variant. Variant 0 gives
 * one loud enable-fingerprint button; any other value gives a loud enable-PPP button above a
 * transparent cancel button, stacked vertically. Each created button is also stored on the owning
 * ScreenLockSettingsActivity, so the activity holds references to the buttons of the modal built
 * last. The modal passed to createButtonGroup is handed to the enable-PPP and cancel listeners but
 * not to the fingerprint listener.
 */
package com.quanerex.android.security.security_ui.securitysettings.mp;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.button.size.AndesButtonSize;
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution;
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType;
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator;
import com.quanerex.android.andesui.modal.common.AndesModal2;
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent;
import com.quanerex.android.instore.amountselection.ui.DismissClickListener;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener;

import java.util.ArrayList;
import java.util.List;

public final class ScreenLockModalButtons implements AndesButtonGroupCreator {

    /**
     * 0 builds the enable fingerprint button, any other value the enable PPP and cancel buttons
     */
    public final int variant;

    /**
     * Serves as the Android context for the buttons and their strings, and as the holder whose
     * public fields receive each created button.
     */
    public final ScreenLockSettingsActivity screenLockActivity;

    public ScreenLockModalButtons(final ScreenLockSettingsActivity screenLockSettingsActivity, final int variant) {
        this.variant = variant;
        screenLockActivity = screenLockSettingsActivity;
    }

    /**
     * Every call creates new buttons and overwrites the matching activity fields, so only the
     * latest group stays referenced there.
     */
    @NonNull
    @Override
    public AndesModalGroupContent createButtonGroup(@NonNull final AndesModal2 modal) {
        switch (variant) {
            case 0: {
                AndesButton button = new AndesButton(screenLockActivity, AndesButtonSize.LARGE, AndesButtonHierarchy.LOUD, null, screenLockActivity.getString(StringResourceIds.security_ui_revamp_modal_button_enable_fingerprint));
                screenLockActivity.enableFingerprintButton = button;

                button.setOnClickListener(new ScreenLockClickListener(screenLockActivity, 2));

                // The list is read back from the field just assigned, so it holds the same button.
                // List.of would reject a null element, which cannot occur here, and the ArrayList
                // copy gives the group a modifiable list.
                AndesButtonGroup buttonGroup = new AndesButtonGroup(screenLockActivity, new ArrayList<>(List.of(screenLockActivity.enableFingerprintButton)), AndesButtonGroupType.Primary.INSTANCE, AndesButtonGroupDistribution.VERTICAL);
                return new AndesModalGroupContent(buttonGroup, null);
            }
            default: {
                AndesButton enablePppButton = new AndesButton(screenLockActivity, AndesButtonSize.LARGE, AndesButtonHierarchy.LOUD, null, screenLockActivity.getString(StringResourceIds.security_ui_revamp_modal_button_enable_ppp));
                screenLockActivity.enablePppButton = enablePppButton;

                // The enable-PPP listener gets the modal and the integer 1, while the fingerprint
                // button's listener in the other branch gets no modal.
                enablePppButton.setOnClickListener(new DispatchingClickListener(screenLockActivity, modal, 1));

                AndesButton cancelButton = new AndesButton(screenLockActivity, AndesButtonSize.LARGE, AndesButtonHierarchy.TRANSPARENT, null, screenLockActivity.getString(StringResourceIds.security_ui_cancel));
                screenLockActivity.cancelButton = cancelButton;

                // The cancel listener also receives this same modal instance, so it can act on the
                // dialog that contains it.
                cancelButton.setOnClickListener(new DismissClickListener(modal, 3));

                AndesButtonGroup buttonGroup = new AndesButtonGroup(screenLockActivity, new ArrayList<>(List.of(screenLockActivity.enablePppButton, screenLockActivity.cancelButton)), AndesButtonGroupType.Primary.INSTANCE, AndesButtonGroupDistribution.VERTICAL);
                return new AndesModalGroupContent(buttonGroup, null);
            }
        }
    }
}
