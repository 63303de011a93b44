package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

/**
 * Class representing content type based on the index of an item.
 * This class takes a function that determines the content type for an item and a list of items.
 * It returns the content type for the item at the specified index.
 *
 * @param contentType The function that determines the content type for an item.
 * @param items The list of items.
 */
internal class IndexedContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {

    /**
     * Invokes the content type function for the item at the specified index.
     *
     * @param index The index of the item.
     * @return The content type for the item at the specified index.
     */
    override fun invoke(index: Int): Any? {
        // The index must be within bounds of items, or this throws; the provider sets the grid
        // count to the list size.
        return this.contentType(items[index])
    }
}
