/*
 * Converts a command Result2 into the DeviceEvent passed to asynchronous listeners.
 */
package com.newland.mtypex;

import com.newland.mtype.event.DeviceEvent;
import com.newland.mtypex.command.Result2;

public interface ResultEventMapper {

    /**
     * 映射成为结果事件
     */
    DeviceEvent toEvent(Result2 r);
}
