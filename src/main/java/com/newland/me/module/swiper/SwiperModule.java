/*
 * Implements the Swiper module by sending a swipe-read command to the device with a 15-second
 * timeout and converting the reply into a SwipResult. The three readEncryptResult overloads all
 * delegate to readSimposResult and differ only in the padding type and whether random and
 * expectCardNo are supplied. Both read paths map a reply in the same three ways. A SUCCESS reply
 * gives a SwipResult filled with track data, any other result type gives a SwipResult carrying
 * only that type, and a null reply gives SWIP_FAILED. PKI reads are rejected with
 * UnsupportedOperationException.
 */
package com.newland.me.module.swiper;

import com.newland.me.command.swiper.ReadPlainSwipeCommand;
import com.newland.me.command.swiper.ReadSimposSwipeCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.swiper.ScanAffirmType;
import com.newland.mtype.module.common.swiper.ScanReadModelType;
import com.newland.mtype.module.common.swiper.ScanResult;
import com.newland.mtype.module.common.swiper.SwipResult;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.module.common.swiper.Swiper;
import com.newland.mtype.module.common.swiper.SwiperReadModel;
import com.newland.mtype.module.common.swiper.TrackSecurityPaddingType;
import com.newland.mtypex.AbstractModule;
import com.newland.mtypex.BaseDevice;

import java.util.concurrent.TimeUnit;

public class SwiperModule extends AbstractModule implements Swiper {
	/**
	 * 读卡操作默认超时时间15秒钟
	 */
	private static final int timeoutSeconds = 15;

	public SwiperModule(BaseDevice dev) {
		super(dev);
	}

	/**
	 * Encrypted read with NONE padding and with null random and null expectCardNo, handled
	 * entirely by readSimposResult.
	 */
	@Override
	public SwipResult readEncryptResult(
			SwiperReadModel[] supportModelType, WorkingKey workKey,
			String tips) {
		return this.readSimposResult(supportModelType, TrackSecurityPaddingType.NONE, workKey, tips, null, null);
	}

	/**
	 * Same as the overload above, but uses STANDARD_MODEL padding and passes on the caller's
	 * random and expectCardNo.
	 */
	@Override
	public SwipResult readEncryptResult(
			SwiperReadModel[] supportModelType, WorkingKey workKey,
			String tips, byte[] random, String expectCardNo) {
		return this.readSimposResult(supportModelType,TrackSecurityPaddingType.STANDARD_MODEL, workKey, tips, random, expectCardNo);
	}

	/**
	 * Lets the caller pick the padding type, and hands every argument to readSimposResult in the
	 * same order.
	 */
	@Override
	public SwipResult readEncryptResult(
			SwiperReadModel[] supportModelType, TrackSecurityPaddingType paddingType,WorkingKey workKey,
			String tips, byte[] random, String expectCardNo) {
		return this.readSimposResult(supportModelType,paddingType, workKey, tips, random, expectCardNo);
	}

	/**
	 * Always throws UnsupportedOperationException, so a PKI-protected read can't be done through
	 * this module.
	 */
	@Override
	public SwipResult readPKIResult(
			SwiperReadModel[] supportModelType,
			TrackSecurityPaddingType paddingType, int identKeyIndex,
			byte[] random, String tips) {
		throw new UnsupportedOperationException("not support this method yet!");
	}

	@Override
	public SwipResult readPlainResult(SwiperReadModel[] supportModelType) {
		// The plain command needs only the accepted read models, and the call waits up to 15
		// seconds for the device.
		ReadPlainSwipeCommand.ReadPlainSwipeResponse r = (ReadPlainSwipeCommand.ReadPlainSwipeResponse)this.execute(new ReadPlainSwipeCommand(supportModelType),15,TimeUnit.SECONDS);
		if(r != null){
			// On SUCCESS the three tracks and the account come from the response. The sixth to
			// tenth SwipResult arguments are left null, whereas readSimposResult fills four of
			// those positions.
			if(r.getResultType() == SwipResultType.SUCCESS){
				return new SwipResult(r.getReadModels(), r.getFirstTrackData(), r.getSecondTrackData(),r.getThirdTrackData(),r.getAccount(),null,null,
                        null,null,null);
			}
			// Any result type other than SUCCESS is passed through alone, with no track data.
			return new SwipResult(r.getResultType());
		}
		// When the device gives no response at all, SWIP_FAILED is returned rather than null.
		return new SwipResult(SwipResultType.SWIP_FAILED);
	}

	@Override
	public SwipResult readSimposResult(
			SwiperReadModel[] supportModelType,
			TrackSecurityPaddingType paddingType, WorkingKey workKey,
			String tips, byte[] random, String expectCardNo) {
		// The command takes random and expectCardNo before tips, which differs from this method's
		// parameter order. The timeout is again 15 seconds.
		ReadSimposSwipeCommand.ReadSimposSwipeResponse r = (ReadSimposSwipeCommand.ReadSimposSwipeResponse)this.execute(new ReadSimposSwipeCommand(supportModelType,paddingType,
				workKey,random,expectCardNo,tips),
                15,TimeUnit.SECONDS);
		if(r != null){
			// On SUCCESS the result also carries the valid date, service code, KSN and extra info
			// from the response. The sixth argument stays null, as in readPlainResult.
			if(r.getResultType() == SwipResultType.SUCCESS){
				return new SwipResult(r.getReadModels(), r.getFirstTrackData(),r.getSecondTrackData(),
                        r.getThirdTrackData(),r.getAccount(),null,r.getValidDate(),r.getServiceCode(),
                        r.getKsn(),r.getExtInfo());
			}
			// Non-SUCCESS and null responses are handled exactly as in readPlainResult.
			return new SwipResult(r.getResultType());
		}
		return new SwipResult(SwipResultType.SWIP_FAILED);
	}


	/**
	 * Identifies this as the standard COMMON_SWIPER module; getExModuleType returns null because
	 * no extended type name is given.
	 */
	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_SWIPER;
	}

	@Override
	public String getExModuleType() {
		return null;
	}

	@Override
	public boolean isStandardModule() {
		return true;
	}

	@Override
	public ScanResult scanCode(byte supportScanRead,ScanReadModelType scanReadModel, byte decodeTimes, byte uf,
			byte[] powerTime, byte[] decodeIntervalTime, String tips,ScanAffirmType type, int timeout) {
		return null;
	}

	@Override
	public byte showQRCode(String data, String img, byte type, int timeout) {
		return 0;
	}


}
