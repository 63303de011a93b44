package com.quanerex.android.inappupdates.core.strategy.banner;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BannerStrategy {

    public static final BannerStrategy INSTANCE = new BannerStrategy();

    // Whether the in-app update banner is shown; initially false
    public static final MutableStateFlow<Boolean> showBannerState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    // Told, in the order they were added, when the user accepts the banner
    private static final CopyOnWriteArrayList<Function1<? super BannerTeam, Unit>> observers =
            new CopyOnWriteArrayList<>();

    private BannerStrategy() {
    }

    public static void addBannerObserver(Function1<? super BannerTeam, Unit> observer) {
        observers.add(observer);
    }

    /**
     * Drops every observer, whoever added it.
     */
    public static void removeAll() {
        observers.clear();
    }

    /**
     * The banner's update button: tells each observer which team's banner was accepted.
     */
    public static void notifyBannerAccepted(BannerTeam team) {
        for (Function1<? super BannerTeam, Unit> observer : observers) {
            observer.invoke(team);
        }
    }
}
