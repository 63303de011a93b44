package com.quanerex.android.commons.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A generic view model that keeps a list of registered {@link LiveData} instances and a mediator.
 * <p>
 * On {@link Lifecycle.Event#ON_CREATE}, the current non-null values of the registered
 * {@link LiveData} instances that are {@link RestorableValue} are pushed to the mediator again.
 * </p>
 */
public abstract class AbstractViewModel extends ViewModel implements LifecycleObserver {

  /**
   * Callers register by adding to the list returned from getLiveDataList, because that getter
   * hands out this same mutable list. Restoration follows list order.
   */
  private final List<LiveData<?>> liveDataList;
  private final MediatorLiveData<RestorableValue> mediator;

  /**
   * Constructor.
   */
  public AbstractViewModel() {
    liveDataList = new ArrayList<>();
    mediator = new MediatorLiveData<>();
  }

  /**
   * @return The {@link LiveData} instances whose values are restored on creation
   */
  public final List<LiveData<?>> getLiveDataList() {
    return liveDataList;
  }

  /**
   * @return The mediator that receives the restored values. To be observed by views
   */
  public final MediatorLiveData<RestorableValue> getMediator() {
    return mediator;
  }

  /**
   * Entries whose current value is null are skipped, and so are values that are not
   * RestorableValue. An empty list pushes nothing.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  private void restoreMediator() {
    // Get all previous non-null values
    List<Object> results = new ArrayList<>();
    for (LiveData<?> data : liveDataList) {
      Object value = data.getValue();
      if (value != null) {
        results.add(value);
      }
    }

    // Keep only the values that are RestorableValue
    List<RestorableValue> restorableValues = new ArrayList<>();
    for (Object value : results) {
      if (value instanceof RestorableValue) {
        restorableValues.add((RestorableValue) value);
      }
    }

    // Add previous values to mediator on restore
    for (RestorableValue element : restorableValues) {
      // Values go to the mediator in list order. A value that appears in several entries is passed
      // once per occurrence.
      mediator.setValue(element);
    }
  }
}
