/*
 * Declares what a carousel presenter calls on its view: it pushes tracking data, cards, title
 * texts, footer, style and list setup, and it reads back the carousel's position, the carousel's
 * height and the device height.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.rcm.mvp.view.MvpView;
import com.quanerex.android.rcm.recommendations.model.dto.StylesDTO;
import com.quanerex.android.rcm.recommendations.model.dto.TitleTag;
import com.quanerex.android.rcm.recommendations.model.dto.tracking.EventData;

import java.util.List;

/**
 * Interface used for communication between the presenter and view.
 */
public interface CarouselView2 extends MvpView {

    void setEventData(@NonNull EventData eventData);

    void setCards(@NonNull List cards);

    void setTitle(String title);

    void setTitleTag(@NonNull TitleTag titleTag);

    void setSubtitle(@Nullable String subtitle);

    /**
     * Both footer arguments may be null, so implementations must cope with a footer that has no
     * text or no link.
     */
    void setFooter(@Nullable String footerText, @Nullable String deeplink);

    void setupRecyclerView(int carouselHeight, boolean shouldSavePosition);

    void setStyleCard(@Nullable StylesDTO styleCard);

    int getCarouselPosition();

    int getCarouselHeight();

    int getDeviceHeight();
}
