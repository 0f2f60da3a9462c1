/*
 * Builds one Retrofit instance on the first getClient call and returns that same instance to every
 * later caller.
 */
package com.velvavio.magiskpronew;

import retrofit2.Retrofit;

// Holds the one Retrofit client; RetrofitInterface's paths are relative to its base URL.
public class RetrofitModel {

    /**
     * Retrofit rejects a base URL whose path doesn't end in a slash; relative endpoint paths
     * resolve under apps/.
     */
    private static final String BASE_URL = "http://assets.example/apps/";

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .build();
        }
        return retrofit;
    }
}
