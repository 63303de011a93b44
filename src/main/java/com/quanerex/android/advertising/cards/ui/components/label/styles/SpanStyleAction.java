/*
 * Wraps one call to DrawableSpanHelper.applyIcon as a Kotlin Function0. The call can then be
 * stored and run later with the builder, character range, drawable and text view captured at
 * construction.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpanStyleAction implements Function0 {

	public final SpannableStringBuilder builder;
	public final int start;
	public final int end;
	public final Drawable drawable;
	public final AppCompatTextView textView;

	public SpanStyleAction(SpannableStringBuilder builder, int start, int end,
					Drawable drawable, AppCompatTextView textView) {
		this.builder = builder;
		this.start = start;
		this.end = end;
		this.drawable = drawable;
		this.textView = textView;
	}

	@Override
	public final Object invoke() {
		DrawableSpanHelper.applyIcon(builder, start, end, drawable, textView);
		// Returns Unit.INSTANCE because Function0 must return an Object, the same way Kotlin
		// lambdas that return Unit do.
		return Unit.INSTANCE;
	}
}
