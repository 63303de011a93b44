/*
 * Requires implementing rows to expose two read-only strings, detail and value.
 */
package com.quanerex.android.credits.expressmoney.model.entities

interface BaseRow {
    val detail: String
    val value: String
}
