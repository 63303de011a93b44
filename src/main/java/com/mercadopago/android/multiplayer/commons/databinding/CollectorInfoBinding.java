/*
 * Binds the collector-info layout, whose root is a ConstraintLayout, to its six required children:
 * account, bank and subtitle text, a LinearLayout container, a thumbnail and a title. bind
 * searches for these ids in that order, builds the binding only when all of them are found, and
 * otherwise throws a NullPointerException naming the resource of the first missing id. inflate
 * creates the layout with no parent and hands it to bind, and getRoot returns the checked root.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class CollectorInfoBinding implements ViewBinding {
    public final AndesTextView account;
    public final AndesTextView bank;
    public final LinearLayout collectorInfoContainer;
    public final ConstraintLayout root;
    public final AndesTextView subtitle;
    public final AndesThumbnail thumbnail;
    public final AndesTextView title;

    /**
     * Private, so callers get instances only through bind or inflate.
     */
    private CollectorInfoBinding(ConstraintLayout rootView, AndesTextView account, AndesTextView bank, LinearLayout collectorInfoContainer, AndesTextView subtitle, AndesThumbnail thumbnail, AndesTextView title) {
        this.root = rootView;
        this.account = account;
        this.bank = bank;
        this.collectorInfoContainer = collectorInfoContainer;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    /**
     * The lookups are chained so that the first failure decides the error. For example, with
     * account and bank present but collector_info_container missing, the else branch sets id to
     * id3 and subtitle, thumbnail and title are never checked. The ids used here, such as subtitle
     * and title, are looked up only beneath this rootView.
     */
    public static CollectorInfoBinding bind(View rootView) {
        int id = IdResources.account;
        AndesTextView account = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (account != null) {
            int id2 = IdResources.bank;
            AndesTextView bank = (AndesTextView) ViewBindings.findChildViewById(rootView, id2);
            if (bank != null) {
                int id3 = IdResources.collector_info_container;
                LinearLayout collectorInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
                if (collectorInfoContainer != null) {
                    int id4 = IdResources.subtitle;
                    AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id4);
                    if (subtitle != null) {
                        int id5 = IdResources.thumbnail;
                        AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id5);
                        if (thumbnail != null) {
                            int id6 = IdResources.title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id6);
                            if (title != null) {
                                // All six children were found; a root that is not a
                                // ConstraintLayout still fails here with ClassCastException.
                                return new CollectorInfoBinding((ConstraintLayout) rootView, account, bank, collectorInfoContainer, subtitle, thumbnail, title);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Shared failure path for every branch; id has already been narrowed to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CollectorInfoBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent, so attaching getRoot() is left to the caller.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_collector_info_view, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
