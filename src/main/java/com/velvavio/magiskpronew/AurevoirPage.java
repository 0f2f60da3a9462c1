/*
 * Shows a screen with a banner ad, an interstitial ad that is loaded again after each close, asset
 * fonts on three text views, a button to FreakLinks and a button to the app's store listing.
 * onCreate sets up both ads first, then styles the views and attaches click handlers. Last, it
 * starts a Retrofit call for a JSON config whose appimgshow field decides whether a remote banner
 * image goes into bannerImage. The intertitialAd field is shared by onCreate, the next-page
 * handler and requestNewInterstitial, so it must be created before the first load request.
 */
package com.velvavio.magiskpronew;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AurevoirPage extends AppCompatActivity {

    TextView normalText;
    TextView nextPageText;
    TextView rateUsText;
    AdView mAdview;
    /**
     * Each loaded ad can be shown once, so a new one is requested through requestNewInterstitial
     * after every close.
     */
    private InterstitialAd intertitialAd;
    ImageView bannerImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aurevoir_page);

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        /////////////banner ad////////
        mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        /////////// intestitial ad//////////

        intertitialAd = new InterstitialAd(this);
        intertitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Reloading on close means a later tap can show a fresh ad once it arrives; without it
        // this screen would show the interstitial at most once.
        intertitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        normalText = findViewById(R.id.normaltxt);
        // createFromAsset throws if the named font is not in the app's assets, so each file name
        // here must match a shipped file.
        Typeface typeHan = Typeface.createFromAsset(getAssets(),"hanMedium.ttf");
        normalText.setTypeface(typeHan);

        nextPageText = findViewById(R.id.nxtpgbtnclk);
        Typeface typenext = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        nextPageText.setTypeface(typenext);

        rateUsText = findViewById(R.id.rateusapp);
        Typeface typeratus = Typeface.createFromAsset(getAssets(),"RobotoMedium.ttf");
        rateUsText.setTypeface(typeratus);

        // From here on normalText holds the next-page view, the same one nextPageText holds, and
        // no longer the normaltxt view.
        normalText = findViewById(R.id.nxtpgbtnclk);
        normalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AurevoirPage.this,FreakLinks.class);
                startActivity(intent);


                // The next activity is started before this check, so a loaded ad appears over the
                // new screen; if no ad has finished loading, the tap only navigates.
                if(intertitialAd.isLoaded()){

                    intertitialAd.show();
                }


            }
        });

        // Looks up the same view as rateUsText; the generic findViewById casts it to Button, so
        // the layout must declare rateusapp as a Button or a ClassCastException follows.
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


        ///////////banner loading code from retrofit////////

        bannerImage=findViewById(R.id.cinqolm);


        Call<ResponseBody> call = RetrofitUtility.getAPIService().getJson();
        // enqueue runs the request off the main thread and, on Android, delivers both callbacks on
        // the main thread, so they can set bannerImage and show Toasts directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body into memory and closes it, so the body can
                        // be read only once.
                        String responseText = response.body().string();
                        JSONObject config = new JSONObject(responseText);
                        String imgResponse = config.getString("appimgshow");
                        // getString throws JSONException for a missing key, so a config without
                        // dialog ends in the Failed 2 branch, just as one without appimgshow does.
                        config.getString("dialog");


                        // Only the exact string 1 loads the image; any other value, for example 0,
                        // leaves bannerImage as the layout set it.
                        if (imgResponse.equals("1")) {

                            Picasso.get().load("http://assets.example/apps/banner.png").into(bannerImage);
                        }

                    }
                    catch (IOException e) {
                            e.printStackTrace();
                        // Failed 1 marks an error reading the body and Failed 2 a JSON error, so
                        // the two messages tell the causes apart.
                        Toast.makeText(getApplicationContext(),"Failed 1",Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        Toast.makeText(getApplicationContext(),"Failed 2",Toast.LENGTH_SHORT).show();
                    }


                } else {

                        // Reached when the server answers with a status outside 200 to 299, for
                        // example 404.
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
                    }
                }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called when no HTTP response arrived, such as on a network error.
                Toast.makeText(getApplicationContext(),"Failed",Toast.LENGTH_SHORT).show();

            }
        });



    }

    private void requestNewInterstitial(){
        // The id given to addTestDevice marks that device as a test device, so requests from it
        // get test ads; only the interstitial request has it, not the banner request.
        AdRequest adRequest  = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        intertitialAd.loadAd(adRequest);


    }
}
