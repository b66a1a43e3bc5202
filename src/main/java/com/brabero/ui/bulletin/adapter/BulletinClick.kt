/*
 * Callback through which a bulletin row asks for an event's detail page.
 */
package com.brabero.ui.bulletin.adapter

interface BulletinClick {
    fun openDetailPage(id: Int)
}
