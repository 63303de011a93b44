/*
 * Four text case transforms: none, capitalize, lowercase and uppercase.
 */
package com.quanerex.android.demandcore.components.polylabel.domain.models.styles

enum class TextTransform { NONE, CAPITALIZE, LOWERCASE, UPPERCASE; companion object }
