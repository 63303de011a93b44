/*
 * Extends ViewPager so swiping can be turned off with a flag, and so that, when the parent gives
 * no exact height, it sizes itself to its tallest child.
 */
package com.quanerex.android.assetmanagement.widgets;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AMViewPager extends ViewPager {

  /**
   * Defaults to true. While false, both touch handlers return false without calling the base
   * class.
   */
  private boolean enabled = true;

  public AMViewPager(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return this.enabled && super.onTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return this.enabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Without an exact height, wrap to the tallest child
    int mode = MeasureSpec.getMode(heightMeasureSpec);
    if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
      // Runs a normal measure pass first. The final call below is the one whose size stands.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int height = 0;
      for (int i = 0; i < this.getChildCount(); i++) {
        View child = this.getChildAt(i);
        // A mode of 0 is UNSPECIFIED, so each child reports its natural height.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));
        int h = child.getMeasuredHeight();
        if (h > height) height = h;
      }
      // Children of 200 and 350 px give an EXACTLY 350 spec. With no children it is 0.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Only stores the flag. It affects the next touch event.
   */
  public void setPagingEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
