package com.quanerex.android.remedy.mvvm.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanerex.android.remedy.core.utils.Linkable;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.interfaces.LinkableListener;

import org.jetbrains.annotations.NotNull;

/**
 * Shared view model that exposes the current action and linkable
 */
public class SharedChallengeViewModel extends ViewModel implements LinkableListener {
    /**
     * Values must be set on the main thread; observers receive only the latest value.
     */
    private final MutableLiveData<Action> action = new MutableLiveData<>();
    private final MutableLiveData<Linkable> link = new MutableLiveData<>();

    public LiveData<Action> getAction() {
        return action;
    }

    public LiveData<Linkable> getLinkable() {
        return link;
    }

    /**
     * Sets the current action
     *
     * @param action to be set to the livedata
     */
    public void setAction(Action action) {
        this.action.setValue(action);
    }

    /**
     * Sets the current linkable
     *
     * @param link to be set to the livedata
     */
    public void setLinkable(Linkable link) {
        this.link.setValue(link);
    }

    /**
     * Link and close events are published the same way, so observers cannot tell them apart.
     */
    @Override
    public void linkable(@NotNull Linkable linkableObject) {
        this.setLinkable(linkableObject);
    }

    @Override
    public void onClose(@NotNull Linkable linkableObject) {
        this.setLinkable(linkableObject);
    }
}
