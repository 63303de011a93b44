/*
 * Binds the views of the bottom sheet layout to typed final fields, so callers reach them without
 * repeated id lookups. inflate creates the layout with no parent and passes its root to bind. bind
 * can also take a view inflated elsewhere. bind finds each required child by resource id in a
 * fixed order and builds one instance whose fields never change. It stops at the first child that
 * is missing and throws, so a returned binding has every looked-up view present. The root must be
 * a CoordinatorLayout, and root and coordinatorLayout refer to that same view.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetBottomSheetBinding2 implements ViewBinding {
    /**
     * The view given to bind, which is also stored in coordinatorLayout and returned by getRoot().
     */
    public final CoordinatorLayout root;
    public final AndesProgressIndicatorIndeterminate loadingIndicator;
    public final ConstraintLayout loadingContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final View closeIndicator;
    public final LinearLayout dataSection;
    public final LinearLayout portableWidgetContainer;
    public final FrameLayout errorView;
    public final ImageView errorCloseIcon;
    public final LinearLayout errorViewContainer;
    public final LinearLayout fixedContent;
    public final LinearLayout scrollableContent;

    /**
     * Called only from bind, after every lookup has returned a view, so none of the arguments are
     * null.
     */
    private PortableWidgetBottomSheetBinding2(final CoordinatorLayout rootView, final AndesProgressIndicatorIndeterminate loadingIndicator, final ConstraintLayout loadingContainer, final CoordinatorLayout coordinatorLayout, final View closeIndicator, final LinearLayout dataSection, final LinearLayout portableWidgetContainer, final FrameLayout errorView, final ImageView errorCloseIcon, final LinearLayout errorViewContainer, final LinearLayout fixedContent, final NestedScrollView portableWidgetScrollView, final LinearLayout scrollableContent) {
        this.root = rootView;
        this.loadingIndicator = loadingIndicator;
        this.loadingContainer = loadingContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.closeIndicator = closeIndicator;
        this.dataSection = dataSection;
        this.portableWidgetContainer = portableWidgetContainer;
        this.errorView = errorView;
        this.errorCloseIcon = errorCloseIcon;
        this.errorViewContainer = errorViewContainer;
        this.fixedContent = fixedContent;
        this.scrollableContent = scrollableContent;
    }

    /**
     * Each id is looked up among the descendants of view, and the id variable is overwritten
     * before each lookup so that a failure names exactly that resource. Example: if the loading
     * indicator, loading container, close indicator, data section, widget container and error view
     * are found but the error close icon is not, id still holds
     * portable_widget_error_view_close_icon when control falls through to the throw. Each cast
     * assumes its id belongs to the expected view class, and a mismatch throws ClassCastException
     * rather than the missing-view exception.
     */
    public static PortableWidgetBottomSheetBinding2 bind(final View view) {
        int id = WidgetResourceIds.PortableWidgetDialogLoading;
        final AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
        if (andesProgressIndicatorIndeterminate != null) {
            id = WidgetResourceIds.PortableWidgetDialogLoadingContainer;
            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                // The root is cast only after the first two children are found, so a view of
                // another class passes those lookups and then fails here with ClassCastException.
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                id = WidgetResourceIds.close_indicator;
                final View closeIndicatorView = ViewBindings.findChildViewById(view, id);
                if (closeIndicatorView != null) {
                    id = WidgetResourceIds.containerDataSection;
                    final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = WidgetResourceIds.portableWidgetContainer;
                        final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = WidgetResourceIds.portable_widget_error_view;
                            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = WidgetResourceIds.portable_widget_error_view_close_icon;
                                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = WidgetResourceIds.portableWidgetErrorViewContainer;
                                    final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout3 != null) {
                                        id = WidgetResourceIds.portableWidgetFixedContent;
                                        final LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout4 != null) {
                                            id = WidgetResourceIds.portableWidgetScrollView;
                                            // The scroll view is required: bind throws naming
                                            // portableWidgetScrollView when it is absent, even if
                                            // every other child exists.
                                            final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                            if (nestedScrollView != null) {
                                                id = WidgetResourceIds.portableWidgetScrollableContent;
                                                final LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout5 != null) {
                                                    // The same CoordinatorLayout is passed twice, as the
                                                    // root and as coordinatorLayout.
                                                    return new PortableWidgetBottomSheetBinding2(coordinatorLayout, andesProgressIndicatorIndeterminate, constraintLayout, coordinatorLayout, closeIndicatorView, linearLayout, linearLayout2, frameLayout, imageView, linearLayout3, linearLayout4, nestedScrollView, linearLayout5);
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
        // Reached only after some lookup returned null. getResourceName resolves the id held at
        // that moment and throws Resources.NotFoundException if those resources do not know the
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add getRoot() to a container itself.
     */
    public static PortableWidgetBottomSheetBinding2 inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceLayouts.portable_widget_fragment_bottom_sheet, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the view given to bind, so getRoot() and coordinatorLayout are the same object.
        return this.root;
    }
}
