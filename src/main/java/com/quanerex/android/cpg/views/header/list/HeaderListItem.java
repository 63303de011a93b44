/*
 * Declares no members, so implementing it only tags a type.
 */
package com.quanerex.android.cpg.views.header.list;

public interface HeaderListItem {
}
