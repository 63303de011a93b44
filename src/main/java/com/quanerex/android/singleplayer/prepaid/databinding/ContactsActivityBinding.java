/*
 * Binds the views of the prepaid contacts screen layout to typed final fields, so callers reach
 * them without repeated lookups. inflate builds the layout detached from any parent and hands it
 * to bind. bind looks up every required child by id in a fixed order, binds the included search
 * layout through ContactSearchViewBinding, and only then calls the private constructor. The first
 * lookup that comes back null stops the chain and raises a NullPointerException naming that view's
 * resource, so an instance exists only when every listed view was found. Fields are set once and
 * never reassigned.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class ContactsActivityBinding implements ViewBinding {

    public final RecyclerView contactList;

    public final ImageView contactsEmptySearchImage;

    public final AndesTextView contactsEmptySearchMessage;

    public final AndesButton contactsEnablePermissions;

    public final ImageView contactsPermissionsImageView;

    public final AndesTextView contactsSectionTitle;

    /**
     * Nested binding for the layout found under PrepaidIds.include; views inside that included
     * layout are reached through this object, not through fields of this class.
     */
    public final ContactSearchViewBinding permissions;

    public final AndesTextView permissionsDescription;

    public final AndesTextView permissionsTitle;

    /**
     * Top-level view of the layout, returned by getRoot; bind fills it by casting the view it
     * receives to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    private ContactsActivityBinding(final ConstraintLayout constraintLayout,
        final RecyclerView contactList,
        final ImageView contactsEmptySearchImage,
        final AndesTextView contactsEmptySearchMessage,
        final AndesButton contactsEnablePermissions,
        final ImageView contactsPermissionsImageView,
        final AndesTextView contactsSectionTitle,
        final Guideline guideline,
        final Guideline guidelinePermissions,
        final ContactSearchViewBinding permissions,
        final AndesTextView permissionsDescription,
        final AndesTextView permissionsTitle) {
        this.rootView = constraintLayout;
        this.contactList = contactList;
        this.contactsEmptySearchImage = contactsEmptySearchImage;
        this.contactsEmptySearchMessage = contactsEmptySearchMessage;
        this.contactsEnablePermissions = contactsEnablePermissions;
        this.contactsPermissionsImageView = contactsPermissionsImageView;
        this.contactsSectionTitle = contactsSectionTitle;
        this.permissions = permissions;
        this.permissionsDescription = permissionsDescription;
        this.permissionsTitle = permissionsTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup reuses id, so when the nested ifs fall through, id holds the first id whose view
     * was missing. For example, if contactList and contactsEmptySearchImage are found but
     * contactsEmptySearchMessage is not, the message names contactsEmptySearchMessage and no later
     * id is checked. The casts assume each id marks a view of the declared type; a view of another
     * type raises ClassCastException instead of the missing-view message.
     */
    public static ContactsActivityBinding bind(View view) {
        int id = PrepaidIds.contactList;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = PrepaidIds.contactsEmptySearchImage;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = PrepaidIds.contactsEmptySearchMessage;
                AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = PrepaidIds.contactsEnablePermissions;
                    AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (andesButton != null) {
                        id = PrepaidIds.contactsPermissionsImageView;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = PrepaidIds.contactsSectionTitle;
                            AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = PrepaidIds.guideline;
                                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (guideline != null) {
                                    id = PrepaidIds.guidelinePermissions;
                                    Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (guideline2 != null) {
                                        id = PrepaidIds.include;
                                        // The include is fetched as a plain View because only the
                                        // nested binding needs its type. Any exception thrown by
                                        // ContactSearchViewBinding.bind leaves this method before
                                        // permissionsDescription and permissionsTitle are looked
                                        // up.
                                        View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (findViewById != null) {
                                            ContactSearchViewBinding bind = ContactSearchViewBinding.bind(findViewById);
                                            id = PrepaidIds.permissionsDescription;
                                            AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (andesTextView3 != null) {
                                                id = PrepaidIds.permissionsTitle;
                                                AndesTextView andesTextView4 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (andesTextView4 != null) {
                                                    // The root is cast to ConstraintLayout only here,
                                                    // after all children were found, so a root of
                                                    // another type fails with ClassCastException rather
                                                    // than with the missing-view message.
                                                    return new ContactsActivityBinding((ConstraintLayout) view, recyclerView, imageView, andesTextView, andesButton, imageView2, andesTextView2, guideline, guideline2, bind, andesTextView3, andesTextView4);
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
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ContactsActivityBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must place getRoot() into a window or container itself. With no parent, the
        // root's layout_ attributes are not turned into layout params at inflation time.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_contacts, null, false));
    }
}
