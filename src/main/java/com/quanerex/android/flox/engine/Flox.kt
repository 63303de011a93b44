/*
 * Builds and runs one engine instance that turns server-described bricks into views or composables
 * and dispatches named events to performer classes. The nested Builder fills a FloxConfiguration,
 * taken from the dependency injector, with brick type to builder and data class pairs and event
 * type to performer and data class pairs. It keeps a parallel record list for each kind. build()
 * derives the id, packs the records into a FloxCommonSetup, registers setup, storage, notification
 * handler and brick data source in FloxInstanceRegistry under that id, and tags error tracking.
 * The built Flox forwards event dispatch, brick lookup and view building to the configuration and
 * the data source, and adds helpers for permissions, activity results, screen launches and saved
 * state. All register calls must happen before build(), because the setup is made from the record
 * lists at that moment.
 */
package com.quanerex.android.flox.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.flox.andes_components.andes_amount_field.AndesAmountFieldBrickData
import com.quanerex.android.flox.andes_components.andes_amount_field.AndesAmountFieldBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_badge.badge_dot.AndesBadgeDotBrickData
import com.quanerex.android.flox.andes_components.andes_badge.badge_dot.AndesBadgeDotViewBuilder
import com.quanerex.android.flox.andes_components.andes_badge.icon.AndesBadgeIconPillBrickData
import com.quanerex.android.flox.andes_components.andes_badge.icon.AndesBadgeIconViewBuilder
import com.quanerex.android.flox.andes_components.andes_badge.pill.AndesBadgePillBrickData
import com.quanerex.android.flox.andes_components.andes_badge.pill.AndesBadgePillViewBuilder
import com.quanerex.android.flox.andes_components.andes_bottom_sheet.AndesBottomSheetBrickData
import com.quanerex.android.flox.andes_components.andes_bottom_sheet.AndesBottomSheetBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_bottom_sheet.DismissAndesBottomSheetEventData
import com.quanerex.android.flox.andes_components.andes_bottom_sheet.DismissAndesBottomSheetEventPerformer
import com.quanerex.android.flox.andes_components.andes_bottom_sheet.ShowAndesBottomSheetEventData
import com.quanerex.android.flox.andes_components.andes_bottom_sheet.ShowAndesBottomSheetEventPerformer
import com.quanerex.android.flox.andes_components.andes_button.AndesButtonBrickData
import com.quanerex.android.flox.andes_components.andes_button.AndesButtonBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_button_progress_bar.AndesButtonProgressBarBrickData
import com.quanerex.android.flox.andes_components.andes_button_progress_bar.AndesButtonProgressBarBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_card.AndesCardBrickData
import com.quanerex.android.flox.andes_components.andes_card.AndesCardBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_carousel.AndesCarouselBrickData
import com.quanerex.android.flox.andes_components.andes_carousel.AndesCarouselBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_checkbox.model.AndesCheckboxBrickData
import com.quanerex.android.flox.andes_components.andes_checkbox.brick.AndesCheckboxViewBuilder
import com.quanerex.android.flox.andes_components.andes_datepicker.AndesDatepickerBrickData
import com.quanerex.android.flox.andes_components.andes_datepicker.AndesDatepickerBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form.AndesDropdownFormBrickData
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form.AndesDropdownFormViewBuilder
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone.AndesDropdownStandaloneBrickData
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone.AndesDropdownStandaloneViewBuilder
import com.quanerex.android.flox.andes_components.andes_list.AndesListBrickData
import com.quanerex.android.flox.andes_components.andes_list.AndesListBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_message.AndesMessageBrickData
import com.quanerex.android.flox.andes_components.andes_message.AndesMessageBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_modal.AndesModalBrickData
import com.quanerex.android.flox.andes_components.andes_modal.AndesModalBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_money_amount.AndesMoneyAmountBrickData
import com.quanerex.android.flox.andes_components.andes_money_amount.AndesMoneyAmountBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.AndesMoneyAmountComboBrickData
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.AndesMoneyAmountComboViewBuilder
import com.quanerex.android.flox.andes_components.andes_money_amount_discount.AndesMoneyAmountDiscountBrickData
import com.quanerex.android.flox.andes_components.andes_money_amount_discount.AndesMoneyAmountDiscountViewBuilder
import com.quanerex.android.flox.andes_components.andes_progress_indicator.AndesProgressIndicatorCircularBrickData
import com.quanerex.android.flox.andes_components.andes_progress_indicator.AndesProgressIndicatorCircularViewBuilder
import com.quanerex.android.flox.andes_components.andes_radiobutton_group.AndesRadioButtonGroupBrickData
import com.quanerex.android.flox.andes_components.andes_radiobutton_group.AndesRadioButtonGroupBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_slider.AndesSliderBrickData
import com.quanerex.android.flox.andes_components.andes_slider.AndesSliderBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_snackbar.AndesSnackbarBrickData
import com.quanerex.android.flox.andes_components.andes_snackbar.AndesSnackbarBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_switch.AndesSwitchBrickData
import com.quanerex.android.flox.andes_components.andes_switch.AndesSwitchBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_tabs.AndesTabsBrickData
import com.quanerex.android.flox.andes_components.andes_tabs.AndesTabsBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_tabs.model.AndesTabItemBrickData
import com.quanerex.android.flox.andes_components.andes_textfield.code.AndesTextfieldCodeBrickData
import com.quanerex.android.flox.andes_components.andes_textfield.code.AndesTextfieldCodeBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.AndesTextfieldBrickData
import com.quanerex.android.flox.andes_components.andes_textfield.simple.AndesTextfieldBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_textfield.split.model.AndesTextfieldSplitBrickData
import com.quanerex.android.flox.andes_components.andes_textfield.split.AndesTextfieldSplitBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_textfield.textarea.AndesTextareaBrickData
import com.quanerex.android.flox.andes_components.andes_textfield.textarea.AndesTextareaBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_thumbnail.badge.AndesThumbnailBadgeBrickData
import com.quanerex.android.flox.andes_components.andes_thumbnail.badge.AndesThumbnailBadgeBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail.AndesThumbnailBrickData
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail.AndesThumbnailViewBuilder
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple.AndesThumbnailMultipleBrickData
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple.AndesThumbnailMultipleViewBuilder
import com.quanerex.android.flox.andes_components.andes_timepicker.AndesTimePickerBrickData
import com.quanerex.android.flox.andes_components.andes_timepicker.AndesTimePickerBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_tooltip.model.AndesTooltipBrickData
import com.quanerex.android.flox.andes_components.andes_typography.textlist.model.AndesTypographyTextlistBrickData
import com.quanerex.android.flox.andes_components.andes_typography.textlist.AndesTypographyTextlistViewBuilder
import com.quanerex.android.flox.andes_components.andes_typography.typography.model.AndesTypographyBrickData
import com.quanerex.android.flox.andes_components.andes_typography.typography.AndesTypographyViewBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.model.AndesAccordionXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.view.AndesAccordionXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.view.AndesAmountFieldBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.model.AndesBadgeDotXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.view.AndesBadgeDotXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model.AndesBadgeIconXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.view.AndesBadgeIconXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model.AndesBadgePillXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.view.AndesBadgePillXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event.DismissAndesBottomSheetXPerformer
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event.ShowAndesBottomSheetXPerformer
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model.AndesBottomSheetXModalBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view.AndesBottomSheetXModalBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model.AndesBottomSheetXNoModalBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view.AndesBottomSheetXNoModalBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_button.AndesButtonXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_button.model.AndesButtonXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_button_group.model.AndesButtonGroupXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_button_group.view.AndesButtonGroupXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_card.AndesCardXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_card.AndesCardXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.view.AndesCarouselBrickBuilder as AndesCarouselXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.model.AndesEmptyStateBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.model.AndesEmptyStateIconBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.view.AndesEmptyStateBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.view.AndesEmptyStateIconBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model.AndesExpandableSectionXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.view.AndesExpandableSectionXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_fab.view.AndesFabXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_fab_grouped.model.AndesFabGroupedXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_fab_grouped.view.AndesFabGroupedXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.model.AndesFabNestedXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.view.AndesFabNestedXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.model.AndesFeedbackScreenXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.view.AndesFeedbackScreenXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.AndesFileUploaderXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.AndesFileUploaderXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_header.model.AndesHeaderXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_header.view.AndesHeaderXBrickViewBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_icon.model.AndesIconXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_icon.view.AndesIconXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_icon_button.AndesIconButtonXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_icon_button.AndesIconButtonXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_label.model.AndesLabelXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_label.view.AndesLabelXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.model.AndesXListBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view.AndesXListBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.model.AndesXListCheckboxBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.AndesXListCheckboxBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.model.AndesXListCheckboxSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.AndesXListCheckboxSlotBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.model.AndesXListPickBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view.AndesXListPickBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.model.AndesXListPickSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view.AndesXListPickSlotBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.model.AndesXListRadiobuttonBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view.AndesXListRadiobuttonBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.model.AndesXListRadiobuttonSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view.AndesXListRadiobuttonSlotBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.model.AndesXListSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.view.AndesXListSlotBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_message.AndesMessageXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_message.AndesMessageXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.AndesModalConfirmationXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.AndesModalConfirmationXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_modal.events.AndesXShowModalEventData
import com.quanerex.android.flox.andes_components_declarative.andes_modal.events.AndesXHideModalPerformer
import com.quanerex.android.flox.andes_components_declarative.andes_modal.events.AndesXShowModalPerformer
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.AndesModalEventualXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.AndesModalEventualXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.models.AndesMoneyAmountCryptoXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.views.AndesMoneyAmountCryptoXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.models.AndesMoneyAmountCryptoMaskXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.views.AndesMoneyAmountCryptoMaskBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.models.AndesMoneyAmountDiscountXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.views.AndesMoneyAmountDiscountXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models.AndesMoneyAmountMaskXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.views.AndesMoneyAmountMaskXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models.AndesMoneyAmountSimpleXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.views.AndesMoneyAmountSimpleXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.model.AndesXProgressIndicatorCircularBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.view.AndesXProgressIndicatorCircularBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.model.AndesXProgressIndicatorComparisonBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.view.AndesXProgressIndicatorComparisonBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.model.AndesXProgressIndicatorLinearBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.view.AndesXProgressIndicatorLinearBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.model.AndesXProgressIndicatorSegmentsBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.view.AndesXProgressIndicatorSegmentsBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.model.AndesRadioButtonBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.view.AndesRadioButtonBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.view.AndesRadioButtonGroupBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.model.AndesSliderContinuousBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.view.AndesSliderContinuousBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_slider.range.model.AndesSliderRangeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_slider.range.view.AndesSliderRangeBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.events.AndesXShowSnackbarEventData
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.events.AndesXHideSnackbarEventPerformer
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.events.AndesXShowSnackbarEventPerformer
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model.AndesSnackbarXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.view.AndesSnackbarXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_switch.model.AndesSwitchXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_switch.view.AndesSwitchXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_text.model.AndesTextBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_text.view.AndesTextBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_text_link.model.AndesTextLinkComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_text_link.view.AndesTextLinkBrickComposableBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailAddonComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailOnGridComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailStackedComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view.AndesThumbnailAddonBrickComposableBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view.AndesThumbnailBrickComposableBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view.AndesThumbnailOnGridBrickComposableBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view.AndesThumbnailStackedBrickComposableBuilder
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model.AndesTooltipXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.view.AndesTooltipXBrickBuilder
import com.quanerex.android.flox.andes_components_declarative.flox_page.model.PageBrickData
import com.quanerex.android.flox.andes_components_declarative.flox_page.view.PageBrickBuilder
import com.quanerex.android.flox.appmonitoring.metadata.FloxMetadataHolder
import com.quanerex.android.flox.components.image.CanvasImageBuilder
import com.quanerex.android.flox.components.image.FloxImageData
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.di.DependencyInjector
import com.quanerex.android.flox.engine.event_data_models.AppendEventData
import com.quanerex.android.flox.engine.event_data_models.ContainerEventData
import com.quanerex.android.flox.engine.event_data_models.DismissBottomSheetEventData
import com.quanerex.android.flox.engine.event_data_models.NotificationEventData
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.RegisterAndShowBottomSheetEventData
import com.quanerex.android.flox.engine.event_data_models.RegisterAndShowModalData
import com.quanerex.android.flox.engine.event_data_models.RegisterBricksEventData
import com.quanerex.android.flox.engine.event_data_models.ReloadEventData
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.event_data_models.ShowBottomSheetEventData
import com.quanerex.android.flox.engine.event_data_models.ShowErrorEventData
import com.quanerex.android.flox.engine.event_data_models.ShowModalEventData
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.flox.engine.event_data_models.SubscribeNotificationEventData
import com.quanerex.android.flox.engine.event_data_models.UpdateBricksEventData
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.length.FormLengthRuleEventData
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.regex.FormRegexRuleEventData
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.required.FormRequiredRuleEventData
import com.quanerex.android.flox.engine.event_data_models.forms.update.UpdateFormEventData
import com.quanerex.android.flox.engine.event_data_models.overlay.HideOverlayEventData
import com.quanerex.android.flox.engine.event_data_models.overlay.OverlayEventData
import com.quanerex.android.flox.engine.event_data_models.progress_indicator.HideProgressIndicatorEventData
import com.quanerex.android.flox.engine.event_data_models.progress_indicator.ShowProgressIndicatorEventData
import com.quanerex.android.flox.engine.event_data_models.render.DismissModalEventData
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.event_data_models.search.ShowSearchData
import com.quanerex.android.flox.engine.event_data_models.tooltip.DismissAndesTooltipEventData
import com.quanerex.android.flox.engine.event_data_models.tooltip.ShowAndesTooltipEventData
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.FloxMarker
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.engine.flox_models.ModalData
import com.quanerex.android.flox.engine.flox_models.PaginatedListBrickData
import com.quanerex.android.flox.engine.flox_models.Scope
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation
import com.quanerex.android.flox.engine.flox_models.ScrollableContainerBrickData
import com.quanerex.android.flox.engine.flox_models.StatusBarBrickData
import com.quanerex.android.flox.engine.flox_models.StickyBottomViewBrickData
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickData
import com.quanerex.android.flox.engine.forms.FormStateSaver
import com.quanerex.android.flox.engine.forms.FormsManager
import com.quanerex.android.flox.engine.performers.ActionBarDelegate
import com.quanerex.android.flox.engine.performers.AppendEventPerformer
import com.quanerex.android.flox.engine.performers.BackPressEventPerformer
import com.quanerex.android.flox.engine.performers.DismissBottomSheetEventPerformer
import com.quanerex.android.flox.engine.performers.ExitEventPerformer
import com.quanerex.android.flox.engine.performers.HideSnackbarEventPerformer
import com.quanerex.android.flox.engine.performers.Performer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.performers.PostNotificationEventPerformer
import com.quanerex.android.flox.engine.performers.PresentEventPerformer
import com.quanerex.android.flox.engine.performers.RegisterAndPresentEventPerformer
import com.quanerex.android.flox.engine.performers.RegisterAndRenderEventPerformer
import com.quanerex.android.flox.engine.performers.RegisterAndShowBottomSheetEventPerformer
import com.quanerex.android.flox.engine.performers.RegisterBricksEventPerformer
import com.quanerex.android.flox.engine.performers.RenderEventPerformer
import com.quanerex.android.flox.engine.performers.ShowBottomSheetEventPerformer
import com.quanerex.android.flox.engine.performers.ShowModalEventPerformer
import com.quanerex.android.flox.engine.performers.ShowSnackbarEventPerformer
import com.quanerex.android.flox.engine.performers.SubscribeNotificationEventPerformer
import com.quanerex.android.flox.engine.performers.TrackingEventPerformer
import com.quanerex.android.flox.engine.performers.UnsubscribeNotificationEventPerformer
import com.quanerex.android.flox.engine.performers.UpdateBricksEventPerformer
import com.quanerex.android.flox.engine.performers.UpdateStorageEventPerformer
import com.quanerex.android.flox.engine.performers.RegisterAndShowModalEventPerformer
import com.quanerex.android.flox.engine.performers.ReloadEventPerformer
import com.quanerex.android.flox.engine.performers.deeplink.DeeplinkEventPerformer
import com.quanerex.android.flox.engine.performers.error.performer.HideErrorEventPerformer
import com.quanerex.android.flox.engine.performers.error.performer.ShowErrorEventPerformer
import com.quanerex.android.flox.engine.performers.execute_event_sync.ExecuteEventsSyncPerformer
import com.quanerex.android.flox.engine.performers.execute_events.ExecuteEventsPerformer
import com.quanerex.android.flox.engine.performers.forms.default_rules.length.FormLengthRuleEventPerformer
import com.quanerex.android.flox.engine.performers.forms.default_rules.regex.FormRegexRuleEventPerformer
import com.quanerex.android.flox.engine.performers.forms.default_rules.required.FormRequiredRuleEventPerformer
import com.quanerex.android.flox.engine.performers.forms.update.UpdateFormEventPerformer
import com.quanerex.android.flox.engine.performers.overlay.HideOverlayEventPerformer
import com.quanerex.android.flox.engine.performers.overlay.ShowOverlayEventPerformer
import com.quanerex.android.flox.engine.performers.progress_indicator.HideProgressIndicatorEventPerformer
import com.quanerex.android.flox.engine.performers.progress_indicator.ShowProgressIndicatorEventPerformer
import com.quanerex.android.flox.engine.performers.render.DismissModalPerformer
import com.quanerex.android.flox.engine.performers.request.RequestPerformer
import com.quanerex.android.flox.engine.performers.search.SearchPerformer
import com.quanerex.android.flox.engine.performers.tooltip.DismissAndesTooltipEventPerformer
import com.quanerex.android.flox.engine.performers.tooltip.ShowAndesTooltipEventPerformer
import com.quanerex.android.flox.engine.permissions.PermissionCallback
import com.quanerex.android.flox.engine.setup.ComposeBuilderRecord
import com.quanerex.android.flox.engine.setup.DataTypesRecord
import com.quanerex.android.flox.engine.setup.EventPerformerRecord
import com.quanerex.android.flox.engine.setup.FloxCommonSetup
import com.quanerex.android.flox.engine.setup.FloxInstanceRegistry
import com.quanerex.android.flox.engine.setup.ViewBuilderRecord
import com.quanerex.android.flox.engine.storage.FloxStorage
import com.quanerex.android.flox.engine.tracking.FloxTrack
import com.quanerex.android.flox.engine.tracking.FloxTracking
import com.quanerex.android.flox.engine.view_builders.ScrollableContainerBrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.EmptyBrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.EmptyViewBuilder
import com.quanerex.android.flox.engine.view_builders.HeaderViewBuilder
import com.quanerex.android.flox.engine.view_builders.MenuBrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.ModalContentBrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.PaginatedListBrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.forms.FormViewBuilder
import com.quanerex.android.flox.flows.activities.FlowFloxActivity
import com.quanerex.android.flox.flows.events.BackInFlowEventPerformer
import com.quanerex.android.flox.flows.events.BackInFlowToBrickEventPerformer
import com.quanerex.android.flox.flows.events.CloseScreenInFlowEventPerformer
import com.quanerex.android.flox.flows.events.ExitFlowEventPerformer
import com.quanerex.android.flox.flows.events.PresentInFlowEventPerformer
import com.quanerex.android.flox.flows.events.RenderInFlowEventPerformer
import com.quanerex.android.flox.flows.navigation.NavigationResultHolder
import com.quanerex.android.flox.factories.FloxIntentConfig
import com.quanerex.android.flox.factories.FloxIntentFactory
import com.quanerex.android.flox.factories.BaseIntentFactory
import com.quanerex.android.flox.layouting.declarative.column.model.ColumnBrickData
import com.quanerex.android.flox.layouting.declarative.column.view.ColumnBrickBuilder
import com.quanerex.android.flox.layouting.declarative.row.view.RowBrickBuilder
import com.quanerex.android.flox.layouting.row.RowBrickData
import com.quanerex.android.flox.layouting.row.RowBrickViewBuilder2
import com.quanerex.android.flox.networking.FloxNetworkRequest2
import com.quanerex.android.flox.utils.BundleSizeCalculator
import com.quanerex.android.flox.utils.ClassInstantiator
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.Serializable
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Transient

@Suppress(names = ["DEPRECATION"])
class Flox(builder: Builder) : Serializable {
    /**
     * The Builder is open and collects every input before Flox is constructed. The two short
     * constructors call registerDefaults, which creates the default storage, data source and
     * notification handler and registers the built-in events and bricks. The long constructor
     * takes those collaborators from the caller and registers no defaults, so an instance built
     * from it only knows the types the caller registers. Flox's init reads the Builder's fields
     * directly, so a value must be assigned before build().
     */
    open class Builder {
        /**
         * The injector is fetched once per Builder. The forms manager, form state saver and
         * FloxConfiguration below all come from it through di.get followed by a cast.
         */
        val di: DI = DependencyInjector.getInstance()
        /**
         * The flag starts false and is handed to the Flox instance, where it only appears in
         * toString. The first-load state that the engine reads is kept in storage under
         * is_first_load instead.
         */
        val firstLoad: AtomicBoolean = AtomicBoolean(false)
        /**
         * Each cast throws ClassCastException at Builder construction if the injector returns an
         * object of another type for the requested class.
         */
        val formsManager: FormsManager = di.get(FormsManager::class.java) as FormsManager
        val formStateSaver: FormStateSaver = di.get(FormStateSaver::class.java) as FormStateSaver
        /**
         * These four lists grow by one entry per register call and keep registration order.
         * Registering the same key twice leaves two entries here, while the map in
         * FloxConfiguration keeps only the later class. createSetup passes the list objects
         * themselves into FloxCommonSetup.
         */
        val viewBuilderRecords = ArrayList<ViewBuilderRecord>()
        val composeBuilderRecords = ArrayList<ComposeBuilderRecord>()
        val dataTypesRecords = ArrayList<DataTypesRecord>()
        val eventPerformerRecords = ArrayList<EventPerformerRecord>()
        /**
         * Every constructor assigns all four lateinit fields, either directly in the long
         * constructor or through registerDefaults. Reading one earlier, for example from a
         * subclass initializer, throws UninitializedPropertyAccessException.
         */
        lateinit var brickDataSource: BrickDataSource
        lateinit var floxConfiguration: FloxConfiguration
        lateinit var storage: FloxStorage<java.io.Serializable>
        lateinit var notificationHandler: NotificationHandler
        /**
         * Flox uses activity when it is set and falls back to context. Only an AppCompatActivity
         * makes safeActivity non-null, and safeActivity is needed for permissions, activity
         * results and error-tracking tags.
         */
        var activity: AppCompatActivity? = null
        var context: Context? = null
        var id: String? = null

        /**
         * When scope is of type PATH, Flox's init substitutes scope.value into this URL and
         * dereferences it with !!. A PATH scope therefore needs a non-null baseUrl, or
         * construction throws NullPointerException.
         */
        var baseUrl: String? = null
        var scope: Scope? = null

        /**
         * These values are copied unchanged into both the FloxCommonSetup and the Flox instance.
         * crashContext and errorTeam are also attached to error-tracking tags and to the
         * oversize-state log entry.
         */
        var customError: String? = null
        var crashContext: String? = null
        var errorTeam: String? = null
        var trackModule: String? = null
        var accessToken: String? = null
        var errorCatalog: Map<Int, String>? = null

        /**
         * Filled by build() just before the Flox instance is created, so a value set here by hand
         * is overwritten on build.
         */
        var setup: FloxCommonSetup? = null

        /**
         * setupFlag is only forwarded into FloxCommonSetup. A null firstAnimationScreenType
         * becomes "none" in Flox. screenOrientation is used only when the configuration has no
         * orientation yet.
         */
        var setupFlag: Boolean? = null
        var firstAnimationScreenType: String? = null
        var screenOrientation: ScreenOrientation? = null

        /**
         * Standard entry point. It keeps the activity and registers all defaults under the given
         * module name.
         */
        constructor(activity: AppCompatActivity?, floxModule: String) {
            this.activity = activity
            registerDefaults(floxModule)
        }

        /**
         * Context-only variant. If the context is not an AppCompatActivity, safeActivity stays
         * null, so activity-bound helpers such as permission checks return false or do nothing.
         */
        @Deprecated("")
        constructor(context: Context?, floxModule: String) {
            this.context = context
            registerDefaults(floxModule)
        }

        /**
         * No defaults are registered here, so the caller-supplied data source, storage and handler
         * go into the instance as they are. The configuration still gets this module name, which
         * becomes the prefix of a generated id.
         */
        constructor(
            activity: AppCompatActivity?,
            notificationHandler: NotificationHandler,
            storage: FloxStorage<java.io.Serializable>,
            brickDataSource: BrickDataSource,
            floxId: String?,
            floxModule: String
        ) {
            this.id = floxId
            this.activity = activity
            floxConfiguration = di.get(FloxConfiguration::class.java) as FloxConfiguration
            floxConfiguration.floxModule = floxModule
            this.notificationHandler = notificationHandler
            this.storage = storage
            this.brickDataSource = brickDataSource
        }

        /**
         * floxConfiguration must be assigned before any register call, because every register
         * method writes into its maps and factories. Storage, data source and handler are replaced
         * with fresh instances. Calling this again after custom registrations re-registers each
         * default key, and each default class then replaces the custom class in the data type maps
         * for that key.
         */
        fun registerDefaults(floxModule: String) {
            floxConfiguration = di.get(FloxConfiguration::class.java) as FloxConfiguration
            storage = FloxStorage()
            floxConfiguration.floxModule = floxModule
            brickDataSource = BrickDataSource()
            notificationHandler = NotificationHandler()
            // render and present share RenderEventData as their payload type and differ only in
            // performer, so a payload valid for one parses for the other.
            registerEventPerformer("render", RenderEventPerformer::class.java, RenderEventData::class.java)
            registerEventPerformer("present", PresentEventPerformer::class.java, RenderEventData::class.java)
            registerEventPerformer("register_and_render", RegisterAndRenderEventPerformer::class.java, RegisterAndRenderData::class.java)
            registerEventPerformer("register_and_present", RegisterAndPresentEventPerformer::class.java, RegisterAndRenderData::class.java)
            registerEventPerformer("register_and_show_modal", RegisterAndShowModalEventPerformer::class.java, RegisterAndShowModalData::class.java)
            registerEventPerformer("request", RequestPerformer::class.java, RequestEventData::class.java)
            registerEventPerformer("execute_events", ExecuteEventsPerformer::class.java, ExecuteEventsData::class.java)
            registerEventPerformer("execute_events_sync", ExecuteEventsSyncPerformer::class.java, ExecuteEventsData::class.java)
            // Using Any as the data class registers no specific payload model for this key. The
            // same is done for hide_snackbar, exit, back and exit_flow.
            registerEventPerformer("tracking", TrackingEventPerformer::class.java, Any::class.java)
            registerEventPerformer("register_bricks", RegisterBricksEventPerformer::class.java, RegisterBricksEventData::class.java)
            registerEventPerformer("show_snackbar", ShowSnackbarEventPerformer::class.java, ShowSnackBarEventData::class.java)
            registerEventPerformer("hide_snackbar", HideSnackbarEventPerformer::class.java, Any::class.java)
            registerEventPerformer("show_overlay", ShowOverlayEventPerformer::class.java, OverlayEventData::class.java)
            registerEventPerformer("hide_overlay", HideOverlayEventPerformer::class.java, HideOverlayEventData::class.java)
            registerEventPerformer("update_bricks", UpdateBricksEventPerformer::class.java, UpdateBricksEventData::class.java)
            registerEventPerformer("append", AppendEventPerformer::class.java, AppendEventData::class.java)
            registerEventPerformer("deeplink", DeeplinkEventPerformer::class.java, DeeplinkEventData::class.java)
            registerEventPerformer("dismiss_modal", DismissModalPerformer::class.java, DismissModalEventData::class.java)
            registerEventPerformer("reload", ReloadEventPerformer::class.java, ReloadEventData::class.java)
            registerEventPerformer("subscribe_notification", SubscribeNotificationEventPerformer::class.java, SubscribeNotificationEventData::class.java)
            registerEventPerformer("unsubscribe_notification", UnsubscribeNotificationEventPerformer::class.java, NotificationEventData::class.java)
            registerEventPerformer("post_notification", PostNotificationEventPerformer::class.java, PostNotificationEventData::class.java)
            registerEventPerformer("show_modal", ShowModalEventPerformer::class.java, ShowModalEventData::class.java)
            registerEventPerformer("show_search", SearchPerformer::class.java, ShowSearchData::class.java)
            registerEventPerformer("update_storage", UpdateStorageEventPerformer::class.java, UpdateStorageEventData::class.java)
            registerEventPerformer("exit", ExitEventPerformer::class.java, Any::class.java)
            registerEventPerformer("register_and_show_bottom_sheet", RegisterAndShowBottomSheetEventPerformer::class.java, RegisterAndShowBottomSheetEventData::class.java)
            registerEventPerformer("show_bottom_sheet", ShowBottomSheetEventPerformer::class.java, ShowBottomSheetEventData::class.java)
            registerEventPerformer("dismiss_bottom_sheet", DismissBottomSheetEventPerformer::class.java, DismissBottomSheetEventData::class.java)
            registerEventPerformer("back", BackPressEventPerformer::class.java, Any::class.java)
            registerEventPerformer("render_in_flow", RenderInFlowEventPerformer::class.java, RenderInFlowEventPerformer.RenderInFlowData::class.java)
            registerEventPerformer("exit_flow", ExitFlowEventPerformer::class.java, Any::class.java)
            registerEventPerformer("back_in_flow", BackInFlowEventPerformer::class.java, BackInFlowEventPerformer.BackInFlowEventData::class.java)
            registerEventPerformer("close_screen_in_flow", CloseScreenInFlowEventPerformer::class.java, CloseScreenInFlowEventPerformer.CloseScreenInFlowEventData::class.java)
            registerEventPerformer("present_in_flow", PresentInFlowEventPerformer::class.java, PresentInFlowEventPerformer.PresentInFlowData::class.java)
            registerEventPerformer("back_in_flow_to_brick", BackInFlowToBrickEventPerformer::class.java, BackInFlowToBrickEventPerformer.BackInFlowToBrickEventData::class.java)
            registerEventPerformer("show_progress_indicator", ShowProgressIndicatorEventPerformer::class.java, ShowProgressIndicatorEventData::class.java)
            registerEventPerformer("hide_progress_indicator", HideProgressIndicatorEventPerformer::class.java, HideProgressIndicatorEventData::class.java)
            registerEventPerformer("flox:show_andes_bottom_sheet", ShowAndesBottomSheetEventPerformer::class.java, ShowAndesBottomSheetEventData::class.java)
            // Two keys, with and without the flox: prefix, point to the same performer and payload
            // class, so either spelling in a response reaches the same dismiss behaviour.
            registerEventPerformer("dismiss_andes_bottom_sheet", DismissAndesBottomSheetEventPerformer::class.java, DismissAndesBottomSheetEventData::class.java)
            registerEventPerformer("flox:dismiss_andes_bottom_sheet", DismissAndesBottomSheetEventPerformer::class.java, DismissAndesBottomSheetEventData::class.java)
            registerEventPerformer("update_form_data", UpdateFormEventPerformer::class.java, UpdateFormEventData::class.java)
            registerEventPerformer("flox:form_rules_required", FormRequiredRuleEventPerformer::class.java, FormRequiredRuleEventData::class.java)
            registerEventPerformer("flox:form_rules_regex", FormRegexRuleEventPerformer::class.java, FormRegexRuleEventData::class.java)
            registerEventPerformer("flox:form_rules_string_length", FormLengthRuleEventPerformer::class.java, FormLengthRuleEventData::class.java)
            registerEventPerformer("flox:show_andes_tooltip", ShowAndesTooltipEventPerformer::class.java, ShowAndesTooltipEventData::class.java)
            registerEventPerformer("flox:dismiss_andes_tooltip", DismissAndesTooltipEventPerformer::class.java, DismissAndesTooltipEventData::class.java)
            registerEventPerformer("flox:show_error", ShowErrorEventPerformer::class.java, ShowErrorEventData::class.java)
            registerEventPerformer("flox:hide_error", HideErrorEventPerformer::class.java, HideErrorEventPerformer::class.java)
            // Show and dismiss for this modal share AndesXShowModalEventData as payload type. The
            // x snackbar pair below does the same with AndesXShowSnackbarEventData.
            registerEventPerformer("flox:show_andes_x_modal", AndesXShowModalPerformer::class.java, AndesXShowModalEventData::class.java)
            registerEventPerformer("flox:dismiss_andes_x_modal", AndesXHideModalPerformer::class.java, AndesXShowModalEventData::class.java)
            registerEventPerformer("flox:show_andes_x_bottom_sheet", ShowAndesBottomSheetXPerformer::class.java, ShowAndesBottomSheetXPerformer.ShowAndesBottomSheetXData::class.java)
            registerEventPerformer("flox:dismiss_andes_x_bottom_sheet", DismissAndesBottomSheetXPerformer::class.java, DismissAndesBottomSheetXPerformer.DismissAndesBottomSheetXEventData::class.java)
            registerEventPerformer("flox:show_andes_x_snackbar", AndesXShowSnackbarEventPerformer::class.java, AndesXShowSnackbarEventData::class.java)
            registerEventPerformer("flox:hide_andes_x_snackbar", AndesXHideSnackbarEventPerformer::class.java, AndesXShowSnackbarEventData::class.java)
            // View bricks go through registerViewBrick, so each builder must extend
            // BrickViewBuilder or asSubclass throws ClassCastException during registerDefaults,
            // before any instance exists.
            registerViewBrick("list", ScrollableContainerBrickViewBuilder::class.java, ScrollableContainerBrickData::class.java)
            registerViewBrick("paginated_list", PaginatedListBrickViewBuilder::class.java, PaginatedListBrickData::class.java)
            registerViewBrick("flox_empty", EmptyBrickViewBuilder::class.java, Any::class.java)
            registerViewBrick("container", MenuBrickViewBuilder::class.java, Any::class.java)
            registerViewBrick("modal", ModalContentBrickViewBuilder::class.java, ModalData::class.java)
            registerViewBrick("header", HeaderViewBuilder::class.java, HeaderBrickData::class.java)
            // status_bar gets a payload class but no builder, so its data can be parsed but the
            // view factory gets no builder for it from this registration. The same holds for
            // flox:andes_tooltip and flox:andes_tab_item below.
            registerBrickDataType(StatusBarBrickData::class.java, "status_bar")
            registerViewBrick("sticky_bottom_view", EmptyViewBuilder::class.java, StickyBottomViewBrickData::class.java)
            // Most of the older view bricks from here to the progress-bar button are registered
            // twice, under a plain key and a flox:-prefixed key, with identical builder and data
            // classes, so both spellings render the same view.
            registerViewBrick("andes_card", AndesCardBrickViewBuilder::class.java, AndesCardBrickData::class.java)
            registerViewBrick("flox:andes_card", AndesCardBrickViewBuilder::class.java, AndesCardBrickData::class.java)
            registerViewBrick("andes_modal", AndesModalBrickViewBuilder::class.java, AndesModalBrickData::class.java)
            registerViewBrick("flox:andes_modal", AndesModalBrickViewBuilder::class.java, AndesModalBrickData::class.java)
            registerViewBrick("andes_button", AndesButtonBrickViewBuilder::class.java, AndesButtonBrickData::class.java)
            registerViewBrick("flox:andes_button", AndesButtonBrickViewBuilder::class.java, AndesButtonBrickData::class.java)
            registerViewBrick("andes_progress_indicator_circular", AndesProgressIndicatorCircularViewBuilder::class.java, AndesProgressIndicatorCircularBrickData::class.java)
            registerViewBrick("flox:andes_progress_indicator_circular", AndesProgressIndicatorCircularViewBuilder::class.java, AndesProgressIndicatorCircularBrickData::class.java)
            registerViewBrick("andes_snackbar", AndesSnackbarBrickViewBuilder::class.java, AndesSnackbarBrickData::class.java)
            registerViewBrick("flox:andes_snackbar", AndesSnackbarBrickViewBuilder::class.java, AndesSnackbarBrickData::class.java)
            registerViewBrick("andes_button_progress_bar", AndesButtonProgressBarBrickViewBuilder::class.java, AndesButtonProgressBarBrickData::class.java)
            registerViewBrick("flox:andes_button_progress_bar", AndesButtonProgressBarBrickViewBuilder::class.java, AndesButtonProgressBarBrickData::class.java)
            registerViewBrick("flox:andes_bottom_sheet", AndesBottomSheetBrickViewBuilder::class.java, AndesBottomSheetBrickData::class.java)
            registerViewBrick("flox:row", RowBrickViewBuilder2::class.java, RowBrickData::class.java)
            registerViewBrick("flox:andes_textfield", AndesTextfieldBrickViewBuilder::class.java, AndesTextfieldBrickData::class.java)
            registerViewBrick("flox:andes_textfield_code", AndesTextfieldCodeBrickViewBuilder::class.java, AndesTextfieldCodeBrickData::class.java)
            registerViewBrick("flox:andes_textarea", AndesTextareaBrickViewBuilder::class.java, AndesTextareaBrickData::class.java)
            registerViewBrick("flox:form", FormViewBuilder::class.java, FormBrickData::class.java)
            registerViewBrick("flox:andes_dropdown_form", AndesDropdownFormViewBuilder::class.java, AndesDropdownFormBrickData::class.java)
            registerViewBrick("flox:andes_dropdown_standalone", AndesDropdownStandaloneViewBuilder::class.java, AndesDropdownStandaloneBrickData::class.java)
            registerViewBrick("flox:andes_message", AndesMessageBrickViewBuilder::class.java, AndesMessageBrickData::class.java)
            registerViewBrick("flox:andes_switch", AndesSwitchBrickViewBuilder::class.java, AndesSwitchBrickData::class.java)
            registerViewBrick("flox:andes_checkbox", AndesCheckboxViewBuilder::class.java, AndesCheckboxBrickData::class.java)
            registerViewBrick("flox:andes_thumbnail", AndesThumbnailViewBuilder::class.java, AndesThumbnailBrickData::class.java)
            registerViewBrick("flox:image", CanvasImageBuilder::class.java, FloxImageData::class.java)
            registerViewBrick("flox:andes_thumbnail_multiple", AndesThumbnailMultipleViewBuilder::class.java, AndesThumbnailMultipleBrickData::class.java)
            registerViewBrick("flox:andes_thumbnail_badge", AndesThumbnailBadgeBrickViewBuilder::class.java, AndesThumbnailBadgeBrickData::class.java)
            registerViewBrick("flox:andes_badge_dot", AndesBadgeDotViewBuilder::class.java, AndesBadgeDotBrickData::class.java)
            registerViewBrick("flox:andes_list", AndesListBrickViewBuilder::class.java, AndesListBrickData::class.java)
            registerViewBrick("flox:andes_textfield_split", AndesTextfieldSplitBrickViewBuilder::class.java, AndesTextfieldSplitBrickData::class.java)
            registerViewBrick("flox:andes_radio_button_group", AndesRadioButtonGroupBrickViewBuilder::class.java, AndesRadioButtonGroupBrickData::class.java)
            registerViewBrick("flox:andes_badge_pill", AndesBadgePillViewBuilder::class.java, AndesBadgePillBrickData::class.java)
            registerViewBrick("flox:andes_badge_icon", AndesBadgeIconViewBuilder::class.java, AndesBadgeIconPillBrickData::class.java)
            registerViewBrick("flox:andes_typography", AndesTypographyViewBuilder::class.java, AndesTypographyBrickData::class.java)
            registerViewBrick("flox:andes_textlist", AndesTypographyTextlistViewBuilder::class.java, AndesTypographyTextlistBrickData::class.java)
            // Tooltip data is parseable when nested inside other bricks, but no standalone builder
            // is attached to this key.
            registerBrickDataType(AndesTooltipBrickData::class.java, "flox:andes_tooltip")
            registerViewBrick("flox:andes_money_amount", AndesMoneyAmountBrickViewBuilder::class.java, AndesMoneyAmountBrickData::class.java)
            registerViewBrick("flox:andes_money_amount_combo", AndesMoneyAmountComboViewBuilder::class.java, AndesMoneyAmountComboBrickData::class.java)
            registerViewBrick("flox:andes_carousel", AndesCarouselBrickViewBuilder::class.java, AndesCarouselBrickData::class.java)
            registerViewBrick("flox:andes_datepicker", AndesDatepickerBrickViewBuilder::class.java, AndesDatepickerBrickData::class.java)
            registerViewBrick("flox:andes_money_amount_discount", AndesMoneyAmountDiscountViewBuilder::class.java, AndesMoneyAmountDiscountBrickData::class.java)
            registerViewBrick("flox:andes_slider", AndesSliderBrickViewBuilder::class.java, AndesSliderBrickData::class.java)
            registerViewBrick("flox:andes_tabs", AndesTabsBrickViewBuilder::class.java, AndesTabsBrickData::class.java)
            // Tab items only get a payload class because they are parsed as children of
            // flox:andes_tabs rather than built on their own.
            registerBrickDataType(AndesTabItemBrickData::class.java, "flox:andes_tab_item")
            registerViewBrick("flox:andes_amount_field", AndesAmountFieldBrickViewBuilder::class.java, AndesAmountFieldBrickData::class.java)
            registerViewBrick("flox:andes_time_picker", AndesTimePickerBrickViewBuilder::class.java, AndesTimePickerBrickData::class.java)
            // Declarative (Compose) bricks
            registerComposeBrick("flox:andes_x_switch", AndesSwitchXBrickBuilder::class.java, AndesSwitchXBrickData::class.java)
            registerComposeBrick("flox:andes_x_label", AndesLabelXBrickBuilder::class.java, AndesLabelXBrickData::class.java)
            registerComposeBrick("flox:andes_x_button", AndesButtonXBrickBuilder::class.java, AndesButtonXBrickData::class.java)
            registerComposeBrick("flox:andes_x_button_group", AndesButtonGroupXBrickBuilder::class.java, AndesButtonGroupXBrickData::class.java)
            // The fully qualified data class is needed because a view-based class with the same
            // simple name, AndesCarouselBrickData, is already imported for flox:andes_carousel.
            // Rows, amount fields and radio button groups below use the same pattern.
            registerComposeBrick("flox:andes_x_carousel", AndesCarouselXBrickBuilder::class.java, com.quanerex.android.flox.andes_components_declarative.andes_carousel.model.AndesCarouselBrickData::class.java)
            registerComposeBrick("flox:xcolumn", ColumnBrickBuilder::class.java, ColumnBrickData::class.java)
            registerComposeBrick("flox:xrow", RowBrickBuilder::class.java, com.quanerex.android.flox.layouting.declarative.row.model.RowBrickData::class.java)
            registerComposeBrick("flox:andes_x_feedback_screen", AndesFeedbackScreenXBrickBuilder::class.java, AndesFeedbackScreenXBrickData::class.java)
            registerComposeBrick("flox:andes_x_file_uploader", AndesFileUploaderXBrickBuilder::class.java, AndesFileUploaderXBrickData::class.java)
            registerComposeBrick("flox:andes_x_icon_button", AndesIconButtonXBrickBuilder::class.java, AndesIconButtonXBrickData::class.java)
            registerComposeBrick("flox:andes_x_eventual_modal", AndesModalEventualXBrickBuilder::class.java, AndesModalEventualXBrickData::class.java)
            registerComposeBrick("flox:andes_x_confirmation_modal", AndesModalConfirmationXBrickBuilder::class.java, AndesModalConfirmationXBrickData::class.java)
            registerComposeBrick("flox:andes_x_slot_modal", AndesModalSlotXBrickBuilder::class.java, AndesModalSlotXBrickData::class.java)
            registerComposeBrick("flox:andes_x_textlink", AndesTextLinkBrickComposableBuilder::class.java, AndesTextLinkComposeBrickData::class.java)
            registerComposeBrick("flox:andes_x_message", AndesMessageXBrickBuilder::class.java, AndesMessageXBrickData::class.java)
            registerComposeBrick("flox:andes_x_thumbnail", AndesThumbnailBrickComposableBuilder::class.java, AndesThumbnailComposeBrickData::class.java)
            registerComposeBrick("flox:andes_x_thumbnail_addon", AndesThumbnailAddonBrickComposableBuilder::class.java, AndesThumbnailAddonComposeBrickData::class.java)
            registerComposeBrick("flox:andes_x_thumbnail_on_grid", AndesThumbnailOnGridBrickComposableBuilder::class.java, AndesThumbnailOnGridComposeBrickData::class.java)
            registerComposeBrick("flox:andes_x_thumbnail_stacked", AndesThumbnailStackedBrickComposableBuilder::class.java, AndesThumbnailStackedComposeBrickData::class.java)
            // Although its name says ViewBuilder, this class goes through registerComposeBrick and
            // so must extend BrickContent, which asSubclass checks at registration.
            registerComposeBrick("flox:andes_x_header", AndesHeaderXBrickViewBuilder::class.java, AndesHeaderXBrickData::class.java)
            registerComposeBrick("flox:andes_x_empty_state_icon", AndesEmptyStateIconBrickBuilder::class.java, AndesEmptyStateIconBrickData::class.java)
            registerComposeBrick("flox:andes_x_empty_state_illustration", AndesEmptyStateBrickBuilder::class.java, AndesEmptyStateBrickData::class.java)
            registerComposeBrick("flox:andes_x_expandable_section", AndesExpandableSectionXBrickBuilder::class.java, AndesExpandableSectionXBrickData::class.java)
            registerComposeBrick("flox:andes_x_card", AndesCardXBrickBuilder::class.java, AndesCardXBrickData::class.java)
            registerComposeBrick("flox:andes_x_amount_field", AndesAmountFieldBrickBuilder::class.java, com.quanerex.android.flox.andes_components_declarative.andes_amount_field.model.AndesAmountFieldBrickData::class.java)
            registerComposeBrick("flox:andes_x_slider_continuous", AndesSliderContinuousBrickBuilder::class.java, AndesSliderContinuousBrickData::class.java)
            registerComposeBrick("flox:andes_x_slider_range", AndesSliderRangeBrickBuilder::class.java, AndesSliderRangeBrickData::class.java)
            registerComposeBrick("flox:andes_x_money_amount_discount", AndesMoneyAmountDiscountXBrickBuilder::class.java, AndesMoneyAmountDiscountXBrickData::class.java)
            registerComposeBrick("flox:andes_x_money_amount", AndesMoneyAmountSimpleXBrickBuilder::class.java, AndesMoneyAmountSimpleXBrickData::class.java)
            registerComposeBrick("flox:andes_x_money_amount_crypto", AndesMoneyAmountCryptoXBrickBuilder::class.java, AndesMoneyAmountCryptoXBrickData::class.java)
            registerComposeBrick("flox:andes_x_money_amount_mask", AndesMoneyAmountMaskXBrickBuilder::class.java, AndesMoneyAmountMaskXBrickData::class.java)
            registerComposeBrick("flox:andes_x_money_amount_crypto_mask", AndesMoneyAmountCryptoMaskBrickBuilder::class.java, AndesMoneyAmountCryptoMaskXBrickData::class.java)
            registerComposeBrick("flox:andes_x_progress_indicator_circular", AndesXProgressIndicatorCircularBrickBuilder::class.java, AndesXProgressIndicatorCircularBrickData::class.java)
            registerComposeBrick("flox:andes_x_progress_indicator_linear", AndesXProgressIndicatorLinearBrickBuilder::class.java, AndesXProgressIndicatorLinearBrickData::class.java)
            registerComposeBrick("flox:andes_x_progress_indicator_segments", AndesXProgressIndicatorSegmentsBrickBuilder::class.java, AndesXProgressIndicatorSegmentsBrickData::class.java)
            registerComposeBrick("flox:andes_x_progress_indicator_comparison", AndesXProgressIndicatorComparisonBrickBuilder::class.java, AndesXProgressIndicatorComparisonBrickData::class.java)
            registerComposeBrick("flox:andes_x_text", AndesTextBrickBuilder::class.java, AndesTextBrickData::class.java)
            registerComposeBrick("flox:andes_x_badge_dot", AndesBadgeDotXBrickBuilder::class.java, AndesBadgeDotXBrickData::class.java)
            registerComposeBrick("flox:andes_x_badge_icon", AndesBadgeIconXBrickBuilder::class.java, AndesBadgeIconXBrickData::class.java)
            registerComposeBrick("flox:andes_x_badge_pill", AndesBadgePillXBrickBuilder::class.java, AndesBadgePillXBrickData::class.java)
            registerComposeBrick("flox:andes_x_icon", AndesIconXBrickBuilder::class.java, AndesIconXBrickData::class.java)
            registerComposeBrick("flox:andes_x_tooltip", AndesTooltipXBrickBuilder::class.java, AndesTooltipXBrickData::class.java)
            registerComposeBrick("flox:andes_x_radio_button_group", AndesRadioButtonGroupBrickBuilder::class.java, com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.model.AndesRadioButtonGroupBrickData::class.java)
            registerComposeBrick("flox:andes_x_radio_button", AndesRadioButtonBrickBuilder::class.java, AndesRadioButtonBrickData::class.java)
            registerComposeBrick("flox:andes_x_accordion", AndesAccordionXBrickBuilder::class.java, AndesAccordionXBrickData::class.java)
            registerComposeBrick("flox:andes_x_list", AndesXListBrickBuilder::class.java, AndesXListBrickData::class.java)
            registerComposeBrick("flox:andes_x_list_slot", AndesXListSlotBrickBuilder::class.java, AndesXListSlotBrickData::class.java)
            registerComposeBrick("flox:andes_x_list_radiobutton", AndesXListRadiobuttonBrickBuilder::class.java, AndesXListRadiobuttonBrickData::class.java)
            registerComposeBrick("flox:andes_x_list_checkbox", AndesXListCheckboxBrickBuilder::class.java, AndesXListCheckboxBrickData::class.java)
            registerComposeBrick("flox:andes_x_list_checkbox_slot", AndesXListCheckboxSlotBrickBuilder::class.java, AndesXListCheckboxSlotBrickData::class.java)
            registerComposeBrick("flox:andes_x_list_radiobutton_slot", AndesXListRadiobuttonSlotBrickBuilder::class.java, AndesXListRadiobuttonSlotBrickData::class.java)
            registerComposeBrick("flox:andes_x_list_pick", AndesXListPickBrickBuilder::class.java, AndesXListPickBrickData::class.java)
            registerComposeBrick("flox:andes_x_list_pick_slot", AndesXListPickSlotBrickBuilder::class.java, AndesXListPickSlotBrickData::class.java)
            registerComposeBrick("flox:andes_x_snackbar", AndesSnackbarXBrickBuilder::class.java, AndesSnackbarXBrickData::class.java)
            // flox:page is registered like any other compose brick, so a page is only known to
            // instances whose Builder ran registerDefaults or registered it explicitly.
            registerComposeBrick("flox:page", PageBrickBuilder::class.java, PageBrickData::class.java)
            registerComposeBrick("flox:andes_x_fab", AndesFabXBrickBuilder::class.java, AndesFabXBrickData::class.java)
            registerComposeBrick("flox:andes_x_fab_nested", AndesFabNestedXBrickBuilder::class.java, AndesFabNestedXBrickData::class.java)
            registerComposeBrick("flox:andes_x_fab_grouped", AndesFabGroupedXBrickBuilder::class.java, AndesFabGroupedXBrickData::class.java)
            registerComposeBrick("flox:andes_x_bottom_sheet_modal", AndesBottomSheetXModalBrickBuilder::class.java, AndesBottomSheetXModalBrickData::class.java)
            registerComposeBrick("flox:andes_x_bottom_sheet_no_modal", AndesBottomSheetXNoModalBrickBuilder::class.java, AndesBottomSheetXNoModalBrickData::class.java)
        }

        /**
         * Order inside build matters: the id must exist before createSetup copies it, the setup
         * must exist before Flox(this) reads builder.setup, and the registry entries use the same
         * id as the instance.
         */
        fun build(): Flox {
            // The pattern yields a 15-character stamp of date, underscore and time in the default
            // locale. Two builds of the same module within one second get the same generated id.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // Only a missing id is generated. A caller-supplied id, including one reused across
            // builds, is kept and will replace earlier registry entries if the registry stores one
            // value per key and type.
            if (id == null) {
                // With module "checkout" the id is "checkout" followed directly by the stamp, with
                // no separator. A null module yields the text "null" followed by the stamp.
                id = "${floxConfiguration.floxModule}$timeStamp"
            }
            // createSetup reads the current record lists. Registrations made on this Builder after
            // build() still reach those same list objects, but the already built Flox has its
            // setup fixed.
            this.setup = createSetup()
            val flox = Flox(this)
            // id is non-null at this point because it was generated above, so all four
            // collaborators are registered under it. The setup is skipped only if createSetup
            // produced null.
            id?.let {
                this.setup?.let { setup -> FloxInstanceRegistry.put(it, setup) }
                FloxInstanceRegistry.put(it, storage)
                FloxInstanceRegistry.put(it, notificationHandler)
                FloxInstanceRegistry.put(it, brickDataSource)
            }
            // Error-tracking tags are set only when the new instance holds an AppCompatActivity
            // with a component name. A context-only build adds no tags at all.
            flox.safeActivity?.componentName?.let {
                di.get(FloxMetadataHolder::class.java)
                val floxMetadata = FloxMetadataHolder.FloxMetadata(
                    id,
                    trackModule,
                    baseUrl,
                    this.errorTeam,
                    this.crashContext,
                    it.className
                )
                // Tags the error tracking context with the metadata of this instance
                val errorTracking = AppMonitoring.errorTracking
                errorTracking.setTag(floxMetadata.id ?: "No Value", "flox", "id")
                errorTracking.setTag(floxMetadata.module ?: "No Value", "flox", "module")
                errorTracking.setTag(floxMetadata.baseUrl ?: "No Value", "flox", "baseUrl")
                errorTracking.setTag(floxMetadata.errorTeam ?: "No Value", "flox", "errorTeam")
                errorTracking.setTag(floxMetadata.crashContext ?: "No Value", "flox", "crashContext")
                errorTracking.setTag(floxMetadata.androidContext ?: "No Value", "flox", "androidContext")
            }
            return flox
        }

        /**
         * Missing activity and fragment class maps become empty HashMaps and a missing base URL
         * becomes an empty string. This base URL is the Builder's raw value, so a PATH scope
         * placeholder is still present in the setup copy even though Flox.baseUrl has it replaced.
         */
        fun createSetup() = FloxCommonSetup(
            (floxConfiguration.activityClasses ?: HashMap()),
            (floxConfiguration.fragmentClasses ?: HashMap()),
            viewBuilderRecords,
            composeBuilderRecords,
            dataTypesRecords,
            eventPerformerRecords,
            floxConfiguration.floxModule,
            baseUrl ?: "",
            id,
            screenOrientation,
            firstAnimationScreenType,
            scope,
            accessToken,
            trackModule,
            crashContext,
            errorTeam,
            customError,
            errorCatalog,
            setupFlag
        )

        /**
         * Adds a payload class without any builder and records it, so the data type travels in
         * FloxCommonSetup even though nothing can build the brick by itself.
         */
        fun registerBrickDataType(dataClass: Class<*>, brickDataType: String) {
            floxConfiguration.supportedBrickDataTypes[brickDataType] = dataClass
            dataTypesRecords.add(DataTypesRecord(brickDataType, dataClass))
        }

        /**
         * Registers only how the payload of [eventType] is parsed; no performer is added, so the
         * event is dispatched only if a performer for it is registered too.
         */
        fun registerEventDataType(eventType: String, dataClass: Class<*>) {
            // Unlike registerEventPerformer, nothing is appended to eventPerformerRecords, so this
            // payload type is not included in the FloxCommonSetup made by createSetup.
            floxConfiguration.supportedEventDataTypes[eventType] = dataClass
        }

        /**
         * asSubclass fails with ClassCastException unless composeBuilder extends BrickContent. The
         * builder goes to brickComposeFactory, the payload class to supportedBrickDataTypes, and a
         * record to composeBuilderRecords, in that order, so a failing cast leaves all three
         * untouched.
         */
        fun registerComposeBrick(brickType: String, composeBuilder: Class<*>, dataClass: Class<*>) {
            val builderClass = composeBuilder.asSubclass(BrickContent::class.java)
            floxConfiguration.brickComposeFactory.registerBuilder(brickType, builderClass)
            floxConfiguration.supportedBrickDataTypes[brickType] = dataClass
            composeBuilderRecords.add(ComposeBuilderRecord(brickType, builderClass, dataClass))
        }

        /**
         * The performer must extend Performer. The dispatcher gets the class itself, not an
         * object, so performers are created by the dispatcher when events run. The payload class
         * for the same key is stored for parsing.
         */
        fun registerEventPerformer(eventType: String, performer: Class<*>, dataClass: Class<*>) {
            val performerClass = performer.asSubclass(Performer::class.java)
            floxConfiguration.eventDispatcher.registerEventPerformer(eventType, performerClass)
            floxConfiguration.supportedEventDataTypes[eventType] = dataClass
            eventPerformerRecords.add(EventPerformerRecord(eventType, performerClass, dataClass))
        }

        /**
         * Mirrors registerComposeBrick for classic views. Because view and compose bricks share
         * supportedBrickDataTypes, registering the same key in both replaces the payload class
         * with the later one.
         */
        fun registerViewBrick(brickType: String, viewBuilder: Class<*>, dataClass: Class<*>) {
            val builderClass = viewBuilder.asSubclass(BrickViewBuilder::class.java)
            floxConfiguration.brickViewFactory.registerBuilder(brickType, builderClass)
            floxConfiguration.supportedBrickDataTypes[brickType] = dataClass
            viewBuilderRecords.add(ViewBuilderRecord(brickType, builderClass, dataClass))
        }
    }

    /**
     * Holder used for navigation results. Being transient, it is not restored with a serialized
     * Flox.
     */
    @Transient
    @JvmField
    var startActivityForResultApi = NavigationResultHolder()

    /**
     * Written through postFlowOverlayChange and exposed read-only by getFlowOverlayLiveData.
     * postValue hands the value to the main thread, and if several values are posted before
     * delivery, observers see only the last.
     */
    @Transient
    @JvmField
    val flowOverlayLiveData: MutableLiveData<FloxBrick<*>> = MutableLiveData()

    private val firstLoad: AtomicBoolean
    private val floxConfiguration: FloxConfiguration
    val formManager: FormsManager
    private val formStateSaver: FormStateSaver
    private val brickDataSource: BrickDataSource
    private val floxRequestPermission: PermissionCallback? = null
    /**
     * Zero until something outside this class assigns a container id for flow fragments.
     */
    var flowFragmentContainerId: Int = 0
    /**
     * Only one pending activity-result request code and one permission request code are kept. Each
     * new request replaces the previous code, so a result for the older code no longer matches.
     */
    private var requestCodeActivityResult: Int = 0
    private var requestCodePermissions: Int = 0
    private var permissionManager: PermissionManager? = null
    private var requestPermissionsListener: FloxMarker? = null

    /**
     * Single listener slot, shared by every startActivityForResult call on this instance. It is
     * not cleared after a result is delivered; clearActivityResultListener does that.
     */
    @Transient
    var activityResultListener: ActivityResultListener? = null

    /**
     * Assigned in init when still null, which is the case at construction, so every instance
     * starts with a FloxIntentFactory unless it is replaced later.
     */
    @Transient
    var intentFactory: BaseIntentFactory? = null
    val setup: FloxCommonSetup?
    val id: String?
    var currentBrick: String?
        @JvmName(name = "getCurrentBrick")
        get() = brickDataSource.currentBrick
        set(floxBrickId) {
            // No backing field: the value lives in brickDataSource, so it is saved and restored
            // together with the data source under the brick_data_source key.
            brickDataSource.currentBrick = floxBrickId
        }
    val notificationHandler: NotificationHandler
    val storage: FloxStorage<java.io.Serializable>
    var loadingContainerBrick: String?
        @JvmName(name = "getLoadingContainerBrick")
        get() = brickDataSource.loadingContainerBrick
        set(containerBrickId) {
            // Same write-through as currentBrick, so the loading container id also follows
            // brickDataSource through saved state.
            brickDataSource.loadingContainerBrick = containerBrickId
        }

    /**
     * Final URL after optional PATH scope substitution in init. Requests using this value see the
     * substituted form, while the setup keeps the raw one.
     */
    val baseUrl: String?
    val scope: Scope?

    val accessToken: String?
    val trackModule: String?
    val crashContext: String?
    val firstAnimationScreenType: String

    /**
     * Error fields are copied from the Builder once. Later Builder changes do not reach an
     * instance that is already built.
     */
    val customError: String?
    val errorTeam: String?
    val errorCatalog: Map<Int, String>?

    val supportedBrickDataTypes: Map<String, Class<*>>
        get() = HashMap(floxConfiguration.supportedBrickDataTypes)

    /**
     * Both getters build a new HashMap on every read, so a caller may modify the result without
     * affecting registrations. getFloxGsonParser, by contrast, passes the configuration maps
     * themselves.
     */
    val supportedEventDataTypes: Map<String, Class<*>>
        get() = HashMap(floxConfiguration.supportedEventDataTypes)

    val floxModule: String?
        get() = floxConfiguration.floxModule

    /**
     * Safe cast: null when the context is missing, cleared, or a plain Context. Helpers using it
     * degrade to no-ops or cancellation instead of throwing.
     */
    val safeActivity: AppCompatActivity?
        get() = currentContext as? AppCompatActivity

    val actionBarDelegate: ActionBarDelegate?
        get() = floxConfiguration.actionBarDelegate

    /**
     * Set once in init from activity, falling back to context. clearContext nulls it, and the
     * deprecated setter only replaces it with an AppCompatActivity.
     */
    @Transient
    @JvmField
    var currentContext: Context? = null
    /**
     * Returns the stored is_first_load value when present. With nothing stored, it returns the
     * feature flag value, which defaults to false. For example, after setFirstLoad(true) this
     * returns true regardless of the flag; on a fresh storage with the flag off it returns false.
     */
    val isFirstLoad: Boolean
        get() {
            try {
                // The cast to Boolean? throws ClassCastException if another type was written under
                // this key. That case is caught below.
                return storage.read("is_first_load") as Boolean? ?: FeatureFlagChecker.isFeatureEnabled("flox_first_load_management_enabled", false)
            } catch (e: ClassCastException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // Reached only after one of the two exceptions, so an unreadable stored value is
            // treated as a first load.
            return true
        }

    /**
     * Fields are copied from the Builder first. currentContext must be set before the intent
     * factory block, because the factory captures it. scope must be set before baseUrl, which
     * reads it.
     */
    init {
        this.id = builder.id
        this.firstLoad = builder.firstLoad
        this.floxConfiguration = builder.floxConfiguration
        this.brickDataSource = builder.brickDataSource
        this.storage = builder.storage
        this.notificationHandler = builder.notificationHandler
        this.scope = builder.scope
        this.firstAnimationScreenType = builder.firstAnimationScreenType ?: "none"
        this.accessToken = builder.accessToken
        this.trackModule = builder.trackModule
        this.crashContext = builder.crashContext
        this.errorTeam = builder.errorTeam
        this.customError = builder.customError
        this.errorCatalog = builder.errorCatalog
        // If both were given, the activity wins over the context.
        this.currentContext = builder.activity ?: builder.context
        this.formManager = builder.formsManager
        this.setup = builder.setup
        this.formStateSaver = builder.formStateSaver

        // The factory receives a WeakReference to the context plus id, module, track module and
        // crash context. A context that is garbage collected therefore reads as null inside the
        // factory rather than being kept alive by it.
        if (intentFactory == null) {
            intentFactory = FloxIntentFactory().apply {
                context = WeakReference(this@Flox.currentContext)
                id = this@Flox.id
                module = this@Flox.floxConfiguration.floxModule
                trackModule = this@Flox.trackModule
                crashContext = this@Flox.crashContext
            }
        }
        // Only a PATH scope substitutes. The regex is greedy, so "base/{x}/items" with value "v1"
        // becomes "base/v1/items", but with two placeholders everything from the first opening
        // brace to the last closing brace is replaced by the single value. Any other scope type
        // keeps the URL as given.
        this.baseUrl = if (scope != null && Scope.Type.PATH == scope.type) {
            builder.baseUrl!!.replaceFirst("\\{.*\\}".toRegex(), scope.value)
        } else {
            builder.baseUrl
        }
        // An orientation already present in the configuration is kept and the Builder's value is
        // ignored. USER is used when neither source provides one, which guarantees
        // containerIsCreating a non-null value.
        if (floxConfiguration.screenOrientation == null) {
            floxConfiguration.screenOrientation = builder.screenOrientation ?: ScreenOrientation.USER
        }
    }

    /**
     * Unlike safeActivity this is a plain cast, so it throws ClassCastException when
     * currentContext is a non-null Context that is not an AppCompatActivity.
     */
    @Deprecated("")
    val activity: AppCompatActivity?
        get() = currentContext as AppCompatActivity?

    @Deprecated("")
    fun getCurrentContext(): Context? = currentContext

    /**
     * Only upgrades the context. With none held, or a plain Context held, a new AppCompatActivity
     * is accepted; when an activity is already held, every new value is ignored, including null.
     */
    @Deprecated("")
    fun setCurrentContext(context: Context?) {
        if (currentContext !is AppCompatActivity && context is AppCompatActivity) {
            this.currentContext = context
        }
    }

    @Deprecated("Use getIntentFactory() instead")
    fun getIntentFactory(context: Context?): BaseIntentFactory? = intentFactory

    fun getFlowOverlayLiveData(): LiveData<FloxBrick<*>> = flowOverlayLiveData

    /**
     * A null brick type returns null without consulting the configuration. Otherwise the lookup is
     * delegated unchanged; the activity variant below works the same way.
     */
    fun getFragmentClassForBrick(brickType: String?): Class<out Fragment>? =
        brickType?.let {
            floxConfiguration.getFragmentClassForBrick(it)
        }

    fun getActivityClassForBrick(brickType: String?): Class<out Activity>? =
        brickType?.let {
            floxConfiguration.getActivityClassForBrick(it)
        }

    /**
     * Only ContainerEventData can target a specific container: its containerBrickId is matched
     * against view tags under the activity's content root.
     */
    fun getContainerId(activity: AppCompatActivity, eventDispatchData: Any?): Int {
        val rootContainer = activity.findViewById<ViewGroup>(android.R.id.content)
        val container: View? = if (eventDispatchData is ContainerEventData) {
            rootContainer.findViewWithTag(eventDispatchData.containerBrickId)
        } else {
            null
        }
        // Falls back to the content root id when the payload is another type or no view carries
        // that tag, so fragments are then added to the whole screen.
        return container?.id ?: android.R.id.content
    }

    fun getBrick(brickId: String?): FloxBrick<*>? =
        brickDataSource.getBrick(brickId)

    /**
     * Dispatch is handed to the configuration's eventDispatcher with this instance as owner. A
     * null event is passed on as is.
     */
    fun performEvent(event: FloxEvent<*>?) {
        floxConfiguration.eventDispatcher.performEvent(this, event)
    }

    fun performEvent(event: FloxEvent<*>?, eventExecutedListener: PerformerCallback?) {
        floxConfiguration.eventDispatcher.performEvent(this, event, eventExecutedListener)
    }

    /**
     * Uses postValue, so it may be called from any thread; observers get the brick on the main
     * thread.
     */
    fun postFlowOverlayChange(brick: FloxBrick<*>?) {
        flowOverlayLiveData.postValue(brick)
    }

    /**
     * Events are handed to the dispatcher one by one in list order. A null list does nothing.
     * Whether one event finishes before the next starts depends on each performer.
     */
    fun performEvents(events: List<FloxEvent<*>>?) {
        events?.forEach { event ->
            performEvent(event)
        }
    }

    /**
     * Same as performEvents but passes a notification context to every event. The dispatcher is
     * read once and reused for the whole list.
     */
    fun performEventsWithNotificationContext(
        events: List<FloxEvent<*>>?,
        notificationContext: NotificationContext?,
    ) {
        if (events != null) {
            val eventDispatcher = floxConfiguration.eventDispatcher
            events.forEach { event ->
                eventDispatcher.performEvent(this, event, notificationContext)
            }
        }
    }

    /**
     * Bricks arriving without data first go through buildBrick; then every brick, with or without
     * data, is passed to updateBrickData in list order.
     */
    fun updateBricks(bricks: List<FloxBrick<*>>) {
        bricks.forEach { brick ->
            if (brick.data == null) {
                buildBrick(brick)
            }
            brickDataSource.updateBrickData(brick)
        }
    }

    fun reloadBricks(bricks: List<FloxBrick<*>>?) {
        brickDataSource.reloadBricks(bricks)
    }

    /**
     * Finishes the activity only when it is a first load, the activity is a BaseFloxActivity, and
     * it belongs to this instance.
     */
    fun finishActivityIfItsFirstLoad() {
        val activity: Activity? = this.activity
        if (this.isFirstLoad) {
            val floxId = this.id
            // The id comparison keeps one Flox from closing an activity that another instance is
            // driving. A null id never matches.
            if (activity is BaseFloxActivity && floxId != null && floxId == activity.floxBehaviour.getFloxId()) {
                activity.finish()
            }
        }
    }

    fun appendBricksToDatasource(brickId: String?, bricks: List<FloxBrick<*>>?) {
        brickDataSource.appendBricks(brickId, bricks)
    }

    fun canPerformEvent(event: FloxEvent<*>): Boolean
        = floxConfiguration.eventDispatcher.canPerformEvent(event)

    fun registerBricksInDatasource(bricks: List<FloxBrick<*>>?) {
        brickDataSource.registerBricks(bricks)
    }

    /**
     * Builds by brick id through the view factory; a null id returns null.
     */
    fun buildBrick(s: String?): View? =
        s?.let { floxConfiguration.brickViewFactory.build(this, it) }

    /**
     * The builder is chosen by data type: data implementing ComposeBrickBuilder goes to the
     * compose factory, everything else to the view factory. A brick whose data is null therefore
     * takes the view path.
     */
    fun buildBrick(floxBrick: FloxBrick<*>): View? {
        return if (floxBrick.data is ComposeBrickBuilder)
            @Suppress("UNCHECKED_CAST")
            floxConfiguration.brickComposeFactory.build(this, floxBrick as FloxBrick<ComposeBrickBuilder>)
        else
            floxConfiguration.brickViewFactory.build(this, floxBrick)
    }

    /**
     * Binding always goes through the view factory, even for compose bricks.
     */
    fun bindBrick(view: View, floxBrick: FloxBrick<*>) {
        floxConfiguration.brickViewFactory.bind(this, view, floxBrick)
    }

    /**
     * The cast is unchecked at runtime because of generic erasure, so it never throws here; a
     * mismatched brick only surfaces inside the factory.
     */
    fun getComposeBuilder(floxBrick: FloxBrick<*>): Class<*>? =
        @Suppress("UNCHECKED_CAST")
        floxConfiguration.brickComposeFactory.getBuilder(floxBrick as FloxBrick<ComposeBrickBuilder>)

    /**
     * Needs both a fragment class registered for the brick type and an activity. If either is
     * missing nothing happens and nothing is reported.
     */
    fun buildBrickFragment(floxBrick: FloxBrick<*>, fragmentArguments: Bundle?) {
        val fragmentClass = getFragmentClassForBrick(floxBrick.type)
        val activity = this.activity
        if (fragmentClass != null && activity != null) {
            // The fragment is created by reflection, so each registered fragment class needs a
            // constructor that ClassInstantiator can use.
            val fragment = ClassInstantiator.newInstance(fragmentClass) as Fragment
            val brickData = floxBrick.data
            fragment.arguments = fragmentArguments
            activity.supportFragmentManager.beginTransaction().apply {
                // The brick id becomes the fragment tag, and the container comes from the brick
                // data via getContainerId. commit schedules the transaction, so the fragment is
                // not attached yet when this method returns.
                add(getContainerId(activity, brickData), fragment, floxBrick.id)
                commit()
            }
        }
    }

    /**
     * Uses request code 1001. The marker is kept so getRequestPermissionsListener can return it
     * when a result arrives for that code.
     */
    @Deprecated("")
    fun requestPermissions(permissions: Array<String>, floxMarker: FloxMarker?) {
        requestPermissions(permissions, 1001, floxMarker)
    }

    /**
     * The code and listener are stored before the system request, so a result delivered for this
     * code can be matched. activity!! throws when no activity is held, and the deprecated getter
     * throws on a plain Context.
     */
    @Deprecated("")
    @SuppressLint(value = ["RequestPermission"])
    fun requestPermissions(permissions: Array<String>, requestCodePermissions: Int, requestPermissionsListener: FloxMarker?) {
        this.requestCodePermissions = requestCodePermissions
        this.requestPermissionsListener = requestPermissionsListener
        ActivityCompat.requestPermissions(activity!!, permissions, this.requestCodePermissions)
    }

    /**
     * The stored listener is returned only for the request code it was stored with. Any other
     * code, or no stored listener, yields a new empty marker, so the result is never null.
     */
    fun getRequestPermissionsListener(requestCodePermissions: Int): FloxMarker {
        val listener = requestPermissionsListener
        return if (requestCodePermissions != this.requestCodePermissions || listener == null) {
            object : FloxMarker {}
        } else {
            listener
        }
    }

    fun getFloxRequestPermissionsListener(): PermissionCallback? = null

    fun clearRequestPermissionsListener() {
        requestPermissionsListener = null
    }

    fun clearFloxRequestPermissionsListener() {
    }

    fun requestPermissions(permission: Permission, callback: PermissionCallback?) {
        requestPermissionWithModals(permission, null, null)
    }

    fun requestPermissions(permission: Permission, forcedModal: ForcedModal?, callback: PermissionCallback?) {
        requestPermissionWithModals(permission, null, forcedModal)
    }

    fun requestPermissions(permission: Permission, explanatoryModal: ExplanatoryModal?, forcedModal: ForcedModal?, callback: PermissionCallback?) {
        requestPermissionWithModals(permission, explanatoryModal, forcedModal)
    }

    /**
     * Creates a new PermissionManager on each call and stores it in the field. Without an
     * AppCompatActivity the answer is false, whatever the real grant state.
     */
    fun isPermissionGranted(permission: Permission): Boolean {
        this.safeActivity?.let { activity ->
            permissionManager = PermissionManager(activity)
            return permissionManager!!.isGranted(permission)
        }
        return false
    }

    /**
     * The request branch depends on which modals are given. Both present means requestWithModals.
     * Only forced means requestWithForcedModal. Neither, or only explanatory, means a plain
     * request. Without an AppCompatActivity nothing is requested.
     */
    fun requestPermissionWithModals(
        permission: Permission,
        explanatoryModal: ExplanatoryModal?,
        forcedModal: ForcedModal?
    ) {
        this.safeActivity?.let { activity ->
            permissionManager = PermissionManager(activity)
            // An explanatory modal on its own does not select the modal path; it needs a forced
            // modal alongside it.
            if (explanatoryModal != null && forcedModal != null) {
                permissionManager!!.requestWithModals(explanatoryModal, forcedModal, getPermissionOptions(), permission)
            } else {
                if (forcedModal != null) {
                    permissionManager!!.requestWithForcedModal(forcedModal, getPermissionOptions(), permission)
                } else {
                    permissionManager!!.request(getPermissionOptions(), permission)
                }
            }
        }
    }

    /**
     * Every permission request is labelled with project "flox-android" and the module as context.
     * floxModule!! throws if the configuration has no module.
     */
    internal fun getPermissionOptions(): Map<OptionType, String> = mapOf(
        OptionType.PROJECT to "flox-android",
        OptionType.CONTEXT to floxModule!!
    )

    /**
     * Drops both strong and weak context references. Afterwards safeActivity is null, so
     * startActivityForResult reports cancellation and permission helpers do nothing until a new
     * activity is set.
     */
    fun clearContext() {
        currentContext = null
        (intentFactory as? FloxIntentFactory)?.context = WeakReference(null)
    }

    /**
     * The listener is registered before launching, so a cancellation reported from inside this
     * method reaches it.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int, resultListener: ActivityResultListener?) {
        val activity: ComponentActivity? = safeActivity
        // Replaces any earlier listener and code. Only the latest call's result is delivered.
        addActivityResultListener(requestCode, resultListener)
        if (activity != null) {
            try {
                activity.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                // Any launch failure, such as no activity able to handle the intent, is reported
                // synchronously as RESULT_CANCELED with null data instead of being thrown.
                onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
            }
        } else {
            onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
        }
    }

    /**
     * Overwrites both slots together. Calling this with a null listener keeps the new code but
     * silences delivery.
     */
    fun addActivityResultListener(requestCode: Int, activityResultListener: ActivityResultListener?) {
        this.activityResultListener = activityResultListener
        requestCodeActivityResult = requestCode
    }

    /**
     * Delivers only when a listener exists and the code equals the last stored one. For example,
     * after a call with code 7, a result with code 8 is dropped. The listener stays set
     * afterwards.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultListener?.let {
            if (requestCode == requestCodeActivityResult) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Only the listener is cleared. The stored code remains until the next request.
     */
    fun clearActivityResultListener() {
        activityResultListener = null
    }

    /**
     * getIntentFactory ignores its argument. The cast throws if the factory is not a
     * FloxIntentFactory, and activity!! throws without an activity.
     */
    fun startFlow(event: FloxEvent<*>) {
        val config = FloxIntentConfig(FloxIntentConfig.FloxIntentConfigBuilder().apply {
            type = "push"
            open = false
        })
        val intent = (getIntentFactory(activity) as FloxIntentFactory).createIntent(FlowFloxActivity::class.java, config)
        intent.putExtra("FIRST_EVENT", event)
        intent.putExtra("FLOX_TRACKING", buildNoTrackingTracking())
        intent.putExtra("FLOX_COMMON_SETUP", setup)
        activity!!.startActivity(intent)
    }

    /**
     * The order is fixed: InitTagActivity is started, then is_first_load is written true, then
     * FloxActivity is launched, either through the background executor when the flag is on or
     * directly otherwise. getCurrentContext()!! throws when no context is held.
     */
    fun startWithEvent(event: FloxEvent<*>) {
        val initContext = getCurrentContext()!!
        initContext.startActivity(Intent(initContext, InitTagActivity::class.java))
        // Written before the launch so the new screen sees isFirstLoad as true;
        // finishActivityIfItsFirstLoad relies on the same stored value.
        setFirstLoad(true)
        // The flag is read on every call with a default of false, so without remote configuration
        // the synchronous branch runs.
        if (FeatureFlagChecker.isFeatureEnabled("flox_android_async_activity_launch_enabled", false)) {
            val launchContext = getCurrentContext()
            if (launchContext != null) {
                val config = FloxIntentConfig(FloxIntentConfig.FloxIntentConfigBuilder().apply {
                    type = "push"
                    open = false
                })
                // Bundle, tracking and setup are captured on the calling thread, so the executor
                // task reads only these local values and not the instance fields.
                val floxBundle = (intentFactory as FloxIntentFactory).createBundle(config)
                val tracking = buildNoTrackingTracking()
                val commonSetup = this.setup
                // A handler on the main looper is needed because startActivity is posted back to
                // the main thread after the intent is built.
                val handler = Handler(Looper.getMainLooper())
                // The intent is assembled off the main thread and the activity is started on it
                activityLaunchExecutor.execute {
                    // The intent uses the captured context directly rather than the intent
                    // factory, so the factory's extras arrive only through floxBundle.
                    val intent = Intent(launchContext, FloxActivity::class.java)
                    intent.putExtras(floxBundle)
                    intent.putExtra("FIRST_EVENT", event)
                    intent.putExtra("FLOX_TRACKING", tracking)
                    intent.putExtra("FLOX_COMMON_SETUP", commonSetup)
                    // Launches queue in submission order because the shared executor has a single
                    // thread. A context that becomes invalid in the meantime is still used.
                    handler.post { launchContext.startActivity(intent) }
                }
            }
        } else {
            // The synchronous path needs an AppCompatActivity (activity!!), while the flagged
            // path accepts any non-null context.
            val config = FloxIntentConfig(FloxIntentConfig.FloxIntentConfigBuilder().apply {
                type = "push"
                open = false
            })
            // Throws ClassCastException if intentFactory was replaced with another
            // BaseIntentFactory, and NullPointerException from the cast if it was set to null.
            val intent = (intentFactory as FloxIntentFactory).createIntent(FloxActivity::class.java, config)
            intent.putExtra("FIRST_EVENT", event)
            intent.putExtra("FLOX_TRACKING", buildNoTrackingTracking())
            intent.putExtra("FLOX_COMMON_SETUP", setup)
            activity!!.startActivity(intent)
        }
    }

    /**
     * Both form state methods delegate to formStateSaver with this instance's formManager; a null
     * bundle is passed through as is.
     */
    fun restoreFormState(formBundle: Bundle?) {
        formStateSaver.restoreFormState(this.formManager, formBundle)
    }

    fun saveFormState(formBundle: Bundle?) {
        formStateSaver.saveFormState(this.formManager, formBundle)
    }

    /**
     * The outgoing bundle and each of the three engine objects are measured separately and summed.
     * Only if the total fits are all three written. There is no partial save, so either every key
     * is written or none is.
     */
    fun saveStateWithBundleSizeValidation(bundle: Bundle?) {
        bundle?.let {
            // Measures what is already in the bundle, such as state saved by the activity, so the
            // limit applies to the whole saved state and not only to Flox's share.
            val currentOutState = BundleSizeCalculator.calculate(it)
            val fixedBundle = Bundle()
            fixedBundle.putSerializable("brick_data_source", brickDataSource)
            val fixedSize = BundleSizeCalculator.calculate(fixedBundle)
            val fixedNHBundle = Bundle()
            fixedNHBundle.putSerializable("notification_handler", notificationHandler)
            val fixedNHSize = BundleSizeCalculator.calculate(fixedNHBundle)
            val fixedStorageBundle = Bundle()
            fixedStorageBundle.putSerializable("flox_storage", storage)
            val fixedStorageSize = BundleSizeCalculator.calculate(fixedStorageBundle)
            // Worked example: 300000 already in the bundle plus 150000 for the data source, 20000
            // for the handler and 40000 for storage gives 510000, which exceeds 500000, so nothing
            // is written and the sizes go into the report.
            val consolidatedSize = currentOutState + fixedSize + fixedNHSize + fixedStorageSize
            // State is only saved while it stays under the bundle size limit; otherwise the sizes are reported
            if (consolidatedSize <= 500000) {
                it.putSerializable("brick_data_source", brickDataSource)
                it.putSerializable("notification_handler", notificationHandler)
                it.putSerializable("flox_storage", storage)
            } else {
                // Reported dimensions: the total under BundleSizeForState and each part under its
                // bundle key, so the largest contributor can be read off the log.
                val dims = HashMap<String, Any>()
                dims["BundleSizeForState"] = consolidatedSize
                dims["brick_data_source"] = fixedSize
                dims["notification_handler"] = fixedNHSize
                dims["flox_storage"] = fixedStorageSize
                val safeActivity: Activity? = this.safeActivity
                // The log is sent only with an activity that has a component name and with the
                // flag on; in any other case the oversize state is dropped without a trace.
                if (safeActivity != null && safeActivity.componentName != null &&
                    FeatureFlagChecker.isFeatureEnabled(
                        "flox_android_is_save_state_after_validation_enabled",
                        false
                    )) {
                    val floxMetadata = FloxMetadataHolder.FloxMetadata(
                        id,
                        trackModule,
                        baseUrl,
                        errorTeam,
                        crashContext,
                        safeActivity.componentName.className
                    )
                    val additionalData = HashMap<String, Any>()
                    additionalData["flox_metadata"] = floxMetadata
                    additionalData.putAll(dims)
                    // Logged at INFO severity with the Flox metadata and all four sizes. A null
                    // crashContext appears as the text "null" in the message.
                    val logEntry = LogEntry(LogSeverityLevel.INFO,
                        "BundleSizeForState size over limit detected in $crashContext",
                        additionalData
                    )
                    AppMonitoring.logs.log(logEntry)
                }
            }
        }
    }

    /**
     * Writes the same three keys as the validated path but never checks size.
     */
    @Deprecated("")
    fun saveStateBeforeMemoryIsClear(bundle: Bundle?) {
        bundle?.let {
            it.putSerializable("brick_data_source", brickDataSource)
            it.putSerializable("flox_storage", storage)
            it.putSerializable("notification_handler", notificationHandler)
        }
    }

    override fun toString(): String {
        return "Flox{" +
                "floxConfiguration=" + this.floxConfiguration +
                ", brickDataSource=" + this.brickDataSource +
                ", storage=" + this.storage +
                ", baseUrl='" + this.baseUrl + '\''.toString() +
                ", firstLoad=" + this.firstLoad +
                ", notificationHandler=" + this.notificationHandler +
                ", scope=" + this.scope +
                ", accessToken='" + this.accessToken + '\''.toString() +
                ", trackModule='" + this.trackModule + '\''.toString() +
                ", crashContext='" + this.crashContext + '\''.toString() +
                ", firstAnimationScreenType='" + this.firstAnimationScreenType + '\''.toString() +
                ", requestPermissionsListener=" + this.requestPermissionsListener +
                ", requestCodePermissions=" + this.requestCodePermissions + '}'.toString()
    }

    /**
     * Applies the configured orientation to the current activity when its container is being
     * created. init guarantees a non-null orientation unless it is reset elsewhere, and the
     * deprecated activity getter throws on a plain Context.
     */
    fun containerIsCreating() {
        floxConfiguration.screenOrientation!!.configure(activity)
    }

    /**
     * Stored under is_first_load, the key isFirstLoad reads first, so the value takes precedence
     * over the feature flag from now on.
     */
    fun setFirstLoad(firstLoad: Boolean) {
        this.storage.write("is_first_load", firstLoad)
    }

    /**
     * Each call creates a new parser bound to this id and to the configuration's live type maps,
     * so types registered later are visible to an existing parser.
     */
    fun getFloxGsonParser(): FloxNetworkRequest2 =
        FloxNetworkRequest2(
            id,
            floxConfiguration.supportedEventDataTypes,
            floxConfiguration.supportedBrickDataTypes
        )

    /**
     * Several constants repeat literals written inline above: is_first_load, the first-load and
     * async-launch flag names, "flox-android" and the date pattern. Changing one spelling requires
     * changing the other.
     */
    companion object {
        const val DATE_FORMAT_TEMPLATE = "yyyyMMdd_HHmmss"
        const val FLOX_ANDROID_ASYNC_ACTIVITY_LAUNCH_FLAG = "flox_android_async_activity_launch_enabled"
        const val FLOX_FIRST_LOAD_FLAG = "flox_first_load_management_enabled"
        const val FLOX_FIX_CONTEXT_FLAG = "flox_is_new_context_managment_enabled"
        const val FLOX_FURY_NAME = "flox-android"
        const val FLOX_ID = "FLOX_ID"
        const val FLOX_INSTANCE = "flox"
        const val FLOX_SETUP_HOLDER_FLAG = "is_flox_setup_holder_enabled"
        const val IS_FIRST_LOAD = "is_first_load"

        // Standard Java serialization identifier. Changing it makes previously serialized
        // instances fail to deserialize with InvalidClassException.
        private const val serialVersionUID = -4256768761305893891L

        // Declared in the companion, so all Flox instances share this single thread and their
        // asynchronous launches run one after another.
        @JvmField
        val activityLaunchExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        // Builds a new tracking object on each call, holding one track named no_track with null
        // data, attached to launch intents under FLOX_TRACKING.
        @JvmStatic
        fun buildNoTrackingTracking(): FloxTracking =
            FloxTracking(
                arrayListOf(
                    FloxTrack("no_track", null)
                )
            )

    }
}
