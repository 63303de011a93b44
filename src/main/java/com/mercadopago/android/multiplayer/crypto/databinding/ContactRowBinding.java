/*
 * Wraps the crypto_contact_row layout, which holds a content container, an avatar thumbnail and
 * three text views for name, email and extra info. inflate creates a detached root, and bind
 * resolves each child in a fixed order. It stops at the first id that cannot be found and throws a
 * NullPointerException with that resource name; otherwise it returns an instance holding all five
 * children and the root.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.crypto.R;

/**
 * Every field is final and non-null once constructed, because bind only calls the constructor
 * after all five lookups succeed.
 */
public final class ContactRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout contentContact;
    public final AndesThumbnail cryptoImgToAvatar;
    public final AndesTextView txtCryptoToEmail;
    public final AndesTextView txtCryptoToInfo;
    public final AndesTextView txtCryptoToName;

    private ContactRowBinding(
        LinearLayout rootView,
        ConstraintLayout contentContact,
        AndesThumbnail cryptoImgToAvatar,
        AndesTextView txtCryptoToEmail,
        AndesTextView txtCryptoToInfo,
        AndesTextView txtCryptoToName) {
        this.rootView = rootView;
        this.contentContact = contentContact;
        this.cryptoImgToAvatar = cryptoImgToAvatar;
        this.txtCryptoToEmail = txtCryptoToEmail;
        this.txtCryptoToInfo = txtCryptoToInfo;
        this.txtCryptoToName = txtCryptoToName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, the caller owns placing getRoot() into the
     * screen's hierarchy.
     */
    public static ContactRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_contact_row, null, false));
    }

    public static ContactRowBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed check jump straight to the shared error code, which
        // reports the id assigned just before that failed lookup.
        missingId: {
            // content_contact is checked first, so if the whole contact block is missing the error
            // names it rather than any of the text views.
            id = R.id.content_contact;
            ConstraintLayout contentContact = ViewBindings.findChildViewById(rootView, id);
            if (contentContact == null) {
                break missingId;
            }

            id = R.id.crypto_img_to_avatar;
            AndesThumbnail cryptoImgToAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cryptoImgToAvatar == null) {
                break missingId;
            }

            id = R.id.txt_crypto_to_email;
            AndesTextView txtCryptoToEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtCryptoToEmail == null) {
                break missingId;
            }

            id = R.id.txt_crypto_to_info;
            AndesTextView txtCryptoToInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtCryptoToInfo == null) {
                break missingId;
            }

            id = R.id.txt_crypto_to_name;
            AndesTextView txtCryptoToName = ViewBindings.findChildViewById(rootView, id);
            if (txtCryptoToName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // root type.
            return new ContactRowBinding((LinearLayout) rootView, contentContact, cryptoImgToAvatar,
                txtCryptoToEmail, txtCryptoToInfo, txtCryptoToName);
        }
        // The message carries the resource name, not the integer id, so a renamed or deleted view
        // shows up by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
