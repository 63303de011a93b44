/*
 * Gives typed access to a widget layout whose root is a CardView holding a chevron image, an icon
 * image and a title. inflate builds the tree from its layout and passes it to bind. bind requires
 * all three children and throws an exception naming the first one absent. The binding exposes the
 * root, the icon and the title as fields.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class RecurrenceHubDebinWidgetBinding implements ViewBinding {

    public final CardView rootView;
    public final ImageView recurrenceHubDebinWidgetIcon;
    public final AndesTextView recurrenceHubDebinWidgetTitle;

    private RecurrenceHubDebinWidgetBinding(CardView rootView, ImageView recurrenceHubDebinWidgetChevron,
        ImageView recurrenceHubDebinWidgetIcon, AndesTextView recurrenceHubDebinWidgetTitle) {
        this.rootView = rootView;
        this.recurrenceHubDebinWidgetIcon = recurrenceHubDebinWidgetIcon;
        this.recurrenceHubDebinWidgetTitle = recurrenceHubDebinWidgetTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecurrenceHubDebinWidgetBinding bind(View rootView) {
        int id;
        // The chevron is looked up first and must be present. If it is absent, bind throws with
        // its ID before the icon or title are checked.
        id = R.id.recurrence_hub_debin_widget_chevron;
                ImageView recurrenceHubDebinWidgetChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (recurrenceHubDebinWidgetChevron != null) {
            id = R.id.recurrence_hub_debin_widget_icon;
                    ImageView recurrenceHubDebinWidgetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recurrenceHubDebinWidgetIcon != null) {
                id = R.id.recurrence_hub_debin_widget_title;
                        AndesTextView recurrenceHubDebinWidgetTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (recurrenceHubDebinWidgetTitle != null) {
                    // The root is cast to CardView here, unlike the ConstraintLayout roots of the
                    // other bindings. Inflating this class's bind on a tree with a different root
                    // type throws ClassCastException after the three lookups succeed.
                    return new RecurrenceHubDebinWidgetBinding((CardView) rootView, recurrenceHubDebinWidgetChevron,
                            recurrenceHubDebinWidgetIcon, recurrenceHubDebinWidgetTitle);
                }
            }
        }
        // id holds the last ID assigned before a failed check, so the message names the first
        // absent view among chevron, icon and title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecurrenceHubDebinWidgetBinding inflate(LayoutInflater inflater) {
        // The root comes back with no parent, so the caller attaches getRoot() itself.
        View root = inflater.inflate(LayoutIds.moneyin_v2_recurrence_hub_debin_widget, null, false);
        return bind(root);
    }
}
