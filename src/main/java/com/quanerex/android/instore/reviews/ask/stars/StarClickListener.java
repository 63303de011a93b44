/*
 * Click handler that fills the given StarsView's stars up to the star index stored at
 * construction. Both switch branches call the same method, so mode does not change the outcome.
 */
package com.quanerex.android.instore.reviews.ask.stars;

import android.view.View;

public final class StarClickListener implements View.OnClickListener {
    public final int mode;
    public final StarsView starsView;
    public final int star;

    /**
     * The second int is the star index and the third is the mode.
     */
    public StarClickListener(StarsView starsView, int i, int i2) {
        this.mode = i2;
        this.starsView = starsView;
        this.star = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.star;
        StarsView starsView = this.starsView;
        switch (mode) {
            case 0:
                int i2 = StarsView.defaultRating;
                starsView.fillStarsUpTo(i);
                return;
            default:
                int i3 = StarsView.defaultRating;
                starsView.fillStarsUpTo(i);
                return;
        }
    }
}
