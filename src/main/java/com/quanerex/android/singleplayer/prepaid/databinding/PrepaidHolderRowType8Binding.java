/*
 * Binds a card-based list row layout to typed fields for its inner container, icon, promotion text
 * and title. inflate builds the view tree without a parent and delegates to bind, which finds the
 * four children in order. It returns a binding only when all four exist and otherwise throws,
 * naming the first absent id. The root itself must be a CardView because bind casts it directly.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.R;

public final class PrepaidHolderRowType8Binding implements ViewBinding {
    public final CardView rootView;

    public final ConstraintLayout layout;

    public final ImageView iconImage;

    public final TextView promotionText;

    public final AndesTextView titleText;

    private PrepaidHolderRowType8Binding(CardView rootView, ConstraintLayout layout, ImageView iconImage,
        TextView promotionText, AndesTextView titleText) {
        this.rootView = rootView;
        this.layout = layout;
        this.iconImage = iconImage;
        this.promotionText = promotionText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * A null parent means layout attributes on the root element are not resolved against any
     * container.
     */
    public static PrepaidHolderRowType8Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_holder_row_type_8, null, false));
    }

    /**
     * Lookups run in declaration order, so if both the icon and the title are absent, the
     * exception names the icon's id, the earlier of the two.
     */
    public static PrepaidHolderRowType8Binding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports the right resource
        int id;
        missingId: {
            id = R.id.rowType8Container;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rowType8IconImageView;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.rowType8PromotionTextView;
            TextView promotionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionText == null) {
                break missingId;
            }

            id = R.id.rowType8TitleTextView;
            AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new PrepaidHolderRowType8Binding((CardView) rootView, layout, iconImage, promotionText,
                titleText);
        }
        // Only reached through a break. getResourceName yields a name in package:type/entry form,
        // and it throws its own not-found exception if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
