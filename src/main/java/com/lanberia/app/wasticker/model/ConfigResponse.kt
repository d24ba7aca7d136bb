/*
 * Config data that Gson fills from the JSON keys named in each @SerializedName; hosts is the only
 * nullable property.
 */
package com.lanberia.app.wasticker.model

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("content_version") val contentVersion: Int,
    @SerializedName("show_ads_first") val showAdsFirst: Boolean,
    @SerializedName("limit_time") val limitTime: Long,

    @SerializedName("show_vote_dialog") val isShowVoteDialog: Boolean,
    @SerializedName("hosts") val hosts: List<String>?
)
