/*
 * Keeps the tags contract it is built with and adds no behaviour.
 */
package com.quanerex.android.instore.reviews.ask.typification.tags

internal class TypificationTagsPresenter(
    private val view: TagsContract
)
