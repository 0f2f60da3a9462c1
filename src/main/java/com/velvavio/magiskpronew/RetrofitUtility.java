package com.velvavio.magiskpronew;

//This is to get our API
public class RetrofitUtility {
    /**
     * The constructor is private, so only the static factory is used.
     */
    private RetrofitUtility() {
    }

    /**
     * Each call builds a new RetrofitInterface proxy from RetrofitModel's client.
     */
    public static RetrofitInterface getAPIService() {
        return RetrofitModel.getClient().create(RetrofitInterface.class);
    }
}
