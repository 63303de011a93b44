/*
 * Binds a layout that holds a ViewStub and an included skeleton, checking the stub first and then
 * the include id. The include view is passed to MultiWidgetImageSkeletonBinding.bind, which runs
 * its own checks. Because of that, a failure inside the skeleton names the shimmer id, not an id
 * of this layout. The stub is only looked up here and is never inflated.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.view.ViewStub;

import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class MultiWidgetImageStubBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;
    public final MultiWidgetImageSkeletonBinding skeleton;
    public final ViewStub stub;

    private MultiWidgetImageStubBinding(View rootView, ViewStub stub, MultiWidgetImageSkeletonBinding skeleton) {
        this.rootView = rootView;
        this.stub = stub;
        this.skeleton = skeleton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * If the stub is found but the include is absent, id already holds the include id when the
     * block breaks, so the message names the include rather than the stub.
     */
    public static MultiWidgetImageStubBinding bind(View rootView) {
        int id;
        missingId: {
            id = WidgetIds.image_stub;
            ViewStub stub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            id = WidgetIds.wallet_home_sections_multi_widget_image_skeleton_include;
            View _wallet_home_sections_multi_widget_image_skeleton_include = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (_wallet_home_sections_multi_widget_image_skeleton_include == null) {
                break missingId;
            }
            // This nested bind can throw its own NullPointerException for a missing shimmer, or
            // ClassCastException if the include's root is not a ShimmerFrameLayout.
            MultiWidgetImageSkeletonBinding skeleton = MultiWidgetImageSkeletonBinding.bind(_wallet_home_sections_multi_widget_image_skeleton_include);

            return new MultiWidgetImageStubBinding(rootView, stub, skeleton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
