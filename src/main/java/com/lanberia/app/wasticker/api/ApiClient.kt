/*
 * Holds one Retrofit instance, built on first use from the native base URL with a Gson converter,
 * and hands the same one to every caller.
 */
package com.lanberia.app.wasticker.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private val client: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(NativeObject.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun getRetrofit(): Retrofit = client
}
