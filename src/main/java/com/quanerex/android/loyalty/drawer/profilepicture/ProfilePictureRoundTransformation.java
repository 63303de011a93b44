/*
 * Builds a Picasso transformation that turns a bitmap into a round avatar. The source is
 * center-cropped to a square of its shorter side, then painted through a shader into a new bitmap
 * as a filled circle. That circle can optionally sit over a slightly larger solid circle that
 * shows as a border. The three fields set the border and are read each time transform runs.
 */
package com.quanerex.android.loyalty.drawer.profilepicture;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.support.annotation.Keep;

import com.squareup.picasso.Transformation;

@Keep
public class ProfilePictureRoundTransformation {

    /**
     * Border settings read inside transform; mBorderWidth is in bitmap pixels and is subtracted
     * from the image circle's radius.
     */
    Boolean mWithBorder = false;
    float mBorderWidth = 1;
    int mBorderColor = Color.GRAY;

    public Transformation build() {
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // For a 300x200 source, size is 200 and the thumbnail is a centered 200x200 crop.
                int size = Math.min(source.getWidth(), source.getHeight());
                Bitmap result = ThumbnailUtils.extractThumbnail(source, size, size);
                // Picasso expects the input to be recycled when a different bitmap is returned;
                // the source is kept when extractThumbnail hands back the same object.
                if (!result.equals(source)) {
                    source.recycle();
                }

                // These offsets center the shader when the thumbnail is not exactly size by size;
                // for a square result both are 0 and no matrix is set.
                int x = (result.getWidth() - size) / 2;
                int y = (result.getHeight() - size) / 2;

                Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                BitmapShader shader = new BitmapShader(result, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
                if (x != 0 || y != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(-x, -y);
                    shader.setLocalMatrix(matrix);
                }

                paint.setShader(shader);
                paint.setAntiAlias(true);
                paint.setDither(true);

                // With size 200, r is 100; with the border on and width 1, the border circle has
                // radius 100 and the image circle 99, leaving a 1 px ring.
                float r = size / 2f;
                if (mWithBorder){
                    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    borderPaint.setColor(mBorderColor);
                    borderPaint.setAntiAlias(true);
                    canvas.drawCircle(r, r, r, borderPaint);
                }
                canvas.drawCircle(r, r, mWithBorder ? r - mBorderWidth : r, paint);


                result.recycle();
                return output;
            }

            @Override
            public String key() {
                // Picasso's cache key for this transformation, built from border width and color
                // only.
                return "b:" + mBorderWidth + "c:" + mBorderColor;
            }
        };
    }
}
