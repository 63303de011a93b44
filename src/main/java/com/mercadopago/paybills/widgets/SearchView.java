/*
 * A search bar widget that overlays a toolbar and reports what the user types to a SearchListener.
 * The constructor inflates the layout and reads the debounce and hint attributes, and initialize
 * binds the views and wires the listeners once. Each text edit is pushed into a PublishSubject,
 * debounced, and delivered to onQueryChanged on the main thread. The expanded flag is shared by
 * show and hide, which animate the container in and out and swap it with the toolbar. setState and
 * the empty-state methods decide whether the recents list, the suggestions list or the empty
 * container is visible.
 */
package com.mercadopago.paybills.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.paybills.R;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class SearchView extends FrameLayout {

    /**
     * setState only changes the views for 1 (recents) or 2 (suggestions); any other value is just
     * stored.
     */
    private static final int STATE_EMPTY = 0;
    private static final int STATE_RECENTS = 1;
    private static final int STATE_SUGGESTIONS = 2;

    private final String hint;
    /**
     * Defaults to 0 when the attribute is absent.
     */
    private final int debounceMillis;

    private View searchContainer;
    private View suggestionsContainer;
    private Toolbar toolbar;
    private EditText searchField;
    private PublishSubject<String> querySubject;
    private ImageView clearButton;

    /**
     * Guards show and hide so that repeated calls are no-ops.
     */
    private int state;
    private boolean expanded;

    private RecyclerView suggestionsList;
    private RecyclerView recentsList;
    /**
     * Null means no recents list; showRecentList and hideRecentList then throw.
     */
    private RecyclerView.Adapter recentAdapter;

    private SearchListener listener;

    public SearchView(final Context context) {
        this(context, null);
    }

    public SearchView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_search_view, this, true);

        // The attribute values are read before recycle, because the TypedArray cannot be used
        // afterwards.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SearchView);

        debounceMillis = a.getInteger(R.styleable.search_view_search_view_debounce, 0);
        hint = a.getString(R.styleable.search_view_search_view_hint);

        a.recycle();
    }

    /**
     * Must run before show, hide, setHint, setSearchQuery, getSearchQuery or the state methods,
     * since they use the views bound here.
     */
    public void initialize(
        final Toolbar toolbar,
        final RecyclerView.Adapter adapter,
        final RecyclerView.Adapter recentAdapter,
        final SearchListener listener) {

        // querySubject is always assigned below, so a second call always throws, even if null
        // adapters or a null listener were passed.
        if (this.toolbar != null || querySubject != null || this.listener != null) {
            throw new IllegalStateException("SearchView has already been initialized.");
        }

        this.recentAdapter = recentAdapter;
        this.toolbar = toolbar;
        this.listener = listener;

        querySubject = PublishSubject.a();

        searchContainer = findViewById(R.id.searchContainer);
        suggestionsContainer = findViewById(R.id.suggestionsContainer);
        clearButton = (ImageView) findViewById(R.id.search_clear);
        searchField = (EditText) findViewById(R.id.searchField);
        searchField.setHint(hint);


        suggestionsList = (RecyclerView) findViewById(R.id.suggestionsList);
        suggestionsList.setAdapter(adapter);
        suggestionsList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Without a recent adapter, recentsList stays null. setState and showEmptyStateWithTitle
        // then fail, because both reach showRecentList or hideRecentList.
        if(this.recentAdapter != null) {
            recentsList = (RecyclerView) findViewById(R.id.recentsList);
            recentsList.setAdapter(this.recentAdapter);
            recentsList.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // The listener is notified before hide. hide clears the field, so an empty query follows
        // after the debounce.
        findViewById(R.id.backButton).setOnClickListener(new OnClickListener() {

            @Override public void onClick(final View v) {
                SearchView.this.listener.onBackClicked();
                hide();
            }
        });

        ((EditText) findViewById(R.id.searchField)).addTextChangedListener(new TextWatcher() {

            // The watcher also fires for programmatic edits from setSearchQuery, the clear button
            // and hide, so those reach the listener as queries too.
            @Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                if (s.length() > 0) {
                    showClearButton();
                } else {
                    hideClearButton();
                }

                // Every raw change is emitted, and debounce keeps only the last one. With a
                // debounce of 300, typing "a", "ab" and "abc" less than 300 ms apart delivers only
                // "abc", 300 ms after the last keystroke.
                querySubject.onNext(s.toString());
            }

            @Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override public void afterTextChanged(final Editable s) {
            }
        });

        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {

                // Only the search action is consumed. Returning false leaves other actions to the
                // default handling. The query is not passed, so the listener can read it with
                // getSearchQuery.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchView.this.listener.onSearchSubmitted();
                    return true;
                }

                return false;
            }
        });

        // Debounced query updates delivered on the main thread
        querySubject.subscribeOn(Schedulers.io())
            .debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber() {

                // The subscriber is raw-typed, so each item arrives as Object and is cast back to
                // the String emitted above.
                @Override public void onNext(final Object o) {
                    sendQuery((String) o);
                }

                // Errors are only logged. Under the Rx contract, the subscription ends after
                // onError, so no further queries would be delivered.
                @Override public void onError(final Throwable e) {
                    Timber.e(e);
                }

                @Override public void onCompleted() {
                }

                void sendQuery(final String query) {
                    SearchView.this.listener.onQueryChanged(query);
                }
            });

        clearButton.setOnClickListener(new OnClickListener() {

            @Override public void onClick(final View v) {
                // Setting empty text triggers the watcher, which hides this button and emits an
                // empty query.
                searchField.setText("");
            }
        });
    }

    public void show() {

        if (expanded) {
            return;
        }

        expanded = true;

        searchContainer.setVisibility(VISIBLE);
        suggestionsContainer.setVisibility(VISIBLE);

        searchField.requestFocus();

        // Below Lollipop the container just appears without animation, and the toolbar stays
        // visible, because only the reveal's end listener hides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            revealSearchContainer();

        }

        // The suggestions slide-in runs on every API level.
        Animation showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_slide_top_in);
        suggestionsContainer.startAnimation(showAnimation);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void revealSearchContainer() {
        // The reveal centre sits an offset in from the right edge, at mid-height, and the radius
        // reaches the left corners. For example, width 1080, offset 48 and height 168 give cx
        // 1032, cy 84 and a radius of about 1035.4.
        int cx = searchContainer.getWidth() - getContext().getResources().getDimensionPixelSize(R.dimen._3m);
        int cy = searchContainer.getHeight() / 2;
        float finalRadius = (float) Math.hypot(cx, cy);
        Animator revealAnimation = ViewAnimationUtils.createCircularReveal(searchContainer, cx, cy, 0f, finalRadius);

        revealAnimation.addListener(new Animator.AnimatorListener() {

            @Override public void onAnimationStart(final Animator animation) {
            }

            @Override public void onAnimationEnd(final Animator animation) {
                // The toolbar is hidden only when the reveal finishes, so it shows behind the
                // growing circle. A cancelled reveal leaves it visible.
                toolbar.setVisibility(INVISIBLE);
            }

            @Override public void onAnimationCancel(final Animator animation) {
            }

            @Override public void onAnimationRepeat(final Animator animation) {
            }
        });

        revealAnimation.start();
    }

    public void setHint(final String hint) {
        searchField.setHint(hint);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setSearchQuery(final String query) {
        searchField.setText(query);
        // Moves the cursor to the end of the new text; query must be non-null for length().
        searchField.setSelection(query.length());
    }

    private void showRecentList() {
        if(recentAdapter == null) {
            throw new AssertionError("Can't show recent list. Recent adapter is null");
        }

        // Showing recents also hides the suggestions list.
        recentsList.setVisibility(VISIBLE);
        suggestionsList.setVisibility(GONE);
    }

    private void hideRecentList() {
        if(recentAdapter == null) {
            throw new AssertionError("Can't hide recent list. Recent adapter is null");
        }

        recentsList.setVisibility(GONE);
        // Hiding recents brings the suggestions list back.
        suggestionsList.setVisibility(VISIBLE);
    }

    public String getSearchQuery() {
        return searchField.getText().toString();
    }

    public void hide() {

        if (!expanded) {
            return;
        }

        expanded = false;

        // Clearing first emits an empty query to the listener through the watcher.
        searchField.setText("");

        // The toolbar is restored before the conceal starts, so it appears under the shrinking
        // circle.
        toolbar.setVisibility(VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            concealSearchContainer();
        } else {
            searchContainer.setVisibility(INVISIBLE);
        }

        Animation hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_slide_top_out);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override public void onAnimationStart(final Animation animation) {
            }

            // The container is removed only after the slide-out, so the animation stays visible.
            @Override public void onAnimationEnd(final Animation animation) {
                suggestionsContainer.setVisibility(GONE);
            }

            @Override public void onAnimationRepeat(final Animation animation) {
            }
        });

        suggestionsContainer.startAnimation(hideAnimation);
    }

    public void showEmptyState(final int iconRes, final int textRes) {
        // A title resource of 0 means no title.
        showEmptyStateWithTitle(iconRes, 0, textRes);
    }

    public void showEmptyStateWithTitle(final int iconRes, final int titleRes, final int textRes) {
        state = STATE_EMPTY;

        // hideRecentList makes the suggestions visible, so hideSuggestions must come after it to
        // leave both lists hidden.
        hideRecentList();
        hideSuggestions();
        findViewById(R.id.emptyContainer).setVisibility(VISIBLE);
        ((ImageView) findViewById(R.id.emptyIcon)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.emptyDescription)).setText(textRes);

        // With 0 the title view is hidden; otherwise only its text is set.
        if (titleRes == 0) {
            findViewById(R.id.emptyTitle).setVisibility(GONE);
        } else {
            ((TextView) findViewById(R.id.emptyTitle)).setText(titleRes);
        }
    }

    private void hideEmptyState() {
        findViewById(R.id.emptyContainer).setVisibility(GONE);
    }

    private void showSuggestions() {
        suggestionsList.setVisibility(VISIBLE);
    }

    private void hideSuggestions() {
        suggestionsList.setVisibility(GONE);
    }

    public void setState(final int state) {
        this.state = state;

        // Recents: the recents list is shown, and the suggestions and the empty container are
        // hidden.
        if (state == STATE_RECENTS) {
            showRecentList();
            hideEmptyState();
        } else if (state == STATE_SUGGESTIONS) {
            hideEmptyState();
            hideRecentList();
            showSuggestions();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void concealSearchContainer() {
        int cx = searchContainer.getWidth() - getContext().getResources().getDimensionPixelSize(R.dimen._3m);
        int cy = searchContainer.getHeight() / 2;
        // The same centre and radius as the reveal, run from full size down to 0.
        float initialRadius = (float) Math.hypot(cx, cy);
        Animator revealAnimation = ViewAnimationUtils.createCircularReveal(searchContainer, cx, cy, initialRadius, 0f);

        revealAnimation.addListener(new AnimatorListenerAdapter() {

            @Override public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                // The reveal only clips while it runs, so the container must be made invisible at
                // the end to stay hidden.
                searchContainer.setVisibility(INVISIBLE);
            }
        });

        revealAnimation.start();
    }

    private void showClearButton() {
        clearButton.setVisibility(VISIBLE);
    }

    private void hideClearButton() {
        // INVISIBLE rather than GONE keeps the button's layout space, so the field does not change
        // width.
        clearButton.setVisibility(INVISIBLE);
    }

    /**
     * onQueryChanged arrives on the main thread through observeOn. The other two callbacks come
     * from click and editor listeners on the UI thread.
     */
    public interface SearchListener {

        /**
         * Also receives an empty string after the clear button or hide.
         */
        void onQueryChanged(String query);

        void onBackClicked();

        void onSearchSubmitted();
    }
}
