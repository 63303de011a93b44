/*
 * Dialog fragment that shows a popup built from its arguments: a PopUp parcel under "popup", plus
 * optional "title", "description", "icon" and "description_color" overrides. onCreateDialog
 * colours the window background. onViewCreated then clears the container colour, whitens the close
 * icon, wires both buttons to DialogClickListener, and fills each text, icon and button from its
 * override or from the PopUp. Clicks go to the static primaryListener and secondaryListener, which
 * every instance of this class shares.
 */
package com.quanerex.android.remedy.core.dialogs;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyColorIds;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.PopUp;
import com.quanerex.android.remedy.core.utils.DrawableResolver;
import com.quanerex.android.ui.widgets.MeliDialog;

public class RemedyDialog extends MeliDialog {

    /**
     * Static and shared by all instances: assigning a new listener changes what the buttons of any
     * dialog already showing will call.
     */
    public static DialogActionListener primaryListener;
    public static DialogActionListener secondaryListener;

    @Override
    public final int getContentLayoutRes() {
        return RemedyLayoutIds.remedy_activity_dialog;
    }

    @Override
    public final String getTitleText() {
        // The header title is left empty; the title text goes into remedy_dialog_title instead.
        return "";
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window background comes from remedy_dialog_background, resolved against getActivity,
        // so this runs only while the fragment is attached.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog
            .getWindow()
            .setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.getActivity(), RemedyColorIds.remedy_dialog_background)));
        return dialog;
    }

    @Override
    public final void onViewCreated(View v, final Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Colour 0 is fully transparent, so the container lets the window background set in
        // onCreateDialog show through.
        v
            .findViewById(RemedyResourceIds.ui_melidialog_container)
            .setBackgroundColor(0);

        final ImageView cancelIcon = (ImageView) v
            .findViewById(RemedyResourceIds.ui_melidialog_close_button);

        cancelIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), RemedyColorIds.ui_meli_white)));

        // The PopUp under the "popup" key gives the button labels, and also the title, description
        // and icon whenever those argument keys are absent.
        final PopUp popUp = (PopUp) getArguments().getParcelable("popup");

        // Both buttons get listeners here, but they are made visible only further down, when the
        // PopUp holds a matching Action.
        final AndesButton primaryButton = getView().findViewById(RemedyResourceIds.remedy_dialog_primary_button);
        primaryButton.setOnClickListener(new DialogClickListener(this,0));
        final AndesButton secondaryButton = getView().findViewById(RemedyResourceIds.remedy_dialog_secondary_button);
        secondaryButton.setOnClickListener(new DialogClickListener(this,1));
        String title = null;
        // An explicit "title" argument wins over the PopUp's title; if both are null, the title
        // view keeps its layout visibility.
        if (getArguments().getString("title") == null)
            title = popUp.getTitle();
        else
            title = getArguments().getString("title");
        if (title != null) {
            getView().findViewById(RemedyResourceIds.remedy_dialog_title).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(RemedyResourceIds.remedy_dialog_title)).setText(title);
        }
        String description = null;
        if (getArguments().getString("description") == null)
            description = popUp.getDescription();
        else
            description = getArguments().getString("description");
        if (description != null) {
            getView().findViewById(RemedyResourceIds.remedy_dialog_description).setVisibility(View.VISIBLE);
            // The two-argument fromHtml needs API 24 (N), and older versions use the one-argument
            // form. Either way the description is parsed as HTML, so its tags are rendered rather
            // than shown as text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ((TextView) getView().findViewById(RemedyResourceIds.remedy_dialog_description)).setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
            else
                ((TextView) getView().findViewById(RemedyResourceIds.remedy_dialog_description)).setText(Html.fromHtml(description));

            TextView textView = (TextView) getView().findViewById(RemedyResourceIds.remedy_dialog_description);
            // getInt returns 0 for a missing key, so 0 counts as no colour: with no
            // "description_color", the layout's text colour stays.
            int color = getArguments().getInt("description_color");
            if (color != 0) {
                textView.setTextColor(color);
            }
        }

        String icon = null;
        if (getArguments().getString("icon") == null)
            icon = popUp.getIcon();
        else
            icon = getArguments().getString("icon");
        // DrawableResolver turns the icon string into a drawable resource id using the context.
        if (icon != null) {
            getView().findViewById(RemedyResourceIds.remedy_dialog_icon).setVisibility(View.VISIBLE);
            ((ImageView) getView().findViewById(RemedyResourceIds.remedy_dialog_icon)).setImageResource(
                DrawableResolver.getDrawableId(getContext(), icon)
            );
        }

        // Each button keeps its layout visibility unless the PopUp has an Action for it, in which
        // case it is shown with that Action's label.
        if (popUp != null) {
            final Action primaryAction = popUp.getPrimaryButton();
            if (primaryAction != null) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(primaryAction.getLabel());
            }

            final Action secondaryAction = popUp.getSecondaryButton();
            if (secondaryAction != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(secondaryAction.getLabel());
            }
        }
    }

    public static class DialogArgs {
        public final Bundle args = new Bundle();
    }
}
