/*
 * Computes one value from a LazyListState each time it is invoked, chosen by caseIndex: whether
 * the list has moved from the top, its layout info, per-item size and offset records, visible
 * indices, the item nearest the viewport centre, the first visible index, or whether a scroll is
 * running. Every branch reads the state at call time, so repeated calls see the current scroll
 * position. Several indices duplicate others (0 and 5, 1 and 6), and the default branch answers
 * for every index above 7.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import com.quanerex.android.andes.components.carousel.utils.ItemInfo2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListInfoLambda implements Function0 {

    /**
     * Chooses the computation in invoke; values above 7 return the scroll-in-progress flag.
     */
    public final int caseIndex;

    public final LazyListState listState;

    public LazyListInfoLambda(LazyListState lazyListState, int i) {
        this.caseIndex = i;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        LazyListState lazyListState = this.listState;
        switch (i) {
            case 0:
                // True once the list is off its starting position, whether by a whole item or by a
                // partial scroll of the first item; both index and offset must be 0 for false.
                if (lazyListState.getFirstVisibleItemIndex() <= 0 && lazyListState.getFirstVisibleItemScrollOffset() <= 0) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 1:
                return lazyListState.getLayoutInfo();
            case 2:
                Iterable visibleItemsInfo = lazyListState.getLayoutInfo().getVisibleItemsInfo();
                // Initial capacity is the item count when visibleItemsInfo is a Collection,
                // otherwise 10; the result keeps the visible order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItemsInfo, 10));
                Iterator it = visibleItemsInfo.iterator();
                while (it.hasNext()) {
                    LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) it.next();
                    // Copies only size, offset and index, so the returned list does not hold any
                    // LazyListItemInfo.
                    arrayList.add(new ItemInfo2(lazyListItemInfo.getSize(), lazyListItemInfo.getOffset(), lazyListItemInfo.getIndex()));
                }
                return arrayList;
            case 3:
                Iterable visibleItemsInfo2 = lazyListState.getLayoutInfo().getVisibleItemsInfo();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItemsInfo2, 10));
                Iterator it2 = visibleItemsInfo2.iterator();
                while (it2.hasNext()) {
                    // Indices are added in visible order, so the first element is the first
                    // visible index when the list is non-empty.
                    arrayList2.add(Integer.valueOf(((LazyListItemInfo) it2.next()).getIndex()));
                }
                return arrayList2;
            case 4:
                // Index of the visible item whose center is closest to the viewport center, or -1.
                LazyListLayoutInfo layoutInfo = lazyListState.getLayoutInfo();
                List<LazyListItemInfo> visibleItemsInfo3 = layoutInfo.getVisibleItemsInfo();
                if (visibleItemsInfo3.isEmpty()) {
                    return -1;
                }
                // Integer midpoint of the viewport; for example start 0 and end 1000 give 500.
                int viewportCenter = (layoutInfo.getViewportEndOffset() + layoutInfo.getViewportStartOffset()) / 2;
                Iterator it3 = visibleItemsInfo3.iterator();
                Object next = null;
                if (it3.hasNext()) {
                    next = it3.next();
                    if (it3.hasNext()) {
                        LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) next;
                        // Distance from an item's centre to the viewport centre; an item at offset
                        // 300 with size 200 is centred at 400, 100 away from 500.
                        int iAbs = Math.abs((lazyListItemInfo2.getSize() / 2) + lazyListItemInfo2.getOffset() - viewportCenter);
                        do {
                            Object next2 = it3.next();
                            LazyListItemInfo lazyListItemInfo3 = (LazyListItemInfo) next2;
                            int iAbs2 = Math.abs((lazyListItemInfo3.getSize() / 2) + lazyListItemInfo3.getOffset() - viewportCenter);
                            // On a tie the earlier item is kept: with a centre of 500, items
                            // centred at 400 and 600 are both 100 away, so the one at 400 wins.
                            if (iAbs <= iAbs2) {
                                next2 = next;
                                iAbs2 = iAbs;
                            }
                            next = next2;
                            iAbs = iAbs2;
                        } while (it3.hasNext());
                    }
                }
                LazyListItemInfo lazyListItemInfo4 = (LazyListItemInfo) next;
                return lazyListItemInfo4 != null ? Integer.valueOf(lazyListItemInfo4.getIndex()) : -1;
            // Same top-of-list test as case 0.
            case 5:
                if (lazyListState.getFirstVisibleItemIndex() <= 0 && lazyListState.getFirstVisibleItemScrollOffset() <= 0) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 6:
                return lazyListState.getLayoutInfo();
            case 7:
                // Boxed index of the first visible item, 0 at the top of the list.
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
            // Catches every caseIndex above 7 and reports whether the list is currently scrolling.
            default:
                return Boolean.valueOf(lazyListState.isScrollInProgress());
        }
    }
}
