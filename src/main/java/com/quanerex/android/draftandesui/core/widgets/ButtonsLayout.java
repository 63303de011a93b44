/*
 * Builds a modal's button row by inflating button views from layout resources, setting their text
 * from the model Button objects and sending clicks to an OnActionClickListener. Callers add
 * buttons one at a time. addSecondaryButton also rewrites this layout's own margins, so the bottom
 * margin follows the secondary button added last. addPrimaryButton inflates a pair of views,
 * primaryButton and fakeSecondaryButton, both bound to the same model and listener.
 * showButtonState later cross-fades between them by finding them by id, so it changes nothing
 * until a primary button has been added.
 */
package com.quanerex.android.draftandesui.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.quanerex.android.draftandesui.R;
import com.quanerex.android.draftandesui.model.Button;
import com.quanerex.android.draftandesui.model.PrimaryButton;
import com.quanerex.android.draftandesui.model.SecondaryButton;
import com.quanerex.android.ui.widgets.MeliButton;

public class ButtonsLayout extends LinearLayout {

    public ButtonsLayout(Context context) {
        this(context, null);
    }

    public ButtonsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A null button is ignored. No layout params are set here, so addView gives the inflated view
     * the layout's default params.
     */
    public void addButton(Button button, OnActionClickListener listener) {
        if (button != null) {
            MeliButton meliButton =
                (MeliButton) View.inflate(getContext(), R.layout.draft_modal_primary_button,
                    null);
            bindButton(meliButton, button, listener);
            addView(meliButton);
        }
    }

    public void addSecondaryButton(SecondaryButton button, OnActionClickListener listener) {
        if (button != null) {

            // OPTION gets its own layout, while SECONDARY and a null type both use the secondary
            // layout.
            int layoutId = (button.type == SecondaryButton.Type.OPTION) ?
                R.layout.draft_modal_option_button : R.layout.draft_modal_secondary_button;

            MeliButton meliButton =
                (MeliButton) View.inflate(getContext(), layoutId, null);
            bindButton(meliButton, button, listener);

            // The view was inflated without a parent, so its params are built in code: full width,
            // wrap height and a top gap above the button.
            LinearLayout.LayoutParams btnLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
            btnLayout.setMargins(0, getResources().getDimensionPixelSize(R.dimen.draft_modal_secondary_button_margin_top), 0, 0);
            meliButton.setLayoutParams(btnLayout);

            // The bottom margin is chosen by type in the same way, but it is applied to this
            // layout itself rather than to the button.
            int buttonsLayoutMargin = (button.type == SecondaryButton.Type.OPTION) ?
                getResources().getDimensionPixelSize(R.dimen.draft_modal_buttons_layout_option_margin_bottom) :
                getResources().getDimensionPixelSize(R.dimen.draft_modal_secondary_button_margin_bottom);

            addView(meliButton);
            setButtonsLayoutMargins(buttonsLayoutMargin);
        }
    }

    /**
     * Both inflated buttons carry the same text and report the same PrimaryButton on click, so
     * switching between them changes only what is shown, not the action.
     */
    public void addPrimaryButton(final PrimaryButton button, OnActionClickListener listener) {
        if (button != null) {
            View view =
                View.inflate(getContext(), R.layout.draft_modal_animatted_button, null);
            bindButton((MeliButton) view.findViewById(R.id.primaryButton), button, listener);
            bindButton((MeliButton) view.findViewById(R.id.fakeSecondaryButton), button, listener);
            addView(view);
        }
    }

    /**
     * Step 0 shows the primary button and fades the other one out. Any other step swaps them only
     * while the primary is still visible, so repeated nonzero steps run the fade once. If either
     * id is not found, nothing changes.
     */
    public void showButtonState(final int step) {
        View primaryButton = findViewById(R.id.primaryButton);
        View fakeSecondaryButton = findViewById(R.id.fakeSecondaryButton);
        if (primaryButton != null && fakeSecondaryButton != null) {
            if (step == 0) {
                primaryButton.setVisibility(View.VISIBLE);
                fakeSecondaryButton.setVisibility(View.GONE);
                fadeView(primaryButton, true);
                fadeView(fakeSecondaryButton, false);
            } else {
                if(primaryButton.getVisibility() == View.VISIBLE) {
                    fadeView(primaryButton, false);
                    fadeView(fakeSecondaryButton, true);
                    primaryButton.setVisibility(View.GONE);
                    fakeSecondaryButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Replaces this layout's own LayoutParams with full-width, wrap-height params that have ui_3m
     * on the left and right and the given bottom margin. Any params the parent set before are
     * discarded.
     */
    private void setButtonsLayoutMargins(int marginBottom) {
        LinearLayout.LayoutParams btnLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLayout.setMargins(getResources().getDimensionPixelSize(R.dimen.ui_3m), 0, getResources().getDimensionPixelSize(R.dimen.ui_3m), marginBottom);
        setLayoutParams(btnLayout);
    }

    /**
     * The click lambda captures the model and the listener, so the listener is checked at click
     * time and may be null.
     */
    private void bindButton(final MeliButton meliButton, final Button button,
                            final OnActionClickListener listener) {
        meliButton.setText(button.text);
        meliButton.setOnClickListener(view -> notifyActionClick(listener, button, view));
    }

    private static void notifyActionClick(OnActionClickListener listener, Button button,
                                          View view) {
        if (listener != null) {
            listener.onActionClick(button);
        }
    }

    /**
     * Plays a one-shot alpha animation, 0 to 1 or 1 to 0, over 423 ms. It only changes drawing, so
     * callers must set visibility themselves.
     */
    private void fadeView(final View view, boolean isFadeIn) {
        int duration = 423;

        AlphaAnimation animation;

        if (isFadeIn) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }

        animation.setDuration(duration);
        view.startAnimation(animation);
    }


    /**
     * Receives the same model Button object that was passed to the add method for the clicked
     * view.
     */
    public interface OnActionClickListener {

        void onActionClick(Button button);
    }
}
