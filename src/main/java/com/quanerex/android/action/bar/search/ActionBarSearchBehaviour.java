/*
 * Adds a search entry to an action bar, either as a menu icon (collapsed) or as a clickable field
 * inside the toolbar (expanded), and both forms open a deep-link URL. The constructor fills in
 * defaults from the builder. setContentView builds the toolbar layout and shows or hides the field
 * according to the type. The menu callbacks add and handle the icon, and they trim the field's end
 * margin. fixToolbarMargins looks up the field in the window, so it depends on the view that
 * setContentView created.
 */
package com.quanerex.android.action.bar.search;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.IdRes;
import com.quanerex.android.action.bar.R;
import com.quanerex.android.action.bar.MenuRes;
import com.quanerex.android.action.bar.base.BaseActionBarBehaviour;
import com.quanerex.android.action.bar.base.SupportToolbar;
import com.quanerex.android.commons.core.intent.SafeIntent;

/**
 * Search behaviour. Generates a view in collapsed or expanded state.
 */
public class ActionBarSearchBehaviour extends BaseActionBarBehaviour<ActionBarSearchBehaviour.SearchBuilder> {

    /** An instance of the Creator to be used in the parcel. */
    public static final Parcelable.Creator<ActionBarSearchBehaviour> CREATOR =
        new Parcelable.Creator<ActionBarSearchBehaviour>() {

            @Override
            public ActionBarSearchBehaviour createFromParcel(final Parcel source) {
                // Fields are read in the fixed order url, type (as an enum constant name), text,
                // hint, so the parcel must have been written in that same order.
                final SearchBuilder builder = new SearchBuilder();
                builder.url = source.readString();
                builder.type = ActionBarSearchType.valueOf(source.readString());
                builder.text = source.readString();
                builder.hint = source.readString();
                return new ActionBarSearchBehaviour(builder);
            }

            @Override
            public ActionBarSearchBehaviour[] newArray(final int size) {
                return new ActionBarSearchBehaviour[size];
            }
        };
    /**
     * Used whenever the builder's URL is null or empty.
     */
    private static final String DEFAULT_DEEPLINK = "meli://suggestions";

    private final String url;

    private final ActionBarSearchType type;

    private final String text;
    private final String hint;

    /**
     * Component constructor.
     *
     * @param builder component builder.
     */
    public ActionBarSearchBehaviour(final SearchBuilder builder) {
        super(builder);

        // TextUtils.isEmpty treats null and "" alike, so both fall back to the default deep link.
        url = TextUtils.isEmpty(builder.url) ? DEFAULT_DEEPLINK : builder.url;

        // A missing type means COLLAPSED, so every instance has exactly one of the two modes.
        type = builder.type == null ? ActionBarSearchType.COLLAPSED : builder.type;
        text = builder.text;
        hint = builder.hint;
    }

    /**
     * Static accessor for the resolved URL, used by the expanded field's click listener.
     */
    public static String getUrl(final ActionBarSearchBehaviour behaviour) {
        return behaviour.url;
    }

    /**
     * Removes the end margin of the search field.
     */
    private void fixToolbarMargins() {
        // Searches from the window's root view, so the field is found wherever the toolbar sits
        // rather than only under the component's own view.
        final View rootView = getActionBarComponent().getView().getRootView();
        final View actionBarTextView = rootView.findViewById(IdRes.ui_components_action_bar_search_field);
        // The cast assumes the field's parent is a Toolbar, so its params are
        // Toolbar.LayoutParams.
        final Toolbar.LayoutParams toolbarAppearanceParams = (Toolbar.LayoutParams) actionBarTextView.getLayoutParams();

        // Both the right margin and the end margin are cleared, so the gap disappears in
        // left-to-right and right-to-left layouts.
        toolbarAppearanceParams.rightMargin = 0;
        toolbarAppearanceParams.setMarginEnd(0);
    }

    /**
     * The margins are fixed only for the expanded search when the menu has a visible item.
     */
    private boolean mustFixToolbarMargins(final Menu menu) {
        boolean mustChangeMargins = false;

        final ActionBarComponent component = getActionBarComponent();

        // Returns false for a null menu, collapsed mode, or no component. Otherwise the loop stops
        // at the first visible item: for items [hidden, visible, hidden] it stops after index 1
        // and returns true.
        if (menu != null && type == ActionBarSearchType.EXPANDED && component != null) {
            for (int i = 0; !mustChangeMargins && i < menu.size(); i++) {
                mustChangeMargins = menu.getItem(i).isVisible();
            }
        }

        return mustChangeMargins;
    }

    private void setUpLayoutForCollapsed(final View actionBarSearchView) {
        // In collapsed mode the field is hidden and search is reached through the menu icon
        // instead.
        actionBarSearchView.setVisibility(View.GONE);
    }

    private void setUpLayoutForExpanded(final View actionBarSearchView) {
        actionBarSearchView.setVisibility(View.VISIBLE);

        actionBarSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getActivity().startActivity(new SafeIntent(getContext(), Uri.parse(getUrl(ActionBarSearchBehaviour.this))));
            }
        });

        final TextView titleTextView = (TextView) actionBarSearchView.findViewById(IdRes.ui_components_action_bar_title_toolbar);
        // Text takes precedence. The hint is set only when the text is empty, and when both are
        // empty the layout's own values stay.
        if (!TextUtils.isEmpty(text)) {
            titleTextView.setText(text);
        } else if (!TextUtils.isEmpty(hint)) {
            titleTextView.setHint(hint);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.ui_components_action_bar_search_view;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        // Only collapsed mode adds the search icon, because expanded mode already shows the field.
        if (type == ActionBarSearchType.COLLAPSED) {
            menuInflater.inflate(MenuRes.ui_components_action_bar_search_icon_menu, menu);
        }

        return super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // After launching, the icon click still goes to super, as do all other items.
        if (IdRes.ui_components_action_bar_search_icon == item.getItemId()) {
            getActivity().startActivity(new SafeIntent(getContext(), Uri.parse(url)));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Checked on every menu preparation, since item visibility can change between calls.
        if (mustFixToolbarMargins(menu)) {
            fixToolbarMargins();
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View setContentView(final View contentView, final ViewGroup.LayoutParams layoutParams) {
        // The search field is configured only when neither a support action bar nor the
        // component's own action bar exists. In the other branch the view from super is returned
        // with no visibility or click setup.
        if ((getActivity() == null || getActivity().getSupportActionBar() == null) && !hasActionBar()) {
            final View mergedContentView = super.setContentView(contentView, layoutParams);
            final SupportToolbar toolbar = (SupportToolbar) mergedContentView.findViewById(IdRes.ui_components_toolbar_actionbar);
            // A zero start inset with navigation lets the field begin right after the navigation
            // icon.
            toolbar.setContentInsetStartWithNavigation(0);

            final View actionbarSearch = mergedContentView.findViewById(IdRes.ui_components_action_bar_search_field);
            if (type == ActionBarSearchType.EXPANDED) {
                setUpLayoutForExpanded(actionbarSearch);
            } else {
                setUpLayoutForCollapsed(actionbarSearch);
            }

            return mergedContentView;
        } else {
            return super.setContentView(contentView, layoutParams);
        }
    }

    /**
     * Describe the search type.
     */
    public enum ActionBarSearchType {

        /**
         * Collapsed search type. Collapse the whole search field in the default Action Bar.
         */
        COLLAPSED,
        /**
         * Expanded search type. Expand a whole search field in the Action Bar.
         */
        EXPANDED
    }

    /**
     * Builder for ActionBar Search.
     */
    public static final class SearchBuilder extends ConfigBuilder<SearchBuilder> {

        /**
         * Builder fields are public and set directly, and any of them may be left null. The
         * constructor supplies defaults for url and type, while text and hint stay null.
         */
        public String url;

        public ActionBarSearchType type;

        public String text;

        public String hint;

        /**
         * @return a behaviour with this builder's configuration.
         */
        @Override
        public ActionBarSearchBehaviour build() {
            return new ActionBarSearchBehaviour(this);
        }
    }
}
