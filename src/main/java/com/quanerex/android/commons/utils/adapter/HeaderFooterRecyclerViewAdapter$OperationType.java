/*
 * Lists four operation kinds: add, move, change and remove.
 */
package com.quanerex.android.commons.utils.adapter;

enum HeaderFooterRecyclerViewAdapter$OperationType {
    ADD,
    MOVE,
    CHANGE,
    REMOVE
}
