/*
 * Flattens a list of labelled groups into one RecyclerView row list of headers and content rows,
 * then sends view creation and binding to abstract hooks by row kind. A subclass calls
 * updateGroups with Group values, and groupsToItems turns them into Item rows. getItemViewType
 * returns each row's groupId, and onCreateViewHolder and onBindViewHolder branch on it: -2 for
 * headers, -1 for footers, and any other id to the content hooks. Each bind also gets a Position
 * built from the row's place in the flat list and in its group.
 */
package com.mercadopago.mpos.fcu.setting.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class GroupedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The flat row list that every adapter callback reads; updateGroups replaces it as a whole.
     */
    private var groupItems: MutableList<Item> = mutableListOf()

    /**
     * Returns whatever list groupItems holds when called, so a reference kept across updateGroups
     * still points at the old list, which that method empties.
     */
    val items: List<Item> get() = groupItems

    /**
     * Groups with the same label share one header row: a later group's elements go directly after
     * the existing header, ahead of rows already there, even when that group's showLabel is false.
     */
    private fun groupsToItems(list: List<Group>): MutableList<Item> {
        val temp = mutableListOf<Item>()
        // offsetIndex holds only the previous group's element count, not a running total. Example:
        // group A shown with 2 elements gives a header at 0 and indexInGroup 1 and 2; group B
        // shown with 3 elements then gets its header at 3 and currentIndex 4, so 4 - 2 - 1 gives
        // 1, 2, 3. list.indexOf finds the first group equal by data-class value.
        var offsetIndex = 0
        list.forEach { group ->
            // Check if we have already a label with the same name in the list
            var headerItem = temp.firstOrNull {
                (it.groupId == -2) && (it.label == group.label)
            }

            // Add the header for the group if it is needed and we don't have already one
            if (group.showLabel && headerItem == null) {
                // Header rows carry groupId -2, indexInGroup 0 and null content.
                headerItem = Item(-2, group.label, 0, null)
                temp.add(headerItem)
            }

            // Get the index where putting elements is calculated
            var currentIndex = if (headerItem == null) {
                // With no header, the elements are appended at the end.
                temp.size
            } else {
                temp.indexOf(headerItem) + 1
            }

            // Insert all elements
            group.elements.forEach { element ->
                temp.add(
                        element = Item(
                                groupId = group.id,
                                label = group.label,
                                indexInGroup = currentIndex - offsetIndex - list.indexOf(group),
                                content = element
                        ),
                        index = currentIndex
                )
                currentIndex += 1
            }

            offsetIndex = group.elements.size
        }
        return temp
    }

    /**
     * Content rows use their group id as the view type, so a content group with id -1 or -2 would
     * be created and bound as a footer or a header.
     */
    override fun getItemViewType(position: Int) = groupItems[position].groupId

    override fun getItemCount(): Int = groupItems.size

    // Obtains the count of elements in a group
    private fun getGroupItemCount(groupId: Int): Int {
        // Scans the whole list on each call, so every bind costs time linear in the row count.
        return groupItems.count { it.groupId == groupId }
    }

    // View type -2 is a header, -1 a footer, anything else is content
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> onCreateFooterViewHolder(parent.context, parent)
            -2 -> onCreateHeaderViewHolder(parent.context, parent, viewType)
            else -> onCreateContentViewHolder(parent.context, parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = groupItems[position]
        // lastIndex is the last position of the whole list, not of the row's group.
        val lastGroupItemIndex = groupItems.size - 1
        // lastGroupIndex receives this count of rows sharing the groupId, not an index; for a
        // header it counts every header row.
        val groupItemCount = getGroupItemCount(item.groupId)
        when (item.groupId) {
            -2 -> onBindHeaderViewHolder(
                    holder,
                    Position(
                            index = position,
                            indexInGroup = item.indexInGroup,
                            lastIndex = lastGroupItemIndex,
                            lastGroupIndex = groupItemCount
                    ),
                    item.label,
                    item.groupId
            )
            -1 ->
                onBindFooterViewHolder(
                        holder,
                        Position(
                                index = position,
                                indexInGroup = item.indexInGroup,
                                lastIndex = lastGroupItemIndex,
                                lastGroupIndex = groupItemCount
                        ),
                        item.content
                )
            else -> onBindContentViewHolder(
                    holder,
                    Position(
                            index = position,
                            indexInGroup = item.indexInGroup,
                            lastIndex = lastGroupItemIndex,
                            lastGroupIndex = groupItemCount
                    ),
                    item.content,
                    item.groupId
            )
        }
    }

    /**
     * Rebuilds all rows and forces a full rebind with no item animations; RecyclerView requires
     * this notify call on the main thread.
     */
    fun updateGroups(groups: List<Group>) {
        groupItems.clear()
        groupItems = groupsToItems(groups)
        notifyDataSetChanged()
    }

    /**
     * Each element becomes the content of one content row and reaches onBindContentViewHolder
     * untyped.
     */
    data class Group(val label: String, val id: Int, val elements: List<*>, val showLabel: Boolean)

    data class Item(val groupId: Int, val label: String, val indexInGroup: Int, val content: Any?)

    data class Position(val index: Int, val indexInGroup: Int, val lastIndex: Int, val lastGroupIndex: Int)

    /**
     * Called only for view type -2, which is passed through as viewType.
     */
    abstract fun onCreateHeaderViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Position, label: String, groupId: Int)

    abstract fun onCreateContentViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * groupId lets a subclass tell apart content rows from different groups.
     */
    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Position, content: Any?, groupId: Int)

    abstract fun onCreateFooterViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Position, content: Any?)
}
