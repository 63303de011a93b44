/*
 * Binds the congrats screen to its view tree. inflate builds the tree from
 * CryptoLayout.crypto_activity_congrats and passes it to bind, which looks up each required view
 * by its CryptoIds constant in a fixed order and stops at the first one missing. Six of the
 * lookups find the roots of included rows and wrap them in nested bindings, such as
 * CongratsHeaderErrorBinding and VocRowBinding, which check their own inner views. On success the
 * private constructor stores the views and nested bindings in public final fields, and getRoot
 * returns the root ConstraintLayout.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.crypto.CryptoIds;
import com.mercadopago.android.multiplayer.crypto.CryptoLayout;

/**
 * Built only through bind. Every field is final and set once, so a binding always refers to the
 * tree it was made from.
 */
public final class CryptoCongratsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesButtonGroup buttonsContainer;

    public final ImageView congratsClose;

    public final AndesCard congratsCryptoUserCard;

    public final AndesCard congratsExchangeRateInformationCard;

    /**
     * A plain View, so bind checked only that a view with its id exists, not its type.
     */
    public final View congratsHeaderGradient;

    public final AndesCard congratsVocCard;

    public final AndesTextView disclaimerText;

    public final LinearLayout environmentProtectionContainer;

    public final ImageView environmentProtectionImage;

    public final AndesTextView environmentProtectionText;

    /**
     * bind requires both the error header and the ok header rows, so both bindings are always
     * present together. A layout carrying only one of them fails in bind.
     */
    public final CongratsHeaderErrorBinding headerErrorContainer;

    public final CongratsHeaderOkBinding headerOkContainer;

    /**
     * The same ContactRowBinding type and include_crypto_contact_row id are used by
     * CryptoRycBinding, so a change to what ContactRowBinding.bind requires affects both screens.
     */
    public final ContactRowBinding contactRowContainer;

    /**
     * Bound from the row found under include_crypto_error_currency; the id and the field name
     * differ.
     */
    public final ErrorCurrencyRowBinding congratsErrorCurrencyContainer;

    public final ToInfoRowBinding toInfoContainer;

    public final VocRowBinding congratsVocContainer;

    /**
     * Receives views only after bind has found each one, and copies references without further
     * checks.
     */
    private CryptoCongratsBinding(
        final ConstraintLayout rootView,
        final AndesButtonGroup buttonsContainer,
        final ImageView congratsClose,
        final AndesCard congratsCryptoUserCard,
        final AndesCard congratsExchangeRateInformationCard,
        final AndesCard congratsHeaderCard,
        final View congratsHeaderGradient,
        final AndesCard congratsVocCard,
        final AndesTextView disclaimerText,
        final LinearLayout environmentProtectionContainer,
        final ImageView environmentProtectionImage,
        final AndesTextView environmentProtectionText,
        final CongratsHeaderErrorBinding headerErrorContainer,
        final CongratsHeaderOkBinding headerOkContainer,
        final ContactRowBinding contactRowContainer,
        final ErrorCurrencyRowBinding congratsErrorCurrencyContainer,
        final ToInfoRowBinding toInfoContainer,
        final VocRowBinding congratsVocContainer,
        final LinearLayout shareContainer) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.congratsClose = congratsClose;
        this.congratsCryptoUserCard = congratsCryptoUserCard;
        this.congratsExchangeRateInformationCard = congratsExchangeRateInformationCard;
        this.congratsHeaderGradient = congratsHeaderGradient;
        this.congratsVocCard = congratsVocCard;
        this.disclaimerText = disclaimerText;
        this.environmentProtectionContainer = environmentProtectionContainer;
        this.environmentProtectionImage = environmentProtectionImage;
        this.environmentProtectionText = environmentProtectionText;
        this.headerErrorContainer = headerErrorContainer;
        this.headerOkContainer = headerOkContainer;
        this.contactRowContainer = contactRowContainer;
        this.congratsErrorCurrencyContainer = congratsErrorCurrencyContainer;
        this.toInfoContainer = toInfoContainer;
        this.congratsVocContainer = congratsVocContainer;
    }

    /**
     * Uses the same detached inflation as the other screen bindings: there is no parent and
     * nothing is attached, so the caller places getRoot() itself.
     */
    public static CryptoCongratsBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(CryptoLayout.crypto_activity_congrats, null, false));
    }

    /**
     * Lookup order decides which id the exception names. With both the close icon and the
     * disclaimer text absent, congrats_close is reported, because it is checked earlier.
     */
    public static CryptoCongratsBinding bind(final View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // A break from inside this block skips the return and reaches the exception below, with id
        // still set to the lookup that failed.
        missingId: {
            id = CryptoIds.congrats_buttons_container;
            final AndesButtonGroup buttonsContainer = (AndesButtonGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = CryptoIds.congrats_close;
            final ImageView congratsClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsClose == null) {
                break missingId;
            }

            id = CryptoIds.congrats_crypto_user_card;
            final AndesCard congratsCryptoUserCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsCryptoUserCard == null) {
                break missingId;
            }

            id = CryptoIds.congrats_exchange_rate_information_card;
            final AndesCard congratsExchangeRateInformationCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsExchangeRateInformationCard == null) {
                break missingId;
            }

            // The header card must be present for bind to succeed, although callers get no field
            // for it.
            id = CryptoIds.congrats_header_card;
            final AndesCard congratsHeaderCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderCard == null) {
                break missingId;
            }

            id = CryptoIds.congrats_header_gradient;
            final View congratsHeaderGradient = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsHeaderGradient == null) {
                break missingId;
            }

            id = CryptoIds.congrats_voc_card;
            final AndesCard congratsVocCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsVocCard == null) {
                break missingId;
            }

            id = CryptoIds.disclaimer_text;
            final AndesTextView disclaimerText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            id = CryptoIds.environment_protection_container;
            final LinearLayout environmentProtectionContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (environmentProtectionContainer == null) {
                break missingId;
            }

            id = CryptoIds.environment_protection_image;
            final ImageView environmentProtectionImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (environmentProtectionImage == null) {
                break missingId;
            }

            id = CryptoIds.environment_protection_text;
            final AndesTextView environmentProtectionText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (environmentProtectionText == null) {
                break missingId;
            }

            id = CryptoIds.header_error_container;
            final View headerErrorContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerErrorContainer == null) {
                break missingId;
            }
            // The nested bind runs right after its container is found, so any failure it raises
            // comes before the later lookups of this screen.
            final CongratsHeaderErrorBinding binding_headerErrorContainer = CongratsHeaderErrorBinding.bind(headerErrorContainer);

            id = CryptoIds.header_ok_container;
            final View headerOkContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerOkContainer == null) {
                break missingId;
            }
            // The ok header is bound the same way, from its own container under
            // header_ok_container.
            final CongratsHeaderOkBinding binding_headerOkContainer = CongratsHeaderOkBinding.bind(headerOkContainer);

            id = CryptoIds.include_crypto_contact_row;
            final View contactRowContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contactRowContainer == null) {
                break missingId;
            }
            final ContactRowBinding binding_contactRowContainer = ContactRowBinding.bind(contactRowContainer);

            id = CryptoIds.include_crypto_error_currency;
            final View congratsErrorCurrencyContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsErrorCurrencyContainer == null) {
                break missingId;
            }
            final ErrorCurrencyRowBinding binding_congratsErrorCurrencyContainer = ErrorCurrencyRowBinding.bind(congratsErrorCurrencyContainer);

            id = CryptoIds.include_crypto_to_info;
            final View toInfoContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toInfoContainer == null) {
                break missingId;
            }
            // Each included row follows the same two steps: find its root as a plain View, then
            // bind it with the row's own binding class.
            final ToInfoRowBinding binding_toInfoContainer = ToInfoRowBinding.bind(toInfoContainer);

            id = CryptoIds.include_crypto_voc;
            final View congratsVocContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsVocContainer == null) {
                break missingId;
            }
            final VocRowBinding binding_congratsVocContainer = VocRowBinding.bind(congratsVocContainer);

            // This is the final lookup; reaching the return means every id above resolved.
            id = CryptoIds.share_container;
            final LinearLayout shareContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shareContainer == null) {
                break missingId;
            }

            // The root cast happens only here, so a root that is not a ConstraintLayout is
            // reported by ClassCastException after all children were found.
            return new CryptoCongratsBinding((ConstraintLayout) rootView, buttonsContainer, congratsClose,
                congratsCryptoUserCard, congratsExchangeRateInformationCard, congratsHeaderCard, congratsHeaderGradient,
                congratsVocCard, disclaimerText, environmentProtectionContainer, environmentProtectionImage,
                environmentProtectionText, binding_headerErrorContainer, binding_headerOkContainer,
                binding_contactRowContainer, binding_congratsErrorCurrencyContainer, binding_toInfoContainer,
                binding_congratsVocContainer, shareContainer);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the stored root, the same object passed to bind.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
