/*
 * A runnable walkthrough that prints each step rather than asserting. It launches MainActivity
 * from the launcher intent and prints its channels and permission requests. It then grants the
 * phone permissions and plays calls on several channels, simulates a ringing call and prints what
 * was sent to Dart. Finally it imports a file through ImportActivity, using the one named by
 * -Dfile or a sample written into the cache.
 */
package com.zalsalor.qread;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

// Starts the app as Android would and plays the Dart side once: mvn test -Dtest=StartExample -Dfile=some.txt
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private static void play(String channel, String method, Object arguments) {
        // Prints the string form of the reply, such as success or notImplemented, and checks
        // nothing.
        System.out.println(channel + " " + method + " " + arguments + " -> " + MethodChannel.fromDart(channel, method, arguments));
    }

    @Test
    public void start() throws Exception {
        MethodChannel.reset();
        MainActivity.created = false;
        // EngineHolder is a Kotlin object, so Java reaches its property through INSTANCE.
        EngineHolder.INSTANCE.setEngine(null);
        ImportActivity.dataFetched = false;
        Application app = RuntimeEnvironment.getApplication();
        // A device always lists some features; Robolectric's package manager starts with none.
        FeatureInfo telephony = new FeatureInfo();
        telephony.name = PackageManager.FEATURE_TELEPHONY;
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(telephony);

        // The launcher intent from the manifest, as the system would start the app.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.zalsalor.qread");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        System.out.println("started " + activity.getComponentName().flattenToShortString()
                + ", channels " + MethodChannel.handlers.keySet());
        // The phone request, sent as a started activity for result with code 123.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        System.out.println("requested " + String.join(", ", request.getStringArrayExtra(
                "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + " with code 123");
        // Robolectric's record of the latest requestPermissions call; its code is printed rather
        // than assumed.
        System.out.println("requested " + String.join(", ", shadow.getLastRequestedPermission().requestedPermissions)
                + " with code " + shadow.getLastRequestedPermission().requestCode);

        String[] phone = MainActivity.requiredPermissions;
        // Grants in the shadow application before delivering the result, so later permission
        // checks agree with it.
        shadowOf(app).grantPermissions(phone);
        int[] granted = new int[phone.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(123, phone, granted);

        play("system", "hasPermissions", null);
        play("volume_button_channel", "enableVolumeKeys", null);
        System.out.println("onKeyDown(VOLUME_UP) -> " + activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        play("wake_lock", "enable", null);
        play("tts_channel", "speak", Collections.singletonMap("text", "Hello"));
        System.out.println("spoken: " + shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        play("app.channel.shared.data", "getSharedText", null);
        // The device_info reply is a map, and the SDK level sits in its nested version map.
        Map<?, ?> info = (Map<?, ?>) MethodChannel.fromDart("dev.fluttercommunity.plus/device_info", "getDeviceInfo").value;
        System.out.println("device_info getDeviceInfo -> model " + info.get("model")
                + ", sdkInt " + ((Map<?, ?>) info.get("version")).get("sdkInt"));
        play("system", "noSuchMethod", null);

        // A ringing call with a number, which the running listener forwards into toDart before the
        // loop prints it.
        shadowOf(activity.getTelephonyManager()).setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        for (Object sent : MethodChannel.toDart) {
            System.out.println("to Dart: " + sent);
        }

        File file = new File(System.getProperty("file", ""));
        // Without -Dfile, or when it names no regular file, a sample file is written into the
        // cache instead.
        if (!file.isFile()) {
            file = new File(app.getCacheDir(), "example.txt");
            Files.write(file.toPath(), "Hello from a file".getBytes(StandardCharsets.UTF_8));
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/plain");
        Robolectric.buildActivity(ImportActivity.class, view).setup();
        // The URI string from geturi is passed back as the uri argument of readContentUri.
        Object uri = MethodChannel.fromDart("import_channel", "geturi").value;
        System.out.println("import_channel geturi -> " + uri);
        System.out.println("import_channel readContentUri -> "
                + MethodChannel.fromDart("import_channel", "readContentUri", Collections.singletonMap("uri", uri)));
    }
}
