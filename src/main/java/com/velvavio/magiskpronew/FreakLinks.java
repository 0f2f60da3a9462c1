/*
 * Shows a screen with a banner ad and an interstitial ad, styles the title and continue text with
 * asset fonts, and sends the user to loadiin1 from either one. onCreate sets up both ads before
 * the views, because the click handlers read intertitialAd. requestNewInterstitial is called once
 * at start and again each time an interstitial closes.
 */
package com.velvavio.magiskpronew;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FreakLinks extends AppCompatActivity {

    TextView titleText;
    TextView continueText;
    AdView mAdview;
    private InterstitialAd intertitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freak_links);


        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        /////////////banner ad////////
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        /////////// intestitial ad//////////

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Each shown ad is used up, so closing one starts loading the next.
        intertitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        titleText = findViewById(R.id.normaltxt);
        Typeface typeMerry = Typeface.createFromAsset(getAssets(),"Merriweather.otf");
        titleText.setTypeface(typeMerry);

        continueText = findViewById(R.id.thecontunbtn);
        Typeface typeContinue = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        continueText.setTypeface(typeContinue);


        // This repeats the lookup above, so the title view itself takes a click and leads to the
        // same screen as the continue text.
        titleText = findViewById(R.id.normaltxt);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreakLinks.this,loadiin1.class);
                startActivity(intent);


                // The ad is shown only once loading has finished; otherwise the tap just
                // navigates.
                if(intertitialAd.isLoaded()){

                    intertitialAd.show();
                }


            }
        });

        continueText = findViewById(R.id.thecontunbtn);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreakLinks.this,loadiin1.class);
                startActivity(intent);
                // overridePendingTransition has to come right after startActivity to apply to this
                // transition; the title tap keeps the default animation.
                overridePendingTransition( android.R.anim.slide_in_left, android.R.anim.slide_out_right);


                if(intertitialAd.isLoaded()){

                    intertitialAd.show();
                }
            }
        });
    }

    private void requestNewInterstitial(){
        // Registers the given id as a test device for the interstitial request only; the banner
        // request above has no such entry.
        AdRequest adRequest  = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        intertitialAd.loadAd(adRequest);


    }
}
