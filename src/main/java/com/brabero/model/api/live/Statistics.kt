/*
 * One statistic: a type label with an untyped, nullable value of any kind.
 */
package com.brabero.model.api.live

data class Statistics(var type: String?, var value: Any?)
