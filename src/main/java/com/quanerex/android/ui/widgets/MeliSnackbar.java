package com.quanerex.android.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quanerex.android.ui.UiColors;
import com.quanerex.android.ui.UiDimensions;
import com.quanerex.android.ui.UiIds;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

/**
 * Class to show snackbars with the corresponding MeLi style. Creates a Snackbar element instance
 * with the MeLi style applied to its colors, fonts and paddings.
 */
public final class MeliSnackbar {

    /**
     * The type of snackbar. Can be SUCCESS, ERROR or MESSAGE
     */
    @Deprecated
    public enum Type {
        /**
         * Ordinals pick the background colour in the constructor (0 black, 1 success, 2 error), so
         * reordering the constants changes colours.
         */
        MESSAGE, SUCCESS, ERROR
    }

    public final Snackbar snackbar;

    /**
     * Private; instances come only from create, which passes a Type ordinal.
     */
    private MeliSnackbar(final Snackbar snackbar, final int typeOrdinal) {
        this.snackbar = snackbar;

        int snackbarColorResId;

        // 1 is success, 2 error, 3 warning; any other value, including MESSAGE's 0, is black.
        switch (typeOrdinal) {
            case 1:
                snackbarColorResId = UiColors.ui_components_success_color;
                break;
            case 2:
                snackbarColorResId = UiColors.ui_components_error_color;
                break;
            case 3:
                snackbarColorResId = UiColors.ui_components_warning_color;
                break;
            default:
                snackbarColorResId = UiColors.ui_components_black_color;
                break;
        }

        final View snackbarView = snackbar.getView();
        // The colour for the type fills the whole snackbar view, whose own padding is cleared at
        // the end.
        snackbarView.setBackgroundColor(ContextCompat.getColor(snackbarView.getContext(), snackbarColorResId));

        FontHelper.setFont((TextView) snackbar.getView().findViewById(UiIds.snackbar_text), Font.LIGHT);
        FontHelper.setFont((Button) snackbar.getView().findViewById(UiIds.snackbar_action), Font.REGULAR);

        final TextView snackbarText = (TextView) snackbar.getView().findViewById(UiIds.snackbar_text);
        final Button snackbarAction = (Button) snackbar.getView().findViewById(UiIds.snackbar_action);

        final Context context = snackbarText.getContext();
        final Resources resources = context.getResources();

        // Setup text color
        snackbarText.setTextColor(ContextCompat.getColor(context, UiColors.ui_components_white_color));
        // Action text is white for every type, like the message text.
        final int actionTextColor = ContextCompat.getColor(context, UiColors.ui_components_white_color);
        final ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();
        ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(actionTextColor);

        // Setup font size
        final float fontSize = context.getResources().getDimension(UiDimensions.ui_fontsize_small);
        // getDimension already returns pixels, so the size is set in PX; using SP here would scale
        // it a second time.
        snackbarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        snackbarAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        // Setup text line spacing
        snackbarText.setLineSpacing(
                resources.getDimensionPixelSize(UiDimensions.ui_snackbar_text_linespacing),
                1.0F);

        // Setup snackbar padding
        final int paddingSize = resources.getDimensionPixelSize(UiDimensions.ui_snackbar_padding);
        // The message gets horizontal padding only, while the action is padded on all four sides.
        snackbarText.setPadding(paddingSize, 0, paddingSize, 0);
        snackbarAction.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        snackbarView.setPadding(0, 0, 0, 0);
    }

    /**
     * Creates a new MeLi styled Snackbar based on the arguments provided
     */
    public static MeliSnackbar create(final View view, final String message, final int duration, final Type type) {
        // type must not be null, since its ordinal is read here.
        return new MeliSnackbar(Snackbar.make(view, message, duration), type.ordinal());
    }

    /**
     * Adds an action/button to the snackbar, or hides it when the text is empty
     *
     * @param textResId Resource id to display in the action
     * @param listener  Action to perform
     */
    public final void setAction(final int textResId, final View.OnClickListener listener) {
        final Snackbar snackbar = this.snackbar;
        // Text comes from a resource id. When it resolves to empty, the action is hidden and its
        // click listener cleared.
        // Snackbar.setAction does both branches: it shows the action with a listener that also
        // dismisses the snackbar, or hides it and clears the listener.
        final CharSequence text = snackbar.getContext().getText(textResId);
        snackbar.setAction(text, listener);
    }
}
