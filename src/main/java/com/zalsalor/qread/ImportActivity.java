/*
 * A Flutter activity that records the URI it was opened with and serves the import channel through
 * a DispatchingHandler bound to itself.
 */
package com.zalsalor.qread;

import android.net.Uri;
import android.os.Bundle;

import app.capture.DispatchingHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

public class ImportActivity extends FlutterActivity {
    public static final String CHANNEL = "import_channel";
    public static boolean dataFetched;
    public String importUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which configures the Flutter engine, so importUri is already
        // set when the channel handler is installed; it is null when the intent has no data.
        Uri data = getIntent().getData();
        importUri = data == null ? null : data.toString();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL).setMethodCallHandler(new DispatchingHandler(this, 1));
    }
}
