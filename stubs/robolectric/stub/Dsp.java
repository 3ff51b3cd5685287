/*
 * Stand-in for the DSP device: the car-audio DSP at the far end of the Bluetooth serial link, which
 * these machines lack. It listens on the socket Robolectric hands the app and speaks the frame
 * protocol of service.ServiceConn: every request gets exactly one reply frame, computed from what it
 * holds and what it was sent. A read returns the block as it holds it (0x66), a write stores the
 * block (0x64 ack), the status poll reports its volume, mute, input source and player, the version request
 * gets `version`, and it keeps six presets (4/0x87 saves or recalls one, 4/0x86 is its name). Whoever starts it gives its name and address and sets its starting values
 * (sys, out, version; usb, the USB player's folders and tracks) before it connects. To answer another
 * DataType/ChannelID, add a case to answer.
 */
package stub;

import android.bluetooth.BluetoothSocket;

import comon.Define;

import datastruct.DataStruct_Ouput;
import datastruct.DataStruct_System;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

public class Dsp {
    public final String name;
    public final String address;
    public String version = Define.MCUString + " V1.0";
    public final DataStruct_System sys = new DataStruct_System();
    public final DataStruct_Ouput[] out = new DataStruct_Ouput[Define.MAX_CH];
    /** Every request received: its ten header bytes (FrameType .. DataLen) then its payload. */
    public final List<int[]> received = new CopyOnWriteArrayList<>();
    /** Status polls answered so far. */
    public volatile int polls;
    /** The USB player's stick: folders at its root, each with its tracks {name, artist, album}, numbered 1.. in this order. */
    public final Map<String, List<String[]>> usb = new LinkedHashMap<>();
    /** The track playing, its times in seconds, play mode, decoder and rate codes, Hi-Res, playing (1) or paused (0). */
    public int track = 1, elapsed, total = 240, playMode, decoder = 8, rate = 1, hiRes, playing = 1;
    /** The folder list: the folder open (-1 the root) and its page. */
    public int folder = -1, page;
    private boolean pageReady;
    /** The six presets (1..6): the system blocks and outputs each holds, as save copied them (block -> payload). */
    public final Map<Integer, Map<Integer, int[]>> presets = new LinkedHashMap<>();

    // Block layouts as the DSP keeps them: one byte per field, "name:2" a LE16 word.
    private static final Map<Integer, String> SYS = Map.of(
            0x90, "input_source SourceDefine main_vol:2 noisegate_t MainvolMuteFlg SYS_CH_modle none1",
            0x91, "out1_spk_type out2_spk_type out3_spk_type out4_spk_type out5_spk_type out6_spk_type out7_spk_type"
                    + " out8_spk_type out9_spk_type out10_spk_type out11_spk_type out12_spk_type none2 none3 none4 none5",
            0x92, "High_VOL AUX_VOL BT_VOL Coaxial_VOL Player_VOL NoiseGate none7 SysCurProID",
            0x94, "Playbackmode Shutdowndelay Waitmode Noise language Reverse CEffect SEffect");
    private static final String OUT = "gain:2 mute:2 polar:2 reduce_threshold:2 delay:2 h_freq:2 h_filter:2 h_level:2"
            + " l_freq:2 l_filter:2 l_level:2 IN1_Vol:2 IN2_Vol:2 IN3_Vol:2 IN4_Vol:2 IN5_Vol:2 IN6_Vol:2 IN7_Vol:2"
            + " IN8_Vol:2 IN9_Vol:2 IN10_Vol:2 IN11_Vol:2 IN12_Vol:2 IN13_Vol:2 IN14_Vol:2";
    private static final String EQ = "freq:2 level:2 bw:2 type:2 shf_db:2";

    private OutputStream toApp;
    private Thread thread;

    public Dsp(String name, String address) {
        this.name = name;
        this.address = address;
        for (int i = 0; i < out.length; i++) out[i] = new DataStruct_Ouput();
    }

    /** The payload of the 0x66 reply to a request, or null for a plain ack (0x64). */
    private synchronized int[] answer(int user, int type, int ch, boolean write, int[] data) {
        switch (type << 8 | ch) {
            case 0x403:
                polls++;
                return status();
            case 0x580:
                return musicInfo();
            case 0x581:
                operate(data[0], data[1]);
                return null;
            case 0x582:
                return folderPage();
            case 0x488:
                return text(version, 17);
            case 0x486:
                if (!write) return sys.UserGroup[user].clone();
                System.arraycopy(data, 0, sys.UserGroup[user], 0, 16);
                return null;
            case 0x487:
                preset(user, data[0]);
                return null;
            case 0x490: case 0x491: case 0x492: case 0x494:
                return new Wire(write, data).io(sys, SYS.get(ch)).reply();
        }
        if (type == 3 && ch < out.length) {
            Wire wire = new Wire(write, data).io(out[ch], OUT);
            for (Object band : out[ch].EQ) wire.io(band, EQ);
            return wire.reply();
        }
        return null;
    }

    // A preset command (4/0x87, UserID the preset): 1 copies the settings held now into it, 2 makes its
    // settings the ones held now (and it the current preset). Its name is the 4/0x86 block.
    private void preset(int user, int op) {
        if (op == 1) {
            Map<Integer, int[]> blocks = new LinkedHashMap<>();
            for (int ch : SYS.keySet()) blocks.put(0x400 | ch, answer(0, 4, ch, false, null));
            for (int ch = 0; ch < out.length; ch++) blocks.put(0x300 | ch, answer(0, 3, ch, false, null));
            presets.put(user, blocks);
        } else if (op == 2 && presets.containsKey(user)) {
            for (Map.Entry<Integer, int[]> b : presets.get(user).entrySet()) {
                answer(0, b.getKey() >> 8, b.getKey() & 0xFF, true, b.getValue());
            }
            sys.SysCurProID = user;
        }
    }

    // Status (4/0x03): volume, mute, source, then the player's fields (22 bytes).
    private int[] status() {
        int[] status = new int[22];
        status[0] = sys.main_vol;
        status[1] = sys.MainvolMuteFlg;
        status[2] = sys.input_source;
        status[3] = playing;
        status[4] = playMode;
        int[] counters = {track, tracks().size(), elapsed, total};
        for (int i = 0; i < 16; i++) status[5 + i] = counters[i / 4] >> (24 - i % 4 * 8) & 0xFF;
        status[21] = pageReady ? 1 : 0;
        return status;
    }

    private List<String[]> tracks() {
        List<String[]> all = new ArrayList<>();
        for (List<String[]> t : usb.values()) all.addAll(t);
        return all;
    }

    // What the folder list shows: the folders at the root, else the tracks of the open folder.
    private List<String> names() {
        List<String> names = new ArrayList<>();
        if (folder < 0) names.addAll(usb.keySet());
        else for (String[] t : new ArrayList<>(usb.values()).get(folder)) names.add(t[0]);
        return names;
    }

    // A player command (5/0x81): 1 previous/next track, 2 pause/play, 6 open the list, 7 previous/next page, 8 open or play a
    // row of the page, 9 up a level. A list command readies a new page, flagged in the status until it is read.
    private void operate(int op, int arg) {
        int count = tracks().size(), last = Math.max(0, (names().size() - 1) / 10);
        if (op == 1 && count > 0) {
            track = (track - 1 + (arg == 1 ? 1 : count - 1)) % count + 1;
            elapsed = 0;
        } else if (op == 2) {
            playing = arg;
        } else if (op == 7) {
            page = Math.max(0, Math.min(last, page + (arg == 1 ? 1 : -1)));
        } else if (op == 8 && page * 10 + arg < names().size()) {
            if (folder < 0) {
                folder = page * 10 + arg;
                page = 0;
            } else {
                track = page * 10 + arg + 1;
                for (List<String[]> t : new ArrayList<>(usb.values()).subList(0, folder)) track += t.size();
                elapsed = 0;
            }
        } else if (op == 9) {
            folder = -1;
            page = 0;
        }
        if (op >= 6) pageReady = true;
    }

    // Track info (5/0x80): decoder, rate, Hi-Res, the byte lengths of name, album and artist, then those in UTF-16BE.
    private int[] musicInfo() {
        List<String[]> all = tracks();
        String[] t = track >= 1 && track <= all.size() ? all.get(track - 1) : new String[] {"", "", ""};
        byte[] name = utf16(t[0]), album = utf16(t[2]), artist = utf16(t[1]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b : new int[] {decoder, rate, hiRes, name.length, album.length, artist.length}) out.write(b);
        out.writeBytes(name);
        out.writeBytes(album);
        out.writeBytes(artist);
        return ints(out);
    }

    // Folder page (5/0x82): last page index and page (BE32), highlighted row, rows, depth, then per row its type
    // (1 a track, 0 a folder), its name's byte length and the name in UTF-16BE.
    private int[] folderPage() {
        pageReady = false;
        List<String> names = names();
        int rows = Math.max(0, Math.min(10, names.size() - page * 10));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int v : new int[] {Math.max(0, (names.size() - 1) / 10), page}) {
            for (int i = 24; i >= 0; i -= 8) out.write(v >> i & 0xFF);
        }
        for (int b : new int[] {0, rows, folder < 0 ? 0 : 1}) out.write(b);
        for (int i = 0; i < rows; i++) {
            byte[] name = utf16(names.get(page * 10 + i));
            out.write(folder < 0 ? 0 : 1);
            out.write(name.length);
            out.writeBytes(name);
        }
        return ints(out);
    }

    private static byte[] utf16(String s) {
        return s.getBytes(StandardCharsets.UTF_16BE);
    }

    private static int[] ints(ByteArrayOutputStream out) {
        byte[] bytes = out.toByteArray();
        int[] ints = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) ints[i] = bytes[i] & 0xFF;
        return ints;
    }

    private static int[] text(String s, int len) {
        int[] bytes = new int[len];
        for (int i = 0; i < s.length() && i < len; i++) bytes[i] = s.charAt(i) & 0xFF;
        return bytes;
    }

    /** Listens on the app's socket: reads each request the app writes and answers it. */
    public void start(BluetoothSocket socket) {
        toApp = shadowOf(socket).getInputStreamFeeder();
        InputStream fromApp = shadowOf(socket).getOutputStreamSink();
        thread = new Thread(() -> {
            try {
                while (true) serve(fromApp);
            } catch (IOException e) {
                // stopped, or the app closed the link
            }
        }, "dsp");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        if (thread != null) thread.interrupt();
    }

    /** How many writes of block (type, ch) the app sent. */
    public int writes(int type, int ch) {
        int n = 0;
        for (int[] r : received) if (r[3] == type && r[4] == ch && r[5] == Define.DataID_Write) n++;
        return n;
    }

    // One request: skips to its header (the app pads its writes with zeros), reads it whole, answers it.
    private void serve(InputStream in) throws IOException {
        for (int n = 0; n < 4; ) {
            int b = read(in);
            n = n == 3 ? (b == Define.FrameStar ? 4 : b == 0xA2 ? 3 : 0) : (b == 0xA2 ? n + 1 : 0);
        }
        int[] request = new int[10];
        for (int i = 0; i < 10; i++) request[i] = read(in);
        request = Arrays.copyOf(request, 10 + request[8] + request[9] * 256);
        for (int i = 10; i < request.length; i++) request[i] = read(in);
        read(in); // checksum
        read(in); // FrameEnd
        received.add(request);
        int[] reply = answer(request[2], request[3], request[4], request[5] == Define.DataID_Write,
                Arrays.copyOfRange(request, 10, request.length));
        feed(frame(reply == null ? Define.FrameType_Ack : Define.FrameType_Data, request[2], request[3], request[4],
                request[5], reply == null ? new int[0] : reply));
    }

    private static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        return b;
    }

    /** A whole frame as the DSP sends it. */
    public static byte[] frame(int frameType, int user, int type, int ch, int dataId, int[] payload) {
        int[] body = new int[10 + payload.length];
        int[] head = {frameType, 1, user, type, ch, dataId, 0, 0, payload.length & 0xFF, payload.length >> 8};
        System.arraycopy(head, 0, body, 0, 10);
        System.arraycopy(payload, 0, body, 10, payload.length);
        byte[] frame = new byte[body.length + 6];
        frame[0] = frame[1] = frame[2] = (byte) 0xA2;
        frame[3] = (byte) Define.FrameStar;
        int sum = 0;
        for (int i = 0; i < body.length; i++) {
            frame[4 + i] = (byte) body[i];
            sum ^= body[i] & 0xFF;
        }
        frame[frame.length - 2] = (byte) sum;
        frame[frame.length - 1] = (byte) Define.FrameEnd;
        return frame;
    }

    /** Puts bytes on the line to the app. */
    public synchronized void feed(byte[] bytes) throws IOException {
        toApp.write(bytes);
        toApp.flush();
    }

    // Moves a block's fields between the model and the wire, in layout order.
    private static final class Wire {
        final boolean write;
        final int[] buf;
        int pos;

        Wire(boolean write, int[] data) {
            this.write = write;
            buf = write ? data : new int[2048];
        }

        Wire io(Object o, String layout) {
            for (String f : layout.split(" ")) {
                String[] nameWidth = f.split(":");
                int width = nameWidth.length > 1 ? 2 : 1;
                try {
                    java.lang.reflect.Field field = o.getClass().getField(nameWidth[0]);
                    if (write) {
                        field.setInt(o, width == 2 ? buf[pos] | buf[pos + 1] << 8 : buf[pos]);
                    } else {
                        int v = field.getInt(o);
                        buf[pos] = v & 0xFF;
                        if (width == 2) buf[pos + 1] = v >> 8 & 0xFF;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                pos += width;
            }
            return this;
        }

        int[] reply() {
            return write ? null : Arrays.copyOf(buf, pos);
        }
    }
}
