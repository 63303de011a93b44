/*
 * Runs command requests for a BaseDevice through that device's executor. On the synchronous path
 * it checks liveness, runs with or without a timeout, and then passes the result to checkResult.
 * checkResult returns null on user cancel, throws DeviceRTException on failure, and otherwise
 * returns the result unchanged. On the asynchronous path it checks liveness and hands the request
 * to the executor with a wrapping listener. That listener maps each response's Result2 through a
 * ResultEventMapper and passes the event and handler on to the caller's listener. The class keeps
 * no state of its own.
 */
package com.newland.mtypex;

import android.os.Handler;

import com.newland.mtype.DeviceException;
import com.newland.mtype.DeviceOutofLineException;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.event.AbstractProcessDeviceEvent;
import com.newland.mtype.event.DeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtypex.command.Request2;
import com.newland.mtypex.command.Result2;
import com.newland.mtypex.command.ResultStatus;
import com.newland.mtypex.executor.DeviceResponse;

import java.util.concurrent.TimeUnit;

/**
 * 设备命令的同步与异步执行
 */
public abstract class DeviceOperator {
    public Result2 execute(
            BaseDevice device,Request2 request2){
        // -1 with a null unit selects the untimed branch below.
        return this.executeWithTimeout(device,request2,-1,null);
    }

    public  Result2 executeWithTimeout(
            BaseDevice device,Request2 request2,
            long timeout,TimeUnit tu){
        //判断设备是否还存活
        checkAlive(device);
        // Only a strictly positive timeout uses the timed call. For example, a timeout of 0 with
        // SECONDS runs with no limit.
        if(timeout > 0){
            return this.checkResult(device,device.getExecutor().executeWithTimeout(request2,timeout,tu));
        }else{
            return this.checkResult(device,device.getExecutor().execute(request2));
        }
    }

    /**
     * 用户取消时返回null，执行失败时抛出DeviceRTException
     */
    public Result2 checkResult(BaseDevice device,Result2 result2){
        // result2 must not be null, or getStatus throws NullPointerException. Statuses are
        // compared by identity.
        if(ResultStatus.USER_CANCELED == result2.getStatus()){
            return null;
        }else if(ResultStatus.FAILED == result2.getStatus()){
            if(null == result2.getException()){
                // A failure that carries no exception gets code -100.
                throw new DeviceRTException(-100,"unknown exception!");
            }else if(result2.getException() instanceof DeviceRTException){
                DeviceRTException dre = (DeviceRTException)result2.getException();
                // The original code is not carried over: the new exception always has code -101
                // and the original message, with the original exception as its cause.
                throw new DeviceRTException(-101,dre.getMessage(),dre);
            }else if(result2.getException() instanceof DeviceException){
                DeviceException de = (DeviceException)result2.getException();
                // A checked DeviceException keeps its own code and message once it is turned into
                // a runtime exception.
                throw new DeviceRTException(de.getCode(),de.getMessage(),de);
            }else{
                //其他执行异常
                Throwable t = result2.getException();
                // Any other throwable gets code -100 and its own message.
                throw new DeviceRTException(-100,t.getMessage(),t);
            }
        }else{
            //直接返回
            return result2;
        }
    }

    /**
     * 检查设备是否存活
     * @param device
     */
    private void checkAlive(BaseDevice device){
        // Throws before anything is dispatched, so no request reaches the executor of a device
        // that is not alive.
        if(!device.isAlive()){
            throw new DeviceOutofLineException("device is not alive!try to reconnect!");
        }
    }

    /**
     * 异步执行含超时设置
     * @param device 当前设备
     * @param request2 执行命令
     * @param timeout 超时时间
     * @param tu 单位
     * @param l 监听
     * @param er mapper
     */
    public <T extends AbstractProcessDeviceEvent> void executeAsyncWithTimeout(
            final BaseDevice device,Request2 request2,
            long timeout,TimeUnit tu,final DeviceEventListener l,
            final ResultEventMapper er){
        //检查设备是否存活
        this.checkAlive(device);
        // Results delivered here do not go through checkResult, so failed or canceled results
        // reach the mapper as they are. The mapper must return an AbstractProcessDeviceEvent, or
        // the cast throws ClassCastException.
        device.getExecutor().executeAsyncWithTimeout(request2, timeout, tu, new DeviceEventListener() {
            public void handleResponse(DeviceResponse deviceEvent, Handler handler) {
                Result2 r = ((DeviceResponse)deviceEvent).getResult();
                AbstractProcessDeviceEvent target =  (AbstractProcessDeviceEvent)er.toEvent(r);
                l.onEvent(target,handler);
            }

            @Override
            public Handler getUIHandler() {
                // The wrapper reports the caller's UI handler as its own.
                return l.getUIHandler();
            }

            @Override
            public void onEvent(DeviceEvent deviceEvent, Handler uiHandler) {
                // Events arriving here must be DeviceResponse instances, or the cast throws
                // ClassCastException.
                handleResponse((DeviceResponse)deviceEvent,uiHandler);
            }

        });
    }

    /**
     * 异步执行
     * @param device
     * @param request2
     * @param l
     * @param er
     */
    public <T extends AbstractProcessDeviceEvent> void executeAsync(
            BaseDevice device,Request2 request2,
            final DeviceEventListener l,
            final ResultEventMapper er){
        //检查设备是否存活
        this.checkAlive(device);
        // Same wrapping as the timed variant: each response is mapped by er, and the resulting
        // event is delivered to l.
        device.getExecutor().executeAsync(request2, new DeviceEventListener() {
            public void handleResponse(DeviceResponse deviceEvent, Handler handler) {
                Result2 r = ((DeviceResponse)deviceEvent).getResult();
                AbstractProcessDeviceEvent target =  (AbstractProcessDeviceEvent)er.toEvent(r);
                l.onEvent(target,handler);
            }

            @Override
            public Handler getUIHandler() {
                return l.getUIHandler();
            }

            @Override
            public void onEvent(DeviceEvent deviceEvent, Handler uiHandler) {
                handleResponse((DeviceResponse)deviceEvent,uiHandler);
            }
        });
    }

}
