/*
 * Flattens a list of named groups into one list of rows, with optional group headers and one
 * optional trailing footer, and serves them to a RecyclerView. Subclasses call updateGroups to
 * rebuild the rows and supply the abstract create and bind methods for each kind of row.
 * onCreateViewHolder and onBindViewHolder read the flat items list and dispatch to those methods
 * by view type. Each bind call also gets a Position with counts taken from the current rows.
 * showFooterView can be called at any time and sets whether the footer is kept through later
 * rebuilds.
 */
package com.mercadopago.design.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.quanerex.android.commons.core.predicate.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Group> groups;
    /**
     * The flat rows that back every adapter callback; replaced wholesale by updateGroups, and
     * mutated in place only by the footer methods.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Created lazily once and then reused, so list membership checks find this same instance.
     */
    private Item footer;
    /**
     * Remembers the footer request so updateGroups can put the footer back after a rebuild.
     */
    private boolean isShowingFooter;

    protected void updateGroups(List<Group> groups) {
        // Removes the footer from the old list before the list is replaced; if still requested, it
        // is appended to the end of the new list below.
        removeFooter();
        this.groups = groups;
        // Groups must not be null here, since the loop in groupsToItems iterates them directly.
        items = groupsToItems(groups);
        if (isShowingFooter) {
            addFooter();
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Content view types must differ from TYPE_FOOTER and TYPE_HEADER, or their rows would be
        // created by the footer or header factory instead.
        switch (viewType) {
        case Item.TYPE_FOOTER:
            return onCreateFooterViewHolder(parent.getContext(), parent);
        case Item.TYPE_HEADER:
            return onCreateHeaderViewHolder(parent.getContext(), parent, viewType);
        default:
            break;
        }
        return onCreateContentViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Item item = items.get(position);
        // lastIndex counts header and footer rows too, and the group size passed is the number of
        // rows sharing this row's view type, so for a header it is the number of headers.
        final int lastIndex = items.size() - 1;
        if (item.viewType == Item.TYPE_HEADER) {
            onBindHeaderViewHolder(holder, new Position(position, item.index, lastIndex, getGroupItemCount(item.viewType)), item.groupName, item.viewType);
        } else if (item.viewType == Item.TYPE_FOOTER) {
            onBindFooterViewHolder(holder, new Position(position, item.index, lastIndex, getGroupItemCount(item.viewType)), item.data);
        } else {
            onBindContentViewHolder(holder, new Position(position, item.index, lastIndex, getGroupItemCount(item.viewType)), item.data, item.viewType);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Counts rows that are neither headers nor footers, across all groups.
     */
    public final int getGroupItemCount() {
        int count = 0;
        for (final Item item : items) {
            if ((item.viewType != Item.TYPE_FOOTER) && (item.viewType != Item.TYPE_HEADER)) {
                count++;
            }
        }
        return count;
    }

    public final int getGroupItemCount(int viewType) {
        int count = 0;
        for (final Item item : items) {
            if (item.viewType == viewType) {
                count++;
            }
        }
        return count;
    }

    /**
     * Collects the data of every row with this view type, in list order; headers and footers
     * contribute null.
     */
    public final List<Object> getGroupItem(int viewType) {
        final List<Object> list = new ArrayList<>();
        for (final Item item : items) {
            if (item.viewType == viewType) {
                list.add(item.data);
            }
        }
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        final Item item = items.get(position);
        return item.viewType;
    }

    /**
     * Null until updateGroups is first called.
     */
    protected List<Group> getGroups() {
        return groups;
    }

    private void addFooter() {
        if (footer == null) {
            footer = new Item(Item.TYPE_FOOTER, Item.NO_GROUP_NAME, items.size(), null);
        }
        // Prevents a second footer row when showFooterView(true) is called repeatedly.
        if (!items.contains(footer)) {
            items.add(items.size(), footer);
            notifyItemInserted(items.size());
        }
    }

    private void removeFooter() {
        if (footer != null) {
            items.remove(footer);
            notifyItemRemoved(items.size() + 1);
        }
    }

    /**
     * Shows the footer view if show is true, hides it otherwise.
     */
    public void showFooterView(boolean show) {
        isShowingFooter = show;
        if (isShowingFooter) {
            addFooter();
        } else {
            removeFooter();
        }
    }

    private List<Item> groupsToItems(List<Group> groups) {
        final List<Item> flatItems = new ArrayList<>();
        int previousCount = 0;
        int index;
        for (final Group group : groups) {
            // A group whose name matches an existing header reuses that header rather than adding
            // another.
            Item header = find(flatItems, new Predicate<Item>() {
                @Override
                public boolean apply(Item item) {
                    return matchesHeader(item);
                }

                public boolean matchesHeader(Item item) {
                    return (item.viewType == Item.TYPE_HEADER) && item.groupName.equals(group.name);
                }
            });
            // A header is added only when the group asks for one and none with that name exists
            // yet; it goes at the end of the rows built so far.
            if (group.showHeader && header == null) {
                header = new Item(Item.TYPE_HEADER, group.name, Item.INDEX_HEADER, null);
                flatItems.add(header);
            }

            if (header == null) {
                index = flatItems.size();
            } else {
                // Rows are inserted directly after the matching header, so a later group with the
                // same name places its rows ahead of the earlier group's rows.
                index = flatItems.indexOf(header) + 1;
            }
            for (final Object data : group.items) {
                // The row index combines the insertion point, the previous group's size and this
                // group's position in the list; for a first group of three rows without a header
                // it yields 0, 1 and 2.
                flatItems.add(index, new Item(group.viewType, group.name, index - previousCount - groups.indexOf(group), data));
                index++;
            }
            previousCount = group.items.size();
        }
        return flatItems;
    }

    /**
     * Returns the first element the predicate accepts, or null when the iterable is null or
     * nothing matches.
     */
    private static <T> T find(Iterable<T> iterable, Predicate<T> predicate) {
        if (iterable != null) {
            Iterator<T> iterator = iterable.iterator();

            while (iterator.hasNext()) {
                T object = iterator.next();
                if (predicate.apply(object)) {
                    return object;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<Item> getAdapterItems() {
        return items;
    }

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(Context ctx, ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateFooterViewHolder(Context ctx, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(Context ctx, ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, Position position, String groupName, int viewType);

    protected abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, Position position, Object data);

    protected abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, Position position, Object data, int viewType);

    /**
     * Items is a raw List, so each element is passed as Object data to onBindContentViewHolder.
     */
    public static class Group {
        public String name;
        public int viewType;
        public List items;
        public boolean showHeader;

        public Group(String name, int type, List<?> items, boolean showHeader) {
            this.name = name;
            this.viewType = type;
            this.items = items;
            this.showHeader = showHeader;
        }
    }

    public static class Item {

        /**
         * Negative values keep these reserved types apart from subclass content types, which are
         * usually zero or positive.
         */
        public static final int TYPE_HEADER = -2;
        public static final int TYPE_FOOTER = -1;
        public static final int INDEX_HEADER = 0;
        public static final String NO_GROUP_NAME = "";

        public final int viewType;
        public final String groupName;
        public final int index;
        public final Object data;

        public Item(int viewType, String groupName, int index, Object data) {
            this.viewType = viewType;
            this.groupName = groupName;
            this.index = index;
            this.data = data;
        }
    }

    /**
     * Built per bind call from the current rows, so its values describe the list at bind time
     * only.
     */
    public static class Position {
        public final int position;
        public final int groupIndex;
        public final int lastIndex;
        public final int groupSize;

        Position(int position, int groupIndex, int lastIndex, int groupSize) {
            this.position = position;
            this.groupIndex = groupIndex;
            this.lastIndex = lastIndex;
            this.groupSize = groupSize;
        }
    }
}
