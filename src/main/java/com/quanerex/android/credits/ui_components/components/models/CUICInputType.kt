/*
 * Lists input kinds and maps each one to a fixed integer code through format; each code is written
 * out per constant, so the order of the constants plays no part in it.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class CUICInputType {
    NONE, TEXT, TEXTCAPCHARACTERS, TEXTCAPWORDS, TEXTAUTOCORRECT, TEXTAUTOCOMPLETE, TEXTMULTILINE, TEXTNOSUGGESTIONS, TEXTURI, TEXTEMAILADDRESS, TEXTEMAILSUBJECT, TEXTSHORTMESSAGE, TEXTLONGMESSAGE, TEXTPERSONNAME, TEXTPOSTALADDRESS, TEXTPASSWORD, TEXTVISIBLEPASSWORD, TEXTWEBEDITTEXT, TEXTFILTER, TEXTPHONETIC, TEXTWEBEMAILADDRESS, TEXTWEBPASSWORD, NUMBER, NUMBERSIGNED, NUMBERDECIMAL, NUMBERPASSWORD, PHONE, DATETIME, DATE, TIME;

    /**
     * Computed on each access by an exhaustive when with no else branch, so adding a constant
     * fails to compile until it gets a code here.
     */
    val format: Int
        get() = when (this) {
            NONE -> 0
            TEXT -> 1
            TEXTCAPCHARACTERS -> 4097
            TEXTCAPWORDS -> 8193
            TEXTAUTOCORRECT -> 32769
            TEXTAUTOCOMPLETE -> 65537
            TEXTMULTILINE -> 131073
            TEXTNOSUGGESTIONS -> 524289
            TEXTURI -> 17
            TEXTEMAILADDRESS -> 33
            TEXTEMAILSUBJECT -> 49
            TEXTSHORTMESSAGE -> 65
            TEXTLONGMESSAGE -> 81
            TEXTPERSONNAME -> 97
            TEXTPOSTALADDRESS -> 113
            TEXTPASSWORD -> 129
            TEXTVISIBLEPASSWORD -> 145
            TEXTWEBEDITTEXT -> 161
            TEXTFILTER -> 177
            TEXTPHONETIC -> 193
            TEXTWEBEMAILADDRESS -> 209
            TEXTWEBPASSWORD -> 225
            NUMBER -> 2
            NUMBERSIGNED -> 4096
            NUMBERDECIMAL -> 8192
            NUMBERPASSWORD -> 16
            PHONE -> 3
            DATETIME -> 4
            // NUMBERPASSWORD and DATE both return 16, so a code cannot be mapped back to a single
            // constant.
            DATE -> 16
            TIME -> 32
        }

    /**
     * Empty companion, present so extension functions can be declared on CUICInputType.Companion.
     */
    companion object
}
