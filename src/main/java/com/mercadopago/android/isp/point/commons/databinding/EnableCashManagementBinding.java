/*
 * Binds the cash-management opt-in card layout, which holds a cash-count row and a cash-management
 * row with their switches, texts, icon, divider, a help button and a see-other-registers area.
 * bind looks up twelve views in a fixed order and builds the binding only when every one is found;
 * the first missing view stops the chain and is reported by resource name. inflate creates the
 * detached view tree and passes it to bind, and the same bind is also called on a nested copy of
 * this card by the opt-in store binding. Some views are checked for existence but not kept as
 * fields.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;

public final class EnableCashManagementBinding implements ViewBinding {
    /**
     * Root view of the layout, the same object passed to bind; getRoot returns it.
     */
    public final ConstraintLayout root;
    /***
     *   switch do card para activar o cash count.
     */
    public final AndesSwitch cashCountSwitch;
    /**
     * Container of the cash-management row, found under the point_enable_cash_management_container
     * identifier.
     */
    public final ConstraintLayout cashManagementContainer;
    /***
     *   descrição do card cash_management.
     */
    public final AndesTextView cashManagementDescription;
    /***
     *   ícone do card cash management.
     */
    public final ImageView cashManagementIcon;
    /***
     *   divisioria do card cash management.
     */
    public final View cashManagementLine;
    /***
     *   switch do card para activar o cash management.
     */
    public final AndesSwitch cashManagementSwitch;
    /***
     *   tittulo do card cash management.
     */
    public final AndesTextView cashManagementTitle;
    /**
     * Help button found under the point_help_button identifier.
     */
    public final AndesButton helpButton;
    /***
     *   icone do card cash management.
     */
    public final ImageView chevronIcon;
    /**
     * Area for other registers, found under see_other_registers and required like every other
     * looked-up view.
     */
    public final ConstraintLayout seeOtherRegisters;

    /**
     * Parameters follow the order in which bind finds the views; the call is positional and
     * several parameters share a type, so swapping two arguments of the same type would compile
     * and bind the wrong view. The cash-count container and title are accepted only so bind can
     * prove they exist; they are not assigned to fields.
     */
    private EnableCashManagementBinding(
        final ConstraintLayout root,
        final ConstraintLayout cash_count_container,
        final AndesSwitch cash_count_switch,
        final AndesTextView cash_count_title,
        final ConstraintLayout cash_management_container,
        final AndesTextView cash_management_description,
        final ImageView cash_management_icon,
        final View cash_management_line,
        final AndesSwitch cash_management_switch,
        final AndesTextView cash_management_title,
        final AndesButton help_button,
        final ImageView chevron_icon,
        final ConstraintLayout see_other_registers
    ) {
        this.root = root;
        this.cashCountSwitch = cash_count_switch;
        this.cashManagementContainer = cash_management_container;
        this.cashManagementDescription = cash_management_description;
        this.cashManagementIcon = cash_management_icon;
        this.cashManagementLine = cash_management_line;
        this.cashManagementSwitch = cash_management_switch;
        this.cashManagementTitle = cash_management_title;
        this.helpButton = help_button;
        this.chevronIcon = chevron_icon;
        this.seeOtherRegisters = see_other_registers;
    }

    /**
     * Each lookup sets id before searching, so when a search returns null the chain unwinds to the
     * break below with id naming that view. For example, if every view exists except the help
     * button, the first nine lookups succeed, id equals PointViewIdentifiers.point_help_button,
     * and the exception message ends with that button's resource name; the chevron and
     * see-other-registers lookups are never attempted.
     */
    public static EnableCashManagementBinding bind(final View rootView) {
        int id;
        missingId: {
            id = PointViewIdentifiers.point_enable_cash_count_container;
            ConstraintLayout point_enable_cash_count_container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (point_enable_cash_count_container != null) {
                // The cash-count switch is the only part of the cash-count row that bind stores as
                // a field.
                id = PointViewIdentifiers.point_enable_cash_count_switch;
                AndesSwitch point_enable_cash_count_switch = (AndesSwitch) ViewBindings.findChildViewById(rootView, id);
                if (point_enable_cash_count_switch != null) {
                    id = PointViewIdentifiers.point_enable_cash_count_title;
                    AndesTextView point_enable_cash_count_title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (point_enable_cash_count_title != null) {
                        id = PointViewIdentifiers.point_enable_cash_management_container;
                        ConstraintLayout point_enable_cash_management_container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (point_enable_cash_management_container != null) {
                            id = PointViewIdentifiers.point_enable_cash_management_description;
                            AndesTextView point_enable_cash_management_description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (point_enable_cash_management_description != null) {
                                id = PointViewIdentifiers.point_enable_cash_management_icon;
                                ImageView point_enable_cash_management_icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (point_enable_cash_management_icon != null) {
                                    id = PointViewIdentifiers.point_enable_cash_management_line;
                                    // The divider is kept as a plain View, so no cast is needed
                                    // and any view type with this identifier is accepted.
                                    View point_enable_cash_management_line = ViewBindings.findChildViewById(rootView, id);
                                    if (point_enable_cash_management_line != null) {
                                        id = PointViewIdentifiers.point_enable_cash_management_switch;
                                        AndesSwitch point_enable_cash_management_switch = (AndesSwitch) ViewBindings.findChildViewById(rootView, id);
                                        if (point_enable_cash_management_switch != null) {
                                            id = PointViewIdentifiers.point_enable_cash_management_title;
                                            AndesTextView point_enable_cash_management_title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (point_enable_cash_management_title != null) {
                                                id = PointViewIdentifiers.point_help_button;
                                                AndesButton point_help_button = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                                if (point_help_button != null) {
                                                    id = PointViewIdentifiers.point_iv_chevron_right;
                                                    ImageView point_iv_chevron_right = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (point_iv_chevron_right != null) {
                                                        id = PointViewIdentifiers.see_other_registers;
                                                        ConstraintLayout see_other_registers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (see_other_registers != null) {
                                                            // The root is cast only after all twelve lookups
                                                            // succeed; a root that is not a ConstraintLayout
                                                            // then fails with a ClassCastException instead of
                                                            // the missing-view error.
                                                            return new EnableCashManagementBinding(
                                                                (ConstraintLayout) rootView, point_enable_cash_count_container, point_enable_cash_count_switch,
                                                                point_enable_cash_count_title, point_enable_cash_management_container, point_enable_cash_management_description,
                                                                point_enable_cash_management_icon, point_enable_cash_management_line, point_enable_cash_management_switch,
                                                                point_enable_cash_management_title, point_help_button, point_iv_chevron_right,
                                                                see_other_registers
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
            // Reached only when some lookup in the chain returned null; a successful chain returns
            // from inside the innermost if.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EnableCashManagementBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the returned tree stays detached until the caller attaches
        // it.
        View view = inflater.inflate(PointLayoutIdentifiers.commons_activity_enable_cash_management, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
