/*
 * Stamp campaign data: missions laid out with a column count, nested components, and nullable
 * info, images, notice and participation fields.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class StampCampaignComponent(
    val campaignInfo: CampaignInfo?,
    val mainImageUrl: String?,
    val subImageUrl: String?,
    val missions: List<Mission>,
    val columnCount: Int,
    val notice: Notice?,
    val components: List<Component>,
    val participated: Boolean?,
    val participateUrl: String?,
    val participateButtonText: String?
) : CampaignComponent {
    /**
     * One mission entry: an integer id, a name and an icon URL.
     */
    data class Mission(
        val id: Int,
        val name: String,
        val iconUrl: String
    )
}
