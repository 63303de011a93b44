/*
 * Holds typed references to the views of the unified-calculator screen layout, so callers do not
 * look views up by ID themselves. A caller either calls inflate with a LayoutInflater, which
 * builds the layout unattached and passes its root to bind, or calls bind on a root that is
 * already inflated. bind looks up each required child by ID in a fixed order, stops at the first
 * one it cannot find and throws a NullPointerException naming that ID. Otherwise it hands the
 * found views to the private constructor, whose final fields are set once.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.dropdown.AndesDropdownStandalone;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;
import com.mercadopago.android.multiplayer.commons.widgets.collectorinfo.CollectorInfoView;
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.HideAmountView;

/**
 * An inflated view binding representing multiplayer_commons_activity_abstract_unified_calculator.
 */
@SuppressWarnings("unused")
public final class AbstractUnifiedCalculatorBinding implements ViewBinding {

    /**
     * The layout's top-level view, cast from the View given to bind. getRoot returns it, and it is
     * the view a caller attaches to the window or a parent.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * View: amountEditText in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesAmountFieldSimple amountField;

    /**
     * View: button_eye_amount in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final HideAmountView eyeButton;

    /**
     * View: calculator_continue_button in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesButton continueButton;

    /**
     * View: calculator_reason in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesTextfield reasonField;

    /**
     * View: calculator_reason_container in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final ConstraintLayout reasonContainer;

    /**
     * View: calculator_reason_label in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesTextView reasonLabel;

    /**
     * View: container_amount_info in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final LinearLayout amountInfoContainer;

    /**
     * View: container_caps in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final LinearLayout capsContainer;

    /**
     * View: container_collector in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final CollectorInfoView collectorInfo;

    /**
     * View: container_reasons in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final LinearLayout reasonsContainer;

    /**
     * View: dropdown_reasons in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesDropdownStandalone reasonsDropdown;

    /**
     * View: img_cap_error_message in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final ImageView capErrorImage;

    /**
     * View: previewEmoji in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesTextView previewEmoji;

    /**
     * View: txt_cap_error_message in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesTextView capErrorMessage;

    /**
     * View: txt_cap_warning_message in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesTextView capWarningMessage;

    /**
     * View: txt_info_message in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesTextView infoMessage;

    /**
     * View: txt_reason in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesTextView reasonText;

    /**
     * View: txt_title in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final AndesTextView title;

    /**
     * View: wrapper_emojis in multiplayer_commons_activity_abstract_unified_calculator
     */
    @NonNull
    public final RecyclerView emojisWrapper;

    /**
     * Only bind calls this, and it passes arguments by position. Several parameters share a type
     * (four LinearLayout, three ConstraintLayout and many AndesTextView), so a reordered argument
     * still compiles but lands in the wrong field. The guideline, reasonBox and linearLayout2 (the
     * container_amounts_and_caps view) are received but kept in no field. bind still requires
     * them, so taking any of them out of the layout makes bind throw.
     */
    private AbstractUnifiedCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AndesAmountFieldSimple amountFieldSimple, @NonNull HideAmountView hideAmountView, @NonNull AndesButton andesButton, @NonNull AndesTextfield andesTextfield, @NonNull ConstraintLayout constraintLayout, @NonNull AndesTextView andesTextView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull CollectorInfoView collectorInfoView, @NonNull LinearLayout linearLayout4, @NonNull AndesDropdownStandalone andesDropdownStandalone, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull AndesTextView previewEmoji, @NonNull ConstraintLayout reasonBox, @NonNull AndesTextView capErrorMessage, @NonNull AndesTextView capWarningMessage, @NonNull AndesTextView infoMessage, @NonNull AndesTextView reasonText, @NonNull AndesTextView title, @NonNull RecyclerView emojisWrapper) {
        this.root = rootView;
        this.amountField = amountFieldSimple;
        this.eyeButton = hideAmountView;
        this.continueButton = andesButton;
        this.reasonField = andesTextfield;
        // This field holds the calculator_reason_container view. The separate view with ID
        // reasonContainer arrives as reasonBox and is not stored.
        this.reasonContainer = constraintLayout;
        this.reasonLabel = andesTextView;
        this.amountInfoContainer = linearLayout;
        // The third LinearLayout parameter is the container_caps view. The second one,
        // linearLayout2, is skipped here.
        this.capsContainer = linearLayout3;
        this.collectorInfo = collectorInfoView;
        this.reasonsContainer = linearLayout4;
        this.reasonsDropdown = andesDropdownStandalone;
        this.capErrorImage = imageView;
        this.previewEmoji = previewEmoji;
        this.capErrorMessage = capErrorMessage;
        this.capWarningMessage = capWarningMessage;
        this.infoMessage = infoMessage;
        this.reasonText = reasonText;
        this.title = title;
        this.emojisWrapper = emojisWrapper;
    }

    /**
     * Returns the same root instance on every call, since the field is final and set once in the
     * constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of AbstractUnifiedCalculatorBinding.
     * <p>
     * This method inflates a new multiplayer_commons_activity_abstract_unified_calculator.
     *
     * @param inflater LayoutInflater used to inflate.
     * @return An inflated AbstractUnifiedCalculatorBinding.
     */
    @NonNull
    public static AbstractUnifiedCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached from any hierarchy and
        // without parent layout params. The caller must attach getRoot() itself, for example
        // through setContentView. Any required view missing from the layout makes the bind call
        // throw here too.
        return bind(inflater.inflate(LayoutResources.multiplayer_commons_activity_abstract_unified_calculator, (android.view.ViewGroup) null, false));
    }

    /**
     * Binds the provided view to an AbstractUnifiedCalculatorBinding.
     *
     * @param rootView - the root android.view.View for the layout.
     * @return - an inflated AbstractUnifiedCalculatorBinding.
     * @throws NullPointerException - Throws NullPointerException if not all required views in the
     *                             layout were bound.
     */
    @NonNull
    public static AbstractUnifiedCalculatorBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be reported by name.
        int id;
        // The labeled block gives one exit for every failed lookup. A successful run returns from
        // inside the block, so the code after it only runs when a break has left id set to the
        // view that was not found.
        missingId: {
            // id is assigned before each lookup so that, if the lookup returns null, it still
            // names that view when the break reaches the error path. The lookups search the root's
            // descendants. The order of these checks decides which view is reported when several
            // are missing: the first absent one in this sequence wins.
            id = IdResources.amountEditText;
            // The cast assumes the view with this ID has this widget type; a view of another type
            // fails with a ClassCastException rather than the missing-view error.
            AndesAmountFieldSimple amountField = (AndesAmountFieldSimple) ViewBindings.findChildViewById(rootView, id);
            if (amountField == null) {
                break missingId;
            }
            id = IdResources.button_eye_amount;
            HideAmountView eyeButton = (HideAmountView) ViewBindings.findChildViewById(rootView, id);
            if (eyeButton == null) {
                break missingId;
            }
            id = IdResources.calculator_continue_button;
            AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = IdResources.calculator_reason;
            AndesTextfield reasonField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
            if (reasonField == null) {
                break missingId;
            }
            id = IdResources.calculator_reason_container;
            ConstraintLayout reasonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonContainer == null) {
                break missingId;
            }
            id = IdResources.calculator_reason_label;
            AndesTextView reasonLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (reasonLabel == null) {
                break missingId;
            }
            id = IdResources.container_amount_info;
            LinearLayout amountInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountInfoContainer == null) {
                break missingId;
            }
            // This view is required and passed to the constructor, but the binding keeps no field
            // for it. Its check still makes bind throw if it is absent.
            id = IdResources.container_amounts_and_caps;
            LinearLayout amountsAndCapsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountsAndCapsContainer == null) {
                break missingId;
            }
            id = IdResources.container_caps;
            LinearLayout capsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (capsContainer == null) {
                break missingId;
            }
            id = IdResources.container_collector;
            CollectorInfoView collectorInfo = (CollectorInfoView) ViewBindings.findChildViewById(rootView, id);
            if (collectorInfo == null) {
                break missingId;
            }
            id = IdResources.container_reasons;
            LinearLayout reasonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonsContainer == null) {
                break missingId;
            }
            id = IdResources.dropdown_reasons;
            AndesDropdownStandalone reasonsDropdown = (AndesDropdownStandalone) ViewBindings.findChildViewById(rootView, id);
            if (reasonsDropdown == null) {
                break missingId;
            }
            // The guideline is checked and passed on but not stored, so callers cannot reach it
            // through this binding.
            id = IdResources.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = IdResources.img_cap_error_message;
            ImageView capErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (capErrorImage == null) {
                break missingId;
            }
            id = IdResources.previewEmoji;
            AndesTextView previewEmoji = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (previewEmoji == null) {
                break missingId;
            }
            // The view with ID reasonContainer is a separate view from
            // calculator_reason_container. Only the latter is exposed, as the reasonContainer
            // field; this one becomes the constructor's reasonBox parameter.
            id = IdResources.reasonContainer;
            ConstraintLayout reasonBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonBox == null) {
                break missingId;
            }
            id = IdResources.txt_cap_error_message;
            AndesTextView capErrorMessage = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (capErrorMessage == null) {
                break missingId;
            }
            id = IdResources.txt_cap_warning_message;
            AndesTextView capWarningMessage = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (capWarningMessage == null) {
                break missingId;
            }
            id = IdResources.txt_info_message;
            AndesTextView infoMessage = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (infoMessage == null) {
                break missingId;
            }
            id = IdResources.txt_reason;
            AndesTextView reasonText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }
            id = IdResources.txt_title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = IdResources.wrapper_emojis;
            RecyclerView emojisWrapper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (emojisWrapper == null) {
                break missingId;
            }

            // Reached only after all 22 lookups returned non-null. The root cast requires the
            // layout's top view to be a ConstraintLayout; otherwise it throws a
            // ClassCastException. The arguments follow the constructor's positional order,
            // including the three views it does not keep.
            return new AbstractUnifiedCalculatorBinding((ConstraintLayout) rootView, amountField,
                    eyeButton, continueButton, reasonField, reasonContainer, reasonLabel,
                    amountInfoContainer, amountsAndCapsContainer, capsContainer, collectorInfo,
                    reasonsContainer, reasonsDropdown, guideline, capErrorImage, previewEmoji,
                    reasonBox, capErrorMessage, capWarningMessage, infoMessage, reasonText, title,
                    emojisWrapper);
        }
        // The missing ID is turned into its full resource name for the message. For example, if
        // every lookup up to txt_title succeeds but txt_title is absent, id holds
        // IdResources.txt_title and the name comes back in package:id/txt_title form.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here stops callers from getting a binding with null fields, which would break
        // the @NonNull promise on every field. The message gives the first missing view in lookup
        // order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
