/*
 * Binds the crypto calculator screen to its view tree. inflate builds the tree from
 * CryptoLayout.crypto_activity_calculator and hands it to bind. bind looks up each required child
 * by its CryptoIds constant, in a fixed order, and stops at the first one that is absent. When
 * every lookup succeeds, the views and the nested row bindings for the error and exchange-rate
 * rows go to the private constructor, which keeps them in public final fields for callers to read.
 * getRoot returns the root ConstraintLayout, which the caller attaches to a window or parent
 * itself.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.commons.widgets.AmountUsersList;
import com.mercadopago.android.multiplayer.commons.widgets.avatarsshowcase.AvatarsShowcase;
import com.mercadopago.android.multiplayer.crypto.CryptoIds;
import com.mercadopago.android.multiplayer.crypto.CryptoLayout;
import com.mercadopago.android.multiplayer.crypto.utils.MoneyAmountCrypto;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always refers to the one view tree it was built from.
 */
public final class CryptoCalculatorBinding implements ViewBinding {

    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * Both amount inputs share the MoneyAmountCrypto type and are told apart only by the ids bind
     * used to find them, so swapping those ids in the layout would silently swap the fields.
     */
    public final MoneyAmountCrypto amountEditTextCrypto;

    public final MoneyAmountCrypto amountEditTextLocal;

    public final AndesTextView amountTextViewCrypto;

    public final AndesTextView amountTextViewLocal;

    public final AndesThumbnail calculatorSwitcher;

    public final AvatarsShowcase ambiguousAvatar;

    public final ConstraintLayout ambiguousAvatarContainer;

    public final AndesTextView ambiguousAvatarMessage;

    public final ImageView ambiguousUserHelpButton;

    public final ConstraintLayout avatarsShowcaseContainer;

    public final AvatarsShowcase calculatorUserAvatars;

    /**
     * A nested binding rather than a View: bind found the included row's root by id and bound it
     * through ErrorMessageRowBinding.bind, so the row's inner views are reached through this
     * object.
     */
    public final ErrorMessageRowBinding errorMessageContainer;

    /**
     * Built the same way as errorMessageContainer, from the row found under
     * cont_exchange_rate_message.
     */
    public final ExchangeRateMessageRowBinding exchangeRateMessageContainer;

    public final AndesButton continueButton;

    public final View divider;

    public final AmountUsersList selectedContactsList;

    public final AndesTextView singleAvatarName;

    /**
     * Called only from bind, after every view lookup has succeeded, so no view argument is null;
     * it copies references and performs no checks of its own.
     */
    private CryptoCalculatorBinding(
        final ConstraintLayout rootView,
        final MoneyAmountCrypto amountEditTextCrypto,
        final MoneyAmountCrypto amountEditTextLocal,
        final AndesTextView amountTextViewCrypto,
        final AndesTextView amountTextViewLocal,
        final AndesThumbnail calculatorSwitcher,
        final AvatarsShowcase ambiguousAvatar,
        final ConstraintLayout ambiguousAvatarContainer,
        final AndesTextView ambiguousAvatarMessage,
        final ImageView ambiguousUserHelpButton,
        final RelativeLayout amounts,
        final ConstraintLayout avatarsShowcaseContainer,
        final FrameLayout bsButton1Container,
        final ConstraintLayout calculatorContainer,
        final AvatarsShowcase calculatorUserAvatars,
        final ErrorMessageRowBinding errorMessageContainer,
        final ExchangeRateMessageRowBinding exchangeRateMessageContainer,
        final AndesButton continueButton,
        final View divider,
        final ConstraintLayout dividerContainer,
        final RelativeLayout mainUserContainer,
        final AmountUsersList selectedContactsList,
        final AndesTextView singleAvatarName) {
        this.rootView = rootView;
        this.amountEditTextCrypto = amountEditTextCrypto;
        this.amountEditTextLocal = amountEditTextLocal;
        this.amountTextViewCrypto = amountTextViewCrypto;
        this.amountTextViewLocal = amountTextViewLocal;
        this.calculatorSwitcher = calculatorSwitcher;
        this.ambiguousAvatar = ambiguousAvatar;
        this.ambiguousAvatarContainer = ambiguousAvatarContainer;
        this.ambiguousAvatarMessage = ambiguousAvatarMessage;
        this.ambiguousUserHelpButton = ambiguousUserHelpButton;
        this.avatarsShowcaseContainer = avatarsShowcaseContainer;
        this.calculatorUserAvatars = calculatorUserAvatars;
        this.errorMessageContainer = errorMessageContainer;
        this.exchangeRateMessageContainer = exchangeRateMessageContainer;
        this.continueButton = continueButton;
        this.divider = divider;
        this.selectedContactsList = selectedContactsList;
        this.singleAvatarName = singleAvatarName;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is not attached anywhere and
     * its layout parameters are not resolved against a parent. The caller must place getRoot()
     * into a hierarchy itself, for example through setContentView. A layout that lacks any
     * required view fails in bind, not here.
     */
    public static CryptoCalculatorBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(CryptoLayout.crypto_activity_calculator, null, false));
    }

    /**
     * Checks views in a fixed order and fails on the first absent one. For example, if both the
     * continue button and the divider were missing, the exception would name only the continue
     * button's id, because its lookup runs first. A view that is the root of an included row is
     * bound through that row's own bind before the next lookup runs.
     */
    public static CryptoCalculatorBinding bind(final View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // break missingId leaves this block and skips the return. Control lands on the error path
        // below, with id still holding the value of the lookup that failed.
        missingId: {
            id = CryptoIds.abstract_crypto_calculator_amount_edit_text_crypto;
            // findChildViewById searches below rootView. The cast assumes the view with this id
            // has the declared type, so a view of another type under the same id throws
            // ClassCastException instead of taking the missing-view path.
            final MoneyAmountCrypto amountEditTextCrypto = (MoneyAmountCrypto) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountEditTextCrypto == null) {
                break missingId;
            }

            id = CryptoIds.abstract_crypto_calculator_amount_edit_text_local;
            final MoneyAmountCrypto amountEditTextLocal = (MoneyAmountCrypto) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountEditTextLocal == null) {
                break missingId;
            }

            id = CryptoIds.abstract_crypto_calculator_amount_text_view_crypto;
            final AndesTextView amountTextViewCrypto = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountTextViewCrypto == null) {
                break missingId;
            }

            id = CryptoIds.abstract_crypto_calculator_amount_text_view_local;
            final AndesTextView amountTextViewLocal = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountTextViewLocal == null) {
                break missingId;
            }

            id = CryptoIds.abstract_crypto_calculator_switcher;
            final AndesThumbnail calculatorSwitcher = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (calculatorSwitcher == null) {
                break missingId;
            }

            id = CryptoIds.ambiguous_avatar;
            final AvatarsShowcase ambiguousAvatar = (AvatarsShowcase) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ambiguousAvatar == null) {
                break missingId;
            }

            id = CryptoIds.ambiguous_avatar_container;
            final ConstraintLayout ambiguousAvatarContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ambiguousAvatarContainer == null) {
                break missingId;
            }

            id = CryptoIds.ambiguous_avatar_message;
            final AndesTextView ambiguousAvatarMessage = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ambiguousAvatarMessage == null) {
                break missingId;
            }

            id = CryptoIds.ambiguous_user_help_button;
            final ImageView ambiguousUserHelpButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ambiguousUserHelpButton == null) {
                break missingId;
            }

            // Layout containers such as this one are required as well. A layout without them fails
            // here even though the binding keeps no field for them, so removing one from the
            // layout breaks bind.
            id = CryptoIds.amounts;
            final RelativeLayout amounts = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amounts == null) {
                break missingId;
            }

            id = CryptoIds.avatars_showcase_container;
            final ConstraintLayout avatarsShowcaseContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarsShowcaseContainer == null) {
                break missingId;
            }

            id = CryptoIds.bs_button1_container;
            final FrameLayout bsButton1Container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bsButton1Container == null) {
                break missingId;
            }

            id = CryptoIds.calculator_container;
            final ConstraintLayout calculatorContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (calculatorContainer == null) {
                break missingId;
            }

            id = CryptoIds.calculator_user_avatars;
            final AvatarsShowcase calculatorUserAvatars = (AvatarsShowcase) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (calculatorUserAvatars == null) {
                break missingId;
            }

            id = CryptoIds.cont_error_message;
            // Looked up as a plain View because it is the root of an included row; at this point
            // only its presence is checked.
            final View errorMessageContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorMessageContainer == null) {
                break missingId;
            }
            // Binding the included row hands the checks on its inner views to
            // ErrorMessageRowBinding.bind, which runs before any of this screen's remaining
            // lookups.
            final ErrorMessageRowBinding binding_errorMessageContainer = ErrorMessageRowBinding.bind(errorMessageContainer);

            id = CryptoIds.cont_exchange_rate_message;
            final View exchangeRateMessageContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (exchangeRateMessageContainer == null) {
                break missingId;
            }
            final ExchangeRateMessageRowBinding binding_exchangeRateMessageContainer = ExchangeRateMessageRowBinding.bind(exchangeRateMessageContainer);

            id = CryptoIds.crypto_calculator_continue_button;
            final AndesButton continueButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = CryptoIds.divider;
            // Found as a plain View with no cast, so any view type under this id passes.
            final View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = CryptoIds.divider_container;
            final ConstraintLayout dividerContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerContainer == null) {
                break missingId;
            }

            id = CryptoIds.main_user_container;
            final RelativeLayout mainUserContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mainUserContainer == null) {
                break missingId;
            }

            id = CryptoIds.selected_contacts_list;
            final AmountUsersList selectedContactsList = (AmountUsersList) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (selectedContactsList == null) {
                break missingId;
            }

            id = CryptoIds.single_avatar_name;
            final AndesTextView singleAvatarName = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (singleAvatarName == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
            // therefore fails with ClassCastException even when every child is present.
            return new CryptoCalculatorBinding((ConstraintLayout) rootView, amountEditTextCrypto, amountEditTextLocal,
                amountTextViewCrypto, amountTextViewLocal, calculatorSwitcher, ambiguousAvatar, ambiguousAvatarContainer,
                ambiguousAvatarMessage, ambiguousUserHelpButton, amounts, avatarsShowcaseContainer, bsButton1Container,
                calculatorContainer, calculatorUserAvatars, binding_errorMessageContainer,
                binding_exchangeRateMessageContainer, continueButton, divider, dividerContainer, mainUserContainer,
                selectedContactsList, singleAvatarName);
        }
        // getResourceName turns the failed id into its full package:type/entry name, so the
        // message says which required view the inflated layout lacks. The name lookup itself
        // throws Resources.NotFoundException if the id is not a known resource.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller that wants to handle
        // that case must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the stored root the binding was built from, not a new view.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
