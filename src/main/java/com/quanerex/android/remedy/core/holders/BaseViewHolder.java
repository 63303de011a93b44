/*
 * Base RecyclerView view holder that only passes its item view to the superclass.
 */
package com.quanerex.android.remedy.core.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(View view) {
		super(view);
	}
}
