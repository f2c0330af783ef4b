package com.zenvitec.booster.internal.feature.config.domain.model

/**
 * Disabled holds no data. The entry message, button text and landing URL exist only in Enabled.
 */
internal sealed class ExternalPointPlugin {
    object Disabled : ExternalPointPlugin()

    data class Enabled(
        val entryViewMessage: String,
        /**
         * 포인트 교환 버튼 타이틀
         */
        val exchangeButtonText: String,
        /**
         * 포인트 교환을 위한 랜딩 페이지 URL
         */
        val landingUrl: String,
    ) : ExternalPointPlugin()
}
