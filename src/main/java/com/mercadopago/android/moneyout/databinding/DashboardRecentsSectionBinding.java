/*
 * Gives typed access to a sectioned ConstraintLayout: a favorite header, a recent-accounts area
 * with search box and RecyclerView, empty, no-result and unhappy sub-layouts, a back icon and two
 * coach-mark views. inflate creates the tree with no parent and passes it to bind. bind resolves
 * nineteen child IDs in a fixed order and only then calls the private constructor, so every field
 * of a returned instance is non-null. getRoot returns the same root that bind received, and the
 * caller attaches it to a container. Showing or hiding the sub-layouts is left entirely to
 * callers.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.R;

public final class DashboardRecentsSectionBinding implements ViewBinding {
    public final ConstraintLayout favoriteContainer;
    public final ImageView favoriteIcon;
    public final MaterialCardView favoriteSearchContainer;
    public final ImageView favoriteSelectedIcon;
    public final AndesTextView favoriteTitle;
    public final ConstraintLayout recentAccountsContainer;
    public final ConstraintLayout recentAccountsEmptyContainer;
    public final ConstraintLayout recentAccountsNoResultContainer;
    public final ImageView recentAccountsNoResultImage;
    public final AndesTextView recentAccountsNoResultText;
    public final RecyclerView recentAccountsRecycler;
    public final AndesSearchbox recentAccountsSearch;
    public final AndesTextView recentAccountsTitle;
    public final ImageView recentAccountsUnhappyImage;
    public final TextView recentAccountsUnhappyText;
    public final TextView recentAccountsUnhappyTextAction;
    public final ImageView recentInputBackIcon;
    public final ConstraintLayout root;
    /**
     * These two fields are typed as plain View because bind stores the found views without a cast.
     * The layout may use any View subclass for these IDs.
     */
    public final View coachMarkButtonSheet;
    public final View recentCoachMark;

    /**
     * The parameter suffixes are offset from the bind locals because root comes first. For
     * example, bind's constraintLayout (dashboard_favorite_container) arrives here as
     * constraintLayout2 and becomes favoriteContainer. bind's constraintLayout2
     * (dashboard_recent_accounts_container) arrives as constraintLayout3 and becomes
     * recentAccountsContainer.
     */
    private DashboardRecentsSectionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, MaterialCardView materialCardView, ImageView imageView2, AndesTextView andesTextView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ImageView imageView3, AndesTextView andesTextView2, RecyclerView recyclerView, AndesSearchbox andesSearchbox, AndesTextView andesTextView3, ImageView imageView4, TextView textView, TextView textView2, ImageView imageView5, View view, View view2) {
        this.root = constraintLayout;
        this.favoriteContainer = constraintLayout2;
        this.favoriteIcon = imageView;
        this.favoriteSearchContainer = materialCardView;
        this.favoriteSelectedIcon = imageView2;
        this.favoriteTitle = andesTextView;
        this.recentAccountsContainer = constraintLayout3;
        this.recentAccountsEmptyContainer = constraintLayout4;
        this.recentAccountsNoResultContainer = constraintLayout5;
        this.recentAccountsNoResultImage = imageView3;
        this.recentAccountsNoResultText = andesTextView2;
        this.recentAccountsRecycler = recyclerView;
        this.recentAccountsSearch = andesSearchbox;
        this.recentAccountsTitle = andesTextView3;
        this.recentAccountsUnhappyImage = imageView4;
        this.recentAccountsUnhappyText = textView;
        this.recentAccountsUnhappyTextAction = textView2;
        this.recentInputBackIcon = imageView5;
        this.coachMarkButtonSheet = view;
        this.recentCoachMark = view2;
    }

    /**
     * i is set before every ViewBindings.findChildViewById call and the chain stops at the first null. Only that
     * ID appears in the exception, even if later ones are missing too.
     */
    public static DashboardRecentsSectionBinding bind(View view) {
        // The check order here decides which ID a failure reports. Reordering the checks changes
        // the message but not whether binding succeeds.
        int i = R.id.dashboard_favorite_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.dashboard_favorite_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.dashboard_favorite_search_container;
                // dashboard_favorite_search_container must be a MaterialCardView in the layout.
                // Any other type fails at this cast with ClassCastException rather than the
                // missing-view exception.
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                if (materialCardView != null) {
                    i = R.id.dashboard_favorite_selected;
                    // The ID dashboard_favorite_selected is stored as favoriteSelectedIcon, so the
                    // field name and the ID differ here.
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.dashboard_favorite_title_text;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = R.id.dashboard_recent_accounts_container;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout2 != null) {
                                i = R.id.dashboard_recent_accounts_empty_container;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout3 != null) {
                                    i = R.id.dashboard_recent_accounts_no_result_container;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout4 != null) {
                                        i = R.id.dashboard_recent_accounts_no_result_image;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            i = R.id.dashboard_recent_accounts_no_result_text;
                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView2 != null) {
                                                i = R.id.dashboard_recent_accounts_recycler;
                                                // The RecyclerView is only located here. No adapter
                                                // or layout manager is set in this class, so callers
                                                // configure it after bind returns.
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recyclerView != null) {
                                                    i = R.id.dashboard_recent_accounts_search_container;
                                                    // The ID named search_container is expected to be
                                                    // the AndesSearchbox itself, not a wrapper around
                                                    // it, and is stored as recentAccountsSearch.
                                                    AndesSearchbox andesSearchbox = (AndesSearchbox) ViewBindings.findChildViewById(view, i);
                                                    if (andesSearchbox != null) {
                                                        i = R.id.dashboard_recent_accounts_title;
                                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                        if (andesTextView3 != null) {
                                                            i = R.id.dashboard_recent_accounts_unhappy_image;
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView4 != null) {
                                                                i = R.id.dashboard_recent_accounts_unhappy_text;
                                                                // The three unhappy views mix types: an ImageView,
                                                                // then two plain TextViews. Changing either text to
                                                                // an AndesTextView in the layout still passes these
                                                                // casts, because it stays a TextView for this code.
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView != null) {
                                                                    i = R.id.dashboard_recent_accounts_unhappy_text_action;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView2 != null) {
                                                                        i = R.id.dashboard_recent_input_back_icon;
                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView5 != null) {
                                                                            i = R.id.item_button_sheet_coach_mack;
                                                                            // These last two lookups have no cast. Only the
                                                                            // presence of each ID is checked, never its type.
                                                                            View buttonSheetCoachMark = ViewBindings.findChildViewById(view, i);
                                                                            if (buttonSheetCoachMark != null) {
                                                                                i = R.id.item_recent_coach_mack;
                                                                                View recentCoachMarkView = ViewBindings.findChildViewById(view, i);
                                                                                if (recentCoachMarkView != null) {
                                                                                    // Argument order must match the constructor's
                                                                                    // parameter list. Several parameters share a type:
                                                                                    // four ConstraintLayout children, five ImageViews,
                                                                                    // three AndesTextViews, two TextViews and two Views.
                                                                                    // A swapped pair of the same type would still
                                                                                    // compile and bind the wrong view to a field.
                                                                                    return new DashboardRecentsSectionBinding((ConstraintLayout) view, constraintLayout, imageView, materialCardView, imageView2, andesTextView, constraintLayout2, constraintLayout3, constraintLayout4, imageView3, andesTextView2, recyclerView, andesSearchbox, andesTextView3, imageView4, textView, textView2, imageView5, buttonSheetCoachMark, recentCoachMarkView);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. At that point i holds that lookup's ID, and
        // getResourceName turns it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DashboardRecentsSectionBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root element's layout attributes in the XML are not turned into
        // LayoutParams. They take effect only once the caller adds getRoot() to a parent.
        return bind(layoutInflater.inflate(R.layout.moneyout_dashboard_recents_section, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the ConstraintLayout that bind cast, typed as View to meet the ViewBinding
        // interface.
        return this.root;
    }
}
