/*
 * Splash page that waits eight seconds before replacing itself with MainActivity, while a blinking
 * label and a progress bar show the wait. A Handler posts the delayed jump, and onDestroy clears
 * that Handler so a destroyed splash does not launch MainActivity. Separately, a background thread
 * advances the progress bar in 200 ms steps up to TIMER_RUNTIME, then logs through onContinue.
 * Both timers use 8000 ms, so the bar fills over roughly the same span as the jump delay.
 */
package com.velvavio.magiskpronew;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SplashScreen extends AppCompatActivity {

    private static int SPLASH_TIME_OUT=8000;

    private final Handler splashHandler = new Handler();
    TextView waitText;
    protected boolean mbActive;
    protected ProgressBar mProgressBar;
    protected static final int TIMER_RUNTIME = 8000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        splashHandler.postDelayed(new Runnable(){

            @Override
            public void run() {
                //the function is to jump to the next page in our splash screen
                Intent splashIntent = new Intent(SplashScreen.this,MainActivity.class);
                startActivity(splashIntent);
                finish();
            }}, SPLASH_TIME_OUT);

        waitText= findViewById(R.id.justwaitasecond);
        Typeface waitTypeface = Typeface.createFromAsset(getAssets(), "Merriweather.otf");
        waitText.setTypeface(waitTypeface);

        // Fades between the two alpha values over 160 ms each way, after a 190 ms start offset,
        // reversing forever so the label blinks.
        Animation anim = new AlphaAnimation(0.5f, 1.5f);
        anim.setDuration(160); //You can manage the time of the blink with this parameter
        anim.setStartOffset(190);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        waitText.startAnimation(anim);

        mProgressBar = findViewById(R.id.lebardeprogrs);
        Thread th = new Thread(){
            public void run(){
                mbActive = true;
                try {
                    int waited = 0;
                    // With 200 ms steps, 40 passes reach 8000 and end the loop; the inner mbActive
                    // check skips the update if the flag was cleared during the sleep.
                    while (mbActive && (waited < TIMER_RUNTIME)) {
                        sleep(200);
                        if (mbActive) {
                            waited += 200;
                            updateProgress(waited);
                        }
                    }
                } catch (InterruptedException e) {
                    return;
                } finally {
                    // Runs on every exit of the thread, including the interrupted return above,
                    // because finally executes even after a return.
                    onContinue();
                }
            }
        };
        th.start();
    }



    @Override
    protected void onDestroy() {
        // Leaving or rotating during the wait cancels this page's pending jump to MainActivity.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void updateProgress(final int TimePassed){
        // Integer maths below: with a max of 100, 200 ms gives 100*200/8000 = 2 (2.5 truncated),
        // and 8000 ms gives 100, the full bar. Multiplying before dividing keeps the small steps
        // from rounding to zero.
        if(null != mProgressBar){
            // progress bar gets its relative position
            // every time the timer passes a new step.
            final int progress =
                    mProgressBar.getMax()
                            * TimePassed / TIMER_RUNTIME;
            mProgressBar.setProgress(progress);
        }
    }

    public void onContinue(){
        Log.d("messageFinal", "Loading data ...");
    }
}
