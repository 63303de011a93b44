/*
 * Turns an optional numeric style code and a message into a TextModel2, choosing an
 * AndesTextViewStyle constant by which code group the value falls in.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.mapper;

import com.quanerex.android.andesui.textview.style.AndesTextViewStyle;
import com.quanerex.android.pay_ticket_on.payticket.domain.model.TextModel2;

import kotlin.ranges.IntRange;

public abstract class TextStyleMapper {

	public static final TextModel2 mapToText(Integer styleCode, String message) {
		AndesTextViewStyle style;

		// Codes 12 to 19 map in pairs, then the inclusive IntRange checks cover 20–23, 24–27,
		// 28–31 and 32–40; for example 25 fails every pair test and lands in the 24–27 branch.
		if (styleCode != null && styleCode == 12 || (styleCode != null && styleCode == 13)) {
			style = AndesTextViewStyle.d.b;
		} else if (styleCode != null && styleCode == 14 || (styleCode != null && styleCode == 15)) {
			style = AndesTextViewStyle.c.b;
		} else if (styleCode != null && styleCode == 16 || (styleCode != null && styleCode == 17)) {
			style = AndesTextViewStyle.b.b;
		} else if (styleCode != null && styleCode == 18 || (styleCode != null && styleCode == 19)) {
			style = AndesTextViewStyle.a.b;
		} else if (styleCode != null && new IntRange(20, 23).contains(styleCode.intValue())) {
			style = AndesTextViewStyle.h.b;
		} else if (styleCode != null && new IntRange(24, 27).contains(styleCode.intValue())) {
			style = AndesTextViewStyle.g.b;
		} else if (styleCode != null && new IntRange(28, 31).contains(styleCode.intValue())) {
			style = AndesTextViewStyle.f.b;
		} else if (styleCode != null && new IntRange(32, 40).contains(styleCode.intValue())) {
			style = AndesTextViewStyle.i.b;
		} else {
			// A null code, or any value outside 12 to 40, gets the same style as codes 12 and 13.
			style = AndesTextViewStyle.d.b;
		}
		// A null message becomes an empty string.
		return new TextModel2(message == null ? "" : message, style);
	}
}
