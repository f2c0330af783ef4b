/*
 * Keeps per-campaign page states as one JSON list, serialized with Gson under a single
 * SharedPreferences key. Each public call first reloads the whole list, which drops stale entries
 * and writes the pruned list back. It then finds, replaces, adds or rebuilds entries by campaign
 * id and saves the whole list again.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper.get
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper.set
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

internal class LocalCampaignDataSource @Inject constructor(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
) {
    private fun savePageStates(campaignPageStateList: List<CampaignPageState>) {
        sharedPreferences.set(KEY_CAMPAIGN_PAGE_STATE, gson.toJson(campaignPageStateList))
    }

    private fun loadPageStates(): MutableList<CampaignPageState> {
        val campaignPageStateJson = sharedPreferences.get<String>(KEY_CAMPAIGN_PAGE_STATE)
        // An empty stored string gives an empty list and skips both the Gson parse and the
        // pruning.
        return if (campaignPageStateJson.isEmpty()) {
            mutableListOf()
        } else {
            // The TypeToken keeps the generic element type, so Gson builds CampaignPageState
            // objects for the list.
            val type = object : TypeToken<List<CampaignPageState>>() {}.type
            pruneExpiredPageStates(gson.fromJson<List<CampaignPageState>>(campaignPageStateJson, type))
        }
    }

    /**
     * Keeps only entries whose updatedAt is later than now minus 15,552,000,000 ms (180 days). It
     * saves the result even when nothing was dropped, so every non-empty load writes back to
     * storage.
     */
    private fun pruneExpiredPageStates(campaignPageStateList: List<CampaignPageState>): MutableList<CampaignPageState> {
        return campaignPageStateList.filter { campaignPageState ->
            campaignPageState.updatedAt > System.currentTimeMillis() - EXPIRED_TIME
        }.also { prunedCampaignPageStateList ->
            savePageStates(prunedCampaignPageStateList)
        }.toMutableList()
    }

    fun fetchCampaignPageState(campaignId: String): CampaignPageState? {
        return loadPageStates().find { campaignPageState ->
            campaignPageState.campaignId == campaignId
        }
    }

    fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        val campaignPageStateList = loadPageStates()

        // Removes the first entry with the same campaign id before appending, so the new state
        // replaces it and goes to the end of the list.
        campaignPageStateList
            .find { it.campaignId == campaignPageState.campaignId }
            ?.let { campaignPageStateList.remove(it) }

        campaignPageStateList.add(campaignPageState)
        savePageStates(campaignPageStateList)
    }

    /**
     * Adds a fresh not-entered state only when the campaign has none, so an existing isUserEntered
     * flag is never reset here.
     */
    fun updateCampaignPageState(campaign: Campaign) {
        val campaignPageStateList = loadPageStates()

        val isExisting = campaignPageStateList
            .find { it.campaignId == campaign.id } != null

        if (isExisting) {
            return
        } else {
            campaignPageStateList.add(CampaignPageState(campaign.id, isUserEntered = false))
            savePageStates(campaignPageStateList)
        }
    }

    /**
     * Rebuilds the list from the given campaigns alone. States for campaigns not in the list are
     * dropped, and each campaign keeps its stored isUserEntered flag or gets false.
     */
    fun updateCampaignPageState(campaigns: List<Campaign>) {
        val campaignPageStateList = loadPageStates()

        val newCampaignPageStateList = campaigns.map { campaign ->
            val campaignPageState = campaignPageStateList
                .find { it.campaignId == campaign.id }
            CampaignPageState(
                campaignId = campaign.id,
                isUserEntered = campaignPageState?.isUserEntered ?: false,
            )
        }

        savePageStates(newCampaignPageStateList)
    }

    companion object {
        private const val KEY_CAMPAIGN_PAGE_STATE = "BOOSTER_CAMPAIGN_PAGE_STATE_LIST"
        private const val EXPIRED_TIME = 180L * 24L * 60L * 60L * 1000L // 180 Days
    }
}
