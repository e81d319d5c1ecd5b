/*
 * Decides whether a decoder can take a track format by checking video size, audio sample rate and
 * channel count against its capabilities.
 */
package app.codec;

import android.media.MediaCodecInfo;

import app.player.TrackFormat;

// One decoder; null capabilities are unknown and accept every format.
public class CodecInfo {
    public String name;
    public String mimeType;
    public MediaCodecInfo.CodecCapabilities capabilities;

    public boolean supportsFormat(TrackFormat format, boolean flag) {
        if (this.capabilities == null) {
            return true;
        }
        MediaCodecInfo.VideoCapabilities video = this.capabilities.getVideoCapabilities();
        // Size is checked only when both dimensions are positive, so a width of 0 or -1 passes.
        if (video != null && format.width > 0 && format.height > 0
                && !video.isSizeSupported(format.width, format.height)) {
            return false;
        }
        MediaCodecInfo.AudioCapabilities audio = this.capabilities.getAudioCapabilities();
        // -1 skips the sample rate or channel check, and a codec without audio capabilities
        // passes. With 6 channels and a maximum of 2 input channels, the format is rejected.
        return audio == null
                || (format.sampleRate == -1 || audio.isSampleRateSupported(format.sampleRate))
                && (format.channelCount == -1 || format.channelCount <= audio.getMaxInputChannelCount());
    }
}
