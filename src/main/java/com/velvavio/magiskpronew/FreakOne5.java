/*
 * Shows one styled text page with a banner ad and a next-page view that opens FreakOne6, with an
 * interstitial shown on top when one is ready. onCreate loads the banner, creates the interstitial
 * and requests its first ad, then applies asset fonts and wires the click. requestNewInterstitial
 * loads the interstitial, both at start and each time a shown ad is closed.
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

public class FreakOne5 extends AppCompatActivity {

    TextView normalText;
    TextView nextPageText;

    private InterstitialAd intertitialAd;
    AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freak_one5);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdview = findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Closing an ad is the only event handled, and each loaded interstitial can be shown once,
        // so reloading here keeps an ad available for the next click.
        intertitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }

        });

        requestNewInterstitial();

        normalText = findViewById(R.id.normaltxt);
        Typeface normalTypeface = Typeface.createFromAsset(getAssets(), "hanMedium.ttf");
        normalText.setTypeface(normalTypeface);


        nextPageText = findViewById(R.id.nxtpgbtnclk);
        Typeface nextPageTypeface = Typeface.createFromAsset(getAssets(), "RobotoMedium.ttf");
        nextPageText.setTypeface(nextPageTypeface);


        // From here normalText refers to the next-page view, not the normaltxt view styled above,
        // and the click handler is attached to that view.
        normalText = findViewById(R.id.nxtpgbtnclk);

        normalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextPageButtonIntent = new Intent(FreakOne5.this, FreakOne6.class);
                startActivity(nextPageButtonIntent);
                // The next activity is started first, so the interstitial appears over FreakOne6;
                // if no ad has finished loading, the click only navigates.
                if(intertitialAd.isLoaded()){
                    intertitialAd.show();
                }
            }
        });



    }

    /**
     * This request carries a test-device entry, unlike the banner request built in onCreate.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest= new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        intertitialAd.loadAd(adRequest);
    }

}
