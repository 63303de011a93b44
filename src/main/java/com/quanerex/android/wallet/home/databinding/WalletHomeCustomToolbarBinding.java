/*
 * Binds the custom toolbar layout, whose root must be a FrameLayout, to typed references for its
 * motion layout, avatar, bottom row, containers, eye button, search bar and title texts, plus a
 * nested binding for the included skeleton. inflate creates the layout detached and passes it to
 * bind, which looks up twelve children in a fixed sequence and constructs the binding only when
 * every one is present. The included skeleton is handed to
 * WalletHomeCustomToolbarSkeletonBinding.bind, so its own children are validated as part of this
 * bind. A failed lookup ends in a NullPointerException naming the absent child's resource.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mp_search.widgets.searchbar.view.SearchBarView;
import com.quanerex.android.wallet.home.R;
import com.quanerex.android.wallet.home.header.avatar.AvatarView;
import com.quanerex.android.wallet.home.header.bottomrow.BottomRowView;

public final class WalletHomeCustomToolbarBinding implements ViewBinding {

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final BottomRowView bottomRow;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final LinearLayout headerContainer;

    /**
     * The header's MotionLayout, looked up first in bind; if it is absent, no other child is
     * looked up.
     */
    @NonNull
    public final MotionLayout headerMotionLayout;

    /**
     * A nested binding rather than a View: it carries the skeleton include's children, and its
     * getRoot is that include's ShimmerFrameLayout.
     */
    @NonNull
    public final WalletHomeCustomToolbarSkeletonBinding skeletonToolbar;

    @NonNull 
    public final ImageButton eyeButton;

    @NonNull
    public final SearchBarView searchBar;

    /**
     * The inflated root itself, cast to FrameLayout in bind; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull 
    public final AndesTextView titlePrefix;

    @NonNull
    public final AndesTextView userName;

    /**
     * Called only from bind, with each argument already cast to its widget type; being private, it
     * cannot be used to build a binding from unchecked views.
     */
    private WalletHomeCustomToolbarBinding(
        @NonNull FrameLayout rootFrame,
        @NonNull MotionLayout headerMotionLayout,
        @NonNull AvatarView avatarView,
        @NonNull BottomRowView bottomRow,
        @NonNull LinearLayout buttonsContainer,
        @NonNull LinearLayout headerContainer,
        @NonNull WalletHomeCustomToolbarSkeletonBinding skeletonToolbar,
        @NonNull ImageButton eyeButton,
        @NonNull FrameLayout rootLayout,
        @NonNull LinearLayout headerTopRow,
        @NonNull SearchBarView searchBar,
        @NonNull LinearLayout titleContainer,
        @NonNull AndesTextView titlePrefix,
        @NonNull AndesTextView userName
    ) {
        this.rootFrame = rootFrame;
        this.headerMotionLayout = headerMotionLayout;
        this.avatarView = avatarView;
        this.bottomRow = bottomRow;
        this.buttonsContainer = buttonsContainer;
        this.headerContainer = headerContainer;
        this.skeletonToolbar = skeletonToolbar;
        this.eyeButton = eyeButton;
        this.searchBar = searchBar;
        this.titleContainer = titleContainer;
        this.titlePrefix = titlePrefix;
        this.userName = userName;
    }

    @Override
    @NonNull 
    public View getRoot() {
        return rootFrame;
    }

    /**
     * The view is inflated with no parent and not attached, so the caller must place getRoot into
     * a hierarchy.
     */
    public static @NonNull WalletHomeCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.wallet_home_custom_toolbar, null, false));
    }

    /**
     * id is reassigned just before each lookup and only after the previous lookup succeeded, so
     * when the chain breaks it holds the first absent id. For example, if the eye button is
     * absent, the six earlier children including the skeleton were found, and id equals
     * R.id.wallet_home_header_eye_btn when the throw runs.
     */
    public static @NonNull WalletHomeCustomToolbarBinding bind(@NonNull View view) {
        int id = R.id.header_motion_layout;
        View view5 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (view5 != null) {
            // A child with the right id but another class makes this cast throw ClassCastException
            // instead of reaching the NullPointerException at the end; the same holds for each
            // cast below.
            MotionLayout motionLayout = (MotionLayout) view5;
            id = R.id.wallet_home_avatar_view;
            View view6 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (view6 != null) {
                AvatarView avatarView = (AvatarView) view6;
                id = R.id.wallet_home_bottom_row;
                View view7 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (view7 != null) {
                    BottomRowView bottomRowView = (BottomRowView) view7;
                    id = R.id.wallet_home_buttons_container;
                    View view8 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (view8 != null) {
                        LinearLayout linearLayout = (LinearLayout) view8;
                        id = R.id.wallet_home_container;
                        View view9 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (view9 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) view9;
                            id = R.id.wallet_home_custom_toolbar_skeleton_include;
                            View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (view2 != null) {
                                // The skeleton's own bind checks its required children; if one is
                                // absent it throws its own NullPointerException naming the
                                // skeleton child's id, not the include id, so this method never
                                // reaches its throw in that case.
                                WalletHomeCustomToolbarSkeletonBinding skeletonBinding =
                                    WalletHomeCustomToolbarSkeletonBinding.bind(view2);
                                id = R.id.wallet_home_header_eye_btn;
                                View view12 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (view12 != null) {
                                    ImageButton imageButton = (ImageButton) view12;
                                    // The root is cast only here, after seven children were found,
                                    // so a root that is not a FrameLayout is detected at this
                                    // point rather than at the start.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    id = R.id.wallet_home_header_top_row;
                                    View view13 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (view13 != null) {
                                        LinearLayout linearLayout4 = (LinearLayout) view13;
                                        id = R.id.wallet_home_search_bar;
                                        View view14 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (view14 != null) {
                                            SearchBarView searchBarView = (SearchBarView) view14;
                                            id = R.id.wallet_home_title_container_ll;
                                            View view15 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (view15 != null) {
                                                LinearLayout linearLayout5 = (LinearLayout) view15;
                                                id = R.id.wallet_home_title_prefix;
                                                View view16 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (view16 != null) {
                                                    AndesTextView andesTextView = (AndesTextView) view16;
                                                    id = R.id.wallet_home_user_name;
                                                    View view17 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (view17 != null) {
                                                        AndesTextView andesTextView2 = (AndesTextView) view17;
                                                        // Arguments follow the constructor's parameter
                                                        // order, in which the FrameLayout root appears in
                                                        // two positions.
                                                        return new WalletHomeCustomToolbarBinding(
                                                            frameLayout,
                                                            motionLayout,
                                                            avatarView,
                                                            bottomRowView,
                                                            linearLayout,
                                                            linearLayout2,
                                                            skeletonBinding,
                                                            imageButton,
                                                            frameLayout,
                                                            linearLayout4,
                                                            searchBarView,
                                                            linearLayout5,
                                                            andesTextView,
                                                            andesTextView2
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package-qualified name for the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}
