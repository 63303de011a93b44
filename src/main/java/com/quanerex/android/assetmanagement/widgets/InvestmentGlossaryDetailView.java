/*
 * Detail panel that shows an earnings breakdown as a list and the detail's disclaimers beneath it,
 * with colors switched for projection data. The constructor inflates the layout and wires the
 * RecyclerView to a GlossaryAdapter. showDetail fills the adapter with the total followed by the
 * breakdown items, rebuilds the disclaimer views, and sets the container background.
 */
package com.quanerex.android.assetmanagement.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.adapters.GlossaryAdapter;
import com.quanerex.android.assetmanagement.dtos.charts.Breakdown;
import com.quanerex.android.assetmanagement.dtos.charts.Detail;
import com.quanerex.android.assetmanagement.dtos.charts.Earning;

import java.util.ArrayList;
import java.util.List;

public class InvestmentGlossaryDetailView extends FrameLayout {

  private GlossaryAdapter adapter;
  private RelativeLayout glossaryContainer;
  private LinearLayout disclaimersContainer;

  public InvestmentGlossaryDetailView(Context context) {
    // The constructors chain to the three-argument one, which does all the setup.
    this(context, null);
  }

  public InvestmentGlossaryDetailView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InvestmentGlossaryDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    View view = inflate(getContext(), R.layout.am_view_investment_detail_glossary, this);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    glossaryContainer = (RelativeLayout) view.findViewById(R.id.am_glossary_container);

    adapter = new GlossaryAdapter();
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.am_glossary_recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Fixed size lets the RecyclerView skip relayout of itself when adapter contents change.
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    disclaimersContainer = (LinearLayout) view.findViewById(R.id.am_glossary_disclaimers_container);
  }

  public void showDetail(Detail data, boolean projection) {
    // A null detail leaves the previous content shown.
    if (data != null) {
      Breakdown breakdown = data.breakdown;
      // The total goes first: a total T with items A and B becomes [T, A, B].
      List<Earning> earnings = new ArrayList<>();
      earnings.add(breakdown.total);
      earnings.addAll(breakdown.items);
      adapter.setItems(earnings);

      // Clearing first makes repeated calls replace the disclaimers instead of stacking them.
      disclaimersContainer.removeAllViews();
      for (String disclaimer : data.disclaimers) {
        DisclaimerTextView disclaimerTextView = new DisclaimerTextView(getContext());
        // Each view created at runtime gets its own generated id.
        disclaimerTextView.setId(ViewCompat.generateViewId());
        disclaimerTextView.setText(disclaimer);
        disclaimerTextView.setTextColor(
                projection ? R.color.ui_meli_grey : R.color.ui_meli_black);
        disclaimersContainer.addView(disclaimerTextView);
      }

      // Projection data gets its own background color, resolved from resources through
      // ContextCompat.
      glossaryContainer.setBackgroundColor(ContextCompat.getColor(getContext(),
              projection ? R.color.am_chart_detail_projection_background : R.color.am_chart_detail_background));
    }
  }
}
