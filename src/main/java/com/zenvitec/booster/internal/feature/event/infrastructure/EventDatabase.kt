/*
 * Lets code take either Room database and reach its events only through eventDao.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

/**
 * Shared by the event and BI event Room databases, so LocalEventDataSource works over either.
 */
internal interface EventDatabase {
    fun eventDao(): EventDao
}
