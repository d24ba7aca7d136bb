/*
 * Retrofit endpoints: the config and the pack list resolve against the base URL, and downloadFile
 * streams the body of the given URL without buffering it in memory.
 */
package com.lanberia.app.wasticker.api

import com.lanberia.app.wasticker.model.ConfigResponse
import com.lanberia.app.wasticker.model.PackResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @GET("sticker/v1/config.json")
    fun getConfig(): Call<ConfigResponse>

    @GET("sticker/v1/packs.json")
    fun getStickerPacks(): Call<List<PackResponse>>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
