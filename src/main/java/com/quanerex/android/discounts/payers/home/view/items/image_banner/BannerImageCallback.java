/*
 * Image-load callback that switches the owning banner's `ViewSwitcher`. Index 0 shows child 0, and
 * any other index shows child 1.
 */
package com.quanerex.android.discounts.payers.home.view.items.image_banner;

import com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoadCallback;

public final class BannerImageCallback implements ImageLoadCallback {
    public final int index;
    public final ImageBannerView owner;

    public BannerImageCallback(ImageBannerView owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void call() {
        // Only index 0 is special. `ImageBannerView` passes 0 for success and 1 for error, so an
        // error leaves child 1 showing, which is the child `setImage` displays while loading.
        switch (this.index) {
            case 0:
                this.owner.bannerSwitcher.setDisplayedChild(0);
                return;
            default:
                this.owner.bannerSwitcher.setDisplayedChild(1);
                return;
        }
    }
}
