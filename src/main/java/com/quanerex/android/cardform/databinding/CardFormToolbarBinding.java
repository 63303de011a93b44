/*
 * Binds a toolbar layout's progress bar, title and toolbar from an existing root, failing on the
 * first of the three that is missing. There is no inflate, and the root stays a plain View.
 */
package com.quanerex.android.cardform.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardform.R;

public final class CardFormToolbarBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final View rootView;
    public final AndesLinearProgressIndicatorDeterminate progressBar;
    public final AndesTextView titleView;
    public final Toolbar toolbar;

    private CardFormToolbarBinding(final View rootView,
        final AndesLinearProgressIndicatorDeterminate progressBar,
        final AndesTextView titleView, final Toolbar toolbar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * The three lookups are nested rather than breaking after each one, so success returns from
     * the innermost if and every other path falls through to the break.
     */
    public static CardFormToolbarBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup, so it names whichever view came back null:
            // progress bar, then title, then toolbar.
            id = R.id.card_form_pb_loading;
            AndesLinearProgressIndicatorDeterminate progressBar =
                (AndesLinearProgressIndicatorDeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.title;
                AndesTextView titleView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new CardFormToolbarBinding(rootView, progressBar, titleView, toolbar);
                    }
                }
            }
            // Leaving the block here hands the last tried ID to the error path below.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
