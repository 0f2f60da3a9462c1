package com.velvavio.magiskpronew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Short loading screen that opens FreakOne1 after 3200 ms.
 */
public class loadiin1 extends AppCompatActivity {

    private static int SPLASH_TIME_OUT=3200;
    TextView loadingText;
    private final Handler splashHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loadiin1);


        splashHandler.postDelayed(new Runnable(){

            @Override
            public void run() {
                //the function is to jump to the next page after the loading screen
                Intent splashIntent = new Intent(loadiin1.this, FreakOne1.class);
                startActivity(splashIntent);
                finish();
                // This is called right after startActivity and finish, so the slide animation
                // applies to this switch.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }}, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        // Leaving during the wait cancels the pending jump to FreakOne1.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
