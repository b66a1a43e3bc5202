/*
 * Declares the Retrofit GET endpoints for live match data, odds, leagues, countries, statistics,
 * feeds and bulletins. Each call returns LiveData wrapping ApiResponse, so the Retrofit instance
 * needs a call adapter producing that type. Every argument is substituted into a path placeholder
 * whose name in @Path must match the braces exactly. The resulting relative path is resolved
 * against the base URL.
 */
package com.brabero.data.api

import androidx.lifecycle.LiveData
import com.brabero.model.api.CountryResponse
import com.brabero.model.api.CurrentSeasonResponse
import com.brabero.model.api.EventTypeResponse
import com.brabero.model.api.LeagueResponse
import com.brabero.model.api.StandingResponse
import com.brabero.model.api.StatisticsResponse
import com.brabero.model.api.bulletin.BulletinResponse
import com.brabero.model.api.events.OddsGroupResponse
import com.brabero.model.api.feed.FeedResponse
import com.brabero.model.api.live.LiveMatchDetailResponse
import com.brabero.model.api.live.LiveMatchInfoResponse
import com.brabero.model.api.live.LiveMatchLineUpResponse
import com.brabero.model.api.live.LiveMatchResponse
import com.brabero.model.api.live.LiveMatchStatisticsResponse
import com.brabero.model.api.odds.OddsResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 *  REST API access points
 */

interface BrabeRoServices {

    @GET("events/info/{eventId}")
    fun getLiveMatchInfo(@Path("eventId") eventId: Int): LiveData<ApiResponse<LiveMatchInfoResponse>>

    @GET("events/lineups/{eventId}")
    fun getLiveMatchLineups(@Path("eventId") eventId: Int): LiveData<ApiResponse<LiveMatchLineUpResponse>>

    @GET("events/statistics/{eventId}")
    fun getLiveMatchStatistics(@Path("eventId") eventId: Int): LiveData<ApiResponse<LiveMatchStatisticsResponse>>

    @GET("events/details/{eventId}")
    fun getLiveMatchDetails(@Path("eventId") eventId: Int): LiveData<ApiResponse<LiveMatchDetailResponse>>

    /**
     * Keyed by an event type value, not by the eventId that the four calls above take.
     */
    @GET("events/odds/{eventType}")
    fun getOddsForMatch(@Path("eventType") eventType: Int): LiveData<ApiResponse<OddsResponse>>

    @GET("league/standing/{league_id}")
    fun getLeagueStandingsList(@Path("league_id") leagueId: Int): LiveData<ApiResponse<StandingResponse>>

    @GET("events/types")
    fun getEvents(): LiveData<ApiResponse<EventTypeResponse>>

    @GET("season/current")
    fun getCurrentSeason(): LiveData<ApiResponse<CurrentSeasonResponse>>

    /**
     * Three segments filled in order. countryId and season are Strings, so a "/" inside them is
     * percent-encoded rather than starting a new segment.
     */
    @GET("league/list/{country_id}/{event_type}/{season}")
    fun getLeagueList(@Path("country_id") countryId: String, @Path("event_type") eventType: Int, @Path("season") season: String): LiveData<ApiResponse<LeagueResponse>>

    @GET("country/list/{event_type}")
    fun getCountryList(@Path("event_type") eventType: Int): LiveData<ApiResponse<CountryResponse>>

    @GET("statistics/common")
    fun getStatistics(): LiveData<ApiResponse<StatisticsResponse>>

    /**
     * The three feed calls differ only in the segment after feed/ and share FeedResponse; for
     * example, page 2 gives feed/live/2.
     */
    @GET("feed/live/{page}")
    fun getFeedLivePage(@Path("page") page: Int): LiveData<ApiResponse<FeedResponse>>

    @GET("feed/vip/{page}")
    fun getFeedVipPage(@Path("page") page: Int): LiveData<ApiResponse<FeedResponse>>

    @GET("feed/all/{page}")
    fun getFeedAllPage(@Path("page") page: Int): LiveData<ApiResponse<FeedResponse>>

    /**
     * date and oddsGroups are inserted as the caller formats them. With eventType 1, the path
     * becomes events/bulletin/1/ followed by both strings.
     */
    @GET("events/bulletin/{eventType}/{date}/{oddsGroups}")
    fun getBulletinList(@Path("eventType") eventType: Int, @Path("date") date: String, @Path("oddsGroups") oddsGroups: String): LiveData<ApiResponse<BulletinResponse>>

    @GET("events/live/{eventType}")
    fun getLiveMatchList(@Path("eventType") eventType: Int): LiveData<ApiResponse<LiveMatchResponse>>

    /**
     * Takes the same eventType segment as getLiveMatchList but returns OddsGroupResponse.
     */
    @GET("events/odds-groups/{eventType}")
    fun getOddsGroup(@Path("eventType") eventType: Int): LiveData<ApiResponse<OddsGroupResponse>>
}
