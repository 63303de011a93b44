package com.quanerex.android.login.dispatcher.domain;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.EventListener2;

/**
 * Publishes login events and (un)subscribes their listeners by topic.
 */
public interface LoginDispatchable {

    void publish(String topic, Bundle bundle);

    void subscribe(String topic, EventListener2 subscriber);

    void unsubscribe(String topic, EventListener2 subscriber);
}
