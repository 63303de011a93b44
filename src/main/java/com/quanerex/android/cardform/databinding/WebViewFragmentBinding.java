/*
 * Turns the card-form web view fragment layout into references to its toolbar and WebView. inflate
 * builds the tree detached and hands it to bind. bind checks three required children in order
 * (toolbar, title, web view) and throws with the first missing ID. The root is cast to
 * LinearLayout only after all three are found.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cardform.R;

public final class WebViewFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;

    private WebViewFragmentBinding(LinearLayout linearLayout, Toolbar toolbar2, TextView textView, WebView webView2) {
        this.rootView = linearLayout;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }

    /**
     * The title TextView must be present for bind to succeed, even though no field of this binding
     * exposes it.
     */
    public static WebViewFragmentBinding bind(View view) {
        // The toolbar field is read from R.id.app_bar_web_view, not from an ID named toolbar.
        int i = R.id.app_bar_web_view;
        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, i);
        if (toolbar2 != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.web_view;
                WebView webView2 = (WebView) ViewBindings.findChildViewById(view, i);
                if (webView2 != null) {
                    // The LinearLayout cast happens here, so a root of another type throws
                    // ClassCastException only when all three children were found.
                    return new WebViewFragmentBinding((LinearLayout) view, toolbar2, textView, webView2);
                }
            }
        }
        // i still holds the ID whose lookup returned null, such as R.id.web_view when only the
        // WebView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WebViewFragmentBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must
        // attach getRoot() to its container.
        return bind(layoutInflater.inflate(R.layout.cardform_web_view_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
