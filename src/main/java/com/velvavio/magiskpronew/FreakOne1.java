/*
 * Shows a step screen with a banner ad, an interstitial ad that is loaded again after each close,
 * asset fonts on three text views, a next button that opens FreakOne2 and a rate button that opens
 * the app's store listing. onCreate creates the interstitial before the views get click handlers,
 * since the close listener and the next handler both use the intertitialAd field.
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

public class FreakOne1 extends AppCompatActivity {

    TextView normalText;
    TextView nextPageText;
    TextView rateUsText;

    AdView mAdview;
    /**
     * A loaded ad can be shown once; onAdClosed asks for a fresh one so that a later tap of the
     * next button can show an ad again.
     */
    private InterstitialAd intertitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freak_one1);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        /////////////banner ad////////
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        /////////// intestitial ad//////////

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        intertitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        normalText = findViewById(R.id.normaltxt);
        // createFromAsset throws if a named font file is missing from assets.
        Typeface typeHan = Typeface.createFromAsset(getAssets(),"hanMedium.ttf");
        normalText.setTypeface(typeHan);

        nextPageText = findViewById(R.id.nxtpgbtnclk);
        Typeface typenext = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        nextPageText.setTypeface(typenext);

        rateUsText = findViewById(R.id.rateusapp);
        Typeface typeratus = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        rateUsText.setTypeface(typeratus);

        // Reassigns normalText to the next-page view, so from here both normalText and
        // nextPageText hold that view.
        normalText = findViewById(R.id.nxtpgbtnclk);
        normalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreakOne1.this,FreakOne2.class);
                startActivity(intent);

                // Navigation happens whether or not an ad is ready; a loaded ad is shown over the
                // screen just started.
                if(intertitialAd.isLoaded()){

                    intertitialAd.show();
                }


            }
        });

        // Same view as rateUsText, cast to Button by the generic lookup, so the layout must
        // declare it as a Button.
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
        // Adds the given id as a test device to the interstitial request; the banner request in
        // onCreate does not.
        AdRequest adRequest  = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        intertitialAd.loadAd(adRequest);


    }
}
