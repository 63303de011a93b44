/*
 * Adapter that shows the presenter's notification list plus an optional trailing progress row.
 * Each notification's view type is derived from its content data class name and encoded params.
 * getItemViewType caches that name by type so that onCreateViewHolder can turn it back into a
 * layout resource and a view holder class found by reflection. Binding installs the delete
 * accessibility delegate and hands the notification to its holder. The list is read from the
 * presenter on every call rather than kept here.
 */
package com.quanerex.notificationcenter.mvp.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Keep;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.notificationcenter.NotificationCenterIds;
import com.quanerex.notificationcenter.NotificationCenterLayouts;
import com.quanerex.notificationcenter.mvp.model.NotifDto;
import com.quanerex.notificationcenter.mvp.presenter.NotificationCenterPresenter;
import com.quanerex.notificationcenter.mvp.view.viewholders.NotifAbstractViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

public class RecyclerViewNotifAdapter extends RecyclerView.Adapter {

    public final NotificationCenterPresenter presenter;
    /**
     * When true, one extra row after the last notification holds the progress bar.
     */
    public boolean showingProgressBar;
    public RecyclerView recyclerView;
    /**
     * Maps a view type int to the name it was hashed from; entries are added in getItemViewType,
     * read in onCreateViewHolder and never removed.
     */
    public final HashMap viewTypeNames = new HashMap();

    public RecyclerViewNotifAdapter(final NotificationCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        // For example, 5 notifications with the progress row shown give 6 items, with the progress
        // row at position 5.
        return showingProgressBar ? presenter.getNotifs().size() + 1 : presenter.getNotifs().size();
    }

    /**
     * View types are the hash of the ContentData class name plus its encoded additional params.
     * The name is cached so that the layout and the view holder can be resolved by reflection
     * when the view holder is created.
     */
    @Override
    public final int getItemViewType(int position) {
        if (showingProgressBar && position == presenter.getNotifs().size()) {
            // progress bar row
            return -1;
        }

        NotifDto item = presenter.getNotifs().get(position);

        // If the content class were NotifTextContentData and its encoded params were "*abc",
        // contentName would be "NotifText*abc"; the text before the first * later names the layout
        // and the holder.
        String contentName = new StringBuilder(item.getContentData().getClass()
            .getSimpleName().replaceAll("ContentData", ""))
            .append(item.getContentData().encodeAdditionalParams()).toString();

        // The absolute value can never equal -1, so notification types do not collide with the
        // progress row's type.
        final int cacheId = Math.abs(contentName.hashCode());

        // Only the first name seen for a given hash is kept.
        if (viewTypeNames.get(cacheId) == null) {
            viewTypeNames.put(cacheId, contentName);
        }

        return cacheId;
    }

    @Keep
    public boolean isShowingProgressBar() {
        return showingProgressBar;
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        NotifAbstractViewHolder notifHolder = (NotifAbstractViewHolder) holder;

        // The progress row has no notification to bind, so it is skipped; the delegate is set
        // again on each bind because holders are reused across positions.
        if (!showingProgressBar || position != presenter.getNotifs().size()) {
            ViewCompat.setAccessibilityDelegate(notifHolder.itemView,
                new DeleteActionAccessibilityDelegate(this,
                    notifHolder.itemView));
            notifHolder.bindValues(presenter.getNotifs().get(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == -1) {
            final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(NotificationCenterLayouts.notifcenter_progressbar_recyclerview_item,
                    parent,
                    false);
            return new ProgressViewHolder(itemView);
        } else {

            // Relies on getItemViewType having cached this type first, which RecyclerView does
            // before it asks for a holder of that type.
            String contentData = (String) viewTypeNames.get(viewType);

            // Text before the first * is the type; the next token, if present, becomes the
            // holder's additional params, otherwise an empty string is used.
            final StringTokenizer tokens = new StringTokenizer(contentData, "*");
            final String type = tokens.nextToken();
            final String additionalParams;

            if (tokens.hasMoreTokens()) {
                additionalParams = tokens.nextToken();
            } else {
                additionalParams = "";
            }


            final Context context = parent.getContext();
            // Builds the layout name by inserting an underscore before each capital that follows a
            // character that is neither a capital nor an underscore; for example, NotifText
            // becomes NotifcenterTextLayout and then notifcenter_text_layout.
            final String name = (type.replaceAll("Notif", "Notifcenter") + "Layout")
                .replaceAll("([^_A-Z])([A-Z])", "$1_$2").toLowerCase(Locale.US);
            int identifier = context.getResources()
                .getIdentifier(name, "layout", context.getPackageName());

            // Every notification row shares the abstract layout; the type-specific layout is
            // inflated into its content LinearLayout and attached at once.
            final View view = LayoutInflater.from(parent.getContext())
                .inflate(NotificationCenterLayouts.notifcenter_abstract_layout, parent, false);
            final LinearLayout contentLayout =
                view.findViewById(NotificationCenterIds.notifcenter_content_layout);

            LayoutInflater.from(parent.getContext()).inflate(identifier, contentLayout, true);

            NotifAbstractViewHolder vh = null;
            try {
                // The holder class must be in the viewholders package, be named after the type
                // plus ViewHolder, and have a public constructor that takes the row View.
                final String className =
                    "com.quanerex.notificationcenter.mvp.view.viewholders." + type +
                        "ViewHolder";

                Class clazz = Class.forName(className);
                Constructor constructor = clazz.getConstructor(View.class);

                vh = (NotifAbstractViewHolder) constructor.newInstance(view);
            } catch (final Throwable ignored) {
                //@suppress PMD.EmptyCatchBlock
            }
            // Additional actions are applied only when a holder was built.
            if (vh != null) {
                vh.additionalActions(additionalParams);
            }
            return vh;
        }
    }

    /**
     * {@link RecyclerView.ViewHolder} implementation for progressBar.
     */
    public static class ProgressViewHolder extends NotifAbstractViewHolder {
        public ProgressViewHolder(final View view) {
            super(view);
            ProgressBar scopedSpinnerProg = view.findViewById(NotificationCenterIds.progressBar);
        }
    }

}
