/*
 * Abstract base for devices that forwards each command request to the execution logic inherited
 * from DeviceOperator, passing itself so that logic can reach this device's executor. The
 * constructor takes the given executor as an ExecutorImpl and attaches this device to it. If
 * attaching throws, the executor is reset and attaching is tried once more; a second failure
 * becomes a DeviceOutofLineException. Liveness and destroy are delegated to the executor.
 * Device-specific operations are left abstract, and reset is unsupported.
 */
package com.newland.mtypex;

import android.content.Context;

import com.newland.mtype.BatteryInfo;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceInfo;
import com.newland.mtype.DeviceOutofLineException;
import com.newland.mtype.DeviceState;
import com.newland.mtype.ModuleType;
import com.newland.mtype.NewlandModule;
import com.newland.mtype.UpdateListener;
import com.newland.mtype.event.AbstractProcessDeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.tlv.TLVPackage;
import com.newland.mtypex.command.Request2;
import com.newland.mtypex.command.Result2;
import com.newland.mtypex.executor.DeviceExecutor;
import com.newland.mtypex.executor.ExecutorImpl;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 所有设备的基础类,转发设计模式
 */
public abstract class BaseDevice extends DeviceOperator implements Device {


    /**
     * 持有的命令执行器
     */
    protected ExecutorImpl executor;

    /**
     * Opaque caller-owned object; it is stored and returned as given, with no null check or
     * copying.
     */
    private Object bundle;

    @Override
    public void setBundle(Object b){
        this.bundle = b;
    }

    @Override
    public Object getBundle(){
        return this.bundle;
    }

    /**
     * 命令执行的公用方式
     * @param request
     * @return
     */
    public Result2 runCommand(Request2 request){
        // Runs with no timeout, since execute passes -1. The result goes through checkResult: null
        // on user cancel, a DeviceRTException on failure, otherwise the executor's result.
        return super.execute(this,request);
    }

    /**
     * 命令执行并设置超时
     * @param request
     * @param timeout
     * @param tu
     * @return
     */
    public Result2 runCommandWithTimeout(Request2 request,long timeout,TimeUnit tu){
        // Only a timeout greater than zero is applied. Zero or a negative value falls back to the
        // untimed call, and the unit is then ignored.
        return super.executeWithTimeout(this,request,timeout,tu);
    }

    public Result2 processResult(Result2 request){
        // Applies the same status rules as the synchronous calls. It returns null for a
        // user-canceled result, throws DeviceRTException for a failed one, and otherwise returns
        // the same object.
        return super.checkResult(this,request);
    }

    /**
     * 带超时的异步方式
     * @param request2
     * @param timeout
     * @param tu
     * @param l
     * @param er
     * @param <T>
     */
    public <T extends AbstractProcessDeviceEvent> void runCommandAsyncWithTimeout(
            Request2 request2,long timeout,
            TimeUnit tu,DeviceEventListener l,ResultEventMapper er){
        // Liveness is checked here on the calling thread, so an offline device throws at once
        // instead of reporting through the listener. The mapper turns each Result2 into the event
        // that is handed to l.
        super.executeAsyncWithTimeout(this,request2,timeout,tu,l,er);
    }


    public <T extends AbstractProcessDeviceEvent> void runCommandAsync(
            Request2 request2,
            DeviceEventListener l,
            ResultEventMapper er){
        // Same flow as the timed variant, but without a time limit.
        super.executeAsync(this,request2,l,er);
    }

    /**
     * 设备core对象的构造函数
     * @param executor 对于指定设备的命令执行器
     */
    public BaseDevice(DeviceExecutor executor){
        // The cast throws ClassCastException for any DeviceExecutor that is not an ExecutorImpl.
        this.executor = (ExecutorImpl)executor;
        try {
            // Recovery is limited to one reset followed by one more attach; there is no further
            // retry.
            this.executor.attach(this);
        }catch (Exception e){
            try {
                this.executor.reset();
                this.executor.attach(this);
            }catch (Exception ee){
                ee.printStackTrace();
                // The second failure is printed and then rethrown with the original exception kept
                // as the cause.
                throw new DeviceOutofLineException("init device executor failed!",ee);
            }
        }
    }

    public DeviceExecutor getExecutor(){
        // DeviceOperator calls this for every command, so every request goes through the executor
        // held here.
        return this.executor;
    }


    @Override
    public void destroy() {
        // Destroying the device only destroys its executor; this class holds nothing else to
        // release.
        this.executor.destroy();
    }
    /**
     * Each concrete device supplies these device-specific operations.
     */
    @Override
    public abstract String getSDKVersion();
    @Override
    public abstract void setSDKDebug(boolean isDebug);
    @Override
    public abstract Date getDeviceDate();
    @Override
    public abstract void setDeviceDate(Date date);

    @Override
    public abstract void cancelCurrentExecute();

    @Override
    public abstract String[] getSupportExModule();

    @Override
    public abstract ModuleType[] getSupportStandardModule();

    @Override
    public abstract DeviceState getDeviceState();

    @Override
    public abstract DeviceInfo getDeviceInfo();

    @Override
    public abstract void setDeviceEnergySavingTime(int stdbyTime, int lightTime, int sleepTime);

    @Override
    public abstract BatteryInfo getBatteryInfo();

    @Override
    public abstract NewlandModule getStandardModule(ModuleType mt);
    @Override
    public abstract NewlandModule getExModule(String name);
    @Override
    public abstract TLVPackage getDeviceParams(int... paramSets);
    @Override
    public abstract void setDeviceParams(TLVPackage params);
    @Override
    public abstract void setCSN(String csn);

    @Override
    public abstract void sleep();
    @Override
    public abstract void reboot();
    @Override
    public abstract void shutdown();

    @Override
    public boolean isAlive() {
        // Liveness is the executor's, and DeviceOperator checks it before dispatching any command.
        return this.executor.isAlive();
    }

    @Override
    public abstract boolean echo(byte[] data);
    @Override
    public abstract void updateFirmware(InputStream firmwareIn);
    @Override
    public abstract void updateApp(InputStream appConfigIn);
    @Override
    public abstract void updateforzip(Context context, String zipDir, String zipName, UpdateListener listener);
    @Override
    public abstract void updateAppforzip(Context context, String zipDir, UpdateListener listener);
    @Override
    public abstract void updateApp(File app, UpdateListener listener);

    @Override
    public void reset() {
        // Always throws; a device that supports reset has to override this method.
        throw new UnsupportedOperationException("not support yet!");
    }
}
