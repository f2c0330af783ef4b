/*
 * A plain enum with no payload, so each value carries only its name and its declared position.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * The parts of a stamp page, in the order its layout lists them.
 */
enum class Component {
    NOTICE,
    SUB_IMAGE,
    STAMP,
    MAIN_IMAGE,
    INFORMATION,
    UNKNOWN,
}
