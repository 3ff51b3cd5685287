/*
 * The app's side of the DSP protocol and the model helpers the pages share: it builds and queues
 * the frames the service's send thread writes, decodes the replies into DataStruct.RcvDeviceData,
 * and keeps linked outputs, presets, player commands and delay texts in step.
 */
package DataOptUtil;

public class DataOptUtil_2 {

	// ---- link core (issue 4) ----

	// ---- presets (issue 5) ----

	// ---- linked outputs: getLinkChannel, flashLinkDataUI (issue 6) ----

	// ---- delay texts and channel types: CountDelay*, FillChannelType (issue 7) ----

	// ---- output helpers (issue 8) ----

	// ---- player (issue 9) ----
}
