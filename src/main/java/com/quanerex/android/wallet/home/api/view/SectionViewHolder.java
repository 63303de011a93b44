package com.quanerex.android.wallet.home.api.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.wallet.home.api.model.Decorators;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.model.HomeModel2;
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage;
import com.quanerex.android.wallet.home.api.storage.Storage;
import com.quanerex.android.wallet.home.api.utils.crash.CrashReporter;
import com.quanerex.android.wallet.home.list.SectionsAdapter;
import com.quanerex.android.wallet.home.ui.home.BaseFragment;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The abstract base class for a view holder of a home section
 */
public abstract class SectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are public and set from outside the holder. Every one may be null until
     * assigned.
     */
    public HomeModel2 model;
    public Storage storage;
    public SectionClickListener clickListener;
    public SectionDeepLinkListener deepLinkListener;
    public SectionUpdateListener updateListener;
    public SectionActionListener actionListener;

    /**
     * Each adapter serves one role: refreshAdapter for refreshList, itemAdapter for removal and
     * content updates, scrollAdapter for scroll links. scrollAdapter is used without a null check,
     * so it must be set before a home scroll-to link is opened.
     */
    public SectionsAdapter refreshAdapter;
    public SectionsAdapter itemAdapter;
    public SectionsAdapter scrollAdapter;

    /**
     * These section params are merged into every navigation's tracking params and win over the
     * caller's values on a key clash.
     */
    public Map extraParams;

    public SectionViewHolder(final View view) {
        super(view);
    }

    /**
     * Sets the view data according to the given content.
     *
     * @param model   The data model of the view.
     * @param storage The storage instance used for saving state (if needed).
     */
    public void bind2(@NonNull final HomeModel2 model, @NonNull final Storage storage) {
        // Model and storage are stored before binding, so the failure message and later
        // updateContent calls still see them when binding throws.
        this.model = model;
        this.storage = storage;

        try {
            final HomeContent content = model.getContent();
            bindContent(content);
        } catch (final Exception e) {
            // The exception is not rethrown. The view is reset so a recycled holder does not keep
            // content from an earlier bind.
            resetContent();

            final String message = "SectionViewHolder fail bind: " + getSectionId2();
            CrashReporter.report(message, e);
        }
    }

    /**
     * Called when the section data should be set.
     *
     * @param content The model associated with the section.
     */
    public abstract void bindContent(@NonNull final HomeContent content);

    /**
     * Called when the section data should be reset.
     */
    public abstract void resetContent();

    /**
     * @return Returns the identifier of the target section model.
     */
    @NonNull
    public final String getSectionId2() {
        // Returns an empty string while no model is bound.
        return model != null ? model.getId() : "";
    }

    /**
     * @return Returns the analytics decorators of the target section model.
     */
    @NonNull
    public final Decorators getDecorators() {
        if (model != null) {
            return model.getDecorators();
        } else {
            // A fresh empty Decorators is returned on each call while unbound.
            return new Decorators();
        }
    }

    /**
     * Refreshes the list. Override this method to react to the selection of the item at the given position.
     */
    public void onItemSelected(final int position) {
        refreshList();
    }

    /**
     * Refreshes the list.
     */
    public void requestRefresh() {
        refreshList();
    }

    public final void refreshList() {
        // Without a refreshAdapter, a refresh request does nothing.
        if (refreshAdapter != null) {
            refreshAdapter.tracker.onHomeResumed();
        }
    }

    /**
     * Removes this view's data from the parent adapter.
     */
    public final void removeFromList() {
        if (itemAdapter != null && model != null) {
            final String sectionId = model.getId();
            final ArrayList items = itemAdapter.items;

            // Only the first item with the section's id is removed. Stopping there keeps the
            // notified index equal to the removed one.
            for (int i = 0; i < items.size(); i++) {
                final HomeModel2 model = (HomeModel2) items.get(i);

                if (model.getId().equals(sectionId)) {
                    items.remove(i);
                    itemAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /**
     * Opens the given deep link for this section.
     * <p>
     * Override this method if you want to handle the link on your own.
     *
     * @param url  The url to open.
     * @param type The type of the component that is generating the deeplink event.
     */
    public void handleDeepLink(@Nullable final String url, @Nullable final String type) {
        openLink(url, type);
    }

    /**
     * Fires the provided deeplink action based on where it was generated according to the provided sectionId.
     *
     * @param url  The URL to open.
     * @param type The type of the component that is generating the deeplink event.
     */
    public final void openLink(@Nullable final String url, @Nullable final String type) {
        // Scroll links take precedence. They are neither navigated nor tracked as a section event.
        if (!handleScrollLink(url)) {
            DeepLinkNavigator.navigate(itemView.getContext(), url, getSectionId2(), type, extraParams);
        }
    }

    /**
     * Open a deep link. (Same as 'openLinkWithExtras' but can be overridden)
     *
     * @param url              The URL to open.
     * @param sectionId        The ID of the section the URL belongs to.
     * @param sectionType      The type of the section the URL belongs to.
     * @param extraTrackParams Extra params for the deep link.
     */
    public void handleDeepLink(final @Nullable String url,
                               final @Nullable String sectionId,
                               final @Nullable String sectionType,
                               final Map extraTrackParams) {
        openLinkWithExtras(url, sectionId, sectionType, extraTrackParams);
    }

    /**
     * Opens a deep link using the provided extra params.
     *
     * @param url               The URL to open.
     * @param sectionId         The ID of the section the URL belongs to.
     * @param sectionType       The type of the section the URL belongs to.
     * @param extraDeepLinkParams Extra params for the deep link..
     */
    public final void openLinkWithExtras(@Nullable final String url,
                                         @Nullable final String sectionId,
                                         @Nullable final String sectionType,
                                         @Nullable final Map extraDeepLinkParams) {
        if (!handleScrollLink(url)) {
            final Context context = itemView.getContext();
            // The section's extraParams are applied after the caller's, so they win on key
            // clashes. For example, caller {a=1} and section {a=2} give a=2.
            final Map sectionParams = extraParams;
            final HashMap mergedParams = new HashMap<>();
            if (extraDeepLinkParams != null) {
                mergedParams.putAll(extraDeepLinkParams);
            }
            if (sectionParams != null) {
                mergedParams.putAll(sectionParams);
            }
            // The section id comes from the caller here, whereas openLinkWithParams uses the bound
            // model's id.
            DeepLinkNavigator.navigate(context, url, sectionId, sectionType, mergedParams);
        }
    }

    /**
     * Opens the deep link associated to the section this view belongs to.
     *
     * @param url               The URL to open.
     * @param sectionType       The type of the section the URL belongs to.
     * @param extraDeepLinkParams Extra params for the deep link.
     */
    public final void openLinkWithParams(@Nullable final String url,
                                         @Nullable final String sectionType,
                                         @Nullable final Map extraDeepLinkParams) {
        if (!handleScrollLink(url)) {
            final Context context = itemView.getContext();
            final String sectionId = getSectionId2();
            final Map sectionParams = extraParams;
            final HashMap mergedParams = new HashMap<>();
            if (extraDeepLinkParams != null) {
                mergedParams.putAll(extraDeepLinkParams);
            }
            if (sectionParams != null) {
                mergedParams.putAll(sectionParams);
            }
            DeepLinkNavigator.navigate(context, url, sectionId, sectionType, mergedParams);
        }
    }

    /**
     * Scrolls the home to the section named by the "scroll-to" query parameter of a home deep link.
     *
     * @param url The URL to check.
     * @return true if the URL was handled as a scroll.
     */
    public final Boolean handleScrollLink(@Nullable final String url) {
        final Uri uri = Uri.parse(url);
        final String host = uri.getHost();
        final String query = uri.getQueryParameter("scroll-to");

        // A link counts as a scroll link only if its host is exactly "home" and it has a
        // "scroll-to" query parameter.
        final boolean scroll2Position = Objects.equals(host, "home") && query != null;
        if (scroll2Position) {
            // The position from findPositionById is passed on unchanged. The adapter's fragment
            // must be a BaseFragment, or the cast throws.
            final int srollX = scrollAdapter.findPositionById(query);
            ((BaseFragment) scrollAdapter.fragment).scrollToPosition(srollX);
        }

        return scroll2Position;
    }

    /**
     * Updates the section's data (usually when a user interaction occurs, like clicking a button).
     * <p>
     * Do note that this will not update the UI, you'll have to do that independently in your implementation class.
     * <p>
     * If the storage is not available, the section data won't be preserved.
     *
     * @param content The model associated with the section.
     */
    public final void updateContent(@NonNull final HomeContent content) {
        // Storage must be a SharedPreferencesStorage, or the cast throws ClassCastException.
        if (storage != null && model != null) {
            final String id = model.getId();
            ((SharedPreferencesStorage) storage).save(id, content);
        } else if (model != null) {
            // Without storage, the content is not persisted. The error is logged only when the
            // ERROR level is loggable.
            final Object[] args = {model.getType(), model.getId()};
            if (Log.isLoggable(Log.LogLevel.ERROR)) {
                Log.getTag(this);
                Log.e("Tried to update non-existing storage for content for Section with Type '%s' and ID '%s'", args);
            }
        }

        // Every item with the same id gets the new content, unlike removeFromList, which stops at
        // the first match. The adapter is not notified.
        if (itemAdapter != null && model != null) {
            final ArrayList<HomeModel2> models = itemAdapter.items;
            final String id = model.getId();

            for (final HomeModel2 model : models) {
                if (model.getId().equals(id)) {
                    model.setContent(content);
                }
            }
        }
    }
}
