/*
 * Shows an error modal built from an ErrorModalDto and keeps an AbstractValidatableCommand
 * alongside it. show stores both in the fragment arguments, and onCreate reads them back into
 * fields and sends the view tracking event. onViewCreated then fills the title, the message and up
 * to two action buttons from the DTO. Each button gets a click listener built from this dialog,
 * its action and its track event, and getCallback finds an ErrorModalListener on the target
 * fragment or the host activity.
 */
package com.quanerex.android.cart.scp.modal;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanerex.android.cart.manager.commands.AbstractValidatableCommand;
import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.model.modal.ErrorModalDto;
import com.quanerex.android.cart.manager.model.tracking.TrackEvent;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.scp.utils.CartTracker;
import com.quanerex.android.cart.scp.utils.HtmlUtils;
import com.quanerex.android.ui.widgets.MeliDialog;

public class ErrorModalDialog extends MeliDialog {
    /**
     * Read from the arguments in onCreate and null before that; onViewCreated skips all view setup
     * while it is null.
     */
    public ErrorModalDto modalDto;
    public AbstractValidatableCommand command;

    public static void show(FragmentManager fragmentManager, ErrorModalDto data, AbstractValidatableCommand command, Fragment targetFragment) {
        // Nothing happens without a fragment manager or when a fragment with this tag is already
        // found.
        if (fragmentManager != null && !(fragmentManager.findFragmentByTag("ERROR_MODAL_DIALOG_TAG") != null)) {
            Bundle bundle = new Bundle();
            // Both values are stored as Serializable arguments so the framework can restore them
            // when it recreates the dialog.
            bundle.putSerializable("ERROR_MODAL_DTO", data);
            bundle.putSerializable("COMMAND", command);
            ErrorModalDialog dialog = new ErrorModalDialog();
            dialog.setArguments(bundle);
            if (targetFragment != null) {
                // Registering the target lets getCallback find the listener on that fragment
                // later.
                dialog.setTargetFragment(targetFragment, targetFragment.getTargetRequestCode());
            }
            dialog.show(fragmentManager, "ERROR_MODAL_DIALOG_TAG");
        }
    }

    /**
     * Resolves the listener from the target fragment, falling back to the host activity.
     */
    public final ErrorModalListener getCallback() {
        ErrorModalListener callback = null;
        Fragment fragment = this.getTargetFragment();
        if (fragment != null && (fragment instanceof ErrorModalListener)) {
            callback = (ErrorModalListener) fragment;
        } else {
            Activity activity = this.getActivity();
            if (activity != null && (activity instanceof ErrorModalListener)) {
                callback = (ErrorModalListener) activity;
            }
        }

        // Null when neither the target fragment nor the activity implements ErrorModalListener; a
        // target fragment that does not implement it falls through to the activity.
        return callback;
    }

    @Override
    public final View.OnClickListener getOuterClickListener() {
        return new com.quanerex.android.andesui.switchandes.a(this, 25);
    }

    @Override
    public final int getContentLayoutRes() {
        return LayoutIds.cart_error_modal;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.modalDto = (ErrorModalDto) this.getArguments().getSerializable("ERROR_MODAL_DTO");
        this.command = (AbstractValidatableCommand) this.getArguments().getSerializable("COMMAND");
        // The view event is sent only on first creation; a recreated dialog has saved state and
        // does not report the view again.
        if (savedInstanceState == null && this.modalDto != null && this.modalDto.getTracks() != null) {
            CartTracker.sendTrackEvent(this.modalDto.getTracks().getViewEvent());
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.modalDto != null) {
            // With an empty title the layout's own title text stays in place.
            if (!TextUtils.isEmpty(this.modalDto.getTitle())) {
                TextView title = (TextView) view.findViewById(CartViewIds.title);
                title.setText(HtmlUtils.fromHtml(this.modalDto.getTitle()));
            }

            TextView message = (TextView) view.findViewById(CartViewIds.message);
            if (!TextUtils.isEmpty(this.modalDto.getMessage())) {
                message.setText(HtmlUtils.fromHtml(this.modalDto.getMessage()));
            } else {
                // 8 is View.GONE, so an empty message takes no layout space.
                message.setVisibility(8);
            }

            // Track events are null when the DTO has no tracks, and the listener is built with
            // whatever value was found.
            TrackEvent primaryEvent = this.modalDto.getTracks() != null ? this.modalDto.getTracks().getPrimaryActionEvent() : null;
            Action primaryAction = this.modalDto.getPrimaryAction();
            Button primaryButton = (Button) view.findViewById(CartViewIds.primaryAction);
            // A button is wired only if the DTO has that action and the layout has that button;
            // otherwise it keeps its layout label and gets no listener.
            if (primaryAction != null && primaryButton != null) {
                if (!TextUtils.isEmpty(primaryAction.getLabel())) {
                    primaryButton.setText(primaryAction.getLabel());
                }

                primaryButton.setOnClickListener(new com.quanerex.android.acquisition.commons.core.domain.a(24, this, primaryAction, primaryEvent));
            }

            TrackEvent secondaryEvent = this.modalDto.getTracks() != null ? this.modalDto.getTracks().getSecondaryActionEvent() : null;
            Action secondaryAction = this.modalDto.getSecondaryAction();
            Button secondaryButton = (Button) view.findViewById(CartViewIds.secondaryAction);
            if (secondaryAction != null && secondaryButton != null) {
                if (!TextUtils.isEmpty(secondaryAction.getLabel())) {
                    secondaryButton.setText(secondaryAction.getLabel());
                }

                secondaryButton.setOnClickListener(new com.quanerex.android.acquisition.commons.core.domain.a(24, this, secondaryAction, secondaryEvent));
            }
        }

    }
}
