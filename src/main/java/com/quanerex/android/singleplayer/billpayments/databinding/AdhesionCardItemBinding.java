/*
 * Binds the children of the adhesion card item layout to typed, public final fields, so callers
 * reach each view without repeated lookups. The static inflate method creates the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance through the private constructor only when every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find. getRoot returns the card view that the binding was built
 * on.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.BadgeDotTextView;

public final class AdhesionCardItemBinding implements ViewBinding {
    public final AndesTextView alias;
    public final CanvasImageView image;
    public final AndesThumbnail thumbnail;
    public final AndesTextView status;
    public final BadgeDotTextView statusView;
    public final CardView root;

    private AdhesionCardItemBinding(CardView rootView, AndesTextView alias, CanvasImageView image, AndesThumbnail thumbnail, LinearLayout itemLayout, AndesTextView status, BadgeDotTextView statusView) {
        this.root = rootView;
        this.alias = alias;
        this.image = image;
        this.thumbnail = thumbnail;
        this.status = status;
        this.statusView = statusView;
    }

    /**
     * id is reassigned before each lookup, so when a lookup returns null it still holds that
     * view's id and the exception names exactly that view. For example, if alias is found but
     * image is missing, the message carries the image id's resource name. The lookups stop at the
     * first null.
     */
    public static AdhesionCardItemBinding bind(View view) {
        int id = BillPaymentsViewIds.billpaymentsAdhesionCardItemAlias;
        AndesTextView alias = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (alias != null) {
            id = BillPaymentsViewIds.billpaymentsAdhesionCardItemImage;
            CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = BillPaymentsViewIds.billpaymentsAdhesionCardItemImageAndesThumbnail;
                AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
                if (thumbnail != null) {
                    id = BillPaymentsViewIds.billpaymentsAdhesionCardItemLayout;
                    LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (itemLayout != null) {
                        id = BillPaymentsViewIds.billpaymentsAdhesionCardItemStatus;
                        AndesTextView status = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (status != null) {
                            id = BillPaymentsViewIds.billpaymentsAdhesionCardItemStatusView;
                            BadgeDotTextView statusView = (BadgeDotTextView) ViewBindings.findChildViewById(view, id);
                            if (statusView != null) {
                                // The cast requires the view passed to bind to be a CardView
                                // itself. Any other root type fails with ClassCastException, even
                                // after all six children were found.
                                return new AdhesionCardItemBinding((CardView) view, alias, image, thumbnail, itemLayout, status, statusView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message uses getResourceName, so
        // it shows the readable resource name, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdhesionCardItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's root detached
        // from any hierarchy, so the caller must add getRoot() to a parent itself.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_adhesion_card_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
