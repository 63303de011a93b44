package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.view.ContactsWidget;

/**
 * An inflated view binding representing multiplayer_commons_base_contact_list.
 */
@SuppressWarnings("unused")
public final class BaseContactListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * View: contact_widget in multiplayer_commons_base_contact_list
     */
    @NonNull
    public final ContactsWidget contactWidget;

    /**
     * View: search_widget in multiplayer_commons_base_contact_list
     */
    @NonNull
    public final AndesSearchbox searchBox;

    /**
     * View: shimmer_local in multiplayer_commons_base_contact_list
     */
    @NonNull
    public final ShimmerSendMoneyLocalBinding localShimmer;

    /**
     * View: shimmer_recent in multiplayer_commons_base_contact_list
     */
    @NonNull
    public final ShimmerSendMoneyRecentsBinding recentShimmer;

    /**
     * View: txt_title in multiplayer_commons_base_contact_list
     */
    @NonNull
    public final AndesTextView titleText;

    /**
     * The two shimmer parameters are nested bindings, not views. Callers must build them from
     * their own root views before calling this constructor.
     */
    private BaseContactListBinding(@NonNull ConstraintLayout rootView, @NonNull ContactsWidget contactsWidget2, @NonNull AndesSearchbox andesSearchbox, @NonNull ShimmerSendMoneyLocalBinding shimmerSendMoneyLocalBinding, @NonNull ShimmerSendMoneyRecentsBinding shimmerSendMoneyRecentsBinding, @NonNull AndesTextView andesTextView) {
        this.root = rootView;
        this.contactWidget = contactsWidget2;
        this.searchBox = andesSearchbox;
        this.localShimmer = shimmerSendMoneyLocalBinding;
        this.recentShimmer = shimmerSendMoneyRecentsBinding;
        this.titleText = andesTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of BaseContactListBinding.
     * <p>
     * This method inflates a new multiplayer_commons_base_contact_list.
     *
     * @param inflater LayoutInflater used to inflate.
     * @return An inflated BaseContactListBinding.
     */
    @NonNull
    public static BaseContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.multiplayer_commons_base_contact_list, (android.view.ViewGroup) null, false));
    }

    /**
     * Binds the provided view to an BaseContactListBinding.
     *
     * @param rootView - the root android.view.View for the layout.
     * @return - an inflated BaseContactListBinding.
     * @throws NullPointerException - Throws NullPointerException if not all required views in the
     *                             layout were bound.
     */
    @NonNull
    public static BaseContactListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be reported by name.
        int id;
        // The five lookups stop at the first null, so only the earliest missing view is named.
        missingId: {
            id = IdResources.contact_widget;
            ContactsWidget contactWidget = (ContactsWidget) ViewBindings.findChildViewById(rootView, id);
            if (contactWidget == null) {
                break missingId;
            }
            id = IdResources.search_widget;
            AndesSearchbox searchBox = (AndesSearchbox) ViewBindings.findChildViewById(rootView, id);
            if (searchBox == null) {
                break missingId;
            }
            // The shimmer root is looked up as a plain View and checked for null before its own
            // binding is built. As a result, the nested bind never receives null.
            id = IdResources.shimmer_local;
            View localShimmer = ViewBindings.findChildViewById(rootView, id);
            if (localShimmer == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates directly and never reaches the
            // missing-ID report below. id has not changed yet at this point.
            ShimmerSendMoneyLocalBinding localShimmerBinding = ShimmerSendMoneyLocalBinding.bind(localShimmer);
            id = IdResources.shimmer_recent;
            View recentShimmer = ViewBindings.findChildViewById(rootView, id);
            if (recentShimmer == null) {
                break missingId;
            }
            // The same rule applies to the recent shimmer: it is built only after its root is
            // found, and any exception from it propagates unchanged.
            ShimmerSendMoneyRecentsBinding recentShimmerBinding = ShimmerSendMoneyRecentsBinding.bind(recentShimmer);
            id = IdResources.txt_title;
            AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The nested bindings are passed here, not the raw shimmer views. The argument order
            // must match the constructor.
            return new BaseContactListBinding((ConstraintLayout) rootView, contactWidget, searchBox,
                    localShimmerBinding, recentShimmerBinding, titleText);
        }
        // This line is reached only through a break, so id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
