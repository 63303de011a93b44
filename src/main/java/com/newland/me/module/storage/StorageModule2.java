/*
 * Implements the Storage module by turning each record or file request into a device command,
 * running it through the inherited execute, and casting the reply to that command's response type.
 * The record calls for add, fetch, count and update return the value held in the response as it
 * stands. The two file calls wrap the response in a result object and substitute a failure result
 * when execute gives back null. initializeRecord reports only success or failure as a boolean. The
 * module reports itself as the standard COMMON_STORAGE module with no extended type name.
 */
package com.newland.me.module.storage;

import com.newland.me.command.storage.AddRecordCommand;
import com.newland.me.command.storage.FetchRecordCommand;
import com.newland.me.command.storage.FetchRecordCountCommand;
import com.newland.me.command.storage.InitializeRecordCommand;
import com.newland.me.command.storage.ReadFileCommand;
import com.newland.me.command.storage.UpdateRecordCommand;
import com.newland.me.command.storage.WriteFileCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.storage.ReadFileResult;
import com.newland.mtype.module.common.storage.Storage;
import com.newland.mtype.module.common.storage.StorageResult;
import com.newland.mtype.module.common.storage.WriteFileResult;
import com.newland.mtypex.AbstractModule;
import com.newland.mtypex.BaseDevice;

/**
 * 标准Storage模块实现
 */
public class StorageModule2 extends AbstractModule implements Storage {

	private DeviceLogger logger = DeviceLoggerFactory.getLogger(StorageModule2.class);

	public StorageModule2(BaseDevice dev) {
		super(dev);
	}

	@Override
	public StorageResult addRecord(String station, byte[] data) {
		// Unlike readFile and writeFile, there is no substitute result here: the StorageResult is
		// whatever the AddRecordCommand response carries.
		AddRecordCommand.AddRecordResponse r = (AddRecordCommand.AddRecordResponse)this.execute(new AddRecordCommand(station, data));
		return r.getResult();
	}

	@Override
	public byte[] fetchRecord(String station, int index, String tag, String papersNo) {
		// A record is selected by station, index, tag and papersNo together, all passed to the
		// command unchanged, and the record bytes come back exactly as the response holds them.
		FetchRecordCommand.FetchRecordResponse r = (FetchRecordCommand.FetchRecordResponse)this.execute(new FetchRecordCommand(station, index, tag,
                papersNo));
		return r.getRecord();
	}

	@Override
	public int fetchRecordCount(String papersNo) {
		// The count comes from the device's reply for this papersNo, not from any state kept in
		// this module.
		FetchRecordCountCommand.FetchRecordCountResponse r = (FetchRecordCountCommand.FetchRecordCountResponse)this.execute(new FetchRecordCountCommand(papersNo));
		return r.getCount();
	}

	@Override
	public String getExModuleType() {
		return null;
	}

	/**
	 * Paired with isStandardModule returning true and getExModuleType returning null, this
	 * identifies the object as the standard storage module.
	 */
	@Override
	public ModuleType getStandardModuleType() {
		return ModuleType.COMMON_STORAGE;
	}

	@Override
	public boolean initializeRecord(String recordName, int recordLength, int field1Offset, int field1Length, int field2Offset, int field2Length) {
		// Success is judged only by whether an exception is thrown. The response is discarded, and
		// any Exception, even one raised while building the command, becomes false instead of
		// propagating.
		try{
			this.execute(new InitializeRecordCommand(recordName, recordLength, field1Offset, field1Length, field2Offset, field2Length));
			return true;
		}catch(Exception e){
			return false;
		}
	}

	@Override
	public boolean isStandardModule() {
		return true;
	}

	@Override
	public ReadFileResult readFile(String fileName, int offset, int length) {
		ReadFileCommand.ReadFileResponse r = (ReadFileCommand.ReadFileResponse)this.execute(new ReadFileCommand(fileName, offset, length));
		// A null response becomes a CMD_READFILE_FAILED result with length -1 and null data, so
		// the caller gets a ReadFileResult instead of null.
		if(r != null){
			return  new ReadFileResult(r.getResultCode(), r.getLength(), r.getData());
		}
		return new ReadFileResult(ReadFileResult.ReadFileResultCode.CMD_READFILE_FAILED, -1, null);
	}

	@Override
	public StorageResult updateRecord(String station, int index, String tag, String papersNo, byte[] data) {
		// Uses the same lookup keys as fetchRecord plus the new data, and returns the
		// StorageResult from the UpdateRecordCommand response.
		UpdateRecordCommand.UpdateRecordResponse r = (UpdateRecordCommand.UpdateRecordResponse)this.execute(new UpdateRecordCommand(station, index, tag, papersNo, data));
		return r.getResult();
	}

	@Override
	public WriteFileResult writeFile(String filename, int length, byte[] startTime, long endTime) {
		WriteFileCommand.WriteFileResponse r = (WriteFileCommand.WriteFileResponse)this.execute(new WriteFileCommand(filename, length, startTime, endTime));
		// Only the result code is kept from the response, and a null response becomes
		// CMD_WRITE_FAILED. startTime is passed on as a byte array and endTime as a long, both
		// unchanged.
		if(r != null){
			return new WriteFileResult(r.getResultCode());
		}
		return new WriteFileResult(WriteFileResult.WriteFileResultCode.CMD_WRITE_FAILED);
	}
}
