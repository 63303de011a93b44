/*
 * Provides a search bar with an input field and a clear button, wired in init. Typing copies the
 * text into the listener's current query. An empty field hides the clear button, and the clear
 * button empties the field. The keyboard's search action stores the query, closes the activity and
 * fires the search event. The listener is always cast to FloxSearchActivity, so that cast must
 * hold. The nested EditText keeps a request to show the soft keyboard pending until an input
 * connection exists.
 */
package com.quanerex.android.flox.engine.widgets.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatEditText;

import com.quanerex.android.flox.engine.FloxSearchActivity;
import com.quanerex.android.flox.engine.LayoutIds;
import com.quanerex.android.flox.engine.ResourceIds;
import com.quanerex.android.flox.engine.event_data_models.search.ShowSearchData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

/**
 * Custom search view with a text input and a clear button.
 */
@Keep
public class SearchView extends LinearLayout implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {

    private EditText searchInput;
    private ImageView searchClearButton;

    /**
     * Null until setQueryListener is called; while null, text changes and the search action skip
     * all listener work.
     */
    private SearchQueryListener queryListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Extending {@link AppCompatEditText} to handle soft keyboard visibility.
     */
    @Keep
    public static final class EditText extends AppCompatEditText {
        /**
         * Set when showing the keyboard was asked for before the input method was active for this
         * view; cleared once the keyboard is shown or hidden.
         */
        private boolean hasPendingShowSoftInputRequest;

        public EditText(final Context context) {
            this(context, null);
        }

        public EditText(final Context context, final AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public EditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
            // The input method connects through here, so a pending show request is posted now;
            // removing first keeps only one copy queued.
            if (hasPendingShowSoftInputRequest) {
                removeCallbacks(runShowSoftInputIfNecessary);
                post(runShowSoftInputIfNecessary);
            }

            return super.onCreateInputConnection(outAttrs);
        }

        public void setImeVisibility(boolean visible) {
            final InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (visible) {
                // The keyboard can be shown only when the input method is serving this view;
                // otherwise the request is deferred to onCreateInputConnection.
                if (inputMethodManager.isActive(this)) {
                    hasPendingShowSoftInputRequest = false;
                    removeCallbacks(runShowSoftInputIfNecessary);
                    inputMethodManager.showSoftInput(this, 0);
                } else {
                    hasPendingShowSoftInputRequest = true;
                }
            } else {
                hasPendingShowSoftInputRequest = false;
                removeCallbacks(runShowSoftInputIfNecessary);
                // Hiding also cancels any deferred show, so the keyboard does not reappear
                // afterwards.
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }

        final Runnable runShowSoftInputIfNecessary = new Runnable() {
            @Override
            public final void run() {
                showSoftInputIfNecessary();
            }
        };

        public void showSoftInputIfNecessary() {
            // Checked again when the posted runnable runs, since setImeVisibility may have
            // cancelled the request in the meantime.
            if (hasPendingShowSoftInputRequest) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(this, 0);
                hasPendingShowSoftInputRequest = false;
            }
        }
    }

    public final void init(Context context) {
        // Inflates into this layout itself, so the ids below resolve to children of this view.
        View.inflate(context, LayoutIds.flox_search_view, this);

        searchInput = findViewById(ResourceIds.flox_search_input);
        searchInput.addTextChangedListener(this);
        searchInput.setOnEditorActionListener(this);

        searchClearButton = findViewById(ResourceIds.flox_search_clear);
        searchClearButton.setOnClickListener(this);

        // Request focus to bring up soft keyboard
        searchInput.requestFocus();
        // Focus comes first so the input method can connect to this field and serve the deferred
        // show request.
        searchInput.setImeVisibility(true);
    }

    /** {@inheritDoc} **/
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       // Forces an exact width: an AT_MOST spec of 1080 px becomes EXACTLY 1080, so the bar fills
       // all the width offered while the height is measured normally.
       super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Sets the listener whenever the search query changes.
     *
     * @param queryListener The search query listener.
     */
    public void setQueryListener(final SearchQueryListener queryListener) {
        this.queryListener = queryListener;
    }

    /**
     * Sets the placeholder that will be displayed in the search field.
     *
     * @param placeholder Textual placeholder.
     */
    public void setPlaceholder(CharSequence placeholder) {
        searchInput.setHint(placeholder);
    }

    /**
     * Sets the search view query.
     *
     * @param query Desired query.
     */
    public void setQuery(final CharSequence query) {
        searchInput.setText(query);
        // Puts the cursor after the text, e.g. at 3 for "abc", or at 0 for empty or null.
        searchInput.setSelection(TextUtils.isEmpty(query) ? 0 : query.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No need to implement
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (queryListener != null) {
            // Every keystroke overwrites the activity's currentQuery; a listener that is not a
            // FloxSearchActivity throws a ClassCastException here.
            final String query = s.toString();
            ((FloxSearchActivity) queryListener).currentQuery = query;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        final boolean isQueryEmpty = TextUtils.isEmpty(s);
        searchClearButton.setEnabled(!isQueryEmpty);
        // INVISIBLE rather than GONE keeps the button's space, so the input does not resize.
        searchClearButton.setVisibility(isQueryEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clearing fires the text watcher, which hides and disables the button again.
        searchInput.getText().clear();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handle the search button press
        if (queryListener != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = v.getText().toString();
            FloxSearchActivity activity = (FloxSearchActivity) queryListener;
            // The search data comes from the event that opened the activity; without it the action
            // is still consumed but nothing happens.
            ShowSearchData searchData = (ShowSearchData) activity.showSearchEvent.getData();

            if (searchData != null) {
                // The query is written under the storage key before the activity finishes and the
                // search event runs, so it is already stored when that event is performed.
                activity.flox.getStorage().write(searchData.getStorageKey(), query);
                activity.finish();

                FloxEvent searchEvent = searchData.getSearchEvent();

                if (searchEvent != null) {
                    activity.flox.performEvent(searchEvent);
                }
            }

            // Returning true consumes the search action; other actions return false and get the
            // default handling.
            return true;
        }

        return false;
    }
}
