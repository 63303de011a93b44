package com.quanerex.android.mp_search.search.sections.actions.ui

/**
 * Content type for the actions list: every item has a null content type.
 */
internal object ActionsSectionNullContentType : (Any) -> Nothing? {

    /**
     * Every item gets the same null content type, whatever its argument.
     */
    override fun invoke(actionType: Any): Nothing? {
        return null
    }
}
