/*
 * Opens the card reader for a set of card types and reports which types were read. It either
 * blocks until the device answers, or sends the command asynchronously and turns the reply into an
 * OpenCardReaderEvent for a listener. Every open path cuts the caller's timeout to whole seconds
 * for the device and lets the host wait 3 seconds longer. Each open records its command in
 * pendingTask so cancelCardRead can cancel the latest one. The asynchronous paths clear and then
 * refill the shared cardTypes field that readCardTypes returns. Most open paths first call
 * refreshVersionFlags, which caches the device's version strings in static fields and sets a
 * shared flag.
 */
package com.newland.me.module.cardreader;

import com.newland.me.command.auth.GetDeviceInfoCommand;
import com.newland.me.command.cardreader.CloseCardReaderCommand;
import com.newland.me.command.cardreader.MessageOpenCardReaderCommand;
import com.newland.me.command.cardreader.OpenCardCommand;
import com.newland.me.command.cardreader.OpenCardReaderCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.common.DeviceVersionInfo;
import com.newland.mtype.event.DeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.log.Logger;
import com.newland.mtype.log.LoggerFactory;
import com.newland.mtype.module.common.cardreader.CardReader;
import com.newland.mtype.module.common.cardreader.CardRule;
import com.newland.mtype.module.common.cardreader.OpenCardReaderEvent;
import com.newland.mtype.module.common.cardreader.OpenCardReaderResult;
import com.newland.mtype.module.common.cardreader.OpenCardType;
import com.newland.mtypex.AbstractDeviceModule;
import com.newland.mtypex.BaseDevice;
import com.newland.mtypex.ResultEventMapper;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.response.CommandResult;

import java.util.concurrent.TimeUnit;

/**
 * 读卡器实现类
 */
public class CardReaderModule extends AbstractDeviceModule implements CardReader {
    private Logger log = LoggerFactory.getLogger(CardReaderModule.class);
    /**
     * Holds the latest open command so cancelCardRead can cancel it; every open call replaces it
     * and a cancel clears it.
     */
    private AbstractCommand pendingTask = null;
    /**
     * Holds the card types from the most recent asynchronous open. It is null from the start of
     * such an open until its reply is mapped, and stays null when the reply has no frame or
     * mapping fails.
     */
    private ModuleType[] cardTypes = null;


    public CardReaderModule(BaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public OpenCardReaderResult openCardReader(OpenCardType[] cardTypes,
                                               long timeout, TimeUnit timeunit, String message, CardRule cardRule) {
        // The timeout is truncated to whole seconds, so 1500 ms becomes 1: the device is given 1
        // second while the host waits 4, and anything under a second becomes 0.
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        this.refreshVersionFlags();
        OpenCardCommand command = new OpenCardCommand(cardTypes,
                internalTimeout, message, cardRule);
        // The command is recorded before the blocking call so another thread can cancel it through
        // cancelCardRead while this one waits.
        pendingTask = command;
        OpenCardCommand.OpenCardResponse response = (OpenCardCommand.OpenCardResponse) this.executeWithTimeout(command, internalTimeout + 3,
                TimeUnit.SECONDS);
        return new OpenCardReaderResult(response.getCardTypes(), response.getCardInfo(),
                response.getExtraInfo());
    }

    @Override
    public ModuleType[] openCardReader(String message,
                                       final ModuleType[] cardTypes, long timeout, TimeUnit timeunit) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        log.debug("start card reader,timeout:" + internalTimeout);
        // Unlike the other open paths, this blocking message variant builds its command without
        // calling refreshVersionFlags first.
        MessageOpenCardReaderCommand command = new MessageOpenCardReaderCommand(cardTypes, internalTimeout,
                message);
        pendingTask = command;
        MessageOpenCardReaderCommand.MessageOpenResponse result = (MessageOpenCardReaderCommand.MessageOpenResponse) this.executeWithTimeout(command, internalTimeout + 3,
                TimeUnit.SECONDS);

        // A null reply yields an empty array rather than null, so callers can iterate the result
        // directly.
        if (result == null)
            return new ModuleType[0];
        return result.getCardTypes();
    }

    @Override
    public ModuleType[] openCardReader(final ModuleType[] cardTypes,
                                       long timeout, TimeUnit timeunit) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        log.debug("start card reader,timeout:" + internalTimeout);
        this.refreshVersionFlags();
        OpenCardReaderCommand command = new OpenCardReaderCommand(cardTypes,
                internalTimeout);
        pendingTask = command;
        OpenCardReaderCommand.OpenResponse result = (OpenCardReaderCommand.OpenResponse) this.executeWithTimeout(command, internalTimeout + 3,
                TimeUnit.SECONDS);

        if (result == null)
            return new ModuleType[0];
        return result.getCardTypes();
    }

    @Override
    public void closeCardReader() {
        this.execute(new CloseCardReaderCommand());
    }

    @Override
    public void openCardReader(ModuleType[] cardTypes, long timeout,
                               TimeUnit timeunit, DeviceEventListener callback) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        log.debug("start card reader,timeout:" + internalTimeout);
        // Versions are refreshed before the command is built. The cardTypes field is then cleared
        // so readCardTypes cannot return types left over from an earlier open while this one runs.
        this.refreshVersionFlags();

        //命令帧声明
        OpenCardReaderCommand commandE = new OpenCardReaderCommand(cardTypes,
                internalTimeout);

        //重置卡类型
        this.cardTypes = null;

        //执行异步非阻塞请求
        this.executeAsync(commandE, internalTimeout + 3,
                TimeUnit.SECONDS, callback,
                new ResultEventMapper() {
                    @Override
                    public DeviceEvent toEvent(CommandResult result) {
                        return this.toResult(result);
                    }

                    // Any exception while extracting or casting the reply becomes an error event,
                    // so nothing is thrown back from the mapper. A present frame writes its card
                    // types to the shared field first, and the event is then built from that
                    // field.
                    public OpenCardReaderEvent toResult(CommandResult result) {
                        OpenCardReaderEvent arg;
                        try {
                            //获取命令帧解析后的响应数据帧
                            CommandResult rawData = CardReaderModule.this.extractResult(result);
                            //判断数据帧是否为空
                            if (null == rawData){
                                arg = new OpenCardReaderEvent();
                            }else {
                                //获取数据帧
                                OpenCardReaderCommand.OpenResponse data = (OpenCardReaderCommand.OpenResponse)rawData;
                                //保存卡类型
                                CardReaderModule.this.cardTypes = data.getCardTypes();
                                //封装响应事件
                                arg = new OpenCardReaderEvent(CardReaderModule.this.readCardTypes());
                            }
                        } catch (Exception e) {
                            //封装异常响应事件
                            arg = new OpenCardReaderEvent(e);
                        }
                        return arg;
                    }
                });

        //记录任务
        pendingTask = commandE;
    }

    /**
     * 获取卡类型
     */
    public ModuleType[] readCardTypes() {
        // Returns the field as it stands: null until an asynchronous open has mapped a reply with
        // a frame. The blocking open methods never update it.
        return cardTypes;
    }

    @Override
    public void openCardReader(String message, ModuleType[] cardTypes,
                               long timeout, TimeUnit timeunit, DeviceEventListener callback) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        log.debug("start card reader,timeout:" + internalTimeout);
        // As in the other asynchronous openers, versions are refreshed first and cardTypes is
        // cleared before the command is sent.
        this.refreshVersionFlags();

        MessageOpenCardReaderCommand commandB = new MessageOpenCardReaderCommand(cardTypes,
                internalTimeout, message);

        //重置卡类型
        this.cardTypes = null;

        //异步执行，非阻塞
        this.executeAsync(commandB, internalTimeout + 3,
                TimeUnit.SECONDS, callback, new ResultEventMapper() {
                    @Override
                    public DeviceEvent toEvent(CommandResult result) {
                        return this.toResult(result);
                    }

                    // Same mapping as the first asynchronous opener, but the frame is cast to the
                    // message variant's response type. A reply of another type throws
                    // ClassCastException, which is caught and reported as an error event.
                    public OpenCardReaderEvent toResult(CommandResult result) {
                        OpenCardReaderEvent arg;
                        try {
                            //获取命令帧解析后的响应数据帧
                            CommandResult rawData = CardReaderModule.this.extractResult(result);
                            //判断数据帧是否为空
                            if (null == rawData){
                                arg = new OpenCardReaderEvent();
                            }else {
                                //获取数据帧
                                MessageOpenCardReaderCommand.MessageOpenResponse data = (MessageOpenCardReaderCommand.MessageOpenResponse)rawData;
                                //保存卡类型
                                CardReaderModule.this.cardTypes = data.getCardTypes();
                                //封装响应事件
                                arg = new OpenCardReaderEvent(CardReaderModule.this.readCardTypes());
                            }
                        } catch (Exception e) {
                            //封装异常响应事件
                            arg = new OpenCardReaderEvent(e);
                        }
                        return arg;
                    }
                });

        //记录任务
        pendingTask = commandB;
    }


    @Override
    public void openCardReader(OpenCardType[] cardTypes,
                               long timeout, TimeUnit timeunit, String message,
                               CardRule cardRule, DeviceEventListener callback) {
        int internalTimeout = (int) timeunit.toSeconds(timeout);
        this.refreshVersionFlags();
        OpenCardCommand commandB = new OpenCardCommand(cardTypes,
                internalTimeout, message, cardRule);

        //重置卡类型
        this.cardTypes = null;

        //向设备异步发送指令 非阻塞
        this.executeAsync(commandB, internalTimeout + 3,
                TimeUnit.SECONDS, callback, new ResultEventMapper() {
                    @Override
                    public DeviceEvent toEvent(CommandResult result) {
                        return this.toResult(result);
                    }

                    // Unlike the other two mappers, this event also carries the card info and
                    // extra info from the reply, matching what the blocking OpenCardType variant
                    // returns.
                    public OpenCardReaderEvent toResult(CommandResult result) {
                        OpenCardReaderEvent arg;
                        try {
                            //获取命令帧解析后的响应数据帧
                            CommandResult rawData = CardReaderModule.this.extractResult(result);
                            //判断数据帧是否为空
                            if (null == rawData){
                                arg = new OpenCardReaderEvent();
                            }else {
                                //转化为响应数据帧
                                OpenCardCommand.OpenCardResponse data = (OpenCardCommand.OpenCardResponse)rawData;
                                //保存卡类型
                                CardReaderModule.this.cardTypes = data.getCardTypes();
                                //封装响应事件
                                arg = new OpenCardReaderEvent(CardReaderModule.this.readCardTypes(),
                                                data.getCardInfo(),data.getExtraInfo());
                            }
                        } catch (Exception e) {
                            //封装成响应事件
                            arg = new OpenCardReaderEvent(e);
                        }
                        return arg;
                    }
                });
        //记录任务
        pendingTask = commandB;
    }

    @Override
    public ModuleType[] getSupportCardReaderModule() {
        // A new array is built on each call, so a caller may change the one it gets; it always
        // lists the swiper and the IC card modules.
        return new ModuleType[]
                {ModuleType.COMMON_SWIPER, ModuleType.COMMON_ICCARD};
    }

    @Override
    public void cancelCardRead() {
        // The field is copied to a local before it is cleared, so cancel runs on the command that
        // was pending. A second call then finds null and does nothing.
        AbstractCommand cmd = this.
                pendingTask;
        if (cmd != null) {
            pendingTask = null;
            cmd.cancel();
        }
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_CARDREADER;
    }

    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }

    private void refreshVersionFlags() {
        // The device is queried only when either cached version string is the literal "". Its
        // answers land in static fields shared by every module instance, so the 15-second query
        // does not repeat once both are filled.
        if (DeviceVersionInfo.appVer == "" || DeviceVersionInfo.firmwareVer == "") {
            GetDeviceInfoCommand getDevInfo = new GetDeviceInfoCommand();
            GetDeviceInfoCommand.DeviceInfoResponse response = (GetDeviceInfoCommand.DeviceInfoResponse) this.executeWithTimeout(getDevInfo, 15L, TimeUnit.SECONDS);
            // Both strings are written to static DeviceVersionInfo fields, so later calls on any
            // instance reuse them instead of asking the device again.
            DeviceVersionInfo.appVer = response.getDeviceInfo().getAppVer();
            DeviceVersionInfo.firmwareVer = response.getDeviceInfo().getFirmwareVer();
        }

        //仅当应用版本与固件版本同时匹配时置位
        DeviceVersionInfo.flag = DeviceVersionInfo.appVer.contains("v02.30_01_052121")
                && DeviceVersionInfo.firmwareVer.contains("crux+ sys 2.4.1");
        // The flag is recomputed from the cached strings on every call, even when no query ran. It
        // is true only when both strings contain their expected substrings, and only its value is
        // logged here.
        if (DeviceVersionInfo.flag) {
            log.debug("flag = true");
        }else {
            log.debug("flag = false");
        }
    }
}
