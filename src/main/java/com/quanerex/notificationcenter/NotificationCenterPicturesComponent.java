/*
 * Shows up to four images inside a square, thumbnail-sized RelativeLayout: one entry fills the
 * whole square, two to four become half-size sub images, and longer lists show three images plus a
 * drawn +N count in the fourth slot. setUrlImages is the entry point; it hides all four views,
 * then either calls setOneImage or lays out the grid and calls setOverflowImage. Padding and
 * background are shared state that setOneImage clears and the grid path restores. Entries
 * UrlUtils.isHttpUrl accepts load through a CanvasManager; others load a fixed named fallback
 * through canvasManagerLoader.
 */
package com.quanerex.notificationcenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.everest_canvas.core.manager.CanvasManagerLoader;
import com.quanerex.android.ui.UiDimensions;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;
import com.quanerex.notificationcenter.utils.UrlUtils;

import java.util.Arrays;
import java.util.List;

/**
 * This component allows to group different images into a single component.
 * It receives a list of image URLs; entries that are not URLs show a default thumbnail.
 * <p>
 * According to the number of items in the list, the adjustment of the images is calculated.
 */
public class NotificationCenterPicturesComponent extends RelativeLayout {

    /**
     * Views found in the inflated layout; overflowImage doubles as the fourth image slot and as
     * the holder of the drawn +N count.
     */
    public final CanvasImageView firstImage;
    public final CanvasImageView secondImage;
    public final CanvasImageView thirdImage;
    public final CanvasImageView overflowImage;
    /**
     * One loader per component, reused for every fallback thumbnail, while URL loads build a new
     * CanvasManager on each call.
     */
    public final CanvasManagerLoader canvasManagerLoader = CanvasManagerLoader.create();

    public NotificationCenterPicturesComponent(final Context context) {
        this(context, null);
    }

    public NotificationCenterPicturesComponent(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view first, since the findViewById lookups below only find
     * views once they are children of it.
     */
    public NotificationCenterPicturesComponent(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(NotificationCenterLayouts.notifcenter_pictures_list, this);

        // getDimension returns a float in pixels; the int cast truncates, and the same truncation
        // is repeated in getSubItemsSize and onMeasure so all three agree on the size.
        final int size = (int) context.getResources().getDimension(NotificationCenterDimens.notifcenter_thumbnail_size);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        this.setLayoutParams(layoutParams);


        final int padding = (int) context.getResources().getDimension(NotificationCenterDimens.notifcenter_picture_padding);
        this.setPadding(padding, padding, padding, padding);
        this.setBackgroundResource(NotificationCenterDrawables.notifcenter_picture_background);

        firstImage = (CanvasImageView) findViewById(NotificationCenterIds.notifcenter_orders_purchase_image0);
        secondImage = (CanvasImageView) findViewById(NotificationCenterIds.notifcenter_orders_purchase_image1);
        thirdImage = (CanvasImageView) findViewById(NotificationCenterIds.notifcenter_orders_purchase_image2);
        overflowImage = (CanvasImageView) findViewById(NotificationCenterIds.notifcenter_orders_purchase_image3);

    }

    /**
     * Returns the necessary size for each sub item: the thumbnail size minus both paddings and the
     * margin between items, split in two.
     */
    private int getSubItemsSize() {

        // For example, a 48 px thumbnail with 4 px padding and a 2 px margin gives (48 - 8 - 2) /
        // 2 = 19 px; an odd remainder is dropped by integer division.
        final int margin = (int) this.getContext().getResources().getDimension(NotificationCenterDimens.notifcenter_orders_purchase_items_margin);
        final int padding = (int) this.getContext().getResources().getDimension(NotificationCenterDimens.notifcenter_picture_padding);
        final int totalWidth = (int) this.getContext().getResources().getDimension(NotificationCenterDimens.notifcenter_thumbnail_size);
        return (totalWidth - padding * 2 - margin) / 2;
    }


    /**
     * Ignores the parent's specs and measures the component as an exact square of the thumbnail
     * size, so padding changes alter only the room left for the images, not the outer size.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        final int size = (int) this.getContext().getResources().getDimension(NotificationCenterDimens.notifcenter_thumbnail_size);
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    /**
     * Sets the one photo layout, when one image is passed.
     *
     * @param urlImageNoExpandable the url of the image
     */
    public void setOneImage(final String urlImageNoExpandable) {

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        firstImage.setLayoutParams(params);

        if (UrlUtils.isHttpUrl(urlImageNoExpandable)) {

            final CanvasManager imageLoader = new CanvasManager();
            imageLoader.loadImage(getContext(), urlImageNoExpandable, firstImage);
            // Clearing the background in both branches means a grid background left from an
            // earlier call does not show behind the single image.
            this.setBackgroundResource(0);

        } else {

            canvasManagerLoader.load(this.getContext(), firstImage, "notification_center_thumbnail_bell_yellow");
            this.setBackgroundResource(0);
        }

        firstImage.setVisibility(VISIBLE);
        setPadding(0, 0, 0, 0);
    }

    /**
     * Sets the overflow image when necessary in the collection of images.
     *
     * @param value the amount of elements left to show.
     */
    public void setOverflowImage(final int value) {

        // Reuses the view's existing params, so this relies on overflowImage already having
        // RelativeLayout params from the inflated layout.
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) overflowImage.getLayoutParams();
        lp.height = lp.width = getSubItemsSize();

        overflowImage.setLayoutParams(lp);
        overflowImage.setVisibility(VISIBLE);

        final Typeface typeface = TypefaceHelper.INSTANCE.getTypeface(Font.REGULAR);
        final int textSize = getResources().getDimensionPixelSize(UiDimensions.ui_fontsize_xsmall);
        final int textColor = ContextCompat.getColor(getContext(), com.quanerex.android.ui.UiColors.ui_meli_dark_grey);
        final Drawable bitmapBg = ContextCompat.getDrawable(getContext(), NotificationCenterDrawables.notifcenter_order_image_circle_overflow);

        // Draw background bitmap
        Canvas canvas = new Canvas();
        // The background drawable is drawn into a square bitmap of the sub item size, so the count
        // image matches the other grid cells.
        int dimension = getSubItemsSize();
        Bitmap bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);

        bitmapBg.setBounds(0, 0, dimension, dimension);
        bitmapBg.draw(canvas);

        //Draw the text in the bitmap
        Bitmap myBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas myCanvas = new Canvas(myBitmap);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);

        final String text = "+" + value;
        final Rect mTextBounds = new Rect();
        myCanvas.getClipBounds(mTextBounds);
        // getTextBounds overwrites the rect filled by getClipBounds, so the width and height below
        // come from the text alone.
        textPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        int cHeight = myCanvas.getHeight();
        int cWidth = myCanvas.getWidth();
        int textWidth = mTextBounds.width();
        // Centres the text: with a 19 px square and text bounds 10 px wide and 8 px high, xPos = 9
        // - 5 = 4 and the baseline yPos = 9 + 4 = 13.
        int xPos = (cWidth / 2) - (textWidth / 2);
        int yPos = (int) ((cHeight / 2) + (mTextBounds.height() / 2));
        myCanvas.drawText(text, xPos, yPos, textPaint);
        overflowImage.setImageBitmap(myBitmap);
    }

    /**
     * Sets the group of images
     *
     * @param urlImages the URls of the images
     */
    public void setUrlImages(final List<String> urlImages) {

        // All four views start hidden so that slots shown by an earlier, longer list do not stay
        // visible.
        firstImage.setVisibility(GONE);
        secondImage.setVisibility(GONE);
        thirdImage.setVisibility(GONE);
        overflowImage.setVisibility(GONE);

        final int padding = (int) this.getContext().getResources().getDimension(NotificationCenterDimens.notifcenter_picture_padding);
        if (urlImages != null && !urlImages.isEmpty()) {

            final int size = urlImages.size();

            // A single entry returns early, so neither the grid loop nor the overflow count runs
            // for it.
            if (size == 1) {

                setOneImage(urlImages.get(0));
                return;

            } else {

                setPadding(padding, padding, padding, padding);
                this.setBackgroundResource(NotificationCenterDrawables.notifcenter_picture_background);

            }

            final int overflowThreshold = 3;
            final List<CanvasImageView> imageList = Arrays.asList(firstImage, secondImage, thirdImage, overflowImage);
            final int subSize = getSubItemsSize();
            final CanvasManager imageLoader = new CanvasManager();

            // Stops at the shorter of the list and the four views, so with 10 entries only entries
            // 0 to 3 are loaded.
            for (int x = 0; x < urlImages.size() && x < imageList.size(); x++) {

                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageList.get(x).getLayoutParams();
                layoutParams.width = subSize;
                layoutParams.height = subSize;

                //according to the entry passed in the list of images, this will load the URI or the default thumbnail.
                if (UrlUtils.isHttpUrl(urlImages.get(x))) {

                    imageLoader.loadImage(getContext(), Uri.parse(urlImages.get(x)), (ImageView) imageList.get(x));

                } else {

                    canvasManagerLoader.load(this.getContext(), imageList.get(x), "notification_center_thumbnail_bell_yellow");
                }

                imageList.get(x).setLayoutParams(layoutParams);
                imageList.get(x).setVisibility(VISIBLE);
            }

            // Exactly four entries fill all four slots with images; from five on, the fourth slot
            // is redrawn as a count covering every entry past the third, e.g. 5 entries give +2
            // and 10 give +7.
            if (size > overflowThreshold + 1) {

                int remaining = size - overflowThreshold;
                //the remaining count is capped at 99
                remaining = remaining < 99 ? remaining : 99;
                // The count bitmap is set on the same view the loop just loaded entry 3 into; 150
                // entries give 147, shown as +99.
                setOverflowImage(remaining);
            }

        } else {
            //it will show the default bell thumbnail:
            setOneImage("");
        }

    }

}
