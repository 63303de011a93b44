/*
 * Shows a contact's avatar as a remote image, a default placeholder, or text built from a company
 * name, switching between two prebuilt Fresco hierarchies. The constructor inflates the layout and
 * builds both hierarchies once. bindContact then resets the views and picks the case on each call,
 * so it can be called again on the same widget.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.singleplayer.cellphonerecharge.R;
import com.quanerex.android.singleplayer.cellphonerecharge.utils.TextArrayFormatter;

import org.apache.commons.lang3.StringUtils;

public class ContactIconLoader extends FrameLayout {

    private final TextView iconText;
    private final SimpleDraweeView iconView;
    private final GenericDraweeHierarchy placeholderHierarchy;
    private final GenericDraweeHierarchy roundedHierarchy;

    public ContactIconLoader(Context context) {
        this(context, null);
    }

    public ContactIconLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactIconLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's children to the widget, which is why
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.sp_cr_widget_contact_icon_loader, this);

        iconText = (TextView) findViewById(R.id.sp_cr_contact_icon_loader_iconText);
        iconView = (SimpleDraweeView) findViewById(R.id.sp_cr_contact_icon_loader_iconView);

        placeholderHierarchy =
                new GenericDraweeHierarchyBuilder(getResources())
                        .e(ScalingUtils.ScaleType.e_3)
                        .b(R.drawable.sp_cr_placeholder_avatar)
                        .c(R.drawable.sp_cr_placeholder_avatar)
                        .build();

        // Adds circular rounding drawn with the overlay-colour method; this hierarchy is used only
        // when a URI is loaded.
        roundedHierarchy =
                new GenericDraweeHierarchyBuilder(getResources())
                        .e(ScalingUtils.ScaleType.g_3)
                        .b(R.drawable.sp_cr_placeholder_avatar)
                        .c(R.drawable.sp_cr_placeholder_avatar)
                        .setRoundingParams(
                                RoundingParams.asCircle()
                                        .a(ContextCompat.getColor(context, R.color.transparent))
                                        .setRoundingMethod(RoundingParams.RoundingMethod.OVERLAY_COLOR))
                        .build();
    }

    public void bindContact(String companyName, String iconUri) {
        iconView.setVisibility(VISIBLE);
        iconText.setVisibility(GONE);
        // Resets to the image view with the placeholder hierarchy, undoing whatever an earlier
        // call left showing.
        iconView.setHierarchy(placeholderHierarchy);

        // With no name and a null or blank URI, the bundled placeholder avatar is shown.
        if (companyName == null && (iconUri == null || StringUtils.isBlank((CharSequence) iconUri))) {
            iconView.setActualImageResource(R.drawable.sp_cr_placeholder_avatar, getContext());
        } else if (companyName != null && iconUri == null) {
            // With a name but a null URI, the image is hidden and text formatted from the name is
            // shown. Only a null URI reaches this case; a name with a blank URI goes on to the
            // image branch.
            iconView.setVisibility(GONE);
            iconText.setVisibility(VISIBLE);
            iconText.setText(TextArrayFormatter.format(new String[] {companyName}));
        } else {
            // Any other combination loads the URI into the circular hierarchy, for example a null
            // name with a non-blank URI, or both values given.
            iconView.setHierarchy(roundedHierarchy);
            iconText.setVisibility(GONE);
            iconView.setImageURI(iconUri);
        }
    }
}
