/*
 * Manages one RFCOMM link to a card reader and a request and reply exchange over it, reporting
 * state changes and results to a PaxReaderProtocol sink through dispatchMessage codes. connect
 * starts a ConnectThread that opens the socket and hands it to onConnected, which starts a
 * ConnectedThread that reads frames, parses them and releases responseLatch. Callers use
 * sendCommand, which renews the latch and writes, and then one of the await or expect methods,
 * which block on the latch and then inspect lastResponse. The state field gates writing, since
 * bytes go out only while it is 3, and the latch and lastResponse are shared between the calling
 * thread and the reading thread.
 */
package com.mercadopago.point.sdk.pax

import android.bluetooth.BluetoothSocket
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException
import com.mercadopago.point.sdk.pax.protocol.PaxReaderProtocol
import com.mercadopago.point.sdk.pax.protocol.commands.CancelCommand
import com.mercadopago.point.sdk.pax.protocol.commands.NakCommand
import com.mercadopago.point.sdk.pax.protocol.commands.PaxCommand
import com.mercadopago.point.sdk.pax.protocol.responses.ComplexResponse
import com.mercadopago.point.sdk.pax.protocol.responses.NACKResponse
import com.mercadopago.point.sdk.pax.protocol.responses.Response
import com.mercadopago.point.sdk.pax.protocol.responses.ResponseFactory
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolError
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolIntValue
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.CountDownLatch

/**
 * Handles the Bluetooth connection to a Pax reader: connecting, sending commands
 * and reading the responses.
 */
class PaxBluetoothReader(@JvmField val adapterProvider: BluetoothScannerContract) : PaxSession {

    /**
     * Receiver of all status and result messages; setState returns early when it is null, while
     * the other methods dereference it with !!.
     */
    @JvmField
    var responseSink: PaxReaderProtocol? = null
    /**
     * Cleared once the connection succeeds, in onConnected, or in disconnect.
     */
    @JvmField
    var connectThread: ConnectThread? = null
    /**
     * Owns the open socket's streams; writeCommand writes through it and its read loop fills
     * lastResponse.
     */
    @JvmField
    var connectedThread: ConnectedThread? = null
    /**
     * Set by writeCommand on every call, even when the write is skipped, and passed to
     * ResponseFactory.parse so incoming bytes are parsed against the last command written.
     */
    @JvmField
    var lastCommand: PaxCommand? = null
    @JvmField
    var state = 0
    /**
     * Cleared by sendCommand and set by parseResponse when a ComplexResponse arrives, so after a
     * wait it is null if the wait ended by timeout or interrupt with no reply.
     */
    @JvmField
    var lastResponse: Response? = null
    /**
     * Replaced with a fresh count of one on each sendCommand; counted down by parseResponse when a
     * reply asks for it or by ConnectionTimeoutTask, which wakes threads blocked in awaitSignal.
     */
    @JvmField
    var responseLatch = CountDownLatch(1)
    /**
     * Sent along with states 3 and 6.
     */
    @JvmField
    var readerName: String? = null
    /**
     * Kept so the next sendCommand can tell whether a blocking command was left without a reply.
     */
    @JvmField
    var pendingCommand: PaxCommand? = null
    /**
     * Code paired with the reply's status in the ProtocolError messages below.
     */
    @JvmField
    val errorCode = "ERROR"


    /**
     * Sends a cancel and waits at most about a second for its reply; any exception is logged and
     * swallowed so the caller continues.
     */
    fun resetDevice() {
        try {
            writeCommand(CancelCommand())
            awaitResponseTimeout()
        } catch (e: Exception) {
            Log.debug("POS_READERS_LOG")
        }
    }

    fun connect(bluetoothReader: BluetoothReader) {
        // Checking and setting state under the lock stops a second call from starting another
        // ConnectThread while one is in state 2; in any other state, including 3, a new attempt
        // starts.
        synchronized(this) {

            if (state != 2) {
                connectThread = ConnectThread(bluetoothReader)
                connectThread?.start()
                setState(2)
            }
        }
        readerName = bluetoothReader.device.name
    }

    /**
     * Called from ConnectThread once the socket is open; stops any earlier threads first so only
     * one ConnectedThread reads the socket, then moves to state 3 so writeCommand stops dropping
     * commands.
     */
    @Synchronized
    fun onConnected(socket: BluetoothSocket) {
        PosReadersLog.logDefault()
        connectThread?.cancel()
        connectThread = null
        connectedThread?.cancel()
        connectedThread = null

        // Start the thread to manage the connection and perform transmissions
        connectedThread = ConnectedThread(socket, "SOCKET")
        connectedThread?.start()

        // Report the connected state with the reader name
        setState(3)
    }

    /**
     * Picks the reader and starts connecting, or dispatches an error and returns null. With a null
     * argument it checks that the adapter exists and is enabled, then takes the single bonded
     * reader of the vendor; several bonded readers are sent as a list with code 35 so the caller
     * can choose, and none gives error 40. A given reader only needs the adapter enabled. Both
     * branches require adapterProvider to be a BluetoothScanner.
     */
    fun resolveReader(readerObject: Any?): BluetoothReader? {
        var reader = readerObject as BluetoothReader?

        if (readerObject == null) {
            val ba = (adapterProvider as BluetoothScanner).bluetoothAdapter
            if (ba == null) {
                // Device doesn't support Bluetooth
                responseSink!!.dispatchMessage(
                    ProtocolPayload(
                        ProtocolError(39, "", "")
                    ), -1
                )
                return null
            }
            if (!ba.isEnabled) {
                responseSink!!.dispatchMessage(
                    ProtocolPayload(
                        ProtocolError(38, "", "")
                    ), -1
                )
                return null
            }
            if ((adapterProvider as BluetoothScanner).hasBondedReader(ReaderVendor.PAX)) {

                val readers = adapterProvider.createReaders(ReaderVendor.PAX)
                // if there is more than one, show a message and exit

                when {
                    readers.size > 1 -> {
                        responseSink!!.dispatchMessage(
                            ProtocolPayload(
                                readers
                            ), 35
                        )
                        return null
                    }
                    else -> reader = readers[0]
                }

            } else {
                responseSink!!.dispatchMessage(
                    ProtocolPayload(ProtocolError(40, "", ""))
                    , -1
                )
                return null
            }
        } else {
            val ba = (adapterProvider as BluetoothScanner).bluetoothAdapter

            if (!ba!!.isEnabled) {
                responseSink!!.dispatchMessage(
                    ProtocolPayload(
                        ProtocolError(38, "", "")
                    ), -1
                )
                return null
            }
        }
        // Connecting continues on ConnectThread, so the returned reader is not yet connected.
        this.connect(reader!!)
        return reader
    }


    fun isConnected(): Boolean {
        synchronized(this) {
            // State 2, still connecting, counts as not connected.
            return state == 3
        }
    }

    /**
     * The latch is renewed before the write so a fast reply counts down the new latch, and the
     * command is recorded as pending only after writing.
     */
    fun sendCommand(command: PaxCommand) {
        // If the previous command got no reply, a new command with an empty id that follows a
        // blocking pending command first triggers resetDevice.
        if (lastResponse == null && pendingCommand != null) {
            // no response received but possibly processed command
            // must cancel last command
            if ("" == command.commandId && pendingCommand!!.isBlockingCommand) {
                PosReadersLog.logDefault()
                resetDevice()
            }
        }
        // Cleared so the check above sees null on the next send unless a complex reply arrives in
        // between.
        lastResponse = null

        PosReadersLog.logDefault()
        responseLatch = CountDownLatch(1)
        writeCommand(command)
        pendingCommand = command
    }


    @Synchronized
    fun setState(st: Int) {
        // State 2 has no branch below, so only the stored value changes; for example a failed
        // connect calls setState(5), which dispatches ProtocolError(22) with code -1.
        PosReadersLog.logDefault()
        state = st

        // Report the new state to the protocol listener
        if (responseSink == null) {
            Log.warning("POS_READERS_LOG")
            return
        }
        // 0: none, 2: connecting, 3: connected, 5: connection failed, 6: I/O failure
        when (st) {
            0 ->
                responseSink?.dispatchMessage(
                    ProtocolPayload(
                        ProtocolError(49, "", "")
                    ), 49
                )
            3 ->
                responseSink?.dispatchMessage(
                    ProtocolPayload(ProtocolIntValue(readerName, 1))
                    , 1
                )
            5 ->
                responseSink?.dispatchMessage(
                    ProtocolPayload(
                        ProtocolError(22, "", "")
                    ), -1
                )
            6 ->
                responseSink?.dispatchMessage(
                    ProtocolPayload(ProtocolIntValue(readerName, 23))
                    , 2
                )
        }
    }

    /**
     * Stop all threads
     */
    @Synchronized
    fun disconnect() {
        PosReadersLog.logDefault()
        // The cancel goes out while the link is still up, and waiting up to a second lets its
        // reply arrive before both threads close; the lock is held throughout and writeCommand
        // reenters it on the same thread.
        writeCommand(CancelCommand())
        awaitResponseTimeout()
        connectThread?.cancel()
        connectThread = null
        connectedThread?.cancel()
        connectedThread = null
        // State 0 dispatches ProtocolError(49) with code 49.
        setState(0)
    }

    /**
     * Waits for the response signal, releasing the wait after one second at most.
     */
    fun awaitResponseTimeout() {
        // The timer fires after 1000 ms and counts down whichever latch is current then, unless
        // the flag was set first because a real reply arrived; with no reply awaitSignal returns
        // after about a second and lastResponse is left unchanged.
        val timerTask = ConnectionTimeoutTask(false)
        val timer = Timer()
        timer.schedule(timerTask, 1000)
        awaitSignal()
        timerTask.cancelled = true

        // Status 013 is only logged here; it does not throw as in the expect methods.
        if (lastResponse is ComplexResponse) {
            val statusCode = (lastResponse as ComplexResponse).cmdStatus
            if (statusCode == "013") {
                PosReadersLog.logDefault()
            }
        }
    }

    /**
     * No timeout of its own: it returns when the latch reaches zero, or on interrupt, which is
     * logged and treated like a signal, so callers then read whatever lastResponse holds.
     */
    fun awaitSignal() {
        try {
            PosReadersLog.logInfo("SIGNAL AWAIT")
            responseLatch.await()
        } catch (ie: InterruptedException) {
            PosReadersLog.logInfo("" + ie.message)
        }
    }

    fun expectCommandStatus(expectedCommand: String) {
        // Same as the vararg form with no accepted statuses.
        expectCommandStatusOneOf(expectedCommand)
    }

    /**
     * A null or non-complex reply returns quietly; an empty expectedCommand forwards the reply
     * status with code 49; status 013 is sent with code 12 and throws UserAbortedException; a
     * reply matching any listed status returns; anything else is dispatched as an error and throws
     * IllegalStateException.
     */
    fun expectCommandStatusOneOf(expectedCommand: String, vararg expectedStatuses: String) {

        PosReadersLog.logDefault()

        awaitSignal()

        if (lastResponse == null ||
            (lastResponse !is ComplexResponse)
        ) {
            return
        }

        val response = lastResponse as ComplexResponse
        if (expectedCommand == "") {
            val statusCode = ProtocolError(errorCode, response.cmdStatus)
            responseSink!!.dispatchMessage(
                ProtocolPayload(statusCode), 49
            )
            return
        }
        PosReadersLog.logDefault()
        // handle UserAbortedTransaction by the user
        if ("013" == response.cmdStatus) {
            // User canceled the transaction from the reader
            val statusCode = ProtocolError(errorCode, response.cmdStatus)
            responseSink!!.dispatchMessage(
                ProtocolPayload(statusCode), 12
            )
            throw UserAbortedException("User Aborted.")
        }

        var errorDescription = StringBuffer()

        for (expectedStatus in expectedStatuses) {
            errorDescription.append(" ")
            errorDescription.append(expectedStatus)
            errorDescription.append(" ")
            // Returns at the first listed status that checkCommandStatus accepts for this command.
            if (response.checkCommandStatus(expectedCommand, expectedStatus)) {
                return
            }
        }

        val statusCode = response.cmdStatus
        val msg: ProtocolPayload = when (statusCode) {
            "080" -> ProtocolPayload(ProtocolError(45))
            "084" -> ProtocolPayload(ProtocolError(46))
            "085" -> ProtocolPayload(ProtocolError(46))
            else -> ProtocolPayload(ProtocolError(errorCode, response.cmdStatus))
        }
        responseSink!!.dispatchMessage(msg, -1)

        // Example: expecting "A" with status "000" and receiving A with 001 dispatches
        // ProtocolError("ERROR", "001") with code -1 and throws "Expecting A[000] got A001".
        throw IllegalStateException(
            "Expecting $expectedCommand${expectedStatuses.contentToString()}" +
                    " got ${response.cmdId}${response.cmdStatus}"
        )
    }


    /**
     * Boolean form accepting only status 000: false when the reply is null or not complex, true
     * for any complex reply when expectedCommand is empty; status 013 still dispatches with code
     * 12 and throws.
     */
    @Throws(UserAbortedException::class)
    fun isCommandStatusOk(expectedCommand: String): Boolean {
        val expectedStatuses = arrayOf("000")
        PosReadersLog.logDefault()

        awaitSignal()

        if (!(lastResponse is ComplexResponse)) {
            return false
        }
        val response = lastResponse as ComplexResponse
        if (expectedCommand == "") {
            return true
        }
        PosReadersLog.logDefault()
        // handle UserAbortedTransaction by the user
        if ("013" == response.cmdStatus) {
            // User canceled the transaction from the reader
            val statusCode = ProtocolError(errorCode, response.cmdStatus)
            responseSink!!.dispatchMessage(
                ProtocolPayload(statusCode), 12
            )
            throw UserAbortedException("User Aborted.")
        }
        return response.checkCommandStatus(expectedCommand, expectedStatuses[0])
    }

    /*
    Writes the command to the connected socket.
    Write failures are logged and not thrown.
     */
    fun writeCommand(command: PaxCommand) {
        // Recorded before the state check, so even a dropped command sets the parse context for
        // the next incoming bytes.
        lastCommand = command
        PosReadersLog.logDefault()
        val tosend = command.asBytes()

        // Reading state and connectedThread under the lock keeps onConnected or disconnect from
        // swapping the thread mid-write; outside state 3 the command is dropped with only a log.
        synchronized(this) {
            val r = connectedThread
            if (state != 3 || r == null) {
                PosReadersLog.logDefault()
                return
            }

            try {
                // An interrupted reader thread or a closed socket also skips the write.
                if (!r.isInterrupted && r.socket.isConnected) {
                    r.outputStream!!.write(tosend)
                }

            } catch (t: Throwable) {

                Log.warning(t)
            }
        }
    }

    /**
     * This thread runs while attempting to make an outgoing connection
     * with a device. It runs straight through; the connection either
     * succeeds or fails.
     */
    inner class ConnectThread(device: BluetoothReader) : Thread() {
        /**
         * Null when socket creation failed; run then fails at connect and reports state 5.
         */
        var socket: BluetoothSocket? = null


        init {
            try {
                socket = device.device.createRfcommSocketToServiceRecord(PaxBluetoothReader.SERIAL_PORT_UUID)
            } catch (t: Throwable) {
                Log.warning(t)
            }
        }

        /**
         * Interrupts the thread and closes the socket only when it reports connected.
         */
        fun cancel() {
            // Cancel the thread
            try {
                val s = this.socket
                interrupt()

                if (s!!.isConnected) {
                    socket!!.close()
                }

            } catch (t: Throwable) {
                Log.warning(t)
            }
        }

        override fun run() {
            PosReadersLog.logInfo("BEGIN mConnectThread")
            name = "ConnectThread"

            (adapterProvider as BluetoothScanner).stopDiscovery()

            try {
                // Connect the device through the socket. This will block
                // until it succeeds or fails.
                socket!!.connect()
            } catch (e: Throwable) {
                // Close the socket
                try {
                    if (socket!!.isConnected)
                        socket!!.close()
                } catch (e2: Throwable) {
                    Log.warning(e2)
                }

                Log.warning(e)
                PosReadersLog.logDefault()
                // Failure reports state 5 and ends the thread without calling onConnected.
                setState(5)
                return
            }

            // Reset the ConnectThread because we're done
            synchronized(this@PaxBluetoothReader) {
                // Cleared under the outer lock so it cannot race with connect or disconnect.
                connectThread = null
            }

            // Start the connected thread
            onConnected(socket!!)
        }
    }

    /**
     * This thread runs during a connection with a remote device.
     * It handles all incoming and outgoing transmissions.
     * <p>
     * Every exception raised while receiving is caught here.
     * </p>
     */
    inner class ConnectedThread(val socket: BluetoothSocket, socketType: String) : Thread() {
        /**
         * Left null if the socket's streams cannot be obtained; run then fails on its first read
         * and reports state 6.
         */
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        init {
            PosReadersLog.logDefault()

            // Get the input and output streams
            try {
                inputStream = socket.inputStream
                outputStream = socket.outputStream

            } catch (t: Throwable) {
                Log.warning(t)
            }

        }

        fun cancel() {
            try {
                val s = this.socket
                // Cancel all threads

                interrupt()
                if (s.isConnected) {
                    socket.close()
                }
            } catch (t: Throwable) {
                Log.warning(t)
            }
        }

        /**
         * A complex reply becomes lastResponse; an invalid one is answered with NakCommand, a NACK
         * reply resends the command it carries, the latch is released when the reply asks for it,
         * and status 013 is sent as null with code 12. A non-complex response holding more than
         * one byte is reparsed without the first byte, so 5 read bytes are retried as bytes 1 to
         * 4, recursing until a complex reply or a single byte remains.
         */
        fun parseResponse(lastCommand: PaxCommand?, read: ByteArray): Response {
            val response = ResponseFactory.parse(lastCommand, read)

            if (response is ComplexResponse) {
                lastResponse = response
                PosReadersLog.logDefault()
                if (response.isValidMessage) {
                    if (response is NACKResponse) {
                        sendCommand(response.getCommand())
                    }
                    if (response.shouldCountDown()) {
                        PosReadersLog.logInfo("SIGNAL COUNTDOWN")
                        responseLatch.countDown()
                    }
                    // check response status and inform accordingly
                    // this will alert of the user cancelled operation
                    if (response.checkCommandStatus("", "013")) {
                        responseSink!!.dispatchMessage(null, 12)
                    }
                } else {
                    sendCommand(NakCommand())
                }
            } else if (response.getBytes().size > 1) {
                val read2 = Arrays.copyOfRange(read, 1, read.size)
                return parseResponse(lastCommand, read2)
            }
            return response
        }

        /**
         * Polls available() instead of blocking in read, so an interrupt or a closed socket is
         * noticed between reads.
         */
        override fun run() {
            PosReadersLog.logDefault()
            // Keep listening to the InputStream while connected
            val buffer = ByteArray(1024 * 2)
            var bytes: Int
            while (!isInterrupted && socket.isConnected) {
                try {
                    // Read from the InputStream
                    if (!isInterrupted && socket.isConnected && inputStream!!.available() > 0) {
                        // If read returns -1 at end of stream, the array size is negative, which
                        // throws and ends the loop through the catch with state 6.
                        var read = ByteArray(inputStream!!.read(buffer))
                        read = Arrays.copyOfRange(buffer, 0, read.size)

                        // This parse only tests whether the frame is complete; parseResponse
                        // parses the full bytes again and acts on them.
                        var response = ResponseFactory.parse(lastCommand, read)

                        // must read more until the message is complete
                        while (!response.isValidMessage) {
                            if (!isInterrupted && socket.isConnected && inputStream!!.available() > 0) {
                                bytes = inputStream!!.read(buffer)
                                val tmp = Arrays.copyOfRange(buffer, 0, bytes)
                                read = read + tmp
                                response = ResponseFactory.parse(lastCommand, read)
                            }
                        }

                        parseResponse(lastCommand, read)

                    }

                } catch (ex: Throwable) {
                    // Any failure, including a dropped socket, reports state 6 and stops reading;
                    // the socket is not closed here.
                    Log.warning(ex)
                    PosReadersLog.logDefault()
                    setState(6)
                    break
                }

            }
        }
    }

    /**
     * Releases responseLatch once unless cancelled was set first; it reads the field when it runs,
     * so it releases whichever latch is current then.
     */
    inner class ConnectionTimeoutTask(var cancelled: Boolean) : TimerTask() {
        override fun run() {
            if (!cancelled) {
                PosReadersLog.logInfo("SIGNAL COUNTDOWN")
                responseLatch.countDown()
            }
        }
    }

    companion object {
        // Service record UUID used to open the RFCOMM socket
        @JvmField
        val SERIAL_PORT_UUID: UUID = UUID.fromString("")
    }
}
