/*
 * Final content page: styles four text views with asset fonts, shows a banner ad, and offers two
 * actions, moving on to AurevoirPage or opening the store listing. An interstitial is created in
 * onCreate, loaded through requestNewInterstitial, and reloaded whenever a shown one closes. The
 * next-page click starts AurevoirPage and then shows the interstitial if one has loaded, so the ad
 * covers the new page. The rate-us view is looked up twice, once as a TextView for its font and
 * once as a Button for its click handler.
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

public class FreakOne6 extends AppCompatActivity {

    TextView normalText;
    TextView congratsText;
    TextView rateUsText;
    TextView nextPageText;

    private InterstitialAd intertitialAd;
    AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freak_one6);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdview = findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Each loaded interstitial can be shown once, so closing it starts a fresh load for the
        // next click.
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

        rateUsText = findViewById(R.id.rateusapp);
        Typeface rateUsTypeface = Typeface.createFromAsset(getAssets(), "RobotoMedium.ttf");
        rateUsText.setTypeface(rateUsTypeface);

        congratsText= findViewById(R.id.congrtxt);
        Typeface congratsTypeface = Typeface.createFromAsset(getAssets(), "hanBold.otf");
        congratsText.setTypeface(congratsTypeface);

        // normalText is reused for the next-page view here, so the listener goes on the same view
        // that got the Roboto font above.
        normalText = findViewById(R.id.nxtpgbtnclk);
        normalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextPageButtonIntent= new Intent(FreakOne6.this, AurevoirPage.class);
                startActivity(nextPageButtonIntent);
                // isLoaded is false while the request from onCreate or from the last close is
                // still pending, and then the click only navigates.
                if(intertitialAd.isLoaded()){
                    intertitialAd.show();
                }
            }
        });

        // rateusapp is held as a Button, so the layout must declare that view as a Button or this
        // throws ClassCastException.
        Button rateUsButton= findViewById(R.id.rateusapp);
        rateUsButton.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v){
                // The market URI is handed to whatever app claims that scheme; if none is
                // installed, startActivity throws ActivityNotFoundException. The id in the URI
                // matches this code's Java package name.
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);

                browserIntent.setData(Uri.parse
                        ("market://details?id=com.velvavio.magiskpronew"));
                startActivity(browserIntent);
            }
        });

    }

    private void requestNewInterstitial(){
        AdRequest adRequest= new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        intertitialAd.loadAd(adRequest);
    }

}
