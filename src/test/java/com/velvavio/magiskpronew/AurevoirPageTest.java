/*
 * Checks how AurevoirPage's banner image reacts to the apps/flimdd.json config it fetches from
 * ConfigServer. Each test picks or writes a folder, starts the server there and points the JVM's
 * HTTP proxy port at it. It then builds the page and runs the looper until an image or a toast
 * appears. The sample config shows the banner. An "appimgshow" other than "1" leaves the image
 * empty with no toast. A missing "dialog" toasts "Failed 2", and a missing file or missing server
 * toasts "Failed". @After stops the server and restores the port.
 */
package com.velvavio.magiskpronew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import configserver.ConfigServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AurevoirPageTest {

    /**
     * Relative to the directory the JVM starts in; the sample serves its own apps/flimdd.json and
     * apps/banner.png.
     */
    private static final Path SAMPLE = Paths.get("stubs/server/sample").toAbsolutePath();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Read when JUnit makes the test object, before any test changes it, so stopServer can put it
     * back.
     */
    private final String proxyPort = System.getProperty("http.proxyPort");
    private ConfigServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        System.setProperty("http.proxyPort", proxyPort);
    }

    /** A folder that serves this config beside the sample banner. */
    private Path serving(String config) throws IOException {
        // Files go under apps/ because the app's base URL path is /apps/; the root is returned, so
        // a request for /apps/flimdd.json resolves inside it.
        Path apps = folder.newFolder("apps").toPath();
        Files.write(apps.resolve("flimdd.json"), config.getBytes(StandardCharsets.UTF_8));
        Files.copy(SAMPLE.resolve("apps/banner.png"), apps.resolve("banner.png"));
        return folder.getRoot().toPath();
    }

    /** Opens the page with the config server on this folder, Picasso's provider built. */
    private ImageView openWithServerOn(Path root) throws IOException {
        server = new ConfigServer(root);
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return openBanner();
    }

    private static ImageView openBanner() {
        // Acquiring a client for the authority makes Robolectric build the provider, as Android
        // does at app start; the client is closed at once.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.velvavio.magiskpronew.com.squareup.picasso")
                .close();
        return Robolectric.buildActivity(AurevoirPage.class).setup().get()
                .findViewById(R.id.cinqolm);
    }

    /** Runs the main looper for up to two seconds, or until done. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The real sleep lets threads off the main looper, such as the HTTP fetch, make progress
        // between the 20 ms looper runs; 100 rounds cap the wait near 2 s.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void assertToasts(String text) throws InterruptedException {
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void configAllowingTheBannerShowsItInTheImage() throws Exception {
        ImageView banner = openWithServerOn(SAMPLE);
        runUntil(() -> banner.getDrawable() != null);
        assertNotNull(banner.getDrawable());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otherValueLeavesTheImageAsLaidOut() throws Exception {
        ImageView banner = openWithServerOn(serving("{\"appimgshow\":\"0\",\"dialog\":\"0\"}"));
        // Never done, so the full two seconds run, giving a late image or toast time to appear.
        runUntil(() -> false);
        assertNull(banner.getDrawable());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void configWithoutDialogToastsFailed2() throws Exception {
        // appimgshow is "1" but "dialog" is absent; the page must toast "Failed 2" and set no
        // image.
        ImageView banner = openWithServerOn(serving("{\"appimgshow\":\"1\"}"));
        assertToasts("Failed 2");
        assertNull(banner.getDrawable());
    }

    @Test
    public void missingConfigToastsFailed() throws Exception {
        // The root has no apps/flimdd.json, so the server answers 404.
        openWithServerOn(folder.getRoot().toPath());
        assertToasts("Failed");
    }

    @Test
    public void unreachableServerToastsFailed() throws Exception {
        // No server is started, so the fetch cannot be answered and must end in the "Failed"
        // toast.
        openBanner();
        assertToasts("Failed");
    }
}
