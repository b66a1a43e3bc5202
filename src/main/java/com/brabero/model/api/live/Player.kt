/*
 * Describes one player by nullable id, pos, name and number fields.
 */
package com.brabero.model.api.live

data class Player(var id: Int?, var pos: String?, var name: String?, var number: Int?)
