/*
 * Maps a track's mime type to a fallback decoder mime type, or to null when there is none.
 */
package app.codec;

import app.player.TrackFormat;

public final class CodecMimeTypes {
    public static String alternativeMimeType(TrackFormat format) {
        if ("audio/eac3-joc".equals(format.mimeType)) {
            return "audio/eac3";
        }
        if (!"video/dolby-vision".equals(format.mimeType) || format.codecs == null) {
            return null;
        }
        // The second dot-separated part of codecs is the profile, so "dvhe.05.06" gives 5 and then
        // video/hevc. A missing or non-numeric part throws, which is caught below and gives null.
        String[] parts = format.codecs.trim().split("\\.");
        int profile;
        try {
            profile = Integer.parseInt(parts[1]);
        } catch (RuntimeException e) {
            return null;
        }
        // Dolby Vision profiles 0, 1 and 9 are layered on AVC, 2 to 8 on HEVC.
        if (profile == 0 || profile == 1 || profile == 9) {
            return "video/avc";
        }
        return profile >= 2 && profile <= 8 ? "video/hevc" : null;
    }
}
