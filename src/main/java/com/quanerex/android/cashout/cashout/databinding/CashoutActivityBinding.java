/*
 * Binds the cashout ticket screen layout to typed final fields so callers can reach its views
 * without doing their own lookups. inflate builds the layout with no parent and passes the root to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one that
 * is absent; when all are found, it hands them to the private constructor. getRoot returns the
 * ScrollView root, and every field is assigned once in the constructor.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.R;

/**
 * Each instance holds references into one view tree, the tree that was passed to bind or built by
 * inflate.
 */
public final class CashoutActivityBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ScrollView; getRoot returns this same object on
     * every call.
     */
    public final ScrollView rootView;

    public final AndesButton cancelTicketButton;

    public final AndesTextView cashoutCodeCardFooter;

    public final ImageView cashoutRapipagoImageview;

    public final View cashoutSeparatorCard2;

    public final AndesTextView expirationDateMessage;

    public final AndesTextView ticketDescription;

    public final AndesTextView ticketHeader;

    public final AndesTextView ticketToken;

    /**
     * Only bind calls this, and only after all of its null checks pass, so every argument is
     * non-null; the argument order follows bind's lookup order.
     */
    private CashoutActivityBinding(ScrollView rootView, ConstraintLayout constraintLayout, AndesButton andesButton, AndesTextView andesTextView, ImageView imageView, View view, AndesTextView andesTextView2, CardView cardView, LinearLayout linearLayout, ImageView imageView2, AndesTextView andesTextView3, AndesTextView andesTextView4, AndesTextView andesTextView5) {
        this.rootView = rootView;
        this.cancelTicketButton = andesButton;
        this.cashoutCodeCardFooter = andesTextView;
        this.cashoutRapipagoImageview = imageView;
        this.cashoutSeparatorCard2 = view;
        this.expirationDateMessage = andesTextView2;
        this.ticketDescription = andesTextView3;
        this.ticketHeader = andesTextView4;
        this.ticketToken = andesTextView5;
    }

    /**
     * Expects view to be the root of the ticket layout. Each nested if passes only when its child
     * was found, so the constructor runs only when all twelve IDs are present, and the cast of
     * view at the return throws ClassCastException if the root is not a ScrollView.
     */
    public static CashoutActivityBinding bind(View view) {

        // i always holds the ID currently being looked up, so after a failed check it still names
        // the missing view for the error message.
        int i = R.id.agencies_row;

        // ViewBindings.findChildViewById searches beneath view, not view itself, and returns null
        // when no descendant has the ID; casting that null does not throw, which is why each
        // result is null-checked next.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {

            i = R.id.cancel_ticket_button;

            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {

                i = R.id.cashout_code_card_footer;

                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {

                    i = R.id.cashout_rapipago_imageview;

                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {

                        i = R.id.cashout_separator_card_2;

                        View view2 = ViewBindings.findChildViewById(view, i);
                        if (view2 != null) {

                            i = R.id.expiration_date_message;

                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {

                                i = R.id.moneyout_cardview3;

                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                if (cardView != null) {

                                    i = R.id.moneyout_linearlayout3;

                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {

                                        i = R.id.ticket_bar_code;

                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView2 != null) {

                                            i = R.id.ticket_description;

                                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView3 != null) {

                                                i = R.id.ticket_header;

                                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                if (andesTextView4 != null) {

                                                    i = R.id.ticket_token;

                                                    AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                    if (andesTextView5 != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the same view object is used again here as the
                                                        // ScrollView root.
                                                        return new CashoutActivityBinding((ScrollView) view, constraintLayout, andesButton, andesTextView, imageView, view2, andesTextView2, cardView, linearLayout, imageView2, andesTextView3, andesTextView4, andesTextView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if cancel_ticket_button is found but
        // cashout_code_card_footer is not, i still equals R.id.cashout_code_card_footer, so the
        // message names that resource; when several views are absent, only the first in lookup
        // order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passing a null parent and attachToRoot false returns a detached tree, and the layout's root
     * layout parameters are not applied until something adds it to a parent.
     */
    public static CashoutActivityBinding inflate(LayoutInflater layoutInflater) {

        return bind(layoutInflater.inflate(R.layout.cashout_activity_cashout, null, false));
    }



    /**
     * Required by ViewBinding; returns the root captured at construction.
     */
    @Override
    public final View getRoot() {

        return rootView;
    }
}
