/*
 * Renders one discount section as a card: up to three HTML header lines, a list of messages, a
 * footer button area with a dropdown list, a more-info icon and an optional colored border.
 * updateOverlay takes the section content and passes it through a fixed sequence of setters, each
 * of which shows, hides or restyles part of the inflated binding. The two RecyclerViews are wired
 * once in the constructor and later updated in place through DiffUtil, so only changed rows are
 * redrawn. Several setters touch buttonContainer, so the call order in updateOverlay decides its
 * final background and visibility.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discount;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.ColorRes;
import com.quanerex.android.discounts.payers.Dimens;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.core.utils.ListDiffCallback;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2;
import com.quanerex.android.discounts.payers.databinding.DetailDiscountViewBinding;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.AccessoryImage;
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.DiscountFooter;
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.DiscountFormat;
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.DiscountHeader;
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.DiscountSection;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2;
import com.quanerex.android.discounts.payers.home.view.items.decorator.BottomSpacingDecoration;
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ViewClickListener;
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscountSectionView extends SectionView2 {

    /**
     * setBorder draws no border when the border width is at or below this value.
     */
    public static final int DEFAULT_VALUE = 0;

    public final DetailDiscountViewBinding binding;
    /**
     * setMessagesList and setDropdownList clear and refill each adapter's messages list directly,
     * so the two lists update independently.
     */
    public final MessageAdapter messagesAdapter = new MessageAdapter();
    public final MessageAdapter dropdownAdapter = new MessageAdapter();

    public DiscountSectionView(Context context) {
        this(context, null);
    }

    public DiscountSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // Inflating with this as parent but with attachToRoot false gives the root view the layout
        // params from its XML, which addView then keeps; binding to that root afterwards resolves
        // the child views.
        View view = LayoutInflater.from(getContext()).inflate(DiscountsPayersLayouts.discounts_payers_detail_discount_view , this, false);
        addView(view);
        binding = DetailDiscountViewBinding.bind(view);

        RecyclerView recyclerView = binding.messagesList;
        // Not fixed size, because the item count changes with each section and the list must
        // re-measure itself.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The messages list uses the ui_050m offset for its decoration, while the dropdown list
        // below uses the ui_025m offset.
        recyclerView.addItemDecoration(new BottomSpacingDecoration(getResources().getDimensionPixelOffset(Dimens.ui_050m)));
        recyclerView.setAdapter(messagesAdapter);

        RecyclerView recyclerDropdownView = binding.dropdownList;
        recyclerDropdownView.setHasFixedSize(false);
        recyclerDropdownView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerDropdownView.addItemDecoration(new BottomSpacingDecoration(getResources().getDimensionPixelOffset(Dimens.ui_025m)));
        recyclerDropdownView.setAdapter(dropdownAdapter);
    }

    private void setCardBackgroundColor(DiscountFormat format) {
        if (format == null) {
            return;
        }
        // The color string must be in a form Color.parseColor accepts, such as #RRGGBB, or it
        // throws. The button container gets the same color so it matches the card, unless
        // setBorder later makes it transparent.
        if (format.getBackgroundColor() != null && !format.getBackgroundColor().isEmpty()) {
            binding.cardView.setCardBackgroundColor(Color.parseColor(format.getBackgroundColor()));
            binding.buttonContainer.setBackgroundColor(Color.parseColor(format.getBackgroundColor()));
        }
    }

    /**
     * Null or empty text hides the view. Otherwise the text is rendered as HTML and the raw string
     * goes to the accessibility helper. The text color changes only when the format supplies one,
     * so without one the view keeps its current color.
     */
    public final void setHeaderText(TextView footerTextView, String text, DiscountFormat format) {
        if (text == null || text.isEmpty()) {
            footerTextView.setVisibility(GONE);
        } else {
            footerTextView.setText(Html.fromHtml(text));
            AccessibilityLabelUtils.applyContentDescription(getContext(), footerTextView, text);
            if (format != null && format.getTextColor() != null && !format.getTextColor().isEmpty()) {
                footerTextView.setTextColor(Color.parseColor(format.getTextColor()));
            }
        }
    }

    private void setDropdownList(final DiscountSection discountSection) {
        // A dropdown makes the button container visible and replaces the adapter's items. A footer
        // without a dropdown leaves the container's visibility as it was, and a null section
        // changes nothing.
        if (discountSection != null && discountSection.getFooter() != null
                && discountSection.getFooter().getDropdown() != null) {
            binding.buttonContainer.setVisibility(VISIBLE);
            List items = discountSection.getFooter().getDropdown().getItems();
            if (items != null) {
                ArrayList messages = dropdownAdapter.messages;
                // calculateDiff runs at once against the adapter's current list, so it must come
                // before clear and addAll. Dispatching afterwards sends only item-level changes to
                // the adapter.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(messages, items));
                messages.clear();
                messages.addAll(items);
                diffResult.dispatchUpdatesTo(dropdownAdapter);
            }
        } else if (discountSection != null && discountSection.getFooter() == null) {
            binding.buttonContainer.setVisibility(GONE);
        }
    }

    private void setMessagesList(final DiscountSection discountSection) {
        // Null messages hide the list; an empty list keeps it visible but with no rows.
        if (discountSection == null || discountSection.getMessages() == null) {
            binding.messagesList.setVisibility(GONE);
        } else {
            binding.messagesList.setVisibility(VISIBLE);
            List items = discountSection.getMessages();
            if (items != null) {
                ArrayList messages = messagesAdapter.messages;
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(messages, items));
                messages.clear();
                messages.addAll(items);
                diffResult.dispatchUpdatesTo(messagesAdapter);
            }
        }
    }

    private void setFooterTap(final DiscountFooter discountFooter) {
        // The listener is re-registered on every update, so it carries the current footer, which
        // may be null.
        binding.buttonContainer.setOnClickListener(new ViewClickListener(this, discountFooter, 24));
    }

    private void setMoreInfoTap(final AccessoryImage accessoryImage) {
        binding.moreInfoIcon.setOnClickListener(new ViewClickListener(this, accessoryImage, 25));
    }

    private void setFooter(final DiscountFooter footer) {
        // An empty label leaves the button's existing text in place.
        if (footer != null && !footer.getLabel().isEmpty()) {
            binding.buttonLabel.setText(footer.getLabel());
        }

        // The icon string is passed to ImageLoader2 as its URL, with the discounts_payers_
        // resource prefix set on the builder. A missing or empty icon hides the image view.
        if (footer != null && footer.getIcon() != null && !footer.getIcon().isEmpty()) {
            binding.buttonIcon.setVisibility(VISIBLE);
            ImageLoader2.Builder imageLoader = ImageLoader2.builder();
            imageLoader.setTarget(binding.buttonIcon);
            imageLoader.setUrl(footer.getIcon());
            imageLoader.resourcePrefix = "discounts_payers_";
            imageLoader.show();
        } else {
            binding.buttonIcon.setVisibility(GONE);
        }
    }

    private void setMoreInfoIcon(final AccessoryImage image) {
        if (image != null && image.getImage() != null && !image.getImage().isEmpty()) {
            binding.moreInfoIcon.setVisibility(VISIBLE);
            ImageLoader2.Builder imageLoader = ImageLoader2.builder();
            imageLoader.setTarget(binding.moreInfoIcon);
            imageLoader.setUrl(image.getImage());
            imageLoader.resourcePrefix = "discounts_payers_";
            imageLoader.show();
            // The content description is set only when text is provided; otherwise the icon keeps
            // its previous description.
            if(image.getAccessibilityText() != null && !image.getAccessibilityText().isEmpty()){
                binding.moreInfoIcon.setContentDescription(image.getAccessibilityText());
            }
        } else {
            binding.moreInfoIcon.setVisibility(GONE);
        }
    }
    
    private void setBorder(final DiscountFormat format) {
        // The border needs a non-empty color and a width above zero. Without all three conditions,
        // the card keeps its elevation and background.
        if (format != null && format.getBorder() != null && format.getBorder().getColor() != null
            && !format.getBorder().getColor().isEmpty()
            && format.getBorder().getWidth() > DEFAULT_VALUE) {

            // Removes the card's shadow while the stroke outlines the content.
            binding.cardView.setCardElevation(0f);

            // Despite its name, this holds pixels: the width is converted from dp and truncated,
            // so a width of 2 on a 3.0-density screen gives 6 px.
            final int strokeWidthInDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                format.getBorder().getWidth(),
                getResources().getDisplayMetrics());

            final float radii = getResources().getDimensionPixelSize(Dimens.ui_075m);
            final String strokeColor = format.getBorder().getColor();

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(strokeWidthInDp, Color.parseColor(strokeColor));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // The eight values are x/y radius pairs for the four corners, and all of them are the
            // ui_075m size.
            gradientDrawable.setCornerRadii(new float[]{radii, radii, radii, radii, radii, radii, radii, radii});
            binding.contentContainer.setBackground(gradientDrawable);

            // Bottom padding equal to the stroke width keeps the children from covering the bottom
            // stroke; the other sides get no padding.
            binding.contentContainer.setPadding(0,0,0,strokeWidthInDp);
            binding.contentContainer.requestLayout();

            // Reads the visibility that setDropdownList set earlier. A visible footer turns
            // transparent over the bordered background; a hidden one also hides its separator.
            if (binding.buttonContainer.getVisibility() == VISIBLE) {
                binding.buttonContainer.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.andes_transparent));
            } else {
                binding.footerSeparator.setVisibility(GONE);
            }
        }
    }

    @Override
    public final void updateOverlay(SectionContent data) {
        // Any other SectionContent type throws ClassCastException here, and null data leaves the
        // view unchanged.
        DiscountSection discountSection = (DiscountSection) data;
        if (discountSection != null) {
            setCardBackgroundColor(discountSection.getFormat());
            DiscountHeader header = discountSection.getHeader();
            DiscountFormat format = discountSection.getFormat();
            if (header != null) {
                // All three header lines share the section's text color.
                setHeaderText(binding.amountView, header.getAmount(), format);
                setHeaderText(binding.subtitleView, header.getSubtitle(), format);
                setHeaderText(binding.titleView, header.getTitle(), format);
            }
            setFooter(discountSection.getFooter());
            setMessagesList(discountSection);
            setDropdownList(discountSection);
            setFooterTap(discountSection.getFooter());
            setMoreInfoIcon(discountSection.getAccessoryImage());
            setMoreInfoTap(discountSection.getAccessoryImage());
            // Runs last because it reads the button container visibility set by setDropdownList
            // and overrides the background set by setCardBackgroundColor.
            setBorder(discountSection.getFormat());
        }
    }

    @Override
    public final void reset() {
        // Restores equal left and right margins of ui_0125m on the card. The cast requires the
        // card's layout params to be FrameLayout params.
        int resource = Dimens.ui_0125m;
        int margin = getResources().getDimensionPixelSize(resource);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cardView.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        binding.cardView.setLayoutParams(params);
    }
}
