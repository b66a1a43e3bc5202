/*
 * Gson model of one feed post: author details, comment, creation time as text, status, stake and
 * attached bets.
 */
package com.brabero.model.api.feed

import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName, such as username and stake, match JSON keys of the same name.
 */
data class Feed(
    var username: String?,
    @SerializedName("profile_photo")
    var profilePhoto: String?,
    @SerializedName("feed_type")
    var feedType: String?,
    @SerializedName("is_vip")
    var isVip: Boolean?,
    @SerializedName("feed_comment")
    var feedComment: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("feed_status")
    var feedStatus:  String?,
    var stake: Int?,
    @SerializedName("feed_bets")
    var feedBets: ArrayList<FeedBets>?
)
