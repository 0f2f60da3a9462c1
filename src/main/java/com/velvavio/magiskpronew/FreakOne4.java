/*
 * Shows a step screen with a banner ad, an interstitial ad that is loaded again after each close,
 * asset fonts on four text views, a next button that opens FreakOne5 and a rate button that opens
 * the app's store listing. onCreate sets up the interstitial before the handlers, which read the
 * same intertitialAd field. The SIM number text here takes the light font, where FreakOne2 gives
 * the same view id the medium one.
 */
package com.velvavio.magiskpronew;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FreakOne4 extends AppCompatActivity {

    TextView normalText;
    TextView nextPageText;
    TextView rateUsText;
    TextView simPhoneNumberText;

    AdView mAdview;

    /**
     * Shared by the close listener, the next-page handler and requestNewInterstitial.
     */
    private InterstitialAd intertitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freak_one4);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        /////////////banner ad////////
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        /////////// intestitial ad//////////

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // After an ad closes it is used up, so a new load starts at once for the next tap.
        intertitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        normalText = findViewById(R.id.normaltxt);
        Typeface typeHan = Typeface.createFromAsset(getAssets(),"hanMedium.ttf");
        normalText.setTypeface(typeHan);

        nextPageText = findViewById(R.id.nxtpgbtnclk);
        Typeface typenext = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        nextPageText.setTypeface(typenext);

        rateUsText = findViewById(R.id.rateusapp);
        Typeface typeratus = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        rateUsText.setTypeface(typeratus);

        simPhoneNumberText = findViewById(R.id.simphonnumbr);
        // createFromAsset throws if RobotoLight.ttf is not present in assets.
        Typeface typesimenumber = Typeface.createFromAsset(getAssets(),"RobotoLight.ttf");
        simPhoneNumberText.setTypeface(typesimenumber);

        // Reassigns normalText to the next-page view, so the handler below sits on the same view
        // as nextPageText.
        normalText = findViewById(R.id.nxtpgbtnclk);
        normalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreakOne4.this,FreakOne5.class);
                startActivity(intent);
                // FreakOne5 is started first; a loaded ad then shows over it, and with no ad ready
                // the tap only navigates.
                if(intertitialAd.isLoaded()){

                    intertitialAd.show();
                }


            }
        });

        // Same view as rateUsText; the generic lookup casts it to Button, so the layout must
        // declare it as one.
        Button rateUsButton = findViewById(R.id.rateusapp);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // The market: scheme asks the system to open the store page for the given package
                // id.
                intent.setData(Uri.parse("market://details?id=com.example.magiskpronew"));
                startActivity(intent);

            }
        });
    }

    private void requestNewInterstitial(){
        // Adds the given id as a test device for the interstitial request; the banner request in
        // onCreate is built without it.
        AdRequest adRequest  = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        intertitialAd.loadAd(adRequest);


    }

}
