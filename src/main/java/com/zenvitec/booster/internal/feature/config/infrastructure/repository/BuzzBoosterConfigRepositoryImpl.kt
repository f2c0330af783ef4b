package com.zenvitec.booster.internal.feature.config.infrastructure.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [BuzzBoosterConfigRepository] that manages retrieval of [BuzzBoosterConfig]
 * from local and remote data sources.
 */
internal class BuzzBoosterConfigRepositoryImpl @Inject constructor(
    private val localDataSource: LocalBuzzBoosterConfigDataSource,
    private val remoteDataSource: RemoteBuzzBoosterConfigDataSource,
) : BuzzBoosterConfigRepository {
    /**
     * Zero until the first successful remote fetch, so the cache is never treated as valid before
     * one has succeeded.
     */
    private var lastFetchedAt: Long = 0L
    private var cachedConfig: BuzzBoosterConfig? = null

    private fun isCacheValid(): Boolean {
        val now = System.currentTimeMillis()
        // Example: fetched at 1,000,000 ms, a call at 1,599,999 reuses the cache, while one at
        // 1,600,000 goes remote.
        return now - lastFetchedAt < CACHE_VALIDITY_DURATION_MS
    }

    /**
     * Retrieves the [BuzzBoosterConfig] by fetching from the remote data source and falling back
     * to the local data source if necessary.
     *
     * @return Single emitting the [BuzzBoosterConfig].
     */
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        return if (cachedConfig != null && isCacheValid()) {
            Single.just(cachedConfig!!)
        } else {
            // On remote failure the locally saved config is emitted and neither cache field
            // changes, so the next call tries remote again.
            remoteDataSource.fetchBuzzBoosterConfig()
                .doOnSuccess { config ->
                    localDataSource.saveBuzzBoosterConfig(config)
                    // The in-memory cache is set only after the local save call has returned.
                    cachedConfig = config
                    lastFetchedAt = System.currentTimeMillis()
                }
                .onErrorResumeNext { _: Throwable ->
                    localDataSource.fetchBuzzBoosterConfig()
                }
        }
    }

    companion object {
        // A cached config is reused for ten minutes after a successful remote fetch.
        private const val CACHE_VALIDITY_DURATION_MS = 600000L
    }
}
