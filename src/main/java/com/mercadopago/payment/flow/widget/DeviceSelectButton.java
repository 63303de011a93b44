/*
 * A button that shows a device name and image. It inflates its own layout and fills both from the
 * deviceName and deviceImage XML attributes at construction; setText and setImage replace them
 * later.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;

public class DeviceSelectButton extends RelativeLayout {

    private final TextView nameView;
    private final ImageView imageView;

    /**
     * Only the attribute constructor exists, and attrs go straight to obtainStyledAttributes.
     */
    public DeviceSelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //set layout from resource
        layoutInflater.inflate(AppResources.Layout2.device_select_button_layout, this);

        // The views are looked up before applyAttributes, which writes to them. Being final, they
        // can only be assigned here.
        nameView = (TextView) findViewById(AppResources.Id.device_name);
        imageView = (ImageView) findViewById(AppResources.Id.device_image);

        applyAttributes(context, attrs);
    }

    public void setText(CharSequence text) {
        nameView.setText(text);
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setImage(int resourceId) {
        imageView.setImageResource(resourceId);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                AppResources.Styleable.DeviceSelectButton,
                0, 0
        );

        try {
            String deviceName = typedArray.getString(AppResources.Styleable.DeviceSelectButton_deviceName);
            Drawable deviceImage = typedArray.getDrawable(AppResources.Styleable.DeviceSelectButton_deviceImage);

            // A missing attribute yields null, which leaves the name empty and the image cleared.
            nameView.setText(deviceName);
            imageView.setImageDrawable(deviceImage);

        } finally {
            // recycle sits in finally, so the TypedArray is returned even if a lookup throws.
            typedArray.recycle();
        }
    }
}
