/*
 * Wraps a single nullable Player, one entry in a side's list.
 */
package com.brabero.model.api.live

data class PlayerList(var player: Player?)
