/*
 * Drives the buzzer by sending one command with the ring count, tone frequency and on/off
 * durations, then blocking until the device answers. It reports itself as the standard buzzer
 * module.
 */
package com.newland.me.module.buzzer;

import com.newland.me.command.buzzer.BuzzerCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.buzzer.Buzzer;
import com.newland.mtypex.AbstractDeviceModule;
import com.newland.mtypex.BaseDevice;

import java.util.concurrent.TimeUnit;

/**
 * 蜂鸣器模块实现
 */
public class BuzzerModule extends AbstractDeviceModule implements Buzzer {
    public BuzzerModule(BaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public void call(int count, int onHz, int onDuration, int offDuration) {
        BuzzerCommand command = new BuzzerCommand(count, onHz, onDuration, offDuration);
        // The host wait covers every on/off cycle plus 3 spare seconds, with the durations counted
        // as seconds: count 2, on 1 and off 1 give 2*(1+1)+3 = 7.
        int timeout = (count * (onDuration + offDuration)) + 3;
        this.executeWithTimeout(command, timeout, TimeUnit.SECONDS);//同步执行请求后阻塞,直到收到响应
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_BUZZER;
    }

    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }
}
