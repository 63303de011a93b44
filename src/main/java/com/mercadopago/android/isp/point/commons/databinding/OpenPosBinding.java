/*
 * Binds the open-POS layout to typed fields. bind walks fifteen lookups in a fixed order and
 * builds the object only when every one is found; the first missing view aborts with a
 * NullPointerException naming its resource. The toolbar view is handed to its own binding class as
 * soon as it is located, before the remaining lookups run. inflate creates the detached tree and
 * delegates to bind, and the stored fields cover the root, loading indicator, amount input,
 * progress button, with-cash and without-cash groups and the screen view, while the remaining
 * views are only checked for existence.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput;
import com.mercadopago.payment.flow.fcu.databinding.ToolbarButtonBinding;
import com.mercadopago.payment.flow.fcu.pdv.widgets.PointAnimatedProgressButton;

public final class OpenPosBinding implements ViewBinding {
    /***
     *   layout raiz da tela de abertura do pos.
     */
    public final ConstraintLayout root;
    /***
     *   Indicador de progresso
     */
    public final AndesProgressIndicatorIndeterminate loadingIndicator;
    /***
     *   input para o valor para abertura de caixa
     */
    public final AmountEditTextInput amountInput;
    /***
     *   botão, representa o progresso
     */
    public final PointAnimatedProgressButton payButton;
    /***
     *   box do input para o valor da abertura
     */
    public final ConstraintLayout withCashLayout;
    /***
     *   conjunto da mensagem abrir caixa
     */
    public final ConstraintLayout withoutCashLayout;
    /**
     * Plain View from point_screen_view, kept without a cast so any view type with that identifier
     * is accepted.
     */
    public final View screenView;

    /**
     * The root arrives twice, as rootLayout and root, because bind passes the same
     * ConstraintLayout for both; rootLayout becomes the root field. Parameters are positional and
     * several share a type, four AndesTextView and two ConstraintLayout groups after the roots, so
     * the order in bind must match this list exactly. The coordinator layout, banner, fragment
     * container, titles, toolbar binding and without-cash image and texts are not stored.
     */
    private OpenPosBinding(
        final ConstraintLayout rootLayout,
        final ConstraintLayout root,
        final CoordinatorLayout coord_layout_open_pos,
        final AndesProgressIndicatorIndeterminate loading_auto_open_pos,
        final AndesMessage point_banner_closed_pos,
        final AmountEditTextInput amount_input,
        final PointAnimatedProgressButton pay_button,
        final FrameLayout fragment_container,
        final AndesTextView subtitle,
        final AndesTextView title,
        final ToolbarButtonBinding toolbar,
        final ConstraintLayout point_open_pos_with_cash,
        final ConstraintLayout point_open_pos_without_cash,
        final ImageView point_open_pos_without_cash_image,
        final AndesTextView point_open_pos_without_cash_subtitle,
        final AndesTextView point_open_pos_without_cash_title,
        final View screen_view
    ) {
        this.root = rootLayout;
        this.loadingIndicator = loading_auto_open_pos;
        this.amountInput = amount_input;
        this.payButton = pay_button;
        this.withCashLayout = point_open_pos_with_cash;
        this.withoutCashLayout = point_open_pos_without_cash;
        this.screenView = screen_view;
    }

    public static OpenPosBinding bind(final View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with a ClassCastException before any missing-view check.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // id is set before every search; after a null result control leaves through the break
            // below with id still holding that view's identifier, which becomes the error message.
            // For example, a layout lacking the amount input passes the first three lookups and
            // fails with id equal to PointViewIdentifiers.point_open_pos_amount_input.
            id = PointViewIdentifiers.coord_layout_open_pos;
            CoordinatorLayout coord_layout_open_pos = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coord_layout_open_pos != null) {
                id = PointViewIdentifiers.loading_auto_open_pos;
                AndesProgressIndicatorIndeterminate loading_auto_open_pos = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
                if (loading_auto_open_pos != null) {
                    id = PointViewIdentifiers.point_banner_closed_pos;
                    AndesMessage point_banner_closed_pos = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
                    if (point_banner_closed_pos != null) {
                        id = PointViewIdentifiers.point_open_pos_amount_input;
                        AmountEditTextInput point_open_pos_amount_input = (AmountEditTextInput) ViewBindings.findChildViewById(rootView, id);
                        if (point_open_pos_amount_input != null) {
                            id = PointViewIdentifiers.point_open_pos_button;
                            // The confirm button comes from point_open_pos_button and is stored as
                            // payButton.
                            PointAnimatedProgressButton point_open_pos_button = (PointAnimatedProgressButton) ViewBindings.findChildViewById(rootView, id);
                            if (point_open_pos_button != null) {
                                id = PointViewIdentifiers.point_open_pos_fragment_container;
                                FrameLayout point_open_pos_fragment_container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (point_open_pos_fragment_container != null) {
                                    id = PointViewIdentifiers.point_open_pos_subtitle;
                                    AndesTextView point_open_pos_subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (point_open_pos_subtitle != null) {
                                        id = PointViewIdentifiers.point_open_pos_title;
                                        AndesTextView point_open_pos_title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (point_open_pos_title != null) {
                                            id = PointViewIdentifiers.point_open_pos_toolbar;
                                            // The toolbar is fetched as a plain View because its
                                            // children are bound by ToolbarButtonBinding rather
                                            // than cast here.
                                            View point_open_pos_toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (point_open_pos_toolbar != null) {
                                                // This nested binding is created before the
                                                // remaining lookups; if a later view is missing, the
                                                // exception is thrown and this binding is dropped
                                                // with the rest.
                                                ToolbarButtonBinding toolbarButtonBinding = ToolbarButtonBinding.bind(point_open_pos_toolbar);

                                                // Both the with-cash and without-cash groups must
                                                // exist in the layout, and both are stored, as
                                                // withCashLayout and withoutCashLayout.
                                                id = PointViewIdentifiers.point_open_pos_with_cash;
                                                ConstraintLayout point_open_pos_with_cash = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (point_open_pos_with_cash != null) {
                                                    id = PointViewIdentifiers.point_open_pos_without_cash;
                                                    ConstraintLayout point_open_pos_without_cash = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (point_open_pos_without_cash != null) {
                                                        // The without-cash image, subtitle and title are
                                                        // each searched from the root after the group lookup
                                                        // succeeds, yet only the group itself is stored.
                                                        id = PointViewIdentifiers.point_open_pos_without_cash_image;
                                                        ImageView point_open_pos_without_cash_image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (point_open_pos_without_cash_image != null) {
                                                            id = PointViewIdentifiers.point_open_pos_without_cash_subtitle;
                                                            AndesTextView point_open_pos_without_cash_subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (point_open_pos_without_cash_subtitle != null) {
                                                                id = PointViewIdentifiers.point_open_pos_without_cash_title;
                                                                AndesTextView point_open_pos_without_cash_title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (point_open_pos_without_cash_title != null) {
                                                                    id = PointViewIdentifiers.point_screen_view;
                                                                    View point_screen_view = ViewBindings.findChildViewById(rootView, id);
                                                                    if (point_screen_view != null) {
                                                                        // rootLayout fills the first two parameters; every
                                                                        // other argument is a view already checked for null.
                                                                        return new OpenPosBinding(
                                                                            rootLayout, rootLayout, coord_layout_open_pos, loading_auto_open_pos,
                                                                            point_banner_closed_pos, point_open_pos_amount_input, point_open_pos_button, point_open_pos_fragment_container,
                                                                            point_open_pos_subtitle, point_open_pos_title, toolbarButtonBinding, point_open_pos_with_cash,
                                                                            point_open_pos_without_cash, point_open_pos_without_cash_image, point_open_pos_without_cash_subtitle,
                                                                            point_open_pos_without_cash_title, point_screen_view
                                                                        );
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
                    }
                }
            }
            // Reached only when a lookup returned null; the success path returns from the
            // innermost if.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/name form, which is appended to the fixed
        // prefix to form the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OpenPosBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the tree stays detached until the caller attaches it.
        View view = inflater.inflate(PointLayoutIdentifiers.commons_activity_open_pos, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
