/*
 * Wraps the feed's list of Feed items in an ApiResponseBody.
 */
package com.brabero.model.api.feed

import com.brabero.data.api.ApiResponseBody

 data class FeedResponse (var data : ArrayList<Feed>): ApiResponseBody()
