/*
 * Builds CampaignRepositoryImpl from a remote and a local campaign data source. create stores a
 * provider for each. get resolves the remote source, then the local one, and newInstance passes
 * them to the constructor in that order. When these providers are the RemoteCampaignDataSource and
 * LocalCampaignDataSource factories, one get call builds a whole chain of new objects down to the
 * API, the app key, Gson and SharedPreferences.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository;

import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  private final Provider<RemoteCampaignDataSource> remoteDataSourceProvider;

  private final Provider<LocalCampaignDataSource> localDataSourceProvider;

  public CampaignRepositoryImpl_Factory(
      Provider<RemoteCampaignDataSource> remoteDataSourceProvider,
      Provider<LocalCampaignDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // Neither data source is cached here, so each repository gets its own data source objects
    // unless the providers return shared instances.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<RemoteCampaignDataSource> remoteDataSourceProvider,
      Provider<LocalCampaignDataSource> localDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static CampaignRepositoryImpl newInstance(RemoteCampaignDataSource remoteDataSource,
      LocalCampaignDataSource localDataSource) {
    return new CampaignRepositoryImpl(remoteDataSource, localDataSource);
  }
}
