/*
 * Lays out grid items two per row inside a constraint layout, with one vertical guideline in the
 * middle and a stack of horizontal guidelines as row boundaries. setGridItemList stores the list
 * and runs layoutItems. layoutItems builds the guidelines, adds each item's view and connects it
 * to those guides through the shared ConstraintSet. The inner margin is read only during that
 * pass, for the vertical guide width and the child paddings. So setInnerMargin must be called
 * before setGridItemList to have any effect.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.mercadopago.payment.flow.AppResources;

import java.util.ArrayList;
import java.util.List;

public class CardGridLayout extends ConstraintLayout {
	//Constantes
	private static final String TAG = "CardGridLayout";

	//Atributos de Layout o Estilo
	private List<GridItem> gridItems = null;
	/**
	 * Row boundaries in top-to-bottom order. layoutItems consumes this list from the front, so
	 * index 0 is always the current row's top and index 1 its bottom.
	 */
	private List<Guideline> horizontalGuides = null;
	private Guideline verticalGuide = null;
	private int innerMargin;

	//Instancias de Variables de Instancia
	private final ConstraintSet constraints = new ConstraintSet();

	public CardGridLayout(Context context) {
		super(context);
	}

	public CardGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGridItemList(List<GridItem> gridItems) {
		this.gridItems = gridItems;
		layoutItems();
	}

	private void layoutItems() {
		if (gridItems != null && !gridItems.isEmpty()) {
			int gridSize = gridItems.size();
			constraints.a(this);
			setupGuideLines();
			boolean isFirst = true;
			// Even indices fill the first cell of a row and odd indices the second, and both cells
			// of a row use the same pair of horizontal guides.
			for (int i = 0; i < gridSize; i++) {
				GridItem item = gridItems.get(i);
				// The item receives this layout before its view is requested and added.
				item.setParentLayout(this);
				final View child = item.getView();
				addView(child);
				if (i % 2 == 0) {
					constraints.connect(child.getId(), 6, 0, 6, 0);
					constraints.connect(child.getId(), 7, verticalGuide.getId(),  6 ,0);
					// Padding is innerMargin on the side facing the other cell and at the bottom,
					// zero on the outer side, and zero on top only in the first row.
					child.setPadding(0, isFirst ? 0 : getInnerMargin(),
							getInnerMargin(), getInnerMargin());
					constraints.connect(child.getId(), 3, horizontalGuides.get(0).getId(), 4, 0);
					constraints.connect(child.getId(), 4, horizontalGuides.get(1).getId(), 4, 0);
				} else {
					constraints.connect(child.getId(), 6, verticalGuide.getId(),  7 ,0);
					child.setPadding(getInnerMargin(), isFirst ? 0 : getInnerMargin(), 0,
							getInnerMargin());
					constraints.connect(child.getId(), 7, 0, 7, 0);
					constraints.connect(child.getId(), 3, horizontalGuides.get(0).getId(), 3, 0);
					constraints.connect(child.getId(), 4, horizontalGuides.get(1).getId(), 4, 0);
					// Dropping the row's top guide after its second cell makes the next row's
					// guides indexes 0 and 1 again. With an odd count the last item has an even
					// index, so it takes the last pair alone and nothing is removed.
					horizontalGuides.remove(0);
					// isFirst flips only after the second cell, so both cells of the first row
					// keep a zero top padding.
					isFirst = false;
				}
			}
			constraints.b(this);
		} else {
			// A null or empty list only logs; no guides or views are added.
			Log.e(TAG, "No tiene items para mostrar");
		}
	}

	private void setupGuideLines() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The vertical guide must exist first, because the horizontal setup reads verticalGuide's
		// layout params; in the other order the first layout would throw NullPointerException.
		setupVerticalGuideLine(inflater);
		setupHorizontalGuideLines(inflater);
	}

	private void setupVerticalGuideLine(LayoutInflater inflater) {
		verticalGuide = (Guideline) inflater.inflate(AppResources.Layout2.guide_line, this, false);
		verticalGuide.setId(ViewCompat.generateViewId());
		LayoutParams lp = (LayoutParams) verticalGuide.getLayoutParams();
		lp.S = 1;
		// The middle guide is as wide as the inner margin and sits at 50 percent.
		lp.width = getInnerMargin();
		verticalGuide.setGuidelinePercent(0.5F);
		verticalGuide.setLayoutParams(lp);
		addView(verticalGuide);
		constraints.c(verticalGuide.getId(), 0.5F);
		constraints.g(verticalGuide.getId(), 1);
	}

	private void setupHorizontalGuideLines(LayoutInflater inflater) {
		horizontalGuides = new ArrayList<>();
		setupTopGuideLine(inflater);
		// The row count is ceil(n / 2), taken in int division before the float conversion. For 5
		// items, (5 + 1) / 2 = 3 rows and incLength = 100 / 3 ≈ 33.3, so guides at 0.333, 0.667
		// and 1.0 follow the top guide at 0.
		float bottomGuides = (gridItems.size() % 2 == 0 ? gridItems.size() :
				gridItems.size() + 1) / 2;
		float incLength = 100.0F / bottomGuides;
		// A single item gets one guide at 0.5 instead of 1.0, so it fills only the top half.
		if (gridItems.size() == 1) {
			incLength = 50.F;
		}
		int guideCount = 0;
		while (guideCount < bottomGuides) {
			// The pre-increment puts the first guide one increment down, and for two or more rows
			// the last one at 1.0.
			float percent = (++guideCount) * incLength / 100;
			Guideline guideLine = (Guideline) inflater.inflate(AppResources.Layout2.guide_line, this, false);
			guideLine.setId(ViewCompat.generateViewId());
			LayoutParams lp = (LayoutParams) verticalGuide.getLayoutParams();
			lp.S = 0;
			guideLine.setGuidelinePercent(percent);
			addView(guideLine);
			constraints.c(guideLine.getId(), percent);
			constraints.g(guideLine.getId(), 0);
			horizontalGuides.add(guideLine);
		}
	}

	private void setupTopGuideLine(LayoutInflater inflater) {
		Guideline guideLine = (Guideline) inflater.inflate(AppResources.Layout2.guide_line, this, false);
		guideLine.setId(ViewCompat.generateViewId());
		LayoutParams lp = (LayoutParams) verticalGuide.getLayoutParams();
		lp.S = 0;
		guideLine.setGuidelinePercent(0.0F);
		addView(guideLine);
		constraints.c(guideLine.getId(), 0.0F);
		constraints.g(guideLine.getId(), 0);
		horizontalGuides.add(guideLine);
	}

	public void setInnerMargin(int innerMargin) {
		this.innerMargin = innerMargin;
	}

	public int getInnerMargin() {
		return innerMargin;
	}
}
