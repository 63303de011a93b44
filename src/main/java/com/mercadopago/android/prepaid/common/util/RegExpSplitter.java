package com.mercadopago.android.prepaid.common.util;

import com.mercadopago.android.prepaid.common.dto.RegExp;

import java.util.ArrayList;
import java.util.List;

/**
 * RegExpSplitter
 * <br>
 * Splits {@link RegExp} lists by trigger event (submit vs keyup).
 *
 * <br><br>
 * Related types:
 * - {@link RegExp} the source type to split
 */
public final class RegExpSplitter {

    private RegExpSplitter() {
    }

    /**
     * The order of the source list is kept in both outputs. A null list throws.
     */
    public static EventRegExps splitByEvent(final List<RegExp> regExps) {
        final EventRegExps eventRegExps = new EventRegExps();
        eventRegExps.submitExpressions = new ArrayList<>();
        eventRegExps.keyUpExpressions = new ArrayList<>();
        // Expressions without declared events are treated as submit-only.
        for (RegExp regExp : regExps) {
            final ArrayList<String> events = regExp.getEvents();
            // Null or empty events count as submit-only.
            if (CollectionUtils.isNullOrEmpty(events)) {
                eventRegExps.submitExpressions.add(regExp);
                continue;
            }
            // Not an else-if: an expression listing both events goes into both lists. One listing
            // neither event lands in neither.
            if (events.contains("keyup")) {
                eventRegExps.keyUpExpressions.add(regExp);
            }
            if (events.contains("submit")) {
                eventRegExps.submitExpressions.add(regExp);
            }
        }
        return eventRegExps;
    }
}
