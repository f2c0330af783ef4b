package com.zenvitec.booster.internal.feature.component

import androidx.annotation.DrawableRes
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent

/**
 * A Bottom Sheet component data.
 * @property title the title of bottom sheet.
 * @property label the label of bottom sheet.
 * @property imageResourceId the drawable id of bottom sheet.
 * @property buttonText the text of confirm button.
 * @property items the item list of bottom sheet.
 * */
data class BottomSheetComponent(
    val title: String,
    val label: String,
    @DrawableRes val imageResourceId: Int,
    val buttonText: String,
    val items: List<Item>,
) : DialogComponent {

    /**
     * An item data of bottom sheet.
     * @property title the title of this item.
     * @property label the label of this item.
     * @property iconUrl the url of the icon of this item.
     * @property buttonText the text of the confirm button of that item.
     * @property destinationMap the target action link of the item.
     * */
    data class Item(
        val title: String,
        val label: String,
        val iconUrl: String,
        val buttonText: String,
        val destinationMap: Map<String, String>,
    )
}
