/*
 * Holds direct references to the views of the receipt screen layout, so callers can fill them in
 * without repeated id searches. inflate builds the tree with no parent and passes it to bind. bind
 * fetches 52 required children one by one in a fixed order, casting each to its expected view
 * type. Only when every lookup succeeds does bind call the private constructor, which keeps 43 of
 * those children plus the root in public final fields. On the first missing child bind stops and
 * throws a NullPointerException naming that id's resource, and getRoot hands back the root for
 * attaching to a window.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/**
 * Every field is public and final and is assigned exactly once in the constructor, so after bind
 * returns each reference is non-null and fixed for the life of the holder. Pointing a field at a
 * different view means binding a new instance, not editing this one. The class cannot be
 * subclassed, and every path to the private constructor runs through bind, since inflate only
 * delegates to it.
 */
public final class ReceiptActivityBinding implements ViewBinding {

    /**
     * authenticationCode is the first view bind looks for. When several views are missing at once,
     * the error always names authenticationCode if it is among them, because no later lookup runs
     * after it fails.
     */
    public final TextView authenticationCode;
    public final TextView authenticationCodeTitle;
    public final ImageView congratCloseIcon;
    /**
     * detailedMovements is cast to ConstraintLayout, while receiptDetailedMovements below is a
     * RecyclerView and receiptDetailedMovementsSeparator a plain View. The three are fetched under
     * separate ids, so the layout must declare all three for bind to succeed.
     */
    public final ConstraintLayout detailedMovements;
    public final View divider;
    public final View firstDivider;
    /**
     * The from-side text views are all cast to TextView, so any TextView subclass in the layout
     * satisfies them. The from side keeps fromAccountNumberTitle but has no account-type title
     * field, whereas the to side keeps both toAccountType and toAccountTypeTitle.
     */
    public final TextView fromAccount;
    public final TextView fromAccountNumber;
    public final TextView fromAccountNumberTitle;
    public final TextView fromAccountType;
    public final TextView fromAgency;
    public final TextView fromAgencyNumber;
    public final TextView fromIdentification;
    public final TextView fromIdentificationType;
    public final TextView fromUser;
    /**
     * rootLayout and rootView hold the same object. bind casts the root once and passes that one
     * reference into both constructor slots, so code may use either field interchangeably.
     */
    public final ConstraintLayout rootLayout;
    public final TextView receiptAmount;
    public final TextView receiptDate;
    public final TextView receiptDescription;
    /**
     * This class only finds the RecyclerView. Nothing here sets an adapter or a layout manager on
     * it, so the caller has to supply both before any rows can be laid out.
     */
    public final RecyclerView receiptDetailedMovements;
    public final View receiptDetailedMovementsSeparator;
    public final TextView receiptFromTitle;
    /**
     * Both buttons are cast to the same custom button class from the UI widget library. A layout
     * that puts a standard Button under either id would make bind throw ClassCastException instead
     * of the missing-view error.
     */
    public final MeliButton receiptGoHomeButton;
    public final MeliButton receiptShareButton;
    public final TextView receiptTitle;
    public final TextView receiptToTitle;
    /**
     * The snake_case fields keep the exact spelling of their layout ids. The transfer reason
     * fields further down differ: their camelCase names come from ids spelled
     * transfer_reason_description, transfer_reason_group and transfer_reason_title.
     */
    public final ImageView receipt_warning_image;
    public final TextView receipt_warning_text;
    public final View secondDivider;
    public final View shadow;
    public final View third_divider;
    public final TextView toAccount;
    public final TextView toAccountNumber;
    public final TextView toAccountNumberTitle;
    public final TextView toAccountType;
    public final TextView toAccountTypeTitle;
    public final TextView toAgency;
    public final TextView toAgencyNumber;
    /**
     * toIdentification and toIdentificationType are looked up under different ids from
     * toAccountIdentificationNumber and toAccountIdentificationType. bind requires all four views
     * to exist, but only these two are kept as fields.
     */
    public final TextView toIdentification;
    public final TextView toIdentificationType;
    public final TextView toUser;
    public final TextView transferReasonDescription;
    /**
     * Of the three ConstraintLayout children whose names end in Group and reach the constructor as
     * fields or arguments, only transferReasonGroup is kept. fromGroup and toGroup must be present
     * in the layout, yet no field exposes them.
     */
    public final ConstraintLayout transferReasonGroup;
    public final TextView transferReasonTitle;
    /**
     * rootView backs getRoot. It is the inflated root itself, cast to ConstraintLayout, not a
     * child found by id.
     */
    public final ConstraintLayout rootView;

    /**
     * Takes 54 arguments in a fixed positional order that the call in bind must match exactly.
     * Many of them share the TextView type, so swapping two still compiles but wires text to the
     * wrong view. Nine arguments are not assigned to any field: authenticationGroup, bottomSheet,
     * fromGroup, fromPoint, scrollView, toAccountIdentificationNumber,
     * toAccountIdentificationType, toGroup and toPoint. Their only effect is that bind demands
     * those views exist.
     */
    private ReceiptActivityBinding(
            final ConstraintLayout rootView,
            final TextView authenticationCode,
            final TextView authenticationCodeTitle,
            final ConstraintLayout authenticationGroup,
            final LinearLayout bottomSheet,
            final ImageView congratCloseIcon,
            final ConstraintLayout detailedMovements,
            final View divider,
            final View firstDivider,
            final TextView fromAccount,
            final TextView fromAccountNumber,
            final TextView fromAccountNumberTitle,
            final TextView fromAccountType,
            final TextView fromAgency,
            final TextView fromAgencyNumber,
            final ConstraintLayout fromGroup,
            final TextView fromIdentification,
            final TextView fromIdentificationType,
            final FrameLayout fromPoint,
            final TextView fromUser,
            final ConstraintLayout rootLayout,
            final TextView receiptAmount,
            final TextView receiptDate,
            final TextView receiptDescription,
            final RecyclerView receiptDetailedMovements,
            final View receiptDetailedMovementsSeparator,
            final TextView receiptFromTitle,
            final MeliButton receiptGoHomeButton,
            final MeliButton receiptShareButton,
            final TextView receiptTitle,
            final TextView receiptToTitle,
            final ImageView receipt_warning_image,
            final TextView receipt_warning_text,
            final ScrollView scrollView,
            final View secondDivider,
            final View shadow,
            final View third_divider,
            final TextView toAccount,
            final TextView toAccountIdentificationNumber,
            final TextView toAccountIdentificationType,
            final TextView toAccountNumber,
            final TextView toAccountNumberTitle,
            final TextView toAccountType,
            final TextView toAccountTypeTitle,
            final TextView toAgency,
            final TextView toAgencyNumber,
            final ConstraintLayout toGroup,
            final TextView toIdentification,
            final TextView toIdentificationType,
            final FrameLayout toPoint,
            final TextView toUser,
            final TextView transferReasonDescription,
            final ConstraintLayout transferReasonGroup,
            final TextView transferReasonTitle) {
        // Assignments follow the field order rather than the parameter order and skip the nine
        // arguments that have no field. Adding a view to this holder means adding a field, a
        // parameter, an assignment here, and a matching lookup and argument in bind.
        this.rootView = rootView;
        this.authenticationCode = authenticationCode;
        this.authenticationCodeTitle = authenticationCodeTitle;
        this.congratCloseIcon = congratCloseIcon;
        this.detailedMovements = detailedMovements;
        this.divider = divider;
        this.firstDivider = firstDivider;
        this.fromAccount = fromAccount;
        this.fromAccountNumber = fromAccountNumber;
        this.fromAccountNumberTitle = fromAccountNumberTitle;
        this.fromAccountType = fromAccountType;
        this.fromAgency = fromAgency;
        this.fromAgencyNumber = fromAgencyNumber;
        this.fromIdentification = fromIdentification;
        this.fromIdentificationType = fromIdentificationType;
        this.fromUser = fromUser;
        // rootLayout receives the 21st argument. bind fills that slot with the same cast root it
        // passes first, so this field and rootView end up identical.
        this.rootLayout = rootLayout;
        this.receiptAmount = receiptAmount;
        this.receiptDate = receiptDate;
        this.receiptDescription = receiptDescription;
        this.receiptDetailedMovements = receiptDetailedMovements;
        this.receiptDetailedMovementsSeparator = receiptDetailedMovementsSeparator;
        this.receiptFromTitle = receiptFromTitle;
        this.receiptGoHomeButton = receiptGoHomeButton;
        this.receiptShareButton = receiptShareButton;
        this.receiptTitle = receiptTitle;
        this.receiptToTitle = receiptToTitle;
        this.receipt_warning_image = receipt_warning_image;
        this.receipt_warning_text = receipt_warning_text;
        this.secondDivider = secondDivider;
        this.shadow = shadow;
        this.third_divider = third_divider;
        this.toAccount = toAccount;
        this.toAccountNumber = toAccountNumber;
        this.toAccountNumberTitle = toAccountNumberTitle;
        this.toAccountType = toAccountType;
        this.toAccountTypeTitle = toAccountTypeTitle;
        this.toAgency = toAgency;
        this.toAgencyNumber = toAgencyNumber;
        this.toIdentification = toIdentification;
        this.toIdentificationType = toIdentificationType;
        this.toUser = toUser;
        this.transferReasonDescription = transferReasonDescription;
        this.transferReasonGroup = transferReasonGroup;
        this.transferReasonTitle = transferReasonTitle;
    }

    /**
     * Passing a null parent with attachToRoot false returns a detached tree. Because there is no
     * parent to interpret them, the root element's layout_ attributes are not turned into layout
     * params. The caller attaches getRoot itself, for example as an activity's content view.
     */
    public static ReceiptActivityBinding inflate(final LayoutInflater inflater) {
        // The inflated root must be a ConstraintLayout. bind casts it only after the first
        // nineteen lookups, so a different root type surfaces as ClassCastException partway
        // through binding rather than at once.
        final View view = inflater.inflate(LayoutResources.activity_receipt, null, false);
        return bind(view);
    }

    /**
     * Accepts any already inflated view, so it also works on a tree built elsewhere, with the same
     * lookups and failure rules. Each call performs every lookup again and returns a new holder;
     * nothing is cached between calls.
     */
    public static ReceiptActivityBinding bind(final View rootView) {
        // Looks up every required child in turn; the first one missing is reported by its resource name.
        int id;
        // The labeled block plus a single break stands in for an early exit after each lookup. A
        // fully successful chain returns from deep inside the nesting. Any failed check skips its
        // inner body and falls out to the one break at the end of the block, which jumps to the
        // error path after it.
        missingId:
        {
            // Trace: with only bottomSheet and toUser missing, the three lookups before
            // bottomSheet succeed and bottomSheet returns null. Its if body is skipped, and
            // control leaves every enclosing if and reaches the break. toUser is never examined,
            // so the message names bottomSheet alone.
            id = ViewIds.authenticationCode;
            final TextView authenticationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authenticationCode != null) {
                id = ViewIds.authenticationCodeTitle;
                final TextView authenticationCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (authenticationCodeTitle != null) {
                    id = ViewIds.authenticationGroup;
                    final ConstraintLayout authenticationGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (authenticationGroup != null) {
                        id = ViewIds.bottomSheet;
                        // bottomSheet must be a LinearLayout or a subclass of it. Like
                        // authenticationGroup, it is only checked for presence, so code that needs
                        // the sheet has to look it up by id itself.
                        final LinearLayout bottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bottomSheet != null) {
                            id = ViewIds.congratCloseIcon;
                            // congratCloseIcon is cast to ImageView, so an ImageButton or another
                            // ImageView subclass under this id also satisfies the lookup.
                            final ImageView congratCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (congratCloseIcon != null) {
                                id = ViewIds.detailedMovements;
                                final ConstraintLayout detailedMovements = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (detailedMovements != null) {
                                    id = ViewIds.divider;
                                    // No cast is applied here because findChildViewById already
                                    // returns View, so any widget type works under this id. The
                                    // same holds for firstDivider, secondDivider, shadow,
                                    // third_divider and receiptDetailedMovementsSeparator.
                                    final View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        id = ViewIds.firstDivider;
                                        final View firstDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (firstDivider != null) {
                                            id = ViewIds.fromAccount;
                                            final TextView fromAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (fromAccount != null) {
                                                id = ViewIds.fromAccountNumber;
                                                final TextView fromAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (fromAccountNumber != null) {
                                                    id = ViewIds.fromAccountNumberTitle;
                                                    final TextView fromAccountNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (fromAccountNumberTitle != null) {
                                                        id = ViewIds.fromAccountType;
                                                        final TextView fromAccountType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (fromAccountType != null) {
                                                            id = ViewIds.fromAgency;
                                                            final TextView fromAgency = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (fromAgency != null) {
                                                                id = ViewIds.fromAgencyNumber;
                                                                final TextView fromAgencyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (fromAgencyNumber != null) {
                                                                    id = ViewIds.fromGroup;
                                                                    final ConstraintLayout fromGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (fromGroup != null) {
                                                                        id = ViewIds.fromIdentification;
                                                                        final TextView fromIdentification = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (fromIdentification != null) {
                                                                            id = ViewIds.fromIdentificationType;
                                                                            final TextView fromIdentificationType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (fromIdentificationType != null) {
                                                                                id = ViewIds.fromPoint;
                                                                                // fromPoint, and later toPoint, are cast to
                                                                                // FrameLayout and checked only for presence, as are
                                                                                // fromGroup and toGroup. None of these four reaches
                                                                                // a field, yet removing any of them from the layout
                                                                                // makes bind throw.
                                                                                final FrameLayout fromPoint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (fromPoint != null) {
                                                                                    id = ViewIds.fromUser;
                                                                                    final TextView fromUser = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (fromUser != null) {
                                                                                        // The root is cast here, after the first nineteen
                                                                                        // lookups succeed, not at the start. A root that is
                                                                                        // not a ConstraintLayout therefore throws
                                                                                        // ClassCastException only when all those earlier
                                                                                        // views exist; otherwise the missing-view error
                                                                                        // comes first. This cast performs no lookup, so id
                                                                                        // keeps the value it had from fromUser.
                                                                                        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                        id = ViewIds.receiptAmount;
                                                                                        final TextView receiptAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (receiptAmount != null) {
                                                                                            id = ViewIds.receiptDate;
                                                                                            final TextView receiptDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (receiptDate != null) {
                                                                                                id = ViewIds.receiptDescription;
                                                                                                final TextView receiptDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (receiptDescription != null) {
                                                                                                    id = ViewIds.receiptDetailedMovements;
                                                                                                    // Any RecyclerView subclass passes this cast. The
                                                                                                    // separator looked up next is a separate view with
                                                                                                    // its own id, not a decoration of this list.
                                                                                                    final RecyclerView receiptDetailedMovements = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (receiptDetailedMovements != null) {
                                                                                                        id = ViewIds.receiptDetailedMovementsSeparator;
                                                                                                        final View receiptDetailedMovementsSeparator = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (receiptDetailedMovementsSeparator != null) {
                                                                                                            id = ViewIds.receiptFromTitle;
                                                                                                            final TextView receiptFromTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (receiptFromTitle != null) {
                                                                                                                id = ViewIds.receiptGoHomeButton;
                                                                                                                // Both buttons are looked up with the same cast. If
                                                                                                                // the go-home button is missing, the share button is
                                                                                                                // never checked, so the message names only the first
                                                                                                                // absent one.
                                                                                                                final MeliButton receiptGoHomeButton = (MeliButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (receiptGoHomeButton != null) {
                                                                                                                    id = ViewIds.receiptShareButton;
                                                                                                                    final MeliButton receiptShareButton = (MeliButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (receiptShareButton != null) {
                                                                                                                        id = ViewIds.receiptTitle;
                                                                                                                        final TextView receiptTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (receiptTitle != null) {
                                                                                                                            id = ViewIds.receiptToTitle;
                                                                                                                            final TextView receiptToTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (receiptToTitle != null) {
                                                                                                                                id = ViewIds.receipt_warning_image;
                                                                                                                                final ImageView receipt_warning_image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (receipt_warning_image != null) {
                                                                                                                                    id = ViewIds.receipt_warning_text;
                                                                                                                                    final TextView receipt_warning_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (receipt_warning_text != null) {
                                                                                                                                        id = ViewIds.scrollView;
                                                                                                                                        // The cast targets android.widget.ScrollView. A
                                                                                                                                        // NestedScrollView under this id would fail it,
                                                                                                                                        // because NestedScrollView extends FrameLayout
                                                                                                                                        // rather than ScrollView. The reference found here
                                                                                                                                        // is then kept by no field.
                                                                                                                                        final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (scrollView != null) {
                                                                                                                                            id = ViewIds.secondDivider;
                                                                                                                                            final View secondDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (secondDivider != null) {
                                                                                                                                                id = ViewIds.shadow;
                                                                                                                                                final View shadow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (shadow != null) {
                                                                                                                                                    id = ViewIds.third_divider;
                                                                                                                                                    final View third_divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (third_divider != null) {
                                                                                                                                                        id = ViewIds.toAccount;
                                                                                                                                                        final TextView toAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (toAccount != null) {
                                                                                                                                                            id = ViewIds.toAccountIdentificationNumber;
                                                                                                                                                            // toAccountIdentificationNumber and
                                                                                                                                                            // toAccountIdentificationType, checked next, are
                                                                                                                                                            // required here but not kept. Callers reach the
                                                                                                                                                            // to-side identification text through
                                                                                                                                                            // toIdentification and toIdentificationType instead.
                                                                                                                                                            final TextView toAccountIdentificationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (toAccountIdentificationNumber != null) {
                                                                                                                                                                id = ViewIds.toAccountIdentificationType;
                                                                                                                                                                final TextView toAccountIdentificationType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (toAccountIdentificationType != null) {
                                                                                                                                                                    id = ViewIds.toAccountNumber;
                                                                                                                                                                    final TextView toAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (toAccountNumber != null) {
                                                                                                                                                                        id = ViewIds.toAccountNumberTitle;
                                                                                                                                                                        final TextView toAccountNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (toAccountNumberTitle != null) {
                                                                                                                                                                            id = ViewIds.toAccountType;
                                                                                                                                                                            final TextView toAccountType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (toAccountType != null) {
                                                                                                                                                                                id = ViewIds.toAccountTypeTitle;
                                                                                                                                                                                final TextView toAccountTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (toAccountTypeTitle != null) {
                                                                                                                                                                                    id = ViewIds.toAgency;
                                                                                                                                                                                    final TextView toAgency = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (toAgency != null) {
                                                                                                                                                                                        id = ViewIds.toAgencyNumber;
                                                                                                                                                                                        final TextView toAgencyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (toAgencyNumber != null) {
                                                                                                                                                                                            id = ViewIds.toGroup;
                                                                                                                                                                                            final ConstraintLayout toGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (toGroup != null) {
                                                                                                                                                                                                id = ViewIds.toIdentification;
                                                                                                                                                                                                final TextView toIdentification = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (toIdentification != null) {
                                                                                                                                                                                                    id = ViewIds.toIdentificationType;
                                                                                                                                                                                                    final TextView toIdentificationType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (toIdentificationType != null) {
                                                                                                                                                                                                        id = ViewIds.toPoint;
                                                                                                                                                                                                        final FrameLayout toPoint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (toPoint != null) {
                                                                                                                                                                                                            id = ViewIds.toUser;
                                                                                                                                                                                                            final TextView toUser = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (toUser != null) {
                                                                                                                                                                                                                id = ViewIds.transfer_reason_description;
                                                                                                                                                                                                                // The id names in these three lookups are snake_case
                                                                                                                                                                                                                // while the locals and fields are camelCase. The
                                                                                                                                                                                                                // mapping lives only in these lines, so searching
                                                                                                                                                                                                                // for a field name such as transferReasonTitle will
                                                                                                                                                                                                                // not find its id.
                                                                                                                                                                                                                final TextView transferReasonDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (transferReasonDescription != null) {
                                                                                                                                                                                                                    id = ViewIds.transfer_reason_group;
                                                                                                                                                                                                                    final ConstraintLayout transferReasonGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (transferReasonGroup != null) {
                                                                                                                                                                                                                        id = ViewIds.transfer_reason_title;
                                                                                                                                                                                                                        final TextView transferReasonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        // This is the 52nd and last lookup. Entering its
                                                                                                                                                                                                                        // body means every required view exists, which is
                                                                                                                                                                                                                        // the only way bind returns normally.
                                                                                                                                                                                                                        if (transferReasonTitle != null) {
                                                                                                                                                                                                                            // Arguments are matched purely by position.
                                                                                                                                                                                                                            // rootLayout goes in twice, first as rootView and
                                                                                                                                                                                                                            // again in the 21st slot. Inserting a view means
                                                                                                                                                                                                                            // putting its argument at the same index as its
                                                                                                                                                                                                                            // parameter in the constructor.
                                                                                                                                                                                                                            return new ReceiptActivityBinding(
                                                                                                                                                                                                                                    rootLayout,
                                                                                                                                                                                                                                    authenticationCode,
                                                                                                                                                                                                                                    authenticationCodeTitle,
                                                                                                                                                                                                                                    authenticationGroup,
                                                                                                                                                                                                                                    bottomSheet,
                                                                                                                                                                                                                                    congratCloseIcon,
                                                                                                                                                                                                                                    detailedMovements,
                                                                                                                                                                                                                                    divider,
                                                                                                                                                                                                                                    firstDivider,
                                                                                                                                                                                                                                    fromAccount,
                                                                                                                                                                                                                                    fromAccountNumber,
                                                                                                                                                                                                                                    fromAccountNumberTitle,
                                                                                                                                                                                                                                    fromAccountType,
                                                                                                                                                                                                                                    fromAgency,
                                                                                                                                                                                                                                    fromAgencyNumber,
                                                                                                                                                                                                                                    fromGroup,
                                                                                                                                                                                                                                    fromIdentification,
                                                                                                                                                                                                                                    fromIdentificationType,
                                                                                                                                                                                                                                    fromPoint,
                                                                                                                                                                                                                                    fromUser,
                                                                                                                                                                                                                                    rootLayout,
                                                                                                                                                                                                                                    receiptAmount,
                                                                                                                                                                                                                                    receiptDate,
                                                                                                                                                                                                                                    receiptDescription,
                                                                                                                                                                                                                                    receiptDetailedMovements,
                                                                                                                                                                                                                                    receiptDetailedMovementsSeparator,
                                                                                                                                                                                                                                    receiptFromTitle,
                                                                                                                                                                                                                                    receiptGoHomeButton,
                                                                                                                                                                                                                                    receiptShareButton,
                                                                                                                                                                                                                                    receiptTitle,
                                                                                                                                                                                                                                    receiptToTitle,
                                                                                                                                                                                                                                    receipt_warning_image,
                                                                                                                                                                                                                                    receipt_warning_text,
                                                                                                                                                                                                                                    scrollView,
                                                                                                                                                                                                                                    secondDivider,
                                                                                                                                                                                                                                    shadow,
                                                                                                                                                                                                                                    third_divider,
                                                                                                                                                                                                                                    toAccount,
                                                                                                                                                                                                                                    toAccountIdentificationNumber,
                                                                                                                                                                                                                                    toAccountIdentificationType,
                                                                                                                                                                                                                                    toAccountNumber,
                                                                                                                                                                                                                                    toAccountNumberTitle,
                                                                                                                                                                                                                                    toAccountType,
                                                                                                                                                                                                                                    toAccountTypeTitle,
                                                                                                                                                                                                                                    toAgency,
                                                                                                                                                                                                                                    toAgencyNumber,
                                                                                                                                                                                                                                    toGroup,
                                                                                                                                                                                                                                    toIdentification,
                                                                                                                                                                                                                                    toIdentificationType,
                                                                                                                                                                                                                                    toPoint,
                                                                                                                                                                                                                                    toUser,
                                                                                                                                                                                                                                    transferReasonDescription,
                                                                                                                                                                                                                                    transferReasonGroup,
                                                                                                                                                                                                                                    transferReasonTitle);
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
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since the fully successful path has
            // already returned. id holds that lookup's value.
            break missingId;
        }
        // getResourceName turns the int id back into its full name in the package:type/entry form.
        // For example, a missing scrollView yields a message ending in :id/scrollView. If the id
        // is unknown to the root's resources, this call throws Resources.NotFoundException
        // instead.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException. Callers that want to survive a
        // mismatched layout must catch that type, and only the message text says which view was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout as rootLayout. Callers attach this root, not one of
        // its children, when showing the screen.
        return rootView;
    }
}
