/*
 * Gives a custom row's views typed, final references, so row code reads badge, chevron, image and
 * thumbnail slots, link and status containers and several text lines without repeated findViewById
 * calls. bind looks up twenty-three child ids in a fixed order, stopping at the first one absent
 * from the tree. Only when all are present does it call the private constructor, which copies the
 * views into public fields. inflate creates a detached row from the custom row layout and passes
 * it to bind, so both entry points share the same checks and failure message.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView;
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

/**
 * The type Custom row binding.
 */
public final class CustomRowBinding implements ViewBinding {

  /**
   * The Root.
   */
  public final LinearLayout root;

  /**
   * Like every view field here, it is assigned only by the private constructor, which bind calls
   * after all null checks pass, so it is never null and never reassigned.
   */
  public final AndesBadgeView badge;

  public final ImageView chevron;

  public final LinearLayout containerImage;

  public final LinearLayout containerImageStatus;

  public final LinearLayout containerLinkEvent;

  public final LinearLayout containerLinkStatus;

  public final LinearLayout containerValue;

  public final ImageContainerView image;

  public final ImageContainerView imageSecondary;

  public final ImageContainerView imageStatus;

  public final TextView status;

  public final LinearLayout subContainer;

  public final TextView subTitle;

  public final TextView subValue;

  public final TextView textLinkEvent;

  public final AndesThumbnail thumbnail;

  public final AndesThumbnail thumbnailSecondary;

  public final AndesThumbnail thumbnailStatus;

  public final TextView title;

  public final TextView value;

  public final TextView valueDescription;

  /**
   * Typed as AndesTextView, unlike the other text fields, which use the module's own TextView; its
   * id, ComponentIds.textCount, is also the only one here without the custom_row_ prefix.
   */
  public final AndesTextView textCount;

  /**
   * Argument order must match the call at the end of bind exactly. Several neighbouring parameters
   * share a type (seven LinearLayouts and seven TextViews), so swapping two of them would still
   * compile but store the wrong view in a field.
   */
  private CustomRowBinding(LinearLayout rootView,
      AndesBadgeView badge,
      ImageView chevron,
      LinearLayout containerImage,
      LinearLayout containerImageStatus,
      LinearLayout containerLinkEvent,
      LinearLayout containerLinkStatus,
      LinearLayout containerSubValue,
      LinearLayout containerValue,
      ImageContainerView image,
      ImageContainerView imageSecondary,
      ImageContainerView imageStatus,
      TextView status,
      LinearLayout subContainer,
      TextView subTitle,
      TextView subValue,
      TextView textLinkEvent,
      AndesThumbnail thumbnail,
      AndesThumbnail thumbnailSecondary,
      AndesThumbnail thumbnailStatus,
      TextView title,
      TextView value,
      TextView valueDescription,
      AndesTextView textCount) {
    this.root = rootView;
    this.badge = badge;
    this.chevron = chevron;
    this.containerImage = containerImage;
    this.containerImageStatus = containerImageStatus;
    this.containerLinkEvent = containerLinkEvent;
    this.containerLinkStatus = containerLinkStatus;
    this.containerValue = containerValue;
    this.image = image;
    this.imageSecondary = imageSecondary;
    this.imageStatus = imageStatus;
    this.status = status;
    this.subContainer = subContainer;
    this.subTitle = subTitle;
    this.subValue = subValue;
    this.textLinkEvent = textLinkEvent;
    this.thumbnail = thumbnail;
    this.thumbnailSecondary = thumbnailSecondary;
    this.thumbnailStatus = thumbnailStatus;
    this.title = title;
    this.value = value;
    this.valueDescription = valueDescription;
    this.textCount = textCount;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Binds the given root view and returns the view binding object.
   *
   * @return the view binding object
   */
  public static CustomRowBinding bind(View rootView) {
    int id;
    // Every failed check breaks out of this labeled block, skipping the return. id is set before
    // each lookup, so after a break it holds the id of the view that was not found.
    missingId: {
      id = ComponentIds.custom_row_badge;
      // A child that has this id but is of a different class makes the cast throw
      // ClassCastException instead of taking the missing-view path.
      AndesBadgeView badge = (AndesBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_container_image;
      LinearLayout containerImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_container_image_status;
      LinearLayout containerImageStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerImageStatus == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_container_link_event;
      LinearLayout containerLinkEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLinkEvent == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_container_link_status;
      LinearLayout containerLinkStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLinkStatus == null) {
        break missingId;
      }

      // Required like the others: if the layout has no view with this id, bind fails here with its
      // resource name.
      id = ComponentIds.custom_row_container_sub_value;
      LinearLayout containerSubValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSubValue == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_container_value;
      LinearLayout containerValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerValue == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_image;
      ImageContainerView image = (ImageContainerView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_image_secondary;
      ImageContainerView imageSecondary = (ImageContainerView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecondary == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_image_status;
      ImageContainerView imageStatus = (ImageContainerView) ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_sub_container;
      LinearLayout subContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_sub_value;
      TextView subValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_text_link_event;
      TextView textLinkEvent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLinkEvent == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_thumbnail;
      AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_thumbnail_secondary;
      AndesThumbnail thumbnailSecondary = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSecondary == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_thumbnail_status;
      AndesThumbnail thumbnailStatus = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStatus == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ComponentIds.custom_row_value_description;
      TextView valueDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueDescription == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, the error names the
      // earliest one. With both chevron and textCount absent, for example, the message reports the
      // chevron id.
      id = ComponentIds.textCount;
      AndesTextView textCount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; another root type throws ClassCastException here,
      // after all child lookups have succeeded.
      return new CustomRowBinding((LinearLayout) rootView, badge, chevron,
          containerImage, containerImageStatus, containerLinkEvent, containerLinkStatus,
          containerSubValue, containerValue, image, imageSecondary,
          imageStatus, status, subContainer, subTitle,
          subValue, textLinkEvent, thumbnail, thumbnailSecondary,
          thumbnailStatus, title, value, valueDescription,
          textCount);
    }
    // getResourceName turns the int id into its package:type/entry name, giving a readable
    // message. The exception is unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout view and returns the view binding object.
   *
   * @return the view binding object
   */
  public static CustomRowBinding inflate(LayoutInflater inflater) {
    // The null parent and false attachToRoot return a detached tree; whoever shows the row must
    // add getRoot() to a container.
    View rootView = inflater.inflate(ComponentLayouts.credits_ui_components_custom_row_layout, null, false);
    return bind(rootView);
  }
}
