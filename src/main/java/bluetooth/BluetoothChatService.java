/*
 * The serial (SPP) link to the DSP. connect opens an RFCOMM socket with the serial-port UUID on a
 * worker thread, which then reads. The handler gets what 1 with the state in arg1 (3 connected,
 * 1 the connection failed, 0 it was lost) and what 2 with the bytes read (arg1 their count, obj a
 * copy). stop ends the link quietly: it posts no state, so a handler can start a new service at once.
 */
package bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public class BluetoothChatService {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_CONNECTED = 3;
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;

    private final Handler mHandler;
    private BluetoothSocket mSocket;
    private volatile OutputStream mOut;
    private Thread mThread;
    // Set by stop or by the first failure, so a link posts its loss once and a stopped one never.
    private boolean mEnded = false;

    public BluetoothChatService(Context context, Handler handler) {
        mHandler = handler;
    }

    public synchronized void connect(final BluetoothDevice device) {
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                talk(device);
            }
        });
        mThread.start();
    }

    @SuppressLint("MissingPermission")
    private void talk(BluetoothDevice device) {
        InputStream in;
        try {
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            synchronized (this) {
                if (mEnded) {
                    socket.close();
                    return;
                }
                mSocket = socket;
            }
            socket.connect();
            in = socket.getInputStream();
            synchronized (this) {
                if (mEnded) return;
                mOut = socket.getOutputStream();
            }
        } catch (IOException | SecurityException e) {
            end(STATE_FAILED);
            return;
        }
        mHandler.obtainMessage(MESSAGE_STATE_CHANGE, STATE_CONNECTED, -1).sendToTarget();
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int n = in.read(buffer);
                if (n < 0) break;
                mHandler.obtainMessage(MESSAGE_READ, n, -1, Arrays.copyOf(buffer, n)).sendToTarget();
            }
        } catch (IOException e) {
            // the link broke, or stop interrupted the read
        }
        end(STATE_NONE);
    }

    // Writes the whole array before returning, so the caller may reuse it.
    public void write(byte[] out) {
        OutputStream stream = mOut;
        if (stream == null) return;
        try {
            stream.write(out);
            stream.flush();
        } catch (IOException e) {
            end(STATE_NONE);
        }
    }

    public void stop() {
        synchronized (this) {
            if (mEnded) return;
            mEnded = true;
        }
        close();
    }

    private void end(int state) {
        synchronized (this) {
            if (mEnded) return;
            mEnded = true;
        }
        close();
        mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    private synchronized void close() {
        mOut = null;
        try {
            if (mSocket != null) mSocket.close();
        } catch (IOException e) {
            // already closed
        }
        if (mThread != null && mThread != Thread.currentThread()) mThread.interrupt();
    }
}
