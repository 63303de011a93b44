/*
 * Maps a variant number, fixed at construction, to one header click handler or helper, and invoke
 * returns whatever that target returns. The targets are on the ComposableSingletons$FujiHeaderKt
 * classes, FujiHeaderAction.Companion or FujiHeaderProperties.Companion. The object keeps no other
 * state, so two instances with the same variant act alike.
 */
package com.quanerex.android.mp3.components.header;

import kotlin.jvm.functions.Function0;

public final class HeaderSingletonLambda implements Function0 {
    /**
     * Groups: 0–3 on $2, 4–6 on $3, 7–8 on $4, 9 on $6, 10 on $7, 11–13 on $8, 14–16 on $9, 17–18
     * on $10, 19–20 on $11, 21–24 on $12, 25 is the no-op click, and all other values get the
     * progress state.
     */
    public final int variant;

    public HeaderSingletonLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$FujiHeaderKt$2.onBackClick();
            case 1:
                return ComposableSingletons$FujiHeaderKt$2.onUpRightClick();
            case 2:
                return ComposableSingletons$FujiHeaderKt$2.onCloseClick();
            case 3:
                return ComposableSingletons$FujiHeaderKt$2.onChevronRightClick();
            case 4:
                return ComposableSingletons$FujiHeaderKt$3.onAutoModeClick();
            case 5:
                return ComposableSingletons$FujiHeaderKt$3.onIconOnlyClick();
            case 6:
                return ComposableSingletons$FujiHeaderKt$3.onIconWithTitleClick();
            case 7:
                // Inside $4 the order is close then back, the reverse of $2, where back comes
                // first.
                return ComposableSingletons$FujiHeaderKt$4.onCloseClick();
            case 8:
                return ComposableSingletons$FujiHeaderKt$4.onBackClick();
            case 9:
                return ComposableSingletons$FujiHeaderKt$6.onUpRightClick();
            case 10:
                return ComposableSingletons$FujiHeaderKt$7.onUpRightClick();
            case 11:
                return ComposableSingletons$FujiHeaderKt$8.onUpRightClick();
            case 12:
                return ComposableSingletons$FujiHeaderKt$8.onCloseClick();
            case 13:
                return ComposableSingletons$FujiHeaderKt$8.onChevronRightClick();
            case 14:
                return ComposableSingletons$FujiHeaderKt$9.onUpRightClick();
            case 15:
                return ComposableSingletons$FujiHeaderKt$9.onCloseClick();
            case 16:
                return ComposableSingletons$FujiHeaderKt$9.onChevronRightClick();
            case 17:
                return ComposableSingletons$FujiHeaderKt$10.onBackClick();
            case 18:
                return ComposableSingletons$FujiHeaderKt$10.onUpRightClick();
            case 19:
                return ComposableSingletons$FujiHeaderKt$11.onBackClick();
            case 20:
                return ComposableSingletons$FujiHeaderKt$11.onUpRightClick();
            case 21:
                return ComposableSingletons$FujiHeaderKt$12.onBackClick();
            case 22:
                return ComposableSingletons$FujiHeaderKt$12.onUpRightClick();
            case 23:
                return ComposableSingletons$FujiHeaderKt$12.onCloseClick();
            case 24:
                return ComposableSingletons$FujiHeaderKt$12.onChevronRightClick();
            case 25:
                return FujiHeaderAction.Companion.noOpClick();
            default:
                // Reached by 26 and by any value outside 0–25. Unlike the other branches, it calls
                // createProgressState rather than a click method.
                return FujiHeaderProperties.Companion.createProgressState();
        }
    }
}
