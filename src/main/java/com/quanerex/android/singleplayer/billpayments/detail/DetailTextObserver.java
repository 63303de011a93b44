/*
 * Observer that, on each emitted string, makes its TextView visible and shows that string. All
 * three switch branches do the same thing, so an instance behaves identically whatever selector it
 * was built with.
 */
package com.quanerex.android.singleplayer.billpayments.detail;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class DetailTextObserver implements Observer<String> {
    public final int $className;
    public final TextView this$0;

    public DetailTextObserver(TextView textView, int i) {
        this.$className = i;
        this.this$0 = textView;
    }

    @Override
    public final void onChanged(String str) {
        switch (this.$className) {
            case 0:
                TextView textView = this.this$0;
                int i = DetailActivity.DEFAULT_VALUE;
                // 0 is View.VISIBLE, so a view hidden earlier reappears on the first emitted
                // value, whatever that value is.
                textView.setVisibility(0);
                textView.setText(str);
                return;
            case 1:
                TextView textView2 = this.this$0;
                int i2 = DetailActivity.DEFAULT_VALUE;
                textView2.setVisibility(0);
                textView2.setText(str);
                return;
            default:
                TextView textView3 = this.this$0;
                int i3 = DetailActivity.DEFAULT_VALUE;
                textView3.setVisibility(0);
                textView3.setText(str);
                return;
        }
    }
}
