/*
 * Drives the app's activities under Robolectric and checks which activity or browser intent each
 * screen starts, and when. The helpers build an activity through setup, move the paused main
 * looper's clock, and pop the starts that the shadow application queued. assertOpens also requires
 * that nothing else was queued. The timed screens (splash, loading) are checked before and after
 * their delay, and again after destroy to show that a destroyed screen starts nothing. Each page's
 * interstitial field is read or replaced by reflection, so the stub ad's loaded state can be
 * inspected and controlled.
 */
package com.velvavio.magiskpronew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * The order the next-page button leads through: each page's nxtpgbtnclk must open the page
     * after it, and FreakLinks, being last, is never clicked here.
     */
    private static final List<Class<? extends Activity>> CHAIN = Arrays.asList(FreakOne1.class,
            FreakOne2.class, FreakOne3.class, FreakOne4.class, FreakOne5.class, FreakOne6.class,
            AurevoirPage.class, FreakLinks.class);

    /**
     * setup runs create, start and resume and makes the window visible, so findViewById finds the
     * laid-out views at once.
     */
    private static <T extends Activity> T open(Class<T> page) {
        return Robolectric.buildActivity(page).setup().get();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task due by then, so a task
     * posted 8000 ms ahead runs during wait(8000) but not earlier.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The second lookup must find nothing, so a screen that starts this page twice, or starts
     * another page as well, fails here.
     */
    private static void assertOpens(Class<?> page) {
        Intent intent = nextStarted();
        assertNotNull("nothing opened, expected " + page.getSimpleName(), intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertNull(nextStarted());
    }

    /**
     * Unlike assertOpens, only the first queued start is checked; a later one stays queued for the
     * next lookup.
     */
    private static void assertBrowses(String uri) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse(uri), intent.getData());
    }

    /**
     * getDeclaredField looks only at the page's own class, so each activity must declare the field
     * under exactly this name.
     */
    private static Field interstitialField(Activity page) throws Exception {
        Field field = page.getClass().getDeclaredField("intertitialAd");
        field.setAccessible(true);
        return field;
    }

    @Test
    public void splashBlinksFillsItsBarAndThenOpensMain() throws Exception {
        SplashScreen splash = open(SplashScreen.class);
        TextView waitText = splash.findViewById(R.id.justwaitasecond);
        assertEquals("Merriweather.otf",
                shadowOf(waitText.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(Animation.INFINITE, waitText.getAnimation().getRepeatCount());

        ProgressBar bar = splash.findViewById(R.id.lebardeprogrs);
        // Waits up to 100 × 20 ms = 2 s of real time, not looper time, for the bar's first
        // progress.
        for (int i = 0; i < 100 && bar.getProgress() == 0; i++) {
            Thread.sleep(20);
        }
        // A bar that is still empty, or already full, fails.
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < bar.getMax());

        // Before any looper time passes, the splash must start nothing; after 8000 ms it must
        // start MainActivity.
        assertNull(nextStarted());
        wait(8000);
        assertOpens(MainActivity.class);
        assertTrue(splash.isFinishing());

        // A recreated splash must still start MainActivity exactly once; the splash destroyed next
        // must start nothing when its delay runs out.
        Robolectric.buildActivity(SplashScreen.class).setup().recreate();
        wait(8000);
        assertOpens(MainActivity.class);
        Robolectric.buildActivity(SplashScreen.class).setup().destroy();
        wait(8000);
        assertNull(nextStarted());
    }

    @Test
    public void privacyButtonOpensThePolicyInABrowser() {
        open(MainActivity.class).findViewById(R.id.theprivbtn).performClick();
        assertBrowses("https://privacy.example/");
    }

    @Test
    public void continueOpensLinksAfterTheLoadedAdOrAtOnceWithoutOne() throws Exception {
        MainActivity main = open(MainActivity.class);
        // The stub marks an ad loaded as soon as loadAd is called, so this click meets a loaded
        // ad; the stub's show closes at once, and FreakLinks must still follow.
        InterstitialAd ad = (InterstitialAd) interstitialField(main).get(main);
        assertTrue(ad.isLoaded());
        main.findViewById(R.id.thecontunbtn).performClick();
        assertOpens(FreakLinks.class);

        main = open(MainActivity.class);
        // A fresh stub ad was never loaded, so isLoaded is false and the click must open
        // FreakLinks without showing it.
        interstitialField(main).set(main, new InterstitialAd(main));
        main.findViewById(R.id.thecontunbtn).performClick();
        assertOpens(FreakLinks.class);
    }

    @Test
    public void linksTitleAndContinueBothOpenLoading() {
        FreakLinks links = open(FreakLinks.class);
        links.findViewById(R.id.normaltxt).performClick();
        assertOpens(loadiin1.class);
        links.findViewById(R.id.thecontunbtn).performClick();
        assertOpens(loadiin1.class);
    }

    @Test
    public void loadingOpensTheFirstPageAfterItsTimeAndLeavesWithASlide() {
        loadiin1 loading = open(loadiin1.class);
        assertNull(nextStarted());
        // loadiin1 must start the first page within 3200 ms of looper time.
        wait(3200);
        assertOpens(FreakOne1.class);
        assertTrue(loading.isFinishing());
        // The page must leave with android's slide_in_left as its pending enter animation.
        assertEquals(android.R.anim.slide_in_left,
                shadowOf(loading).getPendingTransitionEnterAnimationResourceId());

        Robolectric.buildActivity(loadiin1.class).setup().destroy();
        wait(3200);
        assertNull(nextStarted());
    }

    @Test
    public void eachNextViewOpensTheFollowingPage() {
        // With eight pages the loop makes seven clicks, the last going from AurevoirPage to
        // FreakLinks.
        for (int i = 0; i + 1 < CHAIN.size(); i++) {
            open(CHAIN.get(i)).findViewById(R.id.nxtpgbtnclk).performClick();
            assertOpens(CHAIN.get(i + 1));
        }
    }

    @Test
    public void rateUsOpensTheStoreListing() {
        // These five pages are expected to link to one listing, while FreakOne6 below is expected
        // to link to a different package id.
        for (Class<? extends Activity> page : Arrays.asList(FreakOne1.class, FreakOne2.class,
                FreakOne3.class, FreakOne4.class, AurevoirPage.class)) {
            open(page).findViewById(R.id.rateusapp).performClick();
            assertBrowses("market://details?id=com.example.magiskpronew");
        }
        open(FreakOne6.class).findViewById(R.id.rateusapp).performClick();
        assertBrowses("market://details?id=com.velvavio.magiskpronew");
    }

    @Test
    public void adPagesLoadBannerAndInterstitialAndRequestAnotherOnceClosed() throws Exception {
        // Arrays.asList gives a fixed-size list, so it is copied before MainActivity is added.
        List<Class<? extends Activity>> pages = new ArrayList<>(CHAIN);
        pages.add(MainActivity.class);
        for (Class<? extends Activity> type : pages) {
            Activity page = open(type);
            assertTrue(page.findViewById(R.id.adView) instanceof AdView);
            InterstitialAd ad = (InterstitialAd) interstitialField(page).get(page);
            assertTrue(type.getSimpleName(), ad.isLoaded());
            // The stub's show spends the ad and calls onAdClosed, so a loaded ad afterwards shows
            // that the page's listener requested a new one.
            ad.show();
            assertTrue(type.getSimpleName(), ad.isLoaded());
        }
    }
}
