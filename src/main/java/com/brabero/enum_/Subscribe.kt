/*
 * Names the subscription plan being bought; none is the default before any purchase.
 */
package com.brabero.enum_

enum class Subscribe {

    none, monthly, weekly,

}
