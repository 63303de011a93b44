/*
 * Models device status data: DeviceInfo holds one reserved byte array, and DeviceInfoMessage holds
 * status fields, each annotated with a Chinese label and a serializer class. getDeviceInfo wraps
 * the message in an anonymous object whose methods read those fields when called, so later field
 * changes show through. Key-load flags come from bits of personalizationState, feature flags come
 * from bits of deviceState through isStateFlagSet, and the product ID becomes a DeviceType through
 * DeviceTypeSerializer. Several getters return fixed values such as an empty string or null.
 */
package com.newland.me.auth;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.ByteCodec;
import com.newland.me.serializer.HexStringSerializer;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.DeviceType;

import java.util.Arrays;

/**
 * Holds only the reserved bytes, set through the constructor; the response type named in the
 * annotation is DeviceInfoMessage.
 */
@com.newland.mtypex.b.d(a = {17,1}, b = DeviceInfo.DeviceInfoMessage.class)
public class DeviceInfo extends com.newland.mtypex.c.b{

    private static com.newland.mtype.log.a logger = com.newland.mtype.log.b.getLogger(DeviceInfo.class);

    @com.newland.mtypex.b.i(a = "预留", b = 0, d = 1, e = 1, h = ByteArrayCodec.class)
    byte[] reserved;

    public DeviceInfo(byte[] reserved) {
        this.reserved = reserved;
    }
    /**
 * DeviceInfo类
 */
@com.newland.mtypex.b.k
public static  class DeviceInfoMessage extends com.newland.mtypex.b.c{

    /**
     * 设备个人化状态
     */
    @com.newland.mtypex.b.i(a = "设备个人化状态",b = 0,d = 1,e = 1,h = ByteCodec.class)
    private byte personalizationState;
    /**
     * 应用版本
     */
    @com.newland.mtypex.b.i(a = "应用版本",b = 1,d = 1,e = 1,h = ByteCodec.class)
    private byte appVersion;
    /**
     * 设备状态信息
     */
    @com.newland.mtypex.b.i(a = "设备状态",b = 2 ,d = 1,e = 1, h = IntegerSerializer.class)
    private Integer deviceState;
    /**
     * 客户序列号（CSN）
     */
    @com.newland.mtypex.b.i(a = "客户序列号（CSN）",b = 3, d = 24, h = HexStringSerializer.class)
    private String csn;

    /**
     * KSN
     */
    @com.newland.mtypex.b.i(a = "密钥序列号（KSN）",b = 4, d = 40, h = HexStringSerializer.class)
    private String ksn;

    /**
     * 产品ID
     */
    @com.newland.mtypex.b.i(a = "产品ID",b = 5, d = 2, e = 2, h = ByteArrayCodec.class)
    private byte[] pid;

    /**
     * 尾域的附加信息域更多信息
     */
    @com.newland.mtypex.b.i(a = "附加信息域",b = 6, d = 40, h = ByteArrayCodec.class)
    private byte[] extInfo;

    /**
     * One instance is created per message and reused by every getPID call; the serializer has no
     * fields, so sharing it carries no state between calls.
     */
    private final DeviceTypeSerializer deviceTypeSerializer = new DeviceTypeSerializer();

    /**
     *判断某个状态是否设置
     * @param state 状态
     * @return false-未设置 true-设置
     */
    private boolean isStateFlagSet(int state) {
        // Without a device state every feature flag check, and therefore toString, throws
        // UnsupportedOperationException.
        if(deviceState == null)
            throw new UnsupportedOperationException("hardware not support this method yet!");
        // Shift binds tighter than &, so state 1 tests the top bit of the state byte and state 8
        // the lowest; for deviceState 0x90, states 1 and 4 are set and state 2 is not.
        return (deviceState >> (8 - state) & 1) == 1;
    }

    /**
     * Each call builds a new view that copies nothing and reads the outer fields at call time.
     */
    public com.newland.mtype.e getDeviceInfo(){
        return new com.newland.mtype.e() {

            /**
             * 判断是否加载主密钥
             */
            public boolean isMainkeyLoaded() {
                // Bit 0 marks the main key; every key flag reports false in factory mode even when
                // its bit is set.
                return ((personalizationState & (1)) != 0)  && !isFactoryModel();
            }

            /**
             * 判断是否加载工作密钥
             */
            public boolean isWorkingkeyLoaded() {
                // Bit 1; for personalizationState 0x07 the main, working and DUKPT keys all report
                // loaded, the AES key does not.
                return ((personalizationState & (1<<1)) != 0)  && !isFactoryModel();
            }

            /**
             * 判断是否加载DUKPT密钥
             */
            public boolean isDUKPTkeyLoaded() {
                return ((personalizationState & (1<<2)) != 0)  && !isFactoryModel();
            }
            /**
             * 判断是否加载AES密钥
             */
            public boolean isAESkeyLoaded() {
                // Mask 3 << 4 is 0x30, so either bit 4 or bit 5 counts as an AES key loaded.
                return ((personalizationState & (3 << 4)) != 0 ) && !isFactoryModel();
            }
            /**
             * 是否为生产模式
             */
            public boolean isFactoryModel() {
                // The byte is signed, so it is compared with (byte) 0xFF, which is -1; an all-ones
                // state means factory mode, not all keys loaded.
                return personalizationState == (byte) 0xFF;
            }

            /**
             *获取Udid
             */
            public String getUdid() {
                return "";
            }

            /**
             * 获取应用版本
             */
            public String getAppVer() {
                // Formats the byte as two uppercase hex digits, for example 0x1A gives "1A";
                // Formatter treats a negative byte as its unsigned value, so 0x8A gives "8A".
                return String.format("%02X", appVersion);
            }

            /**
             * 获取固件版本
             */
            public String getFirmwareVer() {
                //设备未上送次字段
                return "";
            }

            /**
             * 获取Bootloader版本
             */
            @Override
            public String getBootVersion() {
                // 设备未上送该字段
                return "";
            }

            /**
             * 获取客户序列号（CSN）
             */
            public String getCSN() {
                // Returns the text as decoded into the field, or null when the field was never
                // set; getKSN behaves the same way.
                return csn;
            }

            @Override
            public String getSN() {
                //设备未上送该字段
                return "";
            }

            // Unlike getSN and getVID, which return an empty string, this returns null.
            @Override
            public String getPN() {
                //设备未上送该字段
                return null;
            }

            @Override
            public String getVID() {
                //设备未上送该字段
                return "";
            }

            @Override
            public String getOid() {
                return null;
            }

            /**
             *获取设备型号
             */
            public DeviceType getPID() {
                // UNKNOWN is the fallback both when no product ID was decoded and when the
                // serializer throws.
                DeviceType deviceType = DeviceType.UNKNOWN;
                if(pid != null){
                    try {
                        // The serializer ignores the 0 and 2 arguments and compares the whole pid
                        // array, so pid must match a constant exactly.
                        deviceType =  (DeviceType)deviceTypeSerializer.a(pid, 0, 2);
                    } catch (Exception e1) {
                        deviceType = DeviceType.UNKNOWN;
                    }
                }
                return deviceType;
            }

            @Override
            public byte[] getPIDNums() {
                return pid;
            }

            @Override
            public String getCustomSN() {
                return null;
            }

            public String toString(){
                // Calls the feature flag getters, so it throws when deviceState is null; getSN is
                // printed though it always returns an empty string.
                StringBuilder appender = new StringBuilder();
                appender.append("deviceInfo:[");
                appender.append("sn:" + getSN() + ",");
                appender.append("isFactoryModel:" + isFactoryModel() + ",");
                appender.append("isMainkeyLoaded:" + isMainkeyLoaded() + ",");
                appender.append("isWorkingkeyLoaded:" + isWorkingkeyLoaded() + ",");
                appender.append("isDUKPTkeyLoaded" + isDUKPTkeyLoaded() + ",");
                appender.append("isAESkeyLoaded" + isAESkeyLoaded() + ",");
                appender.append("udid:" + getUdid() + ",");
                appender.append("appVer:" + getAppVer() + ",");
                appender.append("csn:" + getCSN() + ",");
                appender.append("ksn:" + getKSN() + ",");
                appender.append("pid:" + getPID() + ",");
                appender.append("vid:" + getVID() + ",");
                appender.append("customSN:" + getCustomSN() + ",");
                appender.append("isSupportAudio:" + isSupportAudio() + ",");
                appender.append("isSupportBlueTooth:" + isSupportBlueTooth() + ",");
                appender.append("isSupportUSB:" + isSupportUSB() + ",");
                appender.append("isSupportMagCard:" + isSupportMagCard() + ",");
                appender.append("isSupportICCard:" + isSupportICCard() + ",");
                appender.append("isSupportQuickPass:" + isSupportQuickPass() + ",");
                appender.append("isSupportPrint:" + isSupportPrint() + ",");
                appender.append("isSupportLCD:" + isSupportLCD() + ",");
                appender.append("firmwareVer:" + getFirmwareVer() + "]");
                return appender.toString();
            }

            /**
             * @return 是否支持NFC
             */
			public boolean isSupportNFC(){
				//设备未上送该字段
				return false;
            }

            /**
             * @return 是否支持离线模式
             */
            public boolean isSupportOffLine(){
                // Feature flags map state numbers to bits from the top bit downward: 1 audio, 2
                // Bluetooth, 3 offline, 4 magnetic card, 5 IC card, 6 QuickPass, 7 printer, 8 LCD.
                return isStateFlagSet(3);
            }

            /**
             * @return 是否支持音频
             */
            public boolean isSupportAudio(){
                return isStateFlagSet(1);
            }

            /**
             * @return 是否支持蓝牙
             *
             */
            public boolean isSupportBlueTooth() {
                return isStateFlagSet(2);
            }

            /**
             * @return 是否支持USB
             */
            public boolean isSupportUSB() {
                // USB support is reported as true without reading deviceState, so this flag never
                // throws.
                return true;
            }

            /**
             * @return 是否支持磁卡
             */
            public boolean isSupportMagCard() {
                return isStateFlagSet(4);
            }

            /**
             * @return 是否支持IC卡
             */
            public boolean isSupportICCard() {
                return isStateFlagSet(5);
            }


            /**
             * @return 是否支持QuickPass
             */
            @Override
            public boolean isSupportQuickPass() {
                return isStateFlagSet(6);
            }

            /**
             * @return 是否支持打印机
             */
            @Override
            public boolean isSupportPrint() {
                return isStateFlagSet(7);
            }


            /**
             * @return 是否支持液晶显示
             */
            @Override
            public boolean isSupportLCD() {
                // State 8 shifts by zero, testing the lowest bit of deviceState.
                return isStateFlagSet(8);
            }
            /**
             *获取KSN号
             */
            @Override
            public String getKSN() {
                return ksn;
            }

        };
    }
}

    /**
     * 将产品ID映射为设备型号
     */
    public static class DeviceTypeSerializer implements com.newland.mtypex.d.b{

        /**
         * Compares the whole bytes array with ME30, ME31, ME11, IM81, ME30SU, ME30S and ME31_NEW
         * in that order and returns the first matching DeviceType, or UNKNOWN; offset and len are
         * not used.
         */
        @Override
        public Object a(byte[] bytes, int offset, int len)
            throws Exception {
            byte[] data = bytes;
            if(Arrays.equals(com.newland.mtype.common.a.a_2.ME30,data)){
                return DeviceType.ME30;
            }
            if(Arrays.equals(com.newland.mtype.common.a.a_2.ME31,data)){
                return DeviceType.ME31;
            }
            if(Arrays.equals(com.newland.mtype.common.a.a_2.ME11,data)){
                return DeviceType.ME11;
            }
            if(Arrays.equals(com.newland.mtype.common.a.a_2.IM81,data)){
                return DeviceType.IM81;
            }
            if(Arrays.equals(com.newland.mtype.common.a.a_2.ME30SU,data)){
                return DeviceType.ME30SU;
            }
            if(Arrays.equals(com.newland.mtype.common.a.a_2.ME30S,data)){
                return DeviceType.ME30S;
            }
            if(Arrays.equals(com.newland.mtype.common.a.a_2.ME31_NEW,data)){
                return DeviceType.ME31_NEW;
            }
            return DeviceType.UNKNOWN;
        }
        /**
         * Only decoding is offered; encoding a DeviceType always throws
         * UnsupportedOperationException.
         */
        @Override
        public byte[] a(Object t) throws Exception {
            throw new UnsupportedOperationException("not support this method!");
        }

    }
}
