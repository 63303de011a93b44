/*
 * Declares no methods; InputFormDropdown keeps one and casts it to InputFormFragment.
 */
package com.quanerex.android.remedy.widgets;

public interface InputFormListener {
}
