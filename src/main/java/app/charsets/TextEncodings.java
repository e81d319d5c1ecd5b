package app.charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
