package com.zalsalor.qread;

import android.net.Uri;
import android.os.Bundle;

import app.capture.DispatchingHandler;

import P3.e_2;
import Z2.j;
import d4.b_2;
import m4.r_2;

public class ImportActivity extends e_2 {
    public static final String CHANNEL = "import_channel";
    public static boolean dataFetched;
    public String importUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Uri data = getIntent().getData();
        importUri = data == null ? null : data.toString();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void a(b_2 flutterEngine) {
        new r_2((j) flutterEngine.c.V, CHANNEL).b(new DispatchingHandler(this, 1));
    }
}
