/*
 * Supplies five fixed sample Activity objects to Compose preview tooling, each with a different
 * mix of present, null and empty fields. The sequence is built once, when the provider is
 * constructed, and getValues hands back that same instance on every call, so previews render the
 * same entries in the same order.
 */
package com.quanerex.android.mp_search.search.sections.activities.data;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The entries, in order, are: a fully populated completed payment; a date-only row with plain-text
 * description and extra info and no amount; a row with just an amount value and a status label,
 * with no date and no color; a row carrying only a thumbnail and a title; and a row whose status,
 * text and extra-info strings are empty, with a zero amount. The last one covers layouts that must
 * cope with blank but non-null values.
 */
public final class ActivityPreviewProvider implements PreviewParameterProvider<Activity> {

    /**
     * Calls ending in an int and a null use Kotlin's default-argument constructors, where each set
     * bit of the int marks a parameter that takes its declared default instead of the value in its
     * slot. For example, 4 (bit 2) defaults the third ThumbnailData argument, 1 defaults the first
     * Status or ExtraInfoContent argument, and 32 (bit 5) defaults the sixth Amount argument. 112
     * (bits 4 to 6) defaults the fifth to seventh Activity arguments, and 120 (bits 3 to 6) also
     * defaults the fourth, so the null passed in that slot is replaced by its default.
     */
    public final Sequence<Activity> previewActivities = SequencesKt.sequenceOf(
        new Activity(
            new ThumbnailData(
                "fujiui-placeholder-image-48",
                "image",
                Boolean.TRUE
            ),
            new ActivityContent(
                "Pago completado",
                new DescriptionStatus(
                    "status_and_text",
                    new Status(
                        "Completado",
                        "Transferencia exitosa"
                    )
                ),
                new ExtraInfo(
                    "thumbnail_text",
                    new ExtraInfoContent(
                        new ThumbnailData(
                            "credit_card_hd_mp_logo",
                            "image",
                            null, 4, null
                        ),
                        "Saldo en cuenta"
                    )
                )
            ),
            new AmountDate(
                new Amount(
                    "1500",
                    "ARS",
                    "MLA",
                    "positive",
                    "positive",
                    null, 32, null
                ),
                "15/12"
            ),
            new Color(
                "positive",
                "check"
            ),
            null, null, null, 112, null
        ),
        new Activity(
            new ThumbnailData(
                "calendar",
                "icon",
                null, 4, null
            ),
            new ActivityContent(
                "Solo fecha y extraInfo texto",
                new DescriptionStatus(
                    "text",
                    new Status(
                        null,
                        "Programado para mañana",
                        1, null
                    )
                ),
                new ExtraInfo(
                    "text",
                    new ExtraInfoContent(
                        null,
                        "Información adicional",
                        1, null
                    )
                )
            ),
            new AmountDate(
                null,
                "20/12"
            ),
            new Color(
                "informative",
                "clock"
            ),
            null, null, null, 112, null
        ),
        new Activity(
            new ThumbnailData(
                "status-badge",
                "icon",
                null, 4, null
            ),
            new ActivityContent(
                "Thumbnails y datos parciales",
                new DescriptionStatus(
                    "status",
                    new Status(
                        "Verificado",
                        null,
                        2, null
                    )
                ),
                new ExtraInfo(
                    "thumbnails",
                    new ExtraInfoContent(
                        new ThumbnailData(
                            "check",
                            "icon",
                            null, 4, null
                        ),
                        null,
                        2, null
                    )
                )
            ),
            new AmountDate(
                new Amount(
                    "500",
                    null,
                    null,
                    "neutral",
                    null,
                    null, 32, null
                ),
                null
            ),
            null, null, null, null, 120, null
        ),
        new Activity(
            new ThumbnailData(
                "empty-state",
                "icon",
                null, 4, null
            ),
            new ActivityContent(
                "Todo null",
                null,
                null
            ),
            null, null, null, null, null, 120, null
        ),
        new Activity(
            new ThumbnailData(
                "warning-icon",
                "icon",
                null, 4, null
            ),
            new ActivityContent(
                "ExtraInfo y description vacías",
                new DescriptionStatus(
                    "status_and_text",
                    new Status(
                        "",
                        ""
                    )
                ),
                new ExtraInfo(
                    "thumbnail_text",
                    new ExtraInfoContent(
                        null,
                        ""
                    )
                )
            ),
            new AmountDate(
                new Amount(
                    "0",
                    "ARS",
                    "MLA",
                    "neutral",
                    "neutral",
                    null, 32, null
                ),
                "31/12"
            ),
            null, null, null, null, 120, null
        )
    );

    @Override
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    /**
     * Returns the field itself rather than a new sequence; a sequenceOf sequence is backed by its
     * fixed elements and can be iterated any number of times.
     */
    @Override
    public final Sequence<Activity> getValues() {
        return previewActivities;
    }
}
