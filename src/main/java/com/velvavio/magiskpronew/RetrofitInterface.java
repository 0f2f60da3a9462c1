package com.velvavio.magiskpronew;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

// We are defining our API
public interface RetrofitInterface {

    //This is the last part of the API URL, relative to the client's base URL.
    @GET("flimdd.json")
    Call<ResponseBody> getJson();
}
