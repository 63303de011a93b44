/*
 * Binds the close-register layout to typed view references. inflate() builds the view tree from
 * the commons_close_register_layout resource and hands it to bind(). bind() looks up 47 child
 * views by ID in a fixed order and builds the object only when all of them are found. The lookups
 * are nested, so the first missing ID ends the walk, and the shared id variable still holds that
 * ID for the NullPointerException thrown at the end. The constructor receives every found view but
 * stores only the root and five separator views in public fields. getRoot() returns that root.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;

/**
 * Implements ViewBinding so generic code can get the root of any binding through getRoot(). The
 * constructor is private, so instances come only from bind() or inflate(), and every instance
 * therefore describes a tree in which all 47 required children were present.
 */
public final class CloseRegisterLayoutBinding implements ViewBinding {
    /**
     * The view that was passed to bind(), cast to ConstraintLayout. getRoot() returns this same
     * object, and it is final and never null once construction finishes.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Separator found under help_separator. Like the other separator fields it is final and set
     * once, so it stays tied to the tree that was bound at construction.
     */
    public final View helpSeparator;
    /**
     * Filled from the view found under point_point_detail_separator, which bind() holds in its
     * local pointDetailSeparator2.
     */
    public final View pointDetailSeparator;
    /**
     * Filled from the view found under point_pos_cash_separator, which bind() holds in its local
     * posCashSeparator2.
     */
    public final View posCashSeparator;
    /**
     * Filled from the view found under point_pos_title_separator, which bind() holds in its local
     * posTitleSeparator2.
     */
    public final View posTitleSeparator;
    /**
     * Filled from the view found under point_qr_detail_separator, which bind() holds in its local
     * qrDetailSeparator2.
     */
    public final View qrDetailSeparator;


    /**
     * Takes the root first and then the 47 children, in the same order bind() finds them. Only six
     * arguments reach fields: the root and the separators passed as helpSeparator,
     * pointDetailSeparator2, posCashSeparator2, posTitleSeparator2 and qrDetailSeparator2. bind()
     * calls this only after every lookup has returned non-null, so no argument is null. Many
     * parameters share a type, such as View or AndesTextView. A caller that passes them in another
     * order still compiles and binds the wrong views without any error.
     */
    private CloseRegisterLayoutBinding(final ConstraintLayout rootLayout2, final CardView actualRegisterDetails,
        final AndesButton closeRegisterBtn, final ConstraintLayout closeRegisterView,
        final ConstraintLayout expandableParentView, final ConstraintLayout expandableView,
        final CardView helpLayout, final View helpSeparator,
        final ConstraintLayout moreStorePosLayout, final AndesTextView moreStores,
        final AndesTextView openRegisterDate, final AndesTextView pointCashBalance,
        final CardView pointCashFlowLayout, final AndesTextView pointCashOperationCount,
        final AndesTextView pointCashOperationTitle, final AndesTextView pointCashOperationTotal,
        final ConstraintLayout pointCashOperations, final CardView pointCloseRegisterContainer,
        final AndesTextView pointLastUpdate, final ImageView pointMoreStorePosChevron,
        final AndesTextView pointMoreStores, final ImageView pointOpenCloseDetail,
        final View pointDetailSeparator2, final AndesTextView pointPointOperationCount,
        final AndesTextView pointPointOperationTitle, final AndesTextView pointPointOperationTotal,
        final ConstraintLayout pointPosCashEntry, final ImageView pointPosCashEntryImage,
        final AndesTextView pointPosCashEntryText,
        final ImageView pointPosCashIvChevronRight, final AndesTextView pointPosCashManageTitle,
        final ConstraintLayout pointPosCashOutput, final ImageView pointPosCashOutputImage,
        final AndesTextView pointPosCashOutputText, final View posCashSeparator2,
        final Guideline cashVerticalGuideline, final View posTitleSeparator2,
        final View qrDetailSeparator2, final AndesTextView pointQrOperationCount,
        final AndesTextView pointQrOperationTitle, final AndesTextView pointQrOperationTotal,
        final ImageView pointSeeOtherRegistersIvChevronRight, final AndesTextView pointTotalCharged,
        final AndesTextView pointTotalOperations, final ConstraintLayout seeOtherRegistersLayout,
        final ImageView storeImg, final ImageView storePosImg,
        final AndesTextView textTotalCharged) {
        // rootLayout2 has already been cast to ConstraintLayout in bind()'s return statement. A
        // root of another class therefore fails there with ClassCastException, before this
        // assignment runs.
        this.rootLayout = rootLayout2;
        // This is the only separator whose parameter has the same name as its field. The other
        // four drop the 2 suffix their parameters carry.
        this.helpSeparator = helpSeparator;
        // Matches the parameter position that bind() passes pointDetailSeparator2 in. When adding
        // or moving a field, follow the argument order in bind()'s call, not the names alone.
        this.pointDetailSeparator = pointDetailSeparator2;
        // posCashSeparator2 is the 35th constructor argument, after pointPosCashOutputText and
        // before cashVerticalGuideline.
        this.posCashSeparator = posCashSeparator2;
        // posTitleSeparator2 sits right after cashVerticalGuideline in the argument list. Keep
        // both lists in step when the layout changes.
        this.posTitleSeparator = posTitleSeparator2;
        // The last field assignment. The remaining views, from qrDetailSeparator2 onward in the
        // argument list, are not stored.
        this.qrDetailSeparator = qrDetailSeparator2;
    }

    /**
     * Resolves each required child of rootView and returns a binding only when all 47 are present;
     * otherwise it throws. It does no inflating itself, so it can wrap any existing tree whose
     * root is a ConstraintLayout. When the tree was built by inflate(), the root is already that
     * type. Lookup order is fixed, and it only decides which ID the error names when several are
     * missing.
     */
    public static CloseRegisterLayoutBinding bind(final View rootView) {
        // id is reassigned before every lookup and never after one. At the final throw it
        // therefore holds the ID whose lookup returned null. For example, if the first five
        // lookups succeed and help_layout is absent, control falls out of the nesting with id
        // equal to PointViewIdentifiers.help_layout, and the message names that resource.
        int id = PointViewIdentifiers.actual_register_details;
        CardView actualRegisterDetails;
        // findChildViewById searches the descendants of rootView and yields null when none has
        // this ID. The explicit cast means a view that has the ID but a different class stops bind
        // with a ClassCastException, not with the missing-view message.
        actualRegisterDetails = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // Each null check guards every later lookup. Once one view is missing, the remaining finds
        // never run, and execution drops straight to the throw.
        if (actualRegisterDetails != null) {
            id = PointViewIdentifiers.close_register_btn;
            AndesButton closeRegisterBtn;
            // The button is handed to the constructor, which does not keep it in a field. Its
            // absence still makes bind fail.
            closeRegisterBtn = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeRegisterBtn != null) {
                id = PointViewIdentifiers.close_register_view;
                ConstraintLayout closeRegisterView;
                // close_register_view is a ConstraintLayout inside the root, distinct from the
                // root itself, which is never looked up by ID.
                closeRegisterView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (closeRegisterView != null) {
                    id = PointViewIdentifiers.expandable_parent_view;
                    ConstraintLayout expandableParentView;
                    // The expandable parent container and the expandable container are required in
                    // that order. A layout without either one cannot be bound, even though neither
                    // is stored afterwards.
                    expandableParentView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (expandableParentView != null) {
                        id = PointViewIdentifiers.expandable_view;
                        ConstraintLayout expandableView;
                        expandableView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (expandableView != null) {
                            id = PointViewIdentifiers.help_layout;
                            CardView helpLayout;
                            // help_layout must be a CardView. Any other widget class under this ID
                            // fails at the cast.
                            helpLayout = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (helpLayout != null) {
                                id = PointViewIdentifiers.help_separator;
                                View helpSeparator;
                                // No cast is written because any View matches the declared type.
                                // This lookup fails only when the ID is absent, and the result
                                // becomes the helpSeparator field.
                                helpSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (helpSeparator != null) {
                                    id = PointViewIdentifiers.more_store_pos_layout;
                                    ConstraintLayout moreStorePosLayout;
                                    // The container for more stores and points of sale, followed
                                    // by its text at more_stores. Both must exist before the date
                                    // lookup runs.
                                    moreStorePosLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (moreStorePosLayout != null) {
                                        id = PointViewIdentifiers.more_stores;
                                        AndesTextView moreStores;
                                        moreStores = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (moreStores != null) {
                                            id = PointViewIdentifiers.open_register_date;
                                            AndesTextView openRegisterDate;
                                            // open_register_date is the last lookup of the header
                                            // group. After it, the walk moves to the cash block.
                                            openRegisterDate = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (openRegisterDate != null) {
                                                id = PointViewIdentifiers.point_cash_balance;
                                                AndesTextView pointCashBalance;
                                                // The cash block runs from point_cash_balance to
                                                // point_cash_operations: seven lookups that mix
                                                // AndesTextView, CardView and ConstraintLayout
                                                // casts. Each cast must match the widget class
                                                // declared in the layout.
                                                pointCashBalance = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (pointCashBalance != null) {
                                                    id = PointViewIdentifiers.point_cash_flow_layout;
                                                    CardView pointCashFlowLayout;
                                                    // point_cash_flow_layout is a CardView, while
                                                    // point_cash_operations further down is a
                                                    // ConstraintLayout. Swapping the widget types in the
                                                    // layout breaks the casts, not the ID match.
                                                    pointCashFlowLayout = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (pointCashFlowLayout != null) {
                                                        id = PointViewIdentifiers.point_cash_operation_count;
                                                        AndesTextView pointCashOperationCount;
                                                        // Count, title and total are found in that order
                                                        // here, and the point and QR blocks below repeat the
                                                        // same three-step pattern under their own IDs.
                                                        pointCashOperationCount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (pointCashOperationCount != null) {
                                                            id = PointViewIdentifiers.point_cash_operation_title;
                                                            AndesTextView pointCashOperationTitle;
                                                            pointCashOperationTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (pointCashOperationTitle != null) {
                                                                id = PointViewIdentifiers.point_cash_operation_total;
                                                                AndesTextView pointCashOperationTotal;
                                                                pointCashOperationTotal = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (pointCashOperationTotal != null) {
                                                                    id = PointViewIdentifiers.point_cash_operations;
                                                                    ConstraintLayout pointCashOperations;
                                                                    // Closes the cash block. A missing
                                                                    // point_cash_operations leaves id at that value, so
                                                                    // the error names it rather than any earlier cash
                                                                    // view.
                                                                    pointCashOperations = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (pointCashOperations != null) {
                                                                        id = PointViewIdentifiers.point_close_register_container;
                                                                        CardView pointCloseRegisterContainer;
                                                                        // point_close_register_container is another
                                                                        // CardView. Like the other containers, it is
                                                                        // required only for bind to succeed.
                                                                        pointCloseRegisterContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (pointCloseRegisterContainer != null) {
                                                                            id = PointViewIdentifiers.point_last_update;
                                                                            AndesTextView pointLastUpdate;
                                                                            // point_last_update is a text view found after the
                                                                            // container. It is not stored in a field.
                                                                            pointLastUpdate = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (pointLastUpdate != null) {
                                                                                id = PointViewIdentifiers.point_more_store_pos_chevron;
                                                                                ImageView pointMoreStorePosChevron;
                                                                                // The chevron next to the more-stores row is an
                                                                                // ImageView and is found before the
                                                                                // point_more_stores text it belongs with.
                                                                                pointMoreStorePosChevron = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                if (pointMoreStorePosChevron != null) {
                                                                                    id = PointViewIdentifiers.point_more_stores;
                                                                                    AndesTextView pointMoreStores;
                                                                                    pointMoreStores = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                    if (pointMoreStores != null) {
                                                                                        id = PointViewIdentifiers.point_open_close_detail;
                                                                                        ImageView pointOpenCloseDetail;
                                                                                        // point_open_close_detail is an ImageView. It must
                                                                                        // be present even though this binding only receives
                                                                                        // it for the constructor call.
                                                                                        pointOpenCloseDetail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                        if (pointOpenCloseDetail != null) {
                                                                                            id = PointViewIdentifiers.point_point_detail_separator;
                                                                                            View pointDetailSeparator2;
                                                                                            // The first of four separators stored in fields. It
                                                                                            // is kept as plain View, so callers can change
                                                                                            // visibility or layout without knowing its concrete
                                                                                            // class.
                                                                                            pointDetailSeparator2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                            if (pointDetailSeparator2 != null) {
                                                                                                id = PointViewIdentifiers.point_point_operation_count;
                                                                                                AndesTextView pointPointOperationCount;
                                                                                                // The point block, made of count, title and total
                                                                                                // under point_point_operation_*, mirrors the cash
                                                                                                // block's three-step pattern.
                                                                                                pointPointOperationCount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                if (pointPointOperationCount != null) {
                                                                                                    id = PointViewIdentifiers.point_point_operation_title;
                                                                                                    AndesTextView pointPointOperationTitle;
                                                                                                    pointPointOperationTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (pointPointOperationTitle != null) {
                                                                                                        id = PointViewIdentifiers.point_point_operation_total;
                                                                                                        AndesTextView pointPointOperationTotal;
                                                                                                        // The last view of the point block. After it, the
                                                                                                        // walk moves into the cash entry and output rows.
                                                                                                        pointPointOperationTotal = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (pointPointOperationTotal != null) {
                                                                                                            id = PointViewIdentifiers.point_pos_cash_entry;
                                                                                                            ConstraintLayout pointPosCashEntry;
                                                                                                            // The cash entry row is found as its container, then
                                                                                                            // its image, then its text. The output row below
                                                                                                            // follows the same container, image and text order.
                                                                                                            pointPosCashEntry = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (pointPosCashEntry != null) {
                                                                                                                id = PointViewIdentifiers.point_pos_cash_entry_image;
                                                                                                                ImageView pointPosCashEntryImage;
                                                                                                                pointPosCashEntryImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (pointPosCashEntryImage != null) {
                                                                                                                    id = PointViewIdentifiers.point_pos_cash_entry_text;
                                                                                                                    AndesTextView pointPosCashEntryText;
                                                                                                                    pointPosCashEntryText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (pointPosCashEntryText != null) {
                                                                                                                        id = PointViewIdentifiers.point_pos_cash_iv_chevron_right;
                                                                                                                        ImageView pointPosCashIvChevronRight;
                                                                                                                        // The right chevron and the manage title sit between
                                                                                                                        // the entry and output rows in the walk. That
                                                                                                                        // position only affects which ID a failure reports.
                                                                                                                        pointPosCashIvChevronRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (pointPosCashIvChevronRight != null) {
                                                                                                                            id = PointViewIdentifiers.point_pos_cash_manage_title;
                                                                                                                            AndesTextView pointPosCashManageTitle;
                                                                                                                            pointPosCashManageTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (pointPosCashManageTitle != null) {
                                                                                                                                id = PointViewIdentifiers.point_pos_cash_output;
                                                                                                                                ConstraintLayout pointPosCashOutput;
                                                                                                                                // Start of the output row. It has the same three
                                                                                                                                // views as the entry row, with output_ instead of
                                                                                                                                // entry_ in their IDs.
                                                                                                                                pointPosCashOutput = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (pointPosCashOutput != null) {
                                                                                                                                    id = PointViewIdentifiers.point_pos_cash_output_image;
                                                                                                                                    ImageView pointPosCashOutputImage;
                                                                                                                                    pointPosCashOutputImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (pointPosCashOutputImage != null) {
                                                                                                                                        id = PointViewIdentifiers.point_pos_cash_output_text;
                                                                                                                                        AndesTextView pointPosCashOutputText;
                                                                                                                                        pointPosCashOutputText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (pointPosCashOutputText != null) {
                                                                                                                                            id = PointViewIdentifiers.point_pos_cash_separator;
                                                                                                                                            View posCashSeparator2;
                                                                                                                                            // Stored later as posCashSeparator. A layout that
                                                                                                                                            // drops this divider fails here, before the
                                                                                                                                            // guideline lookup.
                                                                                                                                            posCashSeparator2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (posCashSeparator2 != null) {
                                                                                                                                                id = PointViewIdentifiers.point_pos_cash_vertical_guideline;
                                                                                                                                                Guideline cashVerticalGuideline;
                                                                                                                                                // The Guideline is a layout helper, but it is still
                                                                                                                                                // a child view with an ID, so it must be found like
                                                                                                                                                // the others. Its absence fails bind just as a
                                                                                                                                                // missing visible widget would.
                                                                                                                                                cashVerticalGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (cashVerticalGuideline != null) {
                                                                                                                                                    id = PointViewIdentifiers.point_pos_title_separator;
                                                                                                                                                    View posTitleSeparator2;
                                                                                                                                                    // Becomes the posTitleSeparator field. This
                                                                                                                                                    // separator and the QR separator after it are both
                                                                                                                                                    // required in this exact order.
                                                                                                                                                    posTitleSeparator2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (posTitleSeparator2 != null) {
                                                                                                                                                        id = PointViewIdentifiers.point_qr_detail_separator;
                                                                                                                                                        View qrDetailSeparator2;
                                                                                                                                                        // Becomes the qrDetailSeparator field. It is the
                                                                                                                                                        // last separator found.
                                                                                                                                                        qrDetailSeparator2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (qrDetailSeparator2 != null) {
                                                                                                                                                            id = PointViewIdentifiers.point_qr_operation_count;
                                                                                                                                                            AndesTextView pointQrOperationCount;
                                                                                                                                                            // The QR block, made of count, title and total under
                                                                                                                                                            // point_qr_operation_*, is the third repetition of
                                                                                                                                                            // the operation-row pattern.
                                                                                                                                                            pointQrOperationCount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (pointQrOperationCount != null) {
                                                                                                                                                                id = PointViewIdentifiers.point_qr_operation_title;
                                                                                                                                                                AndesTextView pointQrOperationTitle;
                                                                                                                                                                pointQrOperationTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (pointQrOperationTitle != null) {
                                                                                                                                                                    id = PointViewIdentifiers.point_qr_operation_total;
                                                                                                                                                                    AndesTextView pointQrOperationTotal;
                                                                                                                                                                    pointQrOperationTotal = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (pointQrOperationTotal != null) {
                                                                                                                                                                        id = PointViewIdentifiers.point_see_other_registers_iv_chevron_right;
                                                                                                                                                                        ImageView pointSeeOtherRegistersIvChevronRight;
                                                                                                                                                                        // The chevron for the see-other-registers row is
                                                                                                                                                                        // found before the row container itself at
                                                                                                                                                                        // see_other_registers_layout.
                                                                                                                                                                        pointSeeOtherRegistersIvChevronRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (pointSeeOtherRegistersIvChevronRight != null) {
                                                                                                                                                                            id = PointViewIdentifiers.point_total_charged;
                                                                                                                                                                            AndesTextView pointTotalCharged;
                                                                                                                                                                            // point_total_charged and point_total_operations
                                                                                                                                                                            // hold the totals text. text_total_charged, looked
                                                                                                                                                                            // up last, is a separate view with its own ID.
                                                                                                                                                                            pointTotalCharged = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (pointTotalCharged != null) {
                                                                                                                                                                                id = PointViewIdentifiers.point_total_operations;
                                                                                                                                                                                AndesTextView pointTotalOperations;
                                                                                                                                                                                pointTotalOperations = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (pointTotalOperations != null) {
                                                                                                                                                                                    id = PointViewIdentifiers.see_other_registers_layout;
                                                                                                                                                                                    ConstraintLayout seeOtherRegistersLayout;
                                                                                                                                                                                    // The see-other-registers container is a
                                                                                                                                                                                    // ConstraintLayout. A CardView under this ID would
                                                                                                                                                                                    // fail the cast.
                                                                                                                                                                                    seeOtherRegistersLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (seeOtherRegistersLayout != null) {
                                                                                                                                                                                        id = PointViewIdentifiers.store_img;
                                                                                                                                                                                        ImageView storeImg;
                                                                                                                                                                                        storeImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (storeImg != null) {
                                                                                                                                                                                            id = PointViewIdentifiers.store_pos_img;
                                                                                                                                                                                            ImageView storePosImg;
                                                                                                                                                                                            // The store image and the store point-of-sale image
                                                                                                                                                                                            // are both ImageView casts. Any other class under
                                                                                                                                                                                            // these IDs fails bind.
                                                                                                                                                                                            storePosImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (storePosImg != null) {
                                                                                                                                                                                                id = PointViewIdentifiers.text_total_charged;
                                                                                                                                                                                                AndesTextView textTotalCharged;
                                                                                                                                                                                                // The 47th and final lookup. If only this view is
                                                                                                                                                                                                // missing, every other find has already run, and id
                                                                                                                                                                                                // names text_total_charged.
                                                                                                                                                                                                textTotalCharged = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (textTotalCharged != null) {
                                                                                                                                                                                                    // Reached only when all 47 lookups returned
                                                                                                                                                                                                    // non-null. The root is cast to ConstraintLayout
                                                                                                                                                                                                    // here, last, so a root of the wrong class passes
                                                                                                                                                                                                    // every lookup and then fails with
                                                                                                                                                                                                    // ClassCastException. The argument order must match
                                                                                                                                                                                                    // the constructor's parameters exactly. Swapping two
                                                                                                                                                                                                    // View arguments, such as posCashSeparator2 and
                                                                                                                                                                                                    // posTitleSeparator2, compiles fine but puts each
                                                                                                                                                                                                    // separator in the other's field.
                                                                                                                                                                                                    return new CloseRegisterLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actualRegisterDetails, closeRegisterBtn, closeRegisterView, expandableParentView, expandableView, helpLayout, helpSeparator, moreStorePosLayout, moreStores, openRegisterDate, pointCashBalance, pointCashFlowLayout, pointCashOperationCount, pointCashOperationTitle, pointCashOperationTotal, pointCashOperations, pointCloseRegisterContainer, pointLastUpdate, pointMoreStorePosChevron, pointMoreStores, pointOpenCloseDetail, pointDetailSeparator2, pointPointOperationCount, pointPointOperationTitle, pointPointOperationTotal, pointPosCashEntry, pointPosCashEntryImage, pointPosCashEntryText, pointPosCashIvChevronRight, pointPosCashManageTitle, pointPosCashOutput, pointPosCashOutputImage, pointPosCashOutputText, posCashSeparator2, cashVerticalGuideline, posTitleSeparator2, qrDetailSeparator2, pointQrOperationCount, pointQrOperationTitle, pointQrOperationTotal, pointSeeOtherRegistersIvChevronRight, pointTotalCharged, pointTotalOperations, seeOtherRegistersLayout, storeImg, storePosImg, textTotalCharged);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the int ID into its full resource
        // name of package, type and entry, which makes the message readable. The type thrown is
        // NullPointerException, so code that guards a bind or inflate call must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Creates the layout without attaching it and then binds it. The caller owns the returned root
     * and must add it to a hierarchy or set it as content. Failures surface exactly as they do in
     * bind().
     */
    public static CloseRegisterLayoutBinding inflate(final LayoutInflater inflater) {
        final int resId = PointLayoutIdentifiers.commons_close_register_layout;
        View view;
        // Passing null as the parent means the root element's layout_ attributes are not turned
        // into LayoutParams here. Whoever attaches the view later decides its size and params.
        view = inflater.inflate(resId, null, false);
        // Any missing child makes inflate throw the same NullPointerException as bind, and the
        // partly built tree is dropped.
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout stored at construction. It is the same object bind received or
     * inflate created, never a copy.
     */
    @Override public final View getRoot() {
        return rootLayout;
    }
}
