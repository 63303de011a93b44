package com.quanerex.android.ui.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ScrollingView;
import androidx.fragment.app.DialogFragment;

import com.quanerex.android.cart.scp.quantity.QuantityCustomDialog;
import com.quanerex.android.ui.KeyboardLayoutListener;
import com.quanerex.android.ui.KeyboardListener;
import com.quanerex.android.ui.UiDimensions;
import com.quanerex.android.ui.UiIds;
import com.quanerex.android.ui.UiLayouts;
import com.quanerex.android.ui.UiStyles;

/**
 * A rounded dialog with one scrollable section and a sticky rounded bottom action area. Create new
 * instances by implementing a class that extends MeliDialog.
 * This class has to be managed as a DialogFragment, so MeliDialog instances will create both the
 * view and behaviour management after initialization.
 */
@Deprecated
public abstract class MeliDialog extends DialogFragment implements KeyboardListener {

    /**
     * View references are assigned in onCreateView. secondaryExitButton stays null unless
     * hasSecondaryExit() was true then.
     */
    public View root;
    public View dialogContainer;
    public ViewGroup contentContainer;
    public View titleContainer;
    public Button secondaryExitButton;
    public View closeButton;
    /**
     * Set by the first dismiss() and never reset, so later calls on the same instance do nothing.
     */
    public boolean dismissed;

    /**
     * Sets the dialog style.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the platform frame; the inflated layout draws the rounded card itself.
        setStyle(DialogFragment.STYLE_NO_FRAME, UiStyles.MeliDialog);
    }

    /**
     * Creates the full view, managing the introducing animation and prepares the content to be
     * shown. Also, determines whether a secondary exit should be shown.
     * @return The full modal structure (Rounded and with the client layout included)
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        root = inflater.inflate(UiLayouts.ui_layout_melidialog, container, false);
        contentContainer = (ViewGroup) root.findViewById(UiIds.ui_melidialog_content_container);
        titleContainer = root.findViewById(UiIds.ui_melidialog_title_container);
        dialogContainer = root.findViewById(UiIds.ui_melidialog_dialog_container);
        // A null saved state means this is not a recreation. Only then do the buttons start
        // transparent and the entry animation run, so a restored dialog shows in place.
        final boolean firstShow = (savedInstanceState == null);

        final String title = getTitleText();
        // A null or empty title hides the whole header.
        if (TextUtils.isEmpty(title)) {
            titleContainer.setVisibility(View.GONE);
        } else {
            ((TextView) titleContainer.findViewById(UiIds.ui_melidialog_title)).setText(title);
            titleContainer.setVisibility(View.VISIBLE);
        }

        closeButton = root.findViewById(UiIds.ui_melidialog_close_button);
        final View outerContainer = root.findViewById(UiIds.ui_melidialog_container);
        final View roundedContainer = root.findViewById(UiIds.ui_melidialog_rounded_container);
        // Read once per view creation; a different listener returned later takes effect only when
        // the view is created again.
        final View.OnClickListener dismissListener = getOuterClickListener();

        outerContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Every touch, including a null event, is consumed; only a release can close the
                // dialog.
                if (event == null || event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }

                Rect outRect = new Rect();
                // A release inside the rounded card's visible rect does nothing; one outside it
                // goes to the outer listener, or dismisses when there is none.
                roundedContainer.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    if (dismissListener != null) {
                        dismissListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }

                return true;
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (dismissListener != null) {
                    dismissListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        if (firstShow) {
            // Kept transparent until the entry translation ends, when onAnimationEnd makes it
            // opaque.
            closeButton.setAlpha(0);
        }

        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
                    // Intercept back navigation when dialog should be dismissed through the
                    // secondary exit instead
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // The press of back is always consumed. The release dismisses only when a
                        // secondary exit exists; otherwise false is returned and the default back
                        // handling applies.
                        if (event.getAction() != KeyEvent.ACTION_UP) {
                            return true;
                        }
                        if (hasSecondaryExit()) {
                            dismiss();
                            return true;
                        }
                    }

                    return false;
                }
            });
        }

        // Both text and listener are checked once, here. Without a secondary exit the button is
        // never looked up and the field stays null, hence the null check at animation end.
        if (hasSecondaryExit()) {
            secondaryExitButton =
                    (Button) root.findViewById(UiIds.ui_melidialog_secondary_exit_button);
            secondaryExitButton.setText(getSecondaryExitText());
            secondaryExitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The listener is fetched again on each click instead of being kept from
                    // creation time.
                    getSecondaryExitListener().onClick(v);
                }
            });
            secondaryExitButton.setVisibility(View.VISIBLE);
            if (firstShow) {
                secondaryExitButton.setAlpha(0);
            }

            // The card's bottom padding grows to leave room for the secondary exit button.
            setBottomPadding(UiDimensions.ui_dialog_bottom_padding_with_secondary_exit);
        }

        TextUtils.isEmpty(null);
        final int layoutId = getContentLayoutRes();
        if (layoutId > 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false);
            ViewGroup parent = contentContainer;
            // Wrap non-scrollable content in a ScrollView
            if (needsScrollWrapper()
                    && !(content instanceof ScrollView)
                    && !(content instanceof ScrollingView)
                    && !(content instanceof AbsListView)) {
                final ScrollView scrollView = new ScrollView(parent.getContext());
                scrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                scrollView.setBackgroundDrawable(null);
                // The wrapper fills the width and takes only the height its content needs.
                parent.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                parent = scrollView;
            }
            parent.addView(content);
        }
        // Registers this dialog as the KeyboardListener, so keyboard changes switch the bottom
        // padding via onKeyboardShown and onKeyboardHidden.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(root, this));

        if (firstShow) {
            ViewCompat.setAlpha(root, 0.0f);
            ViewCompat.animate(root).alpha(1.0f).setDuration(350).start();

            // The card slides up from ui_dialog_y_translation below its place to rest in 250 ms.
            Animation translationAnim = new TranslateAnimation(0, 0,
                    getResources().getDimensionPixelSize(UiDimensions.ui_dialog_y_translation), 0);
            translationAnim.setDuration(250);
            translationAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) { }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    closeButton.setAlpha(1.0f);
                    if (secondaryExitButton != null) {
                        secondaryExitButton.setAlpha(1.0f);
                    }
                }

                @Override
                public void onAnimationRepeat(final Animation animation) { }
            });
            dialogContainer.startAnimation(translationAnim);
        }

        return root;
    }

    /**
     * Determines if exit-back listener secondary exit should be shown.
     *
     * @return if the following criteria is met: exit text and exit listener are not empty
     */
    public final boolean hasSecondaryExit() {
        // Both parts are required: text that is null or empty, or a null listener, means no
        // secondary exit. The defaults return null for both.
        return !TextUtils.isEmpty(getSecondaryExitText())
                && getSecondaryExitListener() != null;
    }

    /**
     * Decides if the content needs to have scroll managing or it should be wrapped. Quantity
     * dialogs are not wrapped.
     *
     * @return true if the content should be wrapped with a scrollable element, false otherwise.
     */
    public boolean needsScrollWrapper() {
        // Any subclass of QuantityCustomDialog gets its content added without a wrapper;
        // subclasses may override this.
        return !(this instanceof QuantityCustomDialog);
    }

    /**
     * Gets the ID of the layout to be used as content.
     *
     * @return ID of the layout to be shown as the dialog content. It's responsability of the
     * developer that this layout is coherent regarding the actual size of the dialog.
     */
    public abstract int getContentLayoutRes();

    /**
     * Get a String to show the text of the optional secondary exit. Optional.
     *
     * @return The text to be shown by the secondary exit button
     */
    public String getSecondaryExitText() {
        return null;
    }

    /**
     * Get the listener establishing the behaviour of the secondary exit button. Optional.
     *
     * @return Listener for secondary exit button
     */
    public View.OnClickListener getSecondaryExitListener() {
        return null;
    }

    /**
     * Get the listener establishing the behaviour of the tap in any part outside the modal.
     * When none is given, the dialog is dismissed. Optional.
     *
     * @return Listener for general outer space interaction
     */
    public View.OnClickListener getOuterClickListener() {
        return null;
    }

    /**
     * Get a the text to be shown as a title of the dialog. Optional.
     *
     * @return The text to be shown as a header
     */
    public String getTitleText() {
        return null;
    }

    /**
     * dimen is a dimension resource id, not pixels. Side and top padding are fixed; only the
     * bottom comes from dimen.
     */
    public final void setBottomPadding(final int dimen) {
        final Resources resources = getResources();
        final int sidePadding = resources.getDimensionPixelSize(UiDimensions.ui_dialog_side_padding);
        final int padding = resources.getDimensionPixelSize(UiDimensions.ui_dialog_vertical_padding);
        dialogContainer.setPadding(
                sidePadding,
                padding,
                sidePadding,
                resources.getDimensionPixelSize(dimen));
    }

    @Override
    public final void onKeyboardShown() {
        if (hasSecondaryExit()) {
            setBottomPadding(UiDimensions.ui_dialog_bottom_padding_with_keyboard_and_secondary_exit);
        } else {
            setBottomPadding(UiDimensions.ui_dialog_bottom_padding_with_keyboard);
        }
    }

    @Override
    public final void onKeyboardHidden() {
        if (hasSecondaryExit()) {
            setBottomPadding(UiDimensions.ui_dialog_bottom_padding_with_secondary_exit);
        } else {
            // Without a keyboard or secondary exit, the bottom uses the same padding as the top.
            setBottomPadding(UiDimensions.ui_dialog_vertical_padding);
        }
    }

    /**
     * Dismiss the modal running reverse animation and, once it has run, dismiss the fragment
     * allowing state loss.
     */
    @Override
    public void dismiss() {
        // The flag is set first, so close button, outside tap and back together close the dialog
        // only once.
        if (!dismissed) {
            dismissed = true;
            // The animated path runs only while the fragment is visible; otherwise the dialog is
            // dismissed at once.
            if (root != null && isVisible() && root != null) {
                ViewCompat.animate(root).alpha(0f).setDuration(350).start();

                // Reverses the entry slide, moving the card down by ui_dialog_y_translation in 250
                // ms.
                Animation translationAnim = new TranslateAnimation(0, 0, 0,
                        getResources().getDimensionPixelSize(UiDimensions.ui_dialog_y_translation));
                translationAnim.setDuration(250);
                dialogContainer.startAnimation(translationAnim);
                // The fragment is removed only after 350 ms, letting the exit animations finish.
                // Allowing state loss lets this run even after the host has saved its state.
                root.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MeliDialog.super.dismissAllowingStateLoss();
                    }
                }, 350);
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Calls the DialogFragment dismissal directly, bypassing the animated dismiss() and the
        // dismissed flag.
        super.dismissAllowingStateLoss();
        super.onDestroy();
    }

    @Override
    public String toString() {
        // actionButton is always printed as null.
        return "MeliDialog{" +
                "root=" + root +
                ", dialogContainer=" + dialogContainer +
                ", contentContainer=" + contentContainer +
                ", titleContainer=" + titleContainer +
                ", secondaryExitButton=" + secondaryExitButton +
                ", closeButton=" + closeButton +
                ", actionButton=" + null +
                ", dismissed=" + dismissed +
                '}';
    }
}
