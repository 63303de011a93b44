/*
 * Holds the single web view of the PSE checkout layout next to its root. inflate builds the layout
 * detached and bind looks up that one child. If the child is absent, bind throws a
 * NullPointerException naming its id; otherwise it casts the root to ConstraintLayout and wraps
 * both.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.mlwebkit.core.WebKitView;

public final class PseCheckoutWebViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final WebKitView webView;

    private PseCheckoutWebViewBinding(ConstraintLayout root, WebKitView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PseCheckoutWebViewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_activity_pse_checkout_web_view, null, false);
        return bind(view);
    }

    /**
     * With only one child to find, the check is a single early throw rather than nested ifs. The
     * cast after it requires the layout root to be a ConstraintLayout, or ClassCastException
     * follows.
     */
    public static PseCheckoutWebViewBinding bind(View rootView) {
        int id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.webkit_external;
        WebKitView webkitExternal = (WebKitView) ViewBindings.findChildViewById(rootView, id);
        if (webkitExternal == null) {
            throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(rootView.getResources().getResourceName(id)).toString());
        }
        return new PseCheckoutWebViewBinding((ConstraintLayout) rootView, webkitExternal);
    }
}
