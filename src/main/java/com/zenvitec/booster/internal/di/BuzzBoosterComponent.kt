/*
 * Declares the Dagger root graph for the SDK. The component assembles ten modules and is built
 * from four runtime values passed to its builder. It then fills the injected fields of the entry
 * object, activities, dialogs and custom views listed below. Bindings marked with the same scope
 * annotation are created once per component instance and shared by every target it injects. The
 * user and BI subcomponents are reached through their builders, so their graphs can use every
 * binding held here.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.banner.di.BannerModule
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent
import com.zenvitec.booster.internal.feature.campaign.di.CampaignModule
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.BoxedInformationView
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity
import com.zenvitec.booster.internal.feature.inappmessage.InAppMessageModule
import com.zenvitec.booster.internal.feature.list.di.ListEntryPointModule
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.point.PointModule
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BaseUrl
import com.zenvitec.booster.internal.library.network.di.NetworkModule
import com.zenvitec.booster.internal.library.network.di.UnitId
import dagger.BindsInstance
import dagger.Component

@BuzzBoosterScope
@Component(
    modules = [
        BuzzBoosterModule::class,
        NetworkModule::class,
        ErrorTrackerModule::class,
        ImageLoaderModule::class,
        InAppMessageModule::class,
        CampaignModule::class,
        BannerModule::class,
        PointModule::class,
        GifticonModule::class,
        ListEntryPointModule::class
    ]
)
internal interface BuzzBoosterComponent {
    fun inject(buzzBooster: BuzzBooster)
    fun inject(notificationEntryActivity: NotificationEntryActivity)
    fun inject(attendanceCampaignView: AttendanceCampaignView)
    fun inject(attendanceV2CampaignView: AttendanceV2CampaignView)
    fun inject(bottomSheetDialog: BottomSheetDialog)
    fun inject(stampCampaignView: StampCampaignView)
    fun inject(calendarCell: CalendarCell)
    fun inject(secretRewardItem: SecretRewardItem)
    fun inject(imageBanners: ImageBanners)
    fun inject(pageEntryView: PageEntryView)
    fun inject(boxedInformationView: BoxedInformationView)
    fun inject(optInMarketingCampaignView: OptInMarketingCampaignView)
    fun inject(campaignResultView: CampaignResultView)
    fun inject(imageComponentView: ImageComponentView)
    fun inject(popUpDialog: PopUpDialog)
    fun inject(gifticonActivity: GifticonActivity)

    /**
     * Returns a builder for the user-level subcomponent, which BuzzBoosterModule also lists under
     * its subcomponents; that subgraph can depend on any binding of this component.
     */
    fun userComponent(): UserComponent.Builder
    /**
     * Builder for the BI-event subcomponent; like the user one, it inherits this graph's bindings
     * rather than owning its own copies.
     */
    fun biComponent(): BoosterBIComponent.Builder

    /**
     * Values set here become bindings of the graph itself, so modules can inject them directly;
     * build() returns the finished component.
     */
    @Component.Builder
    interface Builder {
        fun build(): BuzzBoosterComponent
        @BindsInstance fun applicationContext(context: Context): Builder
        /**
         * The qualifiers on this and the next two setters keep the three String bindings apart;
         * without them Dagger would see duplicate String bindings.
         */
        @BindsInstance fun appKey(@AppKey appKey: String): Builder
        @BindsInstance fun unitId(@UnitId unitId: String?): Builder
        @BindsInstance fun baseUrl(@BaseUrl baseUrl: String): Builder
    }
}
