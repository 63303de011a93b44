/*
 * Fills a Flox.Builder with the default brick catalogue: each call binds a brick type string to
 * the view builder class that renders it and the data class its payload maps to, or for a few keys
 * to a data class alone. The only entry point is the static register method, which takes a builder
 * the caller already holds, and the class keeps no state of its own. Some types are registered
 * under both a bare key and a "flox:"-prefixed key with identical classes, while most newer
 * components exist only in prefixed form.
 */
package com.quanerex.android.flox.engine;

import com.quanerex.android.flox.andes_components.andes_amount_field.AndesAmountFieldBrickData;
import com.quanerex.android.flox.andes_components.andes_amount_field.AndesAmountFieldBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_badge.badge_dot.AndesBadgeDotBrickData;
import com.quanerex.android.flox.andes_components.andes_badge.badge_dot.AndesBadgeDotBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_badge.icon.AndesBadgeIconPillBrickData;
import com.quanerex.android.flox.andes_components.andes_badge.icon.AndesBadgeIconPillBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_badge.pill.AndesBadgePillBrickData;
import com.quanerex.android.flox.andes_components.andes_badge.pill.AndesBadgePillBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_bottom_sheet.AndesBottomSheetBrickData;
import com.quanerex.android.flox.andes_components.andes_bottom_sheet.AndesBottomSheetBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_button.AndesButtonBrickData;
import com.quanerex.android.flox.andes_components.andes_button.AndesButtonBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_button_progress_bar.AndesButtonProgressBarBrickData;
import com.quanerex.android.flox.andes_components.andes_button_progress_bar.AndesButtonProgressBarBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_card.AndesCardBrickData;
import com.quanerex.android.flox.andes_components.andes_card.AndesCardBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_carousel.AndesCarouselBrickData;
import com.quanerex.android.flox.andes_components.andes_carousel.AndesCarouselBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_checkbox.brick.AndesCheckboxBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_checkbox.model.AndesCheckboxBrickData;
import com.quanerex.android.flox.andes_components.andes_datepicker.AndesDatepickerBrickData;
import com.quanerex.android.flox.andes_components.andes_datepicker.AndesDatepickerBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form.AndesDropdownFormBrickData;
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form.AndesDropdownFormBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone.AndesDropdownStandaloneBrickData;
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone.AndesDropdownStandaloneBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_list.AndesListBrickData;
import com.quanerex.android.flox.andes_components.andes_list.AndesListBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_message.AndesMessageBrickData;
import com.quanerex.android.flox.andes_components.andes_message.AndesMessageBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_modal.AndesModalBrickData;
import com.quanerex.android.flox.andes_components.andes_modal.AndesModalBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_money_amount.AndesMoneyAmountBrickData;
import com.quanerex.android.flox.andes_components.andes_money_amount.AndesMoneyAmountBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.AndesMoneyAmountComboBrickData;
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.AndesMoneyAmountComboBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_money_amount_discount.AndesMoneyAmountDiscountBrickData;
import com.quanerex.android.flox.andes_components.andes_money_amount_discount.AndesMoneyAmountDiscountBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_progress_indicator.AndesProgressIndicatorCircularBrickData;
import com.quanerex.android.flox.andes_components.andes_progress_indicator.AndesProgressIndicatorCircularBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_radiobutton_group.AndesRadioButtonGroupBrickData;
import com.quanerex.android.flox.andes_components.andes_radiobutton_group.AndesRadioButtonGroupBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_slider.AndesSliderBrickData;
import com.quanerex.android.flox.andes_components.andes_slider.AndesSliderBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_snackbar.AndesSnackbarBrickData;
import com.quanerex.android.flox.andes_components.andes_snackbar.AndesSnackbarBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_switch.AndesSwitchBrickData;
import com.quanerex.android.flox.andes_components.andes_switch.AndesSwitchBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_tabs.AndesTabsBrickData;
import com.quanerex.android.flox.andes_components.andes_tabs.AndesTabsBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_tabs.model.AndesTabItemBrickData;
import com.quanerex.android.flox.andes_components.andes_textfield.code.AndesTextfieldCodeBrickData;
import com.quanerex.android.flox.andes_components.andes_textfield.code.AndesTextfieldCodeBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_textfield.simple.AndesTextfieldBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.AndesTextfieldBrickData;
import com.quanerex.android.flox.andes_components.andes_textfield.split.AndesTextfieldSplitBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_textfield.split.model.AndesTextfieldSplitBrickData;
import com.quanerex.android.flox.andes_components.andes_textfield.textarea.AndesTextareaBrickData;
import com.quanerex.android.flox.andes_components.andes_textfield.textarea.AndesTextareaBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_thumbnail.badge.AndesThumbnailBadgeBrickData;
import com.quanerex.android.flox.andes_components.andes_thumbnail.badge.AndesThumbnailBadgeBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail.AndesThumbnailBrickData;
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail.AndesThumbnailBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple.AndesThumbnailMultipleBrickData;
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple.AndesThumbnailMultipleBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_timepicker.AndesTimePickerBrickData;
import com.quanerex.android.flox.andes_components.andes_timepicker.AndesTimePickerBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_tooltip.model.AndesTooltipBrickData;
import com.quanerex.android.flox.andes_components.andes_typography.textlist.AndesTypographyTextlistBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_typography.textlist.model.AndesTypographyTextlistBrickData;
import com.quanerex.android.flox.andes_components.andes_typography.typography.AndesTypographyBrickViewBuilder;
import com.quanerex.android.flox.andes_components.andes_typography.typography.model.AndesTypographyBrickData;
import com.quanerex.android.flox.components.image.FloxImageData;
import com.quanerex.android.flox.components.image.FloxImageViewBuilder;
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData;
import com.quanerex.android.flox.engine.flox_models.ModalData;
import com.quanerex.android.flox.engine.flox_models.PaginatedListBrickData;
import com.quanerex.android.flox.engine.flox_models.ScrollableContainerBrickData;
import com.quanerex.android.flox.engine.flox_models.StatusBarBrickData;
import com.quanerex.android.flox.engine.flox_models.StickyBottomViewBrickData;
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickData;
import com.quanerex.android.flox.engine.view_builders.ContainerBrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.EmptyBrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.HeaderBrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.ModalBrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.PaginatedListBrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.ScrollableContainerBrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.StickyBottomViewBrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.forms.FormViewBuilder;
import com.quanerex.android.flox.layouting.row.RowBrickData;
import com.quanerex.android.flox.layouting.row.RowBrickViewBuilder;

/**
 * Package-private and final, so only code in the engine package can call register, and the class
 * cannot be subclassed to add or override defaults.
 */
final class DefaultBricksRegistrator {

    /**
     * Private and throwing, so an instance cannot be created even through reflection that bypasses
     * the private modifier; all use goes through the static method.
     */
    private DefaultBricksRegistrator() {
        throw new AssertionError("Util classes must not be instantiated");
    }

    /**
     * Registers every default in one pass and returns nothing, so its only effect is on the
     * builder passed in. The builder must be non-null, because the first call on it would
     * otherwise throw NullPointerException. Every key string below is distinct from every other,
     * so no call here overwrites an earlier one and their order has no effect within this method.
     * If the caller registers its own builder under one of these keys, the outcome depends on the
     * order relative to this call and on how Flox.Builder treats repeated keys.
     */
    public static void register(final Flox.Builder builder) {
        // The bare "list" key is bound to the scrollable container, not to the Andes list
        // component; that one is registered separately under "flox:andes_list" with its own
        // builder and data class, so the two keys produce different bricks.
        builder.registerViewBuilder("list", ScrollableContainerBrickViewBuilder.class, ScrollableContainerBrickData.class);
        builder.registerViewBuilder("paginated_list", PaginatedListBrickViewBuilder.class, PaginatedListBrickData.class);
        // Uses Object.class as the data type, so no component-specific model is declared for this
        // key. The key is written with an underscore, "flox_empty", and no "flox:"-prefixed form
        // is registered for it.
        builder.registerViewBuilder("flox_empty", EmptyBrickViewBuilder.class, Object.class);
        // Object.class means the container is given no dedicated data model. The next line binds
        // the prefixed spelling to the same pair, so payloads using "container" or
        // "flox:container" are mapped to identical builder and data classes.
        builder.registerViewBuilder("container", ContainerBrickViewBuilder.class, Object.class);
        builder.registerViewBuilder("flox:container", ContainerBrickViewBuilder.class, Object.class);
        // "modal" and "header" are registered only under their bare keys; no "flox:modal" or
        // "flox:header" entry is made here.
        builder.registerViewBuilder("modal", ModalBrickViewBuilder.class, ModalData.class);
        builder.registerViewBuilder("header", HeaderBrickViewBuilder.class, HeaderBrickData.class);
        // registerBrickDataType takes only a data class, with no view builder, so these two status
        // bar keys receive a payload type but no renderer from this method. Both spellings point
        // to the same StatusBarBrickData class.
        builder.registerBrickDataType("status_bar", StatusBarBrickData.class);
        builder.registerBrickDataType("flox:status_bar", StatusBarBrickData.class);
        // Like "modal" and "header", the sticky bottom view has a bare key only.
        builder.registerViewBuilder("sticky_bottom_view", StickyBottomViewBrickViewBuilder.class, StickyBottomViewBrickData.class);

        //Andes components
        builder.registerViewBuilder("andes_card", AndesCardBrickViewBuilder.class, AndesCardBrickData.class);
        // From here down to the button progress bar, each Andes component is registered twice,
        // first bare and then with "flox:", always with the same builder and data class in both
        // calls. For example, "andes_card" and "flox:andes_card" both map to
        // AndesCardBrickViewBuilder with AndesCardBrickData. Any change to one of these pairs must
        // be repeated in its twin, or the two spellings will render differently.
        builder.registerViewBuilder("flox:andes_card", AndesCardBrickViewBuilder.class, AndesCardBrickData.class);
        builder.registerViewBuilder("andes_modal", AndesModalBrickViewBuilder.class, AndesModalBrickData.class);
        builder.registerViewBuilder("flox:andes_modal", AndesModalBrickViewBuilder.class, AndesModalBrickData.class);
        builder.registerViewBuilder("andes_button", AndesButtonBrickViewBuilder.class, AndesButtonBrickData.class);
        builder.registerViewBuilder("flox:andes_button", AndesButtonBrickViewBuilder.class, AndesButtonBrickData.class);
        builder.registerViewBuilder("andes_progress_indicator_circular", AndesProgressIndicatorCircularBrickViewBuilder.class, AndesProgressIndicatorCircularBrickData.class);
        builder.registerViewBuilder("flox:andes_progress_indicator_circular", AndesProgressIndicatorCircularBrickViewBuilder.class, AndesProgressIndicatorCircularBrickData.class);
        builder.registerViewBuilder("andes_snackbar", AndesSnackbarBrickViewBuilder.class, AndesSnackbarBrickData.class);
        builder.registerViewBuilder("flox:andes_snackbar", AndesSnackbarBrickViewBuilder.class, AndesSnackbarBrickData.class);
        builder.registerViewBuilder("andes_button_progress_bar", AndesButtonProgressBarBrickViewBuilder.class, AndesButtonProgressBarBrickData.class);
        builder.registerViewBuilder("flox:andes_button_progress_bar", AndesButtonProgressBarBrickViewBuilder.class, AndesButtonProgressBarBrickData.class);
        // From this line to the end, every key carries the "flox:" prefix and has no bare twin, so
        // a payload that sends "andes_bottom_sheet" without the prefix has no default registration
        // here.
        builder.registerViewBuilder("flox:andes_bottom_sheet", AndesBottomSheetBrickViewBuilder.class, AndesBottomSheetBrickData.class);
        // The row layout is not an Andes component, even though it sits in this block; it comes
        // from the layouting package.
        builder.registerViewBuilder("flox:row", RowBrickViewBuilder.class, RowBrickData.class);
        // The text input family is split across four keys: simple field, code field, textarea and,
        // further down, split field. Each has its own builder and data class, so changing one
        // input type does not affect the others.
        builder.registerViewBuilder("flox:andes_textfield", AndesTextfieldBrickViewBuilder.class, AndesTextfieldBrickData.class);
        builder.registerViewBuilder("flox:andes_textfield_code", AndesTextfieldCodeBrickViewBuilder.class, AndesTextfieldCodeBrickData.class);
        builder.registerViewBuilder("flox:andes_textarea", AndesTextareaBrickViewBuilder.class, AndesTextareaBrickData.class);
        // The form brick maps to FormViewBuilder and FormBrickData from the engine's own forms
        // packages rather than from the Andes component packages.
        builder.registerViewBuilder("flox:form", FormViewBuilder.class, FormBrickData.class);
        // Dropdowns come in two variants with separate keys, "form" and "standalone", each with
        // its own builder and data class taken from separate subpackages.
        builder.registerViewBuilder("flox:andes_dropdown_form", AndesDropdownFormBrickViewBuilder.class, AndesDropdownFormBrickData.class);
        builder.registerViewBuilder("flox:andes_dropdown_standalone", AndesDropdownStandaloneBrickViewBuilder.class, AndesDropdownStandaloneBrickData.class);
        builder.registerViewBuilder("flox:andes_message", AndesMessageBrickViewBuilder.class, AndesMessageBrickData.class);
        builder.registerViewBuilder("flox:andes_switch", AndesSwitchBrickViewBuilder.class, AndesSwitchBrickData.class);
        builder.registerViewBuilder("flox:andes_checkbox", AndesCheckboxBrickViewBuilder.class, AndesCheckboxBrickData.class);
        builder.registerViewBuilder("flox:andes_thumbnail", AndesThumbnailBrickViewBuilder.class, AndesThumbnailBrickData.class);
        // "flox:image" comes from the components.image package, not from andes_components, and its
        // classes are named FloxImage rather than Andes.
        builder.registerViewBuilder("flox:image", FloxImageViewBuilder.class, FloxImageData.class);
        builder.registerViewBuilder("flox:andes_thumbnail_multiple", AndesThumbnailMultipleBrickViewBuilder.class, AndesThumbnailMultipleBrickData.class);
        builder.registerViewBuilder("flox:andes_thumbnail_badge", AndesThumbnailBadgeBrickViewBuilder.class, AndesThumbnailBadgeBrickData.class);
        builder.registerViewBuilder("flox:andes_badge_dot", AndesBadgeDotBrickViewBuilder.class, AndesBadgeDotBrickData.class);
        builder.registerViewBuilder("flox:andes_list", AndesListBrickViewBuilder.class, AndesListBrickData.class);
        builder.registerViewBuilder("flox:andes_textfield_split", AndesTextfieldSplitBrickViewBuilder.class, AndesTextfieldSplitBrickData.class);
        builder.registerViewBuilder("flox:andes_radio_button_group", AndesRadioButtonGroupBrickViewBuilder.class, AndesRadioButtonGroupBrickData.class);
        builder.registerViewBuilder("flox:andes_badge_pill", AndesBadgePillBrickViewBuilder.class, AndesBadgePillBrickData.class);
        // The key "flox:andes_badge_icon" uses classes named AndesBadgeIconPill, so searching for
        // the key text will not find the class names directly.
        builder.registerViewBuilder("flox:andes_badge_icon", AndesBadgeIconPillBrickViewBuilder.class, AndesBadgeIconPillBrickData.class);
        builder.registerViewBuilder("flox:andes_typography", AndesTypographyBrickViewBuilder.class, AndesTypographyBrickData.class);
        // The key says "textlist" but the classes belong to the typography textlist package, next
        // to the plain typography brick on the previous line.
        builder.registerViewBuilder("flox:andes_textlist", AndesTypographyTextlistBrickViewBuilder.class, AndesTypographyTextlistBrickData.class);
        // Like the status bar entries, the tooltip key gets only a data class here and no view
        // builder from this method.
        builder.registerBrickDataType("flox:andes_tooltip", AndesTooltipBrickData.class);
        builder.registerViewBuilder("flox:andes_money_amount", AndesMoneyAmountBrickViewBuilder.class, AndesMoneyAmountBrickData.class);
        builder.registerViewBuilder("flox:andes_money_amount_combo", AndesMoneyAmountComboBrickViewBuilder.class, AndesMoneyAmountComboBrickData.class);
        builder.registerViewBuilder("flox:andes_carousel", AndesCarouselBrickViewBuilder.class, AndesCarouselBrickData.class);
        builder.registerViewBuilder("flox:andes_datepicker", AndesDatepickerBrickViewBuilder.class, AndesDatepickerBrickData.class);
        builder.registerViewBuilder("flox:andes_money_amount_discount", AndesMoneyAmountDiscountBrickViewBuilder.class, AndesMoneyAmountDiscountBrickData.class);
        builder.registerViewBuilder("flox:andes_slider", AndesSliderBrickViewBuilder.class, AndesSliderBrickData.class);
        builder.registerViewBuilder("flox:andes_tabs", AndesTabsBrickViewBuilder.class, AndesTabsBrickData.class);
        // The tab item gets a data type only, while its parent "flox:andes_tabs" on the previous
        // line has a full builder and data pair; the item class comes from the tabs model
        // subpackage.
        builder.registerBrickDataType("flox:andes_tab_item", AndesTabItemBrickData.class);
        builder.registerViewBuilder("flox:andes_amount_field", AndesAmountFieldBrickViewBuilder.class, AndesAmountFieldBrickData.class);
        // The time picker key is spelled "time_picker" with an underscore, while the date picker
        // key above is spelled "datepicker" without one, so each key must be matched exactly as
        // written.
        builder.registerViewBuilder("flox:andes_time_picker", AndesTimePickerBrickViewBuilder.class, AndesTimePickerBrickData.class);
    }
}
