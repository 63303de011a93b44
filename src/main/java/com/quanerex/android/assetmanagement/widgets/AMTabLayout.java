/*
 * Sets a semi-bold font on each tab's text as tabs are added to this TabLayout. Both addTab
 * overloads first let the base class add the tab, then call the private helper, which finds that
 * tab's view by position and changes the font of its direct TextView children.
 */
package com.quanerex.android.assetmanagement.widgets;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

public class AMTabLayout extends TabLayout {
  public AMTabLayout(Context context) {
    super(context);
  }

  public AMTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AMTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void addTab(Tab tab) {
    super.addTab(tab);
    setTypeface(tab);
  }

  @Override
  public void addTab(Tab tab, boolean setSelected) {
    super.addTab(tab, setSelected);
    setTypeface(tab);
  }

  private void setTypeface(Tab tab) {
    // Assumes the first child is the strip that holds one view per tab, in tab order.
    ViewGroup tabsGroup = (ViewGroup) this.getChildAt(0);
    ViewGroup tabsContainer = (ViewGroup) tabsGroup.getChildAt(tab.getPosition());
    int count = tabsContainer.getChildCount();
    for (int j = 0; j < count; j++) {
      View tabChild = tabsContainer.getChildAt(j);
      // Only direct TextView children get the font; other children are left unchanged.
      if (tabChild instanceof TextView) {
        FontHelper.setTypeface((TextView) tabChild, Font.SEMI_BOLD);
      }
    }
  }
}
