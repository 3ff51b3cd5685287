/*
 * Checks the static model in DataStruct and MacCfg before any device is connected. Each of the
 * four Data buffers must hold Define.MAX_CH outputs of 31 EQ bands at level 600. The defaults that
 * reset copies from must be separate objects, with band frequencies that rise and values inside
 * the limits the pages enforce.
 */
package datastruct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import comon.Define;
import org.junit.Test;

public class DataModelTest {

    /** Every screen indexes these before a DSP is connected; their sizes are what the screens loop over. */
    @Test
    public void modelExistsAtLoadWithTheSizesTheScreensIndex() {
        for (Data d : new Data[]{DataStruct.RcvDeviceData, DataStruct.SendDeviceData,
                DataStruct.DefaultDeviceData, DataStruct.BufDeviceData}) {
            assertEquals(Define.MAX_CH, d.OUT_CH.length);
            for (DataStruct_Ouput out : d.OUT_CH) {
                // 600 is the flat level: the EQ tests show 600 as 0.0dB, with each step of 10
                // worth 1 dB.
                assertEquals(31, out.EQ.length);
                for (DataStruct_EQ eq : out.EQ) assertEquals(600, eq.level);
            }
        }
        assertEquals(Define.MAX_CH, DataStruct.GainBuf.length);
        assertEquals(31, DataStruct.GainBuf[Define.MAX_CH - 1].length);
        assertTrue(MacCfg.ChannelLinkBuf.length >= MacCfg.MaxOupputNameLinkGroup);
        // assertSame requires MacCfg.EQ_BW to be the very array that Main.EQ_BW refers to, not an
        // equal copy.
        assertSame(activity.Main.EQ_BW, MacCfg.EQ_BW);
    }

    /** Reset copies from DefaultDeviceData: its own objects, flat, ISO bands 20..20000 Hz, inside the pages' clamps. */
    @Test
    public void defaultsAreSeparateFlatAndUntouchedByThePagesClamps() {
        Data def = DataStruct.DefaultDeviceData;
        assertNotSame(DataStruct.RcvDeviceData.OUT_CH[0].EQ[0], def.OUT_CH[0].EQ[0]);
        for (DataStruct_Ouput out : def.OUT_CH) {
            assertEquals(20, out.EQ[0].freq);
            assertEquals(20000, out.EQ[30].freq);
            for (int i = 1; i < 31; i++) assertTrue(out.EQ[i].freq > out.EQ[i - 1].freq);
            // bw is used as an index into MacCfg.EQ_BW, so the default must be a valid index.
            assertTrue(out.EQ[0].bw < MacCfg.EQ_BW.length);
            // Gain may be at most 60, delay at most DelayMAX, and the high-pass frequency must lie
            // below the low-pass one.
            assertTrue(out.gain <= 60 && out.delay <= MacCfg.DelayMAX && out.h_freq < out.l_freq);
        }
    }
}
