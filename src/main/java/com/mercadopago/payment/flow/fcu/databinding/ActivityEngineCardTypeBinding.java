/*
 * Binds the card-type screen's layout. bind looks up a feedback view, a title, a chooser and an
 * included pin-on-cots section in that order, and throws on the first one missing. The included
 * section is wrapped by CardAcceptedPinOnCotsBinding.bind, so a view missing inside it also
 * surfaces as an exception from this bind. The nested binding is passed to the constructor but not
 * stored in a field.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.chooser.ChooserView;
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ActivityEngineCardTypeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FeedbackView cardTypeFeedbackView;
    public final AndesTextView cardTypeTitle;
    public final ChooserView chooserOption;

    private ActivityEngineCardTypeBinding(ConstraintLayout rootView, FeedbackView cardTypeFeedbackView,
                                          AndesTextView cardTypeTitle, ChooserView chooserOption, CardAcceptedPinOnCotsBinding includePinOnCots) {
        this.root = rootView;
        this.cardTypeFeedbackView = cardTypeFeedbackView;
        this.cardTypeTitle = cardTypeTitle;
        this.chooserOption = chooserOption;
    }

    public static ActivityEngineCardTypeBinding bind(View view) {
        // Unlike a binding that casts its root first, this one casts to ConstraintLayout only at
        // construction, so a wrong root type fails after all the lookups have passed.
        int id = FcuViewIds.cardTypeFeedbackView;
        FeedbackView cardTypeFeedbackView = (FeedbackView) ViewBindings.findChildViewById(view, id);
        if (cardTypeFeedbackView != null) {
            id = FcuViewIds.cardTypeTitle;
            AndesTextView cardTypeTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (cardTypeTitle != null) {
                id = FcuViewIds.chooserOption;
                ChooserView chooserOption = (ChooserView) ViewBindings.findChildViewById(view, id);
                if (chooserOption != null) {
                    id = FcuViewIds.include_pin_on_cots;
                    // The included view is fetched as a plain View. Its own children are checked
                    // by the nested binding's bind on the next lines.
                    View includePinOnCots = ViewBindings.findChildViewById(view, id);
                    if (includePinOnCots != null) {
                        CardAcceptedPinOnCotsBinding pinOnCotsBinding = CardAcceptedPinOnCotsBinding.bind(includePinOnCots);
                        // This is reached only when all four lookups succeed and the nested bind
                        // returns without throwing.
                        return new ActivityEngineCardTypeBinding((ConstraintLayout) view, cardTypeFeedbackView, cardTypeTitle,
                                chooserOption, pinOnCotsBinding);
                    }
                }
            }
        }
        // id still holds the last ID that was tried, so the message names the first view that was
        // missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityEngineCardTypeBinding inflate(LayoutInflater inflater) {
        // The root is inflated unattached, so the caller must add it to a container.
        return bind(inflater.inflate(LayoutRes.activity_engine_card_type, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
