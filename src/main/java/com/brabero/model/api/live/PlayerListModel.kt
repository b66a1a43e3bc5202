/*
 * Groups player entries into nullable away and home lists, each possibly absent.
 */
package com.brabero.model.api.live

data class PlayerListModel(var away: ArrayList<PlayerList>?, var home: ArrayList<PlayerList>?)
