/*
 * Builds the SDK's object graph with Dagger from four inputs: an application context, an app key,
 * a base URL and an optional unit id. A builder checks these inputs, and the root component turns
 * them into providers for networking, configuration, event sending, notifications, campaigns,
 * points, gifticons and rewards. Providers wrapped in DoubleCheck hand out one shared object per
 * root instance, such as the OkHttp and Retrofit stack, BuzzBoosterApi and the bound repositories
 * and services; unscoped factories and the private get methods build a new object on every
 * request. Child components are opened from the root: a user component fixes one user id for the
 * view-model factories, a referral component is opened from a user component, and a BI component
 * keeps its own event store but reuses the root's remote event source. Callers get the root
 * through builder(), call inject on each framework object to fill its fields, and open child
 * components through their builders.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.external.BannerFragment_MembersInjector;
import com.zenvitec.booster.external.BuzzBooster;
import com.zenvitec.booster.external.BuzzBooster_MembersInjector;
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory;
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.ImageBanners_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageComponentView;
import com.zenvitec.booster.internal.feature.component.ImageComponentView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PageEntryView;
import com.zenvitec.booster.internal.feature.component.PageEntryView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PopUpDialog;
import com.zenvitec.booster.internal.feature.component.PopUpDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem_MembersInjector;
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme_Factory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.event.domain.SendEventService;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender_Factory;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl_Factory;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule_Companion_ProvidesGifticonMapperFactory;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons_Factory;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon_Factory;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints_Factory;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.FCMService;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer_Factory;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards_Factory;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker_MembersInjector;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.android.ActivityNavigator_Factory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule_Companion_ProvidesImageLoaderFactory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager_Factory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvideHeaderBuilderFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesGsonFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesHeaderInterceptorFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesRetrofitFactory;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. All wiring lives in the nested builder and component classes, and
 * each child reaches its parent through a direct field reference rather than any static holder.
 */
@DaggerGenerated
public final class DaggerBuzzBoosterComponent {
    /**
     * The private constructor leaves builder() as the only way in.
     */
    private DaggerBuzzBoosterComponent() {
    }

    /**
     * Each call returns a fresh builder. Building twice therefore yields two independent graphs,
     * each with its own DoubleCheck singletons, such as two OkHttp clients and two event
     * databases.
     */
    public static BuzzBoosterComponent.Builder builder() {
        return new BuzzBoosterComponentBuilder();
    }

    /**
     * Collects the four root inputs in mutable fields until build() validates them. Setters return
     * this so calls can be chained in any order.
     */
    private static final class BuzzBoosterComponentBuilder implements BuzzBoosterComponent.Builder {
        private Context applicationContext;

        private String appKey;

        private String baseUrl;

        private String unitId;

        @Override
        public BuzzBoosterComponentBuilder applicationContext(Context context) {
            // checkNotNull throws NullPointerException inside the setter when context is null, so
            // the error surfaces at the call site instead of later in build().
            this.applicationContext = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public BuzzBoosterComponentBuilder appKey(String appKey) {
            // Same immediate null check as the context setter; a null key is rejected before it
            // can reach the API data sources that read it.
            this.appKey = Preconditions.checkNotNull(appKey);
            return this;
        }

        @Override
        public BuzzBoosterComponentBuilder baseUrl(String baseUrl) {
            this.baseUrl = Preconditions.checkNotNull(baseUrl);
            return this;
        }

        @Override
        public BuzzBoosterComponentBuilder unitId(String unitId) {
            // Unlike the other setters, this one stores null without complaint, and build() does
            // not require it. Skipping unitId() and calling unitId(null) both end up as a null
            // unit id reaching the header builder.
            this.unitId = unitId;
            return this;
        }

        @Override
        public BuzzBoosterComponent build() {
            // checkBuilderRequirement catches setters that were never called. For example, if
            // baseUrl() was skipped, baseUrl is still null and build() throws
            // IllegalStateException naming String before any provider exists.
            Preconditions.checkBuilderRequirement(applicationContext, Context.class);
            Preconditions.checkBuilderRequirement(appKey, String.class);
            Preconditions.checkBuilderRequirement(baseUrl, String.class);
            // The constructor wires every provider at once, but DoubleCheck wrappers are lazy, so
            // no client, database or repository is created until something is injected or a child
            // component asks for it.
            return new BuzzBoosterComponentImpl(applicationContext, appKey, baseUrl, unitId);
        }
    }

    /**
     * Root component. It owns the shared singletons, fills fields on SDK entry points and views,
     * and hands itself to the user and BI child builders so they can read its provider fields
     * directly.
     */
    private static final class BuzzBoosterComponentImpl implements BuzzBoosterComponent {
        /**
         * appKey and applicationContext are kept as plain fields as well as providers, so the
         * private get methods can construct objects without a provider lookup.
         */
        private final String appKey;

        private final Context applicationContext;

        /**
         * Self reference passed into child builders; user, referral and BI components read this
         * object's provider fields through it.
         */
        private final BuzzBoosterComponentImpl buzzBoosterComponentImpl = this;

        /**
         * Each provider field below is assigned once in initialize(). Fields wrapped in
         * DoubleCheck return the same object on every get() for the life of this component; the
         * rest create a new object per get().
         */
        private Provider<Gson> gsonProvider;

        private Provider<Context> applicationContextProvider;

        private Provider<SharedPreferences> sharedPreferencesProvider;

        /**
         * Unscoped, but it is only consumed while building the scoped config repository, so in
         * practice that path creates one local config source per root.
         */
        private Provider<LocalBuzzBoosterConfigDataSource> localBuzzBoosterConfigDataSourceProvider;

        private Provider<String> appKeyProvider;

        private Provider<String> unitIdProvider;

        /**
         * Unscoped. Its only consumer in initialize() is the scoped header builder, which captures
         * a single token manager on first use.
         */
        private Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

        private Provider<HeaderBuilder> headerBuilderProvider;

        private Provider<Interceptor> headerInterceptorProvider;

        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<String> baseUrlProvider;

        private Provider<Retrofit> retrofitProvider;

        private Provider<BuzzBoosterApi> buzzBoosterApiProvider;

        private Provider<RemoteBuzzBoosterConfigDataSource> remoteBuzzBoosterConfigDataSourceProvider;

        /**
         * The Impl provider is unscoped. Scoping is applied on the interface binding below, so
         * everything that asks for BuzzBoosterConfigRepository shares one instance.
         */
        private Provider<BuzzBoosterConfigRepositoryImpl> buzzBoosterConfigRepositoryImplProvider;

        private Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider;

        /**
         * Scoped string derived from the application context. It is computed on first use and then
         * reused for every remote event source in this root and its BI children.
         */
        private Provider<String> buzzUuidProvider;

        private Provider<RemoteEventDataSourceImpl> remoteEventDataSourceImplProvider;

        private Provider<RemoteEventDataSource> remoteEventDataSourceProvider;

        private Provider<EventDatabaseImpl> eventDatabaseImplProvider;

        private Provider<LocalEventDataSource> localEventDataSourceProvider;

        /**
         * The main event repository, pairing the remote source with the on-device event database.
         * The BI child builds a separate repository over a different local store.
         */
        private Provider<EventRepository> eventRepositoryProvider;

        private Provider<EventSender> eventSenderProvider;

        private Provider<SendEventService> sendEventServiceProvider;

        /**
         * Error tracker typed as SentryLight. It is scoped, so BuzzBooster and any later consumer
         * see the same tracker.
         */
        private Provider<SentryLight> errorTrackerProvider;

        private Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider;

        private Provider<NotificationRenderer> notificationRendererProvider;

        private Provider<MessageRenderer> messageRendererProvider;

        private Provider<FCMServiceImpl> fcmServiceImplProvider;

        private Provider<FCMService> fcmServiceProvider;

        private Provider<SendFCMToken> sendFCMTokenProvider;

        private Provider<ActivityNavigator> activityNavigatorProvider;

        /**
         * Scoped notification handler. It keeps the SendFCMToken and ActivityNavigator it receives
         * on first creation, since those two providers are unscoped.
         */
        private Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;

        /**
         * One ImageLoader per root, shared by every view, dialog and fragment injected here and in
         * child components.
         */
        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<ListEntryPointRepositoryImpl> listEntryPointRepositoryImplProvider;

        private Provider<RemoteCampaignDataSource> remoteCampaignDataSourceProvider;

        private Provider<LocalCampaignDataSource> localCampaignDataSourceProvider;

        private Provider<CampaignRepositoryImpl> campaignRepositoryImplProvider;

        private Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

        private Provider<CampaignActionServiceImpl> campaignActionServiceImplProvider;

        private Provider<RemotePointDataSource> remotePointDataSourceProvider;

        private Provider<PointRepositoryImpl> pointRepositoryImplProvider;

        private Provider<GifticonServiceImpl> gifticonServiceImplProvider;

        private Provider<MyRewardsServiceImpl> myRewardsServiceImplProvider;

        private Provider<MyRewardsService> myRewardsServiceProvider;

        /**
         * Stores the two fields the get methods need, then calls initialize() with the raw
         * parameters; initialize() never reads these fields, so assignment order does not affect
         * wiring.
         */
        private BuzzBoosterComponentImpl(Context applicationContextParam, String appKeyParam,
                String baseUrlParam, String unitIdParam) {
            this.appKey = appKeyParam;
            this.applicationContext = applicationContextParam;
            initialize(applicationContextParam, appKeyParam, baseUrlParam, unitIdParam);

        }

        /**
         * Builds a new use case on each call, but the repository inside comes from a DoubleCheck.
         * BuzzBooster, PageNavigator and InAppMessageNavigator therefore hold distinct
         * FetchBuzzBoosterConfig objects that read one shared config repository.
         */
        private FetchBuzzBoosterConfig getFetchBuzzBoosterConfig() {
            return new FetchBuzzBoosterConfig(buzzBoosterConfigRepositoryProvider.get());
        }

        /**
         * A new SendEvent per call, wrapping the single SendEventService binding, which is the
         * scoped EventSender.
         */
        private SendEvent getSendEvent() {
            return new SendEvent(sendEventServiceProvider.get());
        }

        /**
         * Reads the single scoped SharedPreferences, the same instance the config and campaign
         * local sources and LocalUserDataSource use.
         */
        private SkipInAppMessageService getSkipInAppMessageService() {
            return new SkipInAppMessageService(sharedPreferencesProvider.get());
        }

        /**
         * Uses the shared BuzzBoosterApi and the stored app key. This data source, its repository
         * and its use case are rebuilt on every call to getInAppMessageNavigator().
         */
        private RemoteInAppMessageDataSource getRemoteInAppMessageDataSource() {
            return new RemoteInAppMessageDataSource(buzzBoosterApiProvider.get(), appKey);
        }

        private InAppMessageRepositoryImpl getInAppMessageRepositoryImpl() {
            return new InAppMessageRepositoryImpl(getRemoteInAppMessageDataSource());
        }

        private FetchInAppMessages getFetchInAppMessages() {
            return new FetchInAppMessages(getInAppMessageRepositoryImpl());
        }

        /**
         * Assembled from three get calls: a skip service over SharedPreferences, a message fetcher
         * over the API chain, and a config fetcher over the shared config repository. Each call
         * yields three new objects around two shared ones.
         */
        private InAppMessageNavigator getInAppMessageNavigator() {
            return new InAppMessageNavigator(getSkipInAppMessageService(), getFetchInAppMessages(), getFetchBuzzBoosterConfig());
        }

        /**
         * A new instance per call. Every activity injector that fills the base LocalUserDataSource
         * member gets its own object over the same SharedPreferences.
         */
        private LocalUserDataSource getLocalUserDataSource() {
            return new LocalUserDataSource(sharedPreferencesProvider.get());
        }

        private PageNavigator getPageNavigator() {
            return new PageNavigator(getFetchBuzzBoosterConfig());
        }

        /**
         * Built directly from the stored context and key. The instance injected into BuzzBooster
         * is a different object from the one captured by the header builder's provider.
         */
        private AuthorizationTokenManager getAuthorizationTokenManager() {
            return new AuthorizationTokenManager(applicationContext, appKey);
        }

        /**
         * A new navigator over the application context per call. The scoped notification handler
         * instead holds its own one from activityNavigatorProvider.
         */
        private ActivityNavigator getActivityNavigator() {
            return new ActivityNavigator(applicationContext);
        }

        /**
         * Used only by the user component's banner path. Each call pairs the shared API with the
         * app key in a new repository.
         */
        private BannerRepositoryImpl getBannerRepositoryImpl() {
            return new BannerRepositoryImpl(buzzBoosterApiProvider.get(), appKey);
        }

        /**
         * Order matters here: each factory stores the provider references it is given, so a
         * provider must be assigned before any later line passes it on. Moving a line above its
         * inputs would hand a null field to a factory and fail on the first get().
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final Context applicationContextParam, final String appKeyParam,
                final String baseUrlParam, final String unitIdParam) {
            // Scoped Gson shared by the local config source, the local campaign source and
            // Retrofit, so all three use the same serialization settings.
            this.gsonProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesGsonFactory.create());
            // InstanceFactory.create rejects null; the builder's requirement check has already
            // guaranteed a non-null context here.
            this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
            this.sharedPreferencesProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory.create(applicationContextProvider));
            this.localBuzzBoosterConfigDataSourceProvider = LocalBuzzBoosterConfigDataSource_Factory.create(gsonProvider, sharedPreferencesProvider);
            this.appKeyProvider = InstanceFactory.create(appKeyParam);
            // createNullable exists for the optional unit id. A root built without unitId() still
            // wires normally, and get() on this provider returns null.
            this.unitIdProvider = InstanceFactory.createNullable(unitIdParam);
            this.authorizationTokenManagerProvider = AuthorizationTokenManager_Factory.create(applicationContextProvider, appKeyProvider);
            // Start of the network chain: header builder (unit id, token manager) → header
            // interceptor → OkHttpClient → Retrofit (Gson, client, base URL) → BuzzBoosterApi.
            // Every link is DoubleCheck-wrapped, so the first get() on the API builds the whole
            // chain once and later calls reuse it.
            this.headerBuilderProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideHeaderBuilderFactory.create(unitIdProvider, authorizationTokenManagerProvider));
            this.headerInterceptorProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesHeaderInterceptorFactory.create(applicationContextProvider, headerBuilderProvider));
            this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesOkHttpClientFactory.create(headerInterceptorProvider));
            this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
            this.retrofitProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(gsonProvider, okHttpClientProvider, baseUrlProvider));
            // The single API object every remote data source and service in this file calls
            // through, including those created inside child components.
            this.buzzBoosterApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory.create(retrofitProvider));
            this.remoteBuzzBoosterConfigDataSourceProvider = RemoteBuzzBoosterConfigDataSource_Factory.create(appKeyProvider, buzzBoosterApiProvider);
            // The config repository combines the local source (Gson plus SharedPreferences) and
            // the remote source (app key plus API).
            this.buzzBoosterConfigRepositoryImplProvider = BuzzBoosterConfigRepositoryImpl_Factory.create(localBuzzBoosterConfigDataSourceProvider, remoteBuzzBoosterConfigDataSourceProvider);
            // The raw cast binds the Impl provider to the repository interface. Wrapping it in
            // DoubleCheck is what makes the interface binding shared while the Impl provider stays
            // unscoped.
            this.buzzBoosterConfigRepositoryProvider = DoubleCheck.provider((Provider) buzzBoosterConfigRepositoryImplProvider);
            this.buzzUuidProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory.create(applicationContextProvider));
            // The remote event source needs the API, the app key and the device uuid; all three
            // are singletons or fixed values, so every event source built here sends with the same
            // identity.
            this.remoteEventDataSourceImplProvider = RemoteEventDataSourceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider, buzzUuidProvider);
            this.remoteEventDataSourceProvider = DoubleCheck.provider((Provider) remoteEventDataSourceImplProvider);
            // One event database per root. The local event source and then the event repository
            // are layered over it, each scoped, so all senders share one queue.
            this.eventDatabaseImplProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory.create(applicationContextProvider));
            this.localEventDataSourceProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory.create(eventDatabaseImplProvider));
            // Combines remote and local event sources into the repository the EventSender reads.
            // EventSender is then bound, scoped, as SendEventService.
            this.eventRepositoryProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_BindsEventRepositoryFactory.create(remoteEventDataSourceProvider, localEventDataSourceProvider));
            this.eventSenderProvider = EventSender_Factory.create(eventRepositoryProvider);
            this.sendEventServiceProvider = DoubleCheck.provider((Provider) eventSenderProvider);
            this.errorTrackerProvider = DoubleCheck.provider(ErrorTrackerModule_Companion_ProvideErrorTrackerFactory.create(applicationContextProvider));
            // Icon factory and renderer are unscoped, but the renderer is bound as a scoped
            // MessageRenderer, so one renderer with one icon factory serves the notification
            // handler.
            this.notificationSmallIconFactoryProvider = NotificationSmallIconFactory_Factory.create(applicationContextProvider);
            this.notificationRendererProvider = NotificationRenderer_Factory.create(applicationContextProvider, notificationSmallIconFactoryProvider);
            this.messageRendererProvider = DoubleCheck.provider((Provider) notificationRendererProvider);
            // The FCM service is bound, scoped, as FCMService. SendFCMToken is unscoped, yet the
            // only consumer here is the scoped handler, which keeps the one it gets.
            this.fcmServiceImplProvider = FCMServiceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider);
            this.fcmServiceProvider = DoubleCheck.provider((Provider) fcmServiceImplProvider);
            this.sendFCMTokenProvider = SendFCMToken_Factory.create(fcmServiceProvider);
            this.activityNavigatorProvider = ActivityNavigator_Factory.create(applicationContextProvider);
            this.fcmNotificationHandlerProvider = DoubleCheck.provider(FCMNotificationHandler_Factory.create(messageRendererProvider, sendFCMTokenProvider, activityNavigatorProvider));
            // Scoped with no inputs; the image loader is independent of context and network
            // settings in this graph.
            this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_Companion_ProvidesImageLoaderFactory.create());
            // Unscoped: every FetchListEntryPoints created by a user component gets its own
            // repository over the shared API and app key.
            this.listEntryPointRepositoryImplProvider = ListEntryPointRepositoryImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider);
            this.remoteCampaignDataSourceProvider = RemoteCampaignDataSource_Factory.create(buzzBoosterApiProvider, appKeyProvider);
            this.localCampaignDataSourceProvider = LocalCampaignDataSource_Factory.create(gsonProvider, sharedPreferencesProvider);
            // Unscoped: FetchCampaign, UpdateCampaignPageState and FetchCampaignPageState in a
            // user component each receive their own repository object, though all share Gson,
            // SharedPreferences and the API underneath.
            this.campaignRepositoryImplProvider = CampaignRepositoryImpl_Factory.create(remoteCampaignDataSourceProvider, localCampaignDataSourceProvider);
            // Unscoped use-case provider that child components pass into their view-model
            // factories; each get() wraps the shared config repository anew.
            this.fetchBuzzBoosterConfigProvider = FetchBuzzBoosterConfig_Factory.create(buzzBoosterConfigRepositoryProvider);
            this.campaignActionServiceImplProvider = CampaignActionServiceImpl_Factory.create(buzzBoosterApiProvider);
            this.remotePointDataSourceProvider = RemotePointDataSource_Factory.create(buzzBoosterApiProvider, appKeyProvider);
            this.pointRepositoryImplProvider = PointRepositoryImpl_Factory.create(remotePointDataSourceProvider);
            // The gifticon mapper factory takes no inputs, so each GifticonServiceImpl gets a
            // fresh mapper alongside the shared API and app key.
            this.gifticonServiceImplProvider = GifticonServiceImpl_Factory.create(buzzBoosterApiProvider, GifticonModule_Companion_ProvidesGifticonMapperFactory.create(), appKeyProvider);
            this.myRewardsServiceImplProvider = MyRewardsServiceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider);
            // Scoped binding of MyRewardsServiceImpl to MyRewardsService; every FetchMyRewards in
            // every user component shares it.
            this.myRewardsServiceProvider = DoubleCheck.provider((Provider) myRewardsServiceImplProvider);
        }

        /**
         * Fills the SDK entry object. Get-method values (config fetcher, SendEvent, navigators,
         * LocalUserDataSource, token manager) are new per call, while the error tracker and
         * notification handler come from DoubleCheck and are shared.
         */
        private BuzzBooster injectBuzzBooster(BuzzBooster instance) {
            BuzzBooster_MembersInjector.injectFetchBuzzBoosterConfig(instance, getFetchBuzzBoosterConfig());
            BuzzBooster_MembersInjector.injectSendEvent(instance, getSendEvent());
            BuzzBooster_MembersInjector.injectErrorTracker(instance, errorTrackerProvider.get());
            BuzzBooster_MembersInjector.injectInAppMessageNavigator(instance, getInAppMessageNavigator());
            BuzzBooster_MembersInjector.injectFcmNotificationHandler(instance, fcmNotificationHandlerProvider.get());
            BuzzBooster_MembersInjector.injectLocalUserDataSource(instance, getLocalUserDataSource());
            BuzzBooster_MembersInjector.injectPageNavigator(instance, getPageNavigator());
            BuzzBooster_MembersInjector.injectAuthorizationTokenManager(instance, getAuthorizationTokenManager());
            return instance;
        }

        /**
         * This member injector is reused by several activity injectors in this file to set the
         * LocalUserDataSource member they share with NotificationEntryActivity.
         */
        private NotificationEntryActivity injectNotificationEntryActivity(NotificationEntryActivity instance) {
            NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, getLocalUserDataSource());
            return instance;
        }

        /**
         * The views from here through PopUpDialog all receive the one scoped ImageLoader. A few
         * also get a new ActivityNavigator.
         */
        private AttendanceCampaignView injectAttendanceCampaignView(AttendanceCampaignView instance) {
            AttendanceCampaignView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        private AttendanceV2CampaignView injectAttendanceV2CampaignView(AttendanceV2CampaignView instance) {
            AttendanceV2CampaignView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        /**
         * Two members: the shared image loader and a fresh navigator from getActivityNavigator().
         */
        private BottomSheetDialog injectBottomSheetDialog(BottomSheetDialog instance) {
            BottomSheetDialog_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            BottomSheetDialog_MembersInjector.injectActivityNavigator(instance, getActivityNavigator());
            return instance;
        }

        private StampCampaignView injectStampCampaignView(StampCampaignView instance) {
            StampCampaignView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        private CalendarCell injectCalendarCell(CalendarCell instance) {
            CalendarCell_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        private SecretRewardItem injectSecretRewardItem(SecretRewardItem instance) {
            SecretRewardItem_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        /**
         * Image loader is shared; the navigator is a new instance per injection.
         */
        private ImageBanners injectImageBanners(ImageBanners instance) {
            ImageBanners_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            ImageBanners_MembersInjector.injectActivityNavigator(instance, getActivityNavigator());
            return instance;
        }

        private PageEntryView injectPageEntryView(PageEntryView instance) {
            PageEntryView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            PageEntryView_MembersInjector.injectActivityNavigator(instance, getActivityNavigator());
            return instance;
        }

        private BoxedInformationView injectBoxedInformationView(BoxedInformationView instance) {
            BoxedInformationView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        private OptInMarketingCampaignView injectOptInMarketingCampaignView(
                OptInMarketingCampaignView instance) {
            OptInMarketingCampaignView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        private CampaignResultView injectCampaignResultView(CampaignResultView instance) {
            CampaignResultView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        private ImageComponentView injectImageComponentView(ImageComponentView instance) {
            ImageComponentView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        private PopUpDialog injectPopUpDialog(PopUpDialog instance) {
            PopUpDialog_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        /**
         * Fills the member inherited through NotificationEntryActivity's injector first, then
         * GifticonActivity's own image loader. The other activity injectors use the same
         * base-first order.
         */
        private GifticonActivity injectGifticonActivity(GifticonActivity instance) {
            NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, getLocalUserDataSource());
            GifticonActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
            return instance;
        }

        /**
         * Each public inject delegates to a private injector and discards its return value,
         * because the instance is modified in place.
         */
        @Override
        public void inject(BuzzBooster buzzBooster) {
            injectBuzzBooster(buzzBooster);
        }

        @Override
        public void inject(NotificationEntryActivity notificationEntryActivity) {
            injectNotificationEntryActivity(notificationEntryActivity);
        }

        @Override
        public void inject(AttendanceCampaignView attendanceCampaignView) {
            injectAttendanceCampaignView(attendanceCampaignView);
        }

        @Override
        public void inject(AttendanceV2CampaignView attendanceV2CampaignView) {
            injectAttendanceV2CampaignView(attendanceV2CampaignView);
        }

        @Override
        public void inject(BottomSheetDialog bottomSheetDialog) {
            injectBottomSheetDialog(bottomSheetDialog);
        }

        @Override
        public void inject(StampCampaignView stampCampaignView) {
            injectStampCampaignView(stampCampaignView);
        }

        @Override
        public void inject(CalendarCell calendarCell) {
            injectCalendarCell(calendarCell);
        }

        @Override
        public void inject(SecretRewardItem secretRewardItem) {
            injectSecretRewardItem(secretRewardItem);
        }

        @Override
        public void inject(ImageBanners imageBanners) {
            injectImageBanners(imageBanners);
        }

        @Override
        public void inject(PageEntryView pageEntryView) {
            injectPageEntryView(pageEntryView);
        }

        @Override
        public void inject(BoxedInformationView boxedInformationView) {
            injectBoxedInformationView(boxedInformationView);
        }

        @Override
        public void inject(OptInMarketingCampaignView optInMarketingCampaignView) {
            injectOptInMarketingCampaignView(optInMarketingCampaignView);
        }

        @Override
        public void inject(CampaignResultView campaignResultView) {
            injectCampaignResultView(campaignResultView);
        }

        @Override
        public void inject(ImageComponentView imageComponentView) {
            injectImageComponentView(imageComponentView);
        }

        @Override
        public void inject(PopUpDialog popUpDialog) {
            injectPopUpDialog(popUpDialog);
        }

        @Override
        public void inject(GifticonActivity gifticonActivity) {
            injectGifticonActivity(gifticonActivity);
        }

        /**
         * Returns a new builder on each call. Each built user component has its own scoped
         * view-model factories, so two users, or two builds for one user, never share them.
         */
        @Override
        public UserComponent.Builder userComponent() {
            return new UserComponentBuilder(buzzBoosterComponentImpl);
        }

        /**
         * Each build opens a separate BI component with its own DoubleCheck over the BI event
         * database. Only the remote event source is shared with the root.
         */
        @Override
        public BoosterBIComponent.Builder biComponent() {
            return new BoosterBIComponentBuilder(buzzBoosterComponentImpl);
        }
    }

    /**
     * Holds the parent root plus the single user id input until build().
     */
    private static final class UserComponentBuilder implements UserComponent.Builder {
        private final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

        private String userId;

        private UserComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl) {
            this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
        }

        @Override
        public UserComponentBuilder userId(String userId) {
            // A null user id fails immediately with NullPointerException rather than waiting for
            // build().
            this.userId = Preconditions.checkNotNull(userId);
            return this;
        }

        @Override
        public UserComponent build() {
            // If userId() was never called, build() throws IllegalStateException naming String and
            // no user component is created.
            Preconditions.checkBuilderRequirement(userId, String.class);
            return new UserComponentImpl(buzzBoosterComponentImpl, userId);
        }
    }

    /**
     * Per-user component. It reads the root's shared providers through buzzBoosterComponentImpl
     * and adds user-bound use cases and view-model factories that all capture this component's
     * userId.
     */
    private static final class UserComponentImpl implements UserComponent {
        private final String userId;

        private final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

        /**
         * Passed to the referral builder so referral wiring can read this component's
         * userIdProvider, fetchCampaignProvider and fetchBrandColorThemeProvider.
         */
        private final UserComponentImpl userComponentImpl = this;

        /**
         * Like the root, each provider is assigned once in initialize(); DoubleCheck-wrapped ones
         * live as long as this user component.
         */
        private Provider<FetchListEntryPoints> fetchListEntryPointsProvider;

        private Provider<String> userIdProvider;

        private Provider<ListEntryPointViewModelFactory> listEntryPointViewModelFactoryProvider;

        private Provider<FetchCampaign> fetchCampaignProvider;

        private Provider<UpdateCampaignPageState> updateCampaignPageStateProvider;

        private Provider<FetchCampaignPageState> fetchCampaignPageStateProvider;

        private Provider<CampaignViewModelFactory> campaignViewModelFactoryProvider;

        private Provider<FetchPoint> fetchPointProvider;

        private Provider<PointViewModelFactory> pointViewModelFactoryProvider;

        private Provider<FetchPointUnit> fetchPointUnitProvider;

        private Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider;

        private Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

        private Provider<PointRedemptionHistoryViewModelFactory> pointRedemptionHistoryViewModelFactoryProvider;

        private Provider<FetchGifticons> fetchGifticonsProvider;

        private Provider<PublishGifticon> publishGifticonProvider;

        private Provider<GifticonViewModelFactory> gifticonViewModelFactoryProvider;

        private Provider<FetchMyRewards> fetchMyRewardsProvider;

        private Provider<MyRewardsViewModelFactory> myRewardsViewModelFactoryProvider;

        /**
         * userId is stored for the direct get and inject paths, while initialize() wraps the
         * parameter in its own provider for the factory chain.
         */
        private UserComponentImpl(BuzzBoosterComponentImpl buzzBoosterComponentImpl,
                String userIdParam) {
            this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
            this.userId = userIdParam;
            initialize(userIdParam);

        }

        /**
         * A new FetchBanners per call over a new BannerRepositoryImpl from the root.
         */
        private FetchBanners getFetchBanners() {
            return new FetchBanners(buzzBoosterComponentImpl.getBannerRepositoryImpl());
        }

        /**
         * Unlike the other view-model factories here, this one is not scoped: each BannerFragment
         * injection builds its own factory with this userId and a fresh config fetcher.
         */
        private BannerViewModelFactory getBannerViewModelFactory() {
            return new BannerViewModelFactory(getFetchBanners(), userId, buzzBoosterComponentImpl.getFetchBuzzBoosterConfig());
        }

        /**
         * Raw casts hand Impl-typed root providers to factories that expect the corresponding
         * interface provider.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final String userIdParam) {
            this.fetchListEntryPointsProvider = FetchListEntryPoints_Factory.create((Provider) buzzBoosterComponentImpl.listEntryPointRepositoryImplProvider);
            this.userIdProvider = InstanceFactory.create(userIdParam);
            // Scoped per user component. For example, with userId "u1", every
            // ListEntryPointFragment injected through this component receives the same factory
            // bound to "u1".
            this.listEntryPointViewModelFactoryProvider = DoubleCheck.provider(ListEntryPointViewModelFactory_Factory.create(fetchListEntryPointsProvider, userIdProvider));
            // Scoped, so the campaign view-model factory here and the referral view-model factory
            // in any child referral component share one FetchCampaign.
            this.fetchCampaignProvider = DoubleCheck.provider(FetchCampaign_Factory.create((Provider) buzzBoosterComponentImpl.campaignRepositoryImplProvider));
            this.updateCampaignPageStateProvider = UpdateCampaignPageState_Factory.create((Provider) buzzBoosterComponentImpl.campaignRepositoryImplProvider);
            this.fetchCampaignPageStateProvider = FetchCampaignPageState_Factory.create((Provider) buzzBoosterComponentImpl.campaignRepositoryImplProvider);
            // Combines six providers: scoped FetchCampaign, a config fetcher from the root, the
            // root's unscoped campaign action service, the user id, and the two page-state use
            // cases, each with its own campaign repository.
            this.campaignViewModelFactoryProvider = DoubleCheck.provider(CampaignViewModelFactory_Factory.create(fetchCampaignProvider, buzzBoosterComponentImpl.fetchBuzzBoosterConfigProvider, (Provider) buzzBoosterComponentImpl.campaignActionServiceImplProvider, userIdProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider));
            // Points combine the config fetcher with the unscoped point repository; each
            // FetchPoint gets its own repository over the shared API.
            this.fetchPointProvider = FetchPoint_Factory.create(buzzBoosterComponentImpl.fetchBuzzBoosterConfigProvider, (Provider) buzzBoosterComponentImpl.pointRepositoryImplProvider);
            this.pointViewModelFactoryProvider = DoubleCheck.provider(PointViewModelFactory_Factory.create(fetchPointProvider, userIdProvider));
            this.fetchPointUnitProvider = FetchPointUnit_Factory.create((Provider) buzzBoosterComponentImpl.pointRepositoryImplProvider);
            this.fetchPointRedemptionHistoriesProvider = FetchPointRedemptionHistories_Factory.create((Provider) buzzBoosterComponentImpl.pointRepositoryImplProvider);
            // Unscoped. The point-history, gifticon and referral view-model factories each get
            // their own FetchBrandColorTheme over the shared config repository.
            this.fetchBrandColorThemeProvider = FetchBrandColorTheme_Factory.create(buzzBoosterComponentImpl.fetchBuzzBoosterConfigProvider);
            this.pointRedemptionHistoryViewModelFactoryProvider = DoubleCheck.provider(PointRedemptionHistoryViewModelFactory_Factory.create(fetchPointUnitProvider, fetchPointRedemptionHistoriesProvider, fetchBrandColorThemeProvider, userIdProvider));
            // Fetch and publish each get their own GifticonServiceImpl, since the root's gifticon
            // provider is unscoped.
            this.fetchGifticonsProvider = FetchGifticons_Factory.create((Provider) buzzBoosterComponentImpl.gifticonServiceImplProvider);
            this.publishGifticonProvider = PublishGifticon_Factory.create((Provider) buzzBoosterComponentImpl.gifticonServiceImplProvider);
            this.gifticonViewModelFactoryProvider = DoubleCheck.provider(GifticonViewModelFactory_Factory.create(fetchGifticonsProvider, publishGifticonProvider, fetchBrandColorThemeProvider, userIdProvider));
            // Built on the root's scoped MyRewardsService, so all rewards fetchers for all users
            // share one service.
            this.fetchMyRewardsProvider = FetchMyRewards_Factory.create(buzzBoosterComponentImpl.myRewardsServiceProvider);
            this.myRewardsViewModelFactoryProvider = DoubleCheck.provider(MyRewardsViewModelFactory_Factory.create(buzzBoosterComponentImpl.fetchBuzzBoosterConfigProvider, fetchMyRewardsProvider, userIdProvider));
        }

        /**
         * Scoped view-model factory for this user plus the root's shared image loader.
         */
        private ListEntryPointFragment injectListEntryPointFragment(ListEntryPointFragment instance) {
            ListEntryPointFragment_MembersInjector.injectViewModelFactory(instance, listEntryPointViewModelFactoryProvider.get());
            ListEntryPointFragment_MembersInjector.injectImageLoader(instance, buzzBoosterComponentImpl.imageLoaderProvider.get());
            return instance;
        }

        /**
         * Base LocalUserDataSource first, then the scoped campaign view-model factory.
         */
        private CampaignActivity injectCampaignActivity(CampaignActivity instance) {
            NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, buzzBoosterComponentImpl.getLocalUserDataSource());
            CampaignActivity_MembersInjector.injectViewModelFactory(instance, campaignViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Base member first, then a fresh skip service over the shared SharedPreferences and a
         * fresh navigator, both taken from the root's get methods.
         */
        private InAppMessageActivity injectInAppMessageActivity(InAppMessageActivity instance) {
            NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, buzzBoosterComponentImpl.getLocalUserDataSource());
            InAppMessageActivity_MembersInjector.injectSkipInAppMessageService(instance, buzzBoosterComponentImpl.getSkipInAppMessageService());
            InAppMessageActivity_MembersInjector.injectActivityNavigator(instance, buzzBoosterComponentImpl.getActivityNavigator());
            return instance;
        }

        private PointFragment injectPointFragment(PointFragment instance) {
            PointFragment_MembersInjector.injectImageLoader(instance, buzzBoosterComponentImpl.imageLoaderProvider.get());
            PointFragment_MembersInjector.injectViewModelFactory(instance, pointViewModelFactoryProvider.get());
            return instance;
        }

        private PointRedemptionHistoryFragment injectPointRedemptionHistoryFragment(
                PointRedemptionHistoryFragment instance) {
            PointRedemptionHistoryFragment_MembersInjector.injectViewModelFactory(instance, pointRedemptionHistoryViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Receives the raw userId string directly, not a provider or factory, along with a new
         * config fetcher from the root.
         */
        private ExternalPointExchangeActivity injectExternalPointExchangeActivity(
                ExternalPointExchangeActivity instance) {
            NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, buzzBoosterComponentImpl.getLocalUserDataSource());
            ExternalPointExchangeActivity_MembersInjector.injectUserId(instance, userId);
            ExternalPointExchangeActivity_MembersInjector.injectFetchBuzzBoosterConfig(instance, buzzBoosterComponentImpl.getFetchBuzzBoosterConfig());
            return instance;
        }

        private GifticonListFragment injectGifticonListFragment(GifticonListFragment instance) {
            GifticonListFragment_MembersInjector.injectViewModelFactory(instance, gifticonViewModelFactoryProvider.get());
            return instance;
        }

        private MyRewardsFragment injectMyRewardsFragment(MyRewardsFragment instance) {
            MyRewardsFragment_MembersInjector.injectViewModelFactory(instance, myRewardsViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * New banner view-model factory per injection (see getBannerViewModelFactory) and the
         * shared image loader.
         */
        private BannerFragment injectBannerFragment(BannerFragment instance) {
            BannerFragment_MembersInjector.injectViewModelFactory(instance, getBannerViewModelFactory());
            BannerFragment_MembersInjector.injectImageLoader(instance, buzzBoosterComponentImpl.imageLoaderProvider.get());
            return instance;
        }

        /**
         * No members are set for this type; the call returns without touching the instance.
         */
        @Override
        public void inject(BuzzBoosterCampaign buzzBoosterCampaign) {
        }

        @Override
        public void inject(ListEntryPointFragment listEntryPointFragment) {
            injectListEntryPointFragment(listEntryPointFragment);
        }

        @Override
        public void inject(CampaignActivity campaignActivity) {
            injectCampaignActivity(campaignActivity);
        }

        @Override
        public void inject(InAppMessageActivity inAppMessageActivity) {
            injectInAppMessageActivity(inAppMessageActivity);
        }

        @Override
        public void inject(PointFragment pointFragment) {
            injectPointFragment(pointFragment);
        }

        @Override
        public void inject(PointRedemptionHistoryFragment pointRedemptionHistoryFragment) {
            injectPointRedemptionHistoryFragment(pointRedemptionHistoryFragment);
        }

        @Override
        public void inject(ExternalPointExchangeActivity externalPointExchangeActivity) {
            injectExternalPointExchangeActivity(externalPointExchangeActivity);
        }

        /**
         * No members are set for this type; the call returns without touching the instance.
         */
        @Override
        public void inject(ReferralCampaignView referralCampaignView) {
        }

        @Override
        public void inject(GifticonListFragment gifticonListFragment) {
            injectGifticonListFragment(gifticonListFragment);
        }

        @Override
        public void inject(MyRewardsFragment myRewardsFragment) {
            injectMyRewardsFragment(myRewardsFragment);
        }

        @Override
        public void inject(BannerFragment bannerFragment) {
            injectBannerFragment(bannerFragment);
        }

        /**
         * Each call yields a new referral builder tied to this user component, so referral wiring
         * always uses this component's user id.
         */
        @Override
        public ReferralComponent.Builder referralComponent() {
            return new ReferralComponentBuilder(buzzBoosterComponentImpl, userComponentImpl);
        }
    }

    /**
     * Takes no inputs of its own; it only carries the root and user components into the referral
     * component.
     */
    private static final class ReferralComponentBuilder implements ReferralComponent.Builder {
        private final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private ReferralComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl,
                UserComponentImpl userComponentImpl) {
            this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
            this.userComponentImpl = userComponentImpl;
        }

        @Override
        public ReferralComponent build() {
            return new ReferralComponentImpl(buzzBoosterComponentImpl, userComponentImpl);
        }
    }

    /**
     * Referral component. It owns the referral service and its two use cases and draws everything
     * else from the user and root components it was built from.
     */
    private static final class ReferralComponentImpl implements ReferralComponent {
        private final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

        private final UserComponentImpl userComponentImpl;

        private final ReferralComponentImpl referralComponentImpl = this;

        private Provider<ReferralServiceImpl> referralServiceImplProvider;

        private Provider<VerifyReferral> verifyReferralProvider;

        private Provider<AuthorizeReferral> authorizeReferralProvider;

        private Provider<ReferralViewModelFactory> referralViewModelFactoryProvider;

        private ReferralComponentImpl(BuzzBoosterComponentImpl buzzBoosterComponentImpl,
                UserComponentImpl userComponentImpl) {
            this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
            this.userComponentImpl = userComponentImpl;

            initialize();

        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize() {
            // Scoped per referral component: VerifyReferral and AuthorizeReferral below share this
            // one service over the root's API.
            this.referralServiceImplProvider = DoubleCheck.provider(ReferralServiceImpl_Factory.create(buzzBoosterComponentImpl.buzzBoosterApiProvider));
            this.verifyReferralProvider = DoubleCheck.provider(VerifyReferral_Factory.create((Provider) referralServiceImplProvider));
            this.authorizeReferralProvider = DoubleCheck.provider(AuthorizeReferral_Factory.create((Provider) referralServiceImplProvider));
            // Reads the user component's fields directly. Because fetchCampaignProvider is scoped
            // there, the referral screen and the campaign screen for the same user share one
            // FetchCampaign.
            this.referralViewModelFactoryProvider = DoubleCheck.provider(ReferralViewModelFactory_Factory.create(userComponentImpl.fetchBrandColorThemeProvider, userComponentImpl.fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, userComponentImpl.userIdProvider));
        }

        /**
         * Base member first, using a new LocalUserDataSource from the root, then the scoped
         * referral view-model factory.
         */
        private ReferralActivity injectReferralActivity(ReferralActivity instance) {
            NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, buzzBoosterComponentImpl.getLocalUserDataSource());
            ReferralActivity_MembersInjector.injectViewModelFactory(instance, referralViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ReferralActivity referralActivity) {
            injectReferralActivity(referralActivity);
        }
    }

    /**
     * Carries only the root reference; the BI component needs no extra input.
     */
    private static final class BoosterBIComponentBuilder implements BoosterBIComponent.Builder {
        private final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

        private BoosterBIComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl) {
            this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
        }

        @Override
        public BoosterBIComponent build() {
            return new BoosterBIComponentImpl(buzzBoosterComponentImpl);
        }
    }

    /**
     * BI event component. It writes to its own BIEventDatabase through its own local source but
     * reuses the root's remote event source for delivery.
     */
    private static final class BoosterBIComponentImpl implements BoosterBIComponent {
        private final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

        private final BoosterBIComponentImpl boosterBIComponentImpl = this;

        private Provider<BIEventDatabase> biEventDatabaseProvider;

        private Provider<LocalEventDataSource> localEventDataSourceProvider;

        private Provider<EventRepository> eventRepositoryProvider;

        private BoosterBIComponentImpl(BuzzBoosterComponentImpl buzzBoosterComponentImpl) {
            this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
            initialize();
        }

        /**
         * A new SendBIEvent per injection, wrapping this component's scoped BI repository.
         */
        private SendBIEvent getSendBIEvent() {
            return new SendBIEvent(eventRepositoryProvider.get());
        }

        /**
         * Order matters as in the root: the database provider must exist before the local source,
         * and the local source before the repository that pairs it with the root's remote source.
         */
        private void initialize() {
            this.biEventDatabaseProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory.create(buzzBoosterComponentImpl.applicationContextProvider));
            this.localEventDataSourceProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory.create(biEventDatabaseProvider));
            // The same remote source object the root's EventRepository uses, paired with a
            // different local store, so BI events and regular events queue apart but send through
            // one uploader.
            this.eventRepositoryProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory.create(buzzBoosterComponentImpl.remoteEventDataSourceProvider, localEventDataSourceProvider));
        }

        /**
         * Sets the only member, a fresh SendBIEvent, on the tracker.
         */
        private UserEventTracker injectUserEventTracker(UserEventTracker instance) {
            UserEventTracker_MembersInjector.injectSendBIEvent(instance, getSendBIEvent());
            return instance;
        }

        @Override
        public void inject(UserEventTracker userEventTracker) {
            injectUserEventTracker(userEventTracker);
        }
    }
}
