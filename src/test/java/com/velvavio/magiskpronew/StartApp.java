/*
 * Reproduces a device launch step by step. It starts the config server, builds every content
 * provider in the manifest, resolves the launcher activity and builds it, then alternates between
 * settling and tapping. front always holds the last activity built. settle follows each started
 * intent that names a component by building it as the new front, and only prints intents that name
 * none. toasts remembers how many toasts were already reported, so each settle prints only a new
 * one.
 */
package com.velvavio.magiskpronew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import configserver.ConfigServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric the way a device does, with the config server in stubs/ on its
 * sample folder: `mvn -B test -Dtest=StartApp [-Dtap=id,id,...]`. It prints the activity in front
 * and its visible texts, after the splash and after each tap on a view of the given id. Not a test:
 * surefire's plain run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * The activity built last, which taps and printing act on; each started intent with a
     * component replaces it.
     */
    private Activity front;
    /**
     * The number of toasts already reported, so settle prints only when the count has grown.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(Paths.get("stubs/server/sample").toAbsolutePath());
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        // Android builds the manifest's content providers at app start; asking for one builds it.
        for (ProviderInfo provider : packages.getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity finds this package's launcher activity; its class name is put on the
        // intent so open can load the class.
        ActivityInfo launcher = packages.resolveActivity(launch, 0).activityInfo;
        open(launch.setClassName(launcher.packageName, launcher.name));
        settle();
        // The default "" splits into one empty id, which is skipped, so no -Dtap means no taps;
        // "a,,b" likewise taps only a and b.
        for (String id : System.getProperty("tap", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            System.out.println("tap " + id);
            // getIdentifier turns the id name into the app's resource number, and gives 0 for a
            // name the app doesn't have.
            front.findViewById(front.getResources().getIdentifier(id, "id", app.getPackageName()))
                    .performClick();
            settle();
        }
        server.stop();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The intent is passed to the built activity, so getIntent there returns it with its
        // extras.
        front = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /** Lets ten seconds of app time pass, opening what the app starts, then prints the front. */
    private void settle() throws Exception {
        // 100 steps of 100 ms give 10 s of looper time, with 20 ms real sleeps (2 s in all) so
        // work on other threads can proceed.
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next;
            // Drains every start queued in this step: those with no component, such as a browser
            // view, are only printed; the rest become front in order, so the last one wins.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                    != null) {
                if (next.getComponent() == null) {
                    System.out.println("  opens " + next.getAction() + " " + next.getData());
                } else {
                    open(next);
                }
            }
        }
        // If several toasts appeared since the last settle, only the latest one's text is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("front: " + front.getClass().getSimpleName());
        print(front.getWindow().getDecorView());
    }

    private void print(View view) {
        // isShown is also false for a view inside a hidden parent, so a hidden branch is skipped
        // along with all its children.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews and print as text; images print only when they have an id, since
        // the id's name labels them.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            ImageView image = (ImageView) view;
            System.out.println("  image " + view.getResources().getResourceEntryName(view.getId())
                    + ": " + (image.getDrawable() == null ? "empty" : "shows "
                    + image.getDrawable().getIntrinsicWidth() + "x"
                    + image.getDrawable().getIntrinsicHeight()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
